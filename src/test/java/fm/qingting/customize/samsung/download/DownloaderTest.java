/*
 * Tests per-row downloading from an album's program tab. programList navigates to the detail page
 * through AppNavUtil and polls until the program tab's list has rows; the tests then touch icons
 * inside a row and watch the adapter item's status and the Downloader singleton.
 * ContentServer.audioHold, a static CountDownLatch, holds audio responses so the in-progress state
 * can be observed; the test releases it and clears it before resuming.
 */
package fm.qingting.customize.samsung.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import contentserver.ContentServer;
import contentserver.Wait;
import fm.qingting.customize.samsung.AppNavUtil;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.model.program.ProgramStatusData;
import fm.qingting.customize.samsung.base.utils.FileUtils;
import fm.qingting.customize.samsung.book.BookDetailProgramFragment;
import fm.qingting.customize.samsung.book.adapter.BookProgramAdapter;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;

@RunWith(NewProcessRunner.class)
public class DownloaderTest extends AppTestSupport {
    /** The program tab of an album's detail page, opened through MainActivity. */
    private static RecyclerView programList(FragmentActivity a, String albumId) {
        AppNavUtil.actionToChannelDetail(Navigation.findNavController(a, R.id.fm_nav_fragment), albumId);
        idle();
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fm_nav_fragment);
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView[] list = new RecyclerView[1];
        Wait.until(() -> {
            // The tab fragment and its view appear after layout, so both are searched for again on
            // every poll.
            pause(100); // the page lays out its tabs
            for (Fragment f : detail.getChildFragmentManager().getFragments()) {
                if (f instanceof BookDetailProgramFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.recycler_book_recommend);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /**
     * The row's download icon queues the program; while it downloads (on a slow network) the
     * row shows the progress ring, a tap on it pauses and a tap on the icon resumes; the partial
     * file of the chosen quality is continued by Range, the row shows it downloaded and the history
     * records it.
     */
    @Test
    public void rowIconQueuesPausesResumesAndDownloads() throws Exception {
        MainActivity a = start(MainActivity.class);
        // With high quality on, the download uses the file name "101001_64"; a 1000-byte partial
        // file is created under that name beforehand.
        PlaySettingConfig.init().setDownloadHighQuality(true);
        File partial = FileUtils.createDownloadFile("101001_64");
        try (FileOutputStream out = new FileOutputStream(partial)) {
            out.write(new byte[1000]);
        }
        RecyclerView list = programList(a, "101");
        ProgramStatusData row = ((BookProgramAdapter) list.getAdapter()).getItem(0);
        // The row's status goes 12, then 1 while downloading, 4 after the pause tap, and 2 when
        // finished.
        assertEquals(12, row.getProgramStatus());
        // The latch is set before the touch, so the audio response blocks and the row stays in
        // status 1 long enough for the progress ring to be tapped.
        ContentServer.audioHold = new CountDownLatch(1);
        touchRow(list, 0, R.id.iv_download_status);
        Wait.until(() -> row.getProgramStatus() == 1);
        touchRow(list, 0, R.id.fl_progress_bg);
        assertEquals(4, row.getProgramStatus());
        // Counting down releases the held response, and nulling the field keeps the resumed
        // request from blocking again.
        ContentServer.audioHold.countDown();
        ContentServer.audioHold = null;
        touchRow(list, 0, R.id.iv_download_status);
        AppDatabase db = AppDatabase.getInstance(App.getApp());
        Wait.until(() -> row.getProgramStatus() == 2);
        ImageView icon = (ImageView) row(list, 0).findViewById(R.id.iv_download_status);
        assertEquals(R.mipmap.qt_program_status_has_down, shadowOf(icon.getDrawable()).getCreatedFromResId());
        Wait.until(() -> db.getDownloadHistoryDao().findDownloadByAudioId(101001, 101) != null);
        DownloadHistory h = db.getDownloadHistoryDao().findDownloadByAudioId(101001, 101);
        // The history path equals the pre-created file, and its final length of 48044 bytes shows
        // the existing 1000 bytes were extended rather than replaced.
        assertEquals(partial.getPath(), h.getDownloadPath());
        assertEquals("3", h.getPlayDuration());
        assertEquals(48044, partial.length());
        // A finished download leaves the queue, so the count is 0.
        assertEquals(0, Downloader.getInstance().getDownloadCount());
    }

    /** A locked row shows its lock, and a touch on it queues nothing. */
    @Test
    public void lockedRowShowsItsLockAndQueuesNothing() throws Exception {
        MainActivity a = start(MainActivity.class);
        RecyclerView list = programList(a, "102");
        // Row 3 of album 102 has status 11 and shows the need-pay icon; touching it leaves the
        // Downloader queue empty.
        assertEquals(11, ((BookProgramAdapter) list.getAdapter()).getItem(3).getProgramStatus());
        ImageView lock = (ImageView) row(list, 3).findViewById(R.id.iv_download_status);
        assertEquals(R.mipmap.qt_program_status_need_pay, shadowOf(lock.getDrawable()).getCreatedFromResId());
        touch(lock);
        assertEquals(0, Downloader.getInstance().getDownloadCount());
    }
}
