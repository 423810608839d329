/*
 * Mutable pair of a Download record and an int download state, delivered in lists to
 * IDownloadback.Callback.onListSizeChange. The class gives the state number no meaning; the code
 * that constructs or updates it decides that.
 */
package fm.qingting.customize.samsung.download;

import fm.qingting.customize.samsung.common.db.pojo.Download;

public class DownloadModel {

    private Download download;

    private int downloadState;

    public DownloadModel(Download download, int downloadState) {
        this.download = download;
        this.downloadState = downloadState;
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }
}
