package fm.qingting.customize.samsung.takephoto;

/**
 * Callbacks of TakephotoUtil: a photo taken or picked and cropped (its local file path and the
 * source uri), or why none came back.
 */
public interface IUploadEvent {
    void takephotoSuccessEvent(String path, String uristr);

    void takephotoErrorEvent(String path);

    void uploadSuccessEvent(String path);

    void uploadErrorEvent(String path);
}
