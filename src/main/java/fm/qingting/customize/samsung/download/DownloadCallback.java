/*
 * Implements every IDownloadback.Callback method with an empty body, so a subclass overrides only
 * the events it needs, as DownloadFragment does.
 */
package fm.qingting.customize.samsung.download;

import fm.qingting.customize.samsung.common.db.pojo.Download;

import java.util.List;

public class DownloadCallback implements IDownloadback.Callback {
    @Override
    public void onProgress(int progress, Download download) {
    }

    @Override
    public void onDownloadStateChange(boolean isPlaying, int count, Download download) {
    }

    @Override
    public void onListSizeChange(List<DownloadModel> downloadList) {
    }
}
