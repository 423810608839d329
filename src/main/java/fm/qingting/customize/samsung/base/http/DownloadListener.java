/*
 * Receives progress, completion and failure events for a file download.
 */
package fm.qingting.customize.samsung.base.http;

public interface DownloadListener {
    void onDownloadProgress(long currentBytes, long totalBytes);
    void onDownloadCompleted();
    void onFail(String error);
}
