package fm.qingting.customize.samsung.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import contentserver.Wait;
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
import org.robolectric.shadows.ShadowDialog;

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

    private View root() {
        return activity.getWindow().getDecorView();
    }

    /** Taps the list row that shows text. */
    private void tapRow(String text) {
        View v = findText(root(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static void confirm() {
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        idle();
    }

    /** J35: an album is deleted from the list; selected programs are deleted after confirmation. */
    @Test
    public void deletesAlbumAndSelectedPrograms() throws Exception {
        AppDatabase db = AppDatabase.getInstance(App.getApp());
        db.getDownloadHistoryDao().insert(row(101, 101001, "a"));
        db.getDownloadHistoryDao().insert(row(101, 101002, "b"));
        db.getDownloadHistoryDao().insert(row(102, 102001, "c"));
        openDownloads();
        View row = findText(root(), "Album 102");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_delete).performClick();
        idle();
        confirm();
        Wait.until(() -> findText(root(), "Album 102") == null);
        tapRow("Album 101");
        activity.findViewById(R.id.ll_delete_bg).performClick();
        idle();
        tapRow("Program 101001");
        TextView delete = activity.findViewById(R.id.tv_delete);
        assertEquals("删除(1)", delete.getText().toString());
        delete.performClick();
        confirm();
        TextView count = activity.findViewById(R.id.tv_download_count);
        Wait.until(() -> "共1集".equals(count.getText().toString()));
        assertNull(db.getDownloadHistoryDao().findDownloadByAudioId(101001, 101));
    }
}
