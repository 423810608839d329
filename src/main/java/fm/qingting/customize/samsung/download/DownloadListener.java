/*
 * Callbacks for a single download: progress, success with URL and duration, failure, pause,
 * cancel.
 */
package fm.qingting.customize.samsung.download;

/**
 * 描述:下载回调
 */

public interface DownloadListener {

    void onProgress(int progress);

    void onSuccess(String originUrl, long duration);

    void onFailed();

    void onPaused();

    void onCanceled();
}
