/*
 * Contract for the download queue that Downloader implements: adding entries, bulk start, pause
 * and delete, per-entry state changes, and queries for the list, count and current entry.
 * Listeners implement the nested Callback to receive progress, state changes and list-size
 * changes.
 */
package fm.qingting.customize.samsung.download;

import fm.qingting.customize.samsung.common.db.pojo.Download;

import java.util.List;

public  interface IDownloadback {
    void addDownload(Download data);

    void addDownload(List<Download> datas);

    List<DownloadModel> getDownloadList();

    //全部开始或者全部暂停
    void notifyAllStart(boolean allStart);

    //全部删除
    void nitifyAllDelete();

    boolean networkCanDownload();

    //第一次开始
    void start();

    //暂停并开始下一首
    void pauseAndStartNext();

    //手动下一首
    void next();

    void cancle();

    boolean changeDownloadState(int changeState, Download data);

    Download getCurrentDownload();

    int getDownloadCount();

    void registerCallback(Callback callback);

    void unregisterCallback(Callback callback);

    void removeCallbacks();

    void releaseDownload();

    interface Callback {

        void onProgress(int progress, Download data);

        /**
         * state is true when the change comes from the running task rather than from a call on the
         * queue.
         */
        void onDownloadStateChange(boolean state, int downloadState,Download data);

        void onListSizeChange(List<DownloadModel> data);
    }
}
