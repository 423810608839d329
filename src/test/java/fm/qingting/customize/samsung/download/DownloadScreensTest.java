package fm.qingting.customize.samsung.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The download screens (J32–J35), opened through MainActivity's nav graph. */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest extends AppTestSupport {
    private MainActivity activity;

    private NavController openDownloads() throws Exception {
        activity = start(MainActivity.class);
        NavController nav = Navigation.findNavController(activity, R.id.fm_nav_fragment);
        nav.navigate(R.id.action_main_dest_to_download_fragment);
        idle();
        return nav;
    }

    private static DownloadHistory row(int album, int audio, String path) {
        DownloadHistory h = new DownloadHistory();
        h.setAlbumId(album);
        h.setAudioId(audio);
        h.setAlbumName("Album " + album);
        h.setAudioName("Program " + audio);
        h.setAudioSize(2048);
        h.setAudioPosition(audio % 100);
        h.setDownloadPath(path);
        return h;
    }

    /** J32: the downloads list shows the albums, used and free storage and the queue count. */
    @Test
    public void downloadsListShowsAlbumsStorageAndQueue() throws Exception {
        AppDatabase db = AppDatabase.getInstance(App.getApp());
        db.getDownloadHistoryDao().insert(row(101, 101001, "a"));
        db.getDownloadHistoryDao().insert(row(101, 101002, "b"));
        Download queued = new Download();
        queued.setAlbumId(999);
        queued.setAudioId(999001);
        Downloader.getInstance().addDownload(queued);
        openDownloads();
        assertNotNull(findText(activity.getWindow().getDecorView(), "Album 101"));
        String storage = ((TextView) activity.findViewById(R.id.tv_store_memory)).getText().toString();
        assertTrue(storage, storage.startsWith("占用4.0KB/可用存储空间"));
        assertNotNull(findText(activity.getWindow().getDecorView(), "下载中(1)"));
    }
}
