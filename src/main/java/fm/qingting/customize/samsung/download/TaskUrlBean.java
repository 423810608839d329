/*
 * Holds one download URL and the bitrate of the edition it came from, as chosen by Downloader's
 * quality sort and passed to DownloadTask in startTask.
 */
package fm.qingting.customize.samsung.download;

public class TaskUrlBean {

    private String downloadUrl;
    private int bitrate;


    public TaskUrlBean(String url, int bitrate) {
        this.downloadUrl = url;
        this.bitrate = bitrate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

}
