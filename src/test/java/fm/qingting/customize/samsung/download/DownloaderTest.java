package fm.qingting.customize.samsung.download;

import fm.qingting.customize.samsung.AppTestSupport;
import static org.junit.Assert.assertEquals;

import contentserver.ContentServer;
import contentserver.Wait;
import fm.qingting.customize.samsung.base.utils.FileUtils;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest extends AppTestSupport {
    /** A partial file of the chosen quality is continued by Range, not fetched again. */
    @Test
    public void resumesThePartialFileOfTheChosenQuality() throws Exception {
        ContentServer.start();
        PlaySettingConfig.init().setDownloadHighQuality(true);
        File partial = FileUtils.createDownloadFile("101001_64");
        try (FileOutputStream out = new FileOutputStream(partial)) {
            out.write(new byte[1000]);
        }
        Download d = new Download();
        d.setAlbumId(101);
        d.setAudioId(101001);
        Downloader.getInstance().addDownload(d);
        AppDatabase db = AppDatabase.getInstance(App.getApp());
        Wait.until(() -> db.getDownloadHistoryDao().findDownloadByAudioId(101001, 101) != null);
        DownloadHistory h = db.getDownloadHistoryDao().findDownloadByAudioId(101001, 101);
        assertEquals(partial.getPath(), h.getDownloadPath());
        assertEquals(48044, partial.length());
        assertEquals(0, Downloader.getInstance().getDownloadCount());
    }
}
