/*
 * Exercises the download screens by seeding the database and the Downloader singleton first, then
 * navigating from MainActivity to the download destination and touching rows and dialog buttons
 * found by their text. row builds history entries whose names come from their ids, so tests can
 * locate "Album N" and "Program N". The class config replaces AudioTrack with
 * PlayerHost.ClockedAudioTrack so playback can advance inside the test. After each test the shared
 * player is stopped and released and the Downloader queue is cleared, because both are singletons.
 */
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
import fm.qingting.customize.samsung.download.adapter.DownloadMoreAdapter;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.player.PlayerHost;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The download screens, opened through MainActivity's nav graph. */
@RunWith(NewProcessRunner.class)
@Config(shadows = PlayerHost.ClockedAudioTrack.class)
public class DownloadScreensTest extends AppTestSupport {
    private MainActivity activity;

    @After
    public void stopPlayer() {
        PlayKT.getInstance().stop();
        PlayKT.getInstance().release();
        Downloader.getInstance().nitifyAllDelete();
    }

    /**
     * Requires a started activity; the action goes from the main destination to the downloads
     * list, and the controller is returned so tests can check later destinations.
     */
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
        // Each program is 2048 bytes, so two rows add up to the 4.0KB shown as used; the position
        // is the id modulo 100, e.g. 101002 gives 2.
        h.setAudioSize(2048);
        h.setAudioPosition(audio % 100);
        h.setDownloadPath(path);
        // The saved duration, which the playback test expects to see as total "00:05".
        h.setPlayDuration("5");
        return h;
    }

    /** The downloads list shows the albums, used and free storage and the queue count. */
    @Test
    public void downloadsListShowsAlbumsStorageAndQueue() throws Exception {
        AppDatabase db = AppDatabase.getInstance(App.getApp());
        db.getDownloadHistoryDao().insert(row(101, 101001, "a"));
        db.getDownloadHistoryDao().insert(row(101, 101002, "b"));
        Download queued = new Download();
        queued.setAlbumId(999);
        queued.setAudioId(999001);
        // Queued but not in the history, so it shows up only in the downloading count, "下载中(1)",
        // and not as an album row.
        Downloader.getInstance().addDownload(queued);
        openDownloads();
        Wait.until(() -> findText(activity.getWindow().getDecorView(), "Album 101") != null);
        TextView storage = activity.findViewById(R.id.tv_store_memory);
        // 2 × 2048 = 4096 bytes, which is displayed as 4.0KB; only the prefix is checked, because
        // free space depends on the host.
        Wait.until(() -> storage.getText().toString().startsWith("占用4.0KB/可用存储空间"));
        assertNotNull(findText(activity.getWindow().getDecorView(), "下载中(1)"));
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    /**
     * Taps "确认" in the most recent dialog, so it must run right after the touch that opened that
     * dialog.
     */
    private static void confirm() {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
    }

    /** An album is deleted from the list; selected programs are deleted after confirmation. */
    @Test
    public void deletesAlbumAndSelectedPrograms() throws Exception {
        AppDatabase db = AppDatabase.getInstance(App.getApp());
        db.getDownloadHistoryDao().insert(row(101, 101001, "a"));
        db.getDownloadHistoryDao().insert(row(101, 101002, "b"));
        db.getDownloadHistoryDao().insert(row(102, 102001, "c"));
        openDownloads();
        Wait.until(() -> findText(root(), "Album 102") != null);
        View row = findText(root(), "Album 102");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        touch(row, R.id.iv_delete);
        confirm();
        Wait.until(() -> findText(root(), "Album 102") == null);
        tap(root(), "Album 101");
        // Enters selection mode; selecting one program makes the button read "删除(1)", and after
        // confirmation album 101 has one program left and 101001's history row is gone.
        touch(root(), R.id.ll_delete_bg);
        tap(root(), "Program 101001");
        TextView delete = activity.findViewById(R.id.tv_delete);
        assertEquals("删除(1)", delete.getText().toString());
        touch(delete);
        confirm();
        TextView count = activity.findViewById(R.id.tv_download_count);
        Wait.until(() -> "共1集".equals(count.getText().toString()));
        assertNull(db.getDownloadHistoryDao().findDownloadByAudioId(101001, 101));
    }

    /** A downloaded program (of an album the server lacks) plays from its file, with its saved duration. */
    @Test
    public void downloadedProgramPlaysFromItsFile() throws Exception {
        // A 5-second MP3 is written to a temp file; album 777 is not on the content server, so the
        // program can only play from this path.
        PlayerHost.addMp3Decoder();
        File file = File.createTempFile("program", ".mp3");
        file.deleteOnExit();
        Files.write(file.toPath(), PlayerHost.mp3(5));
        AppDatabase.getInstance(App.getApp()).getDownloadHistoryDao().insert(row(777, 777001, file.getPath()));
        NavController nav = openDownloads();
        tap(root(), "Album 777");
        assertEquals(R.id.download_second_fragment, nav.getCurrentDestination().getId());
        tap(root(), "Program 777001");
        assertEquals(R.id.album_play_dest, nav.getCurrentDestination().getId());
        // Runs the clocked player until its position passes 1500 ms, showing that decoding from
        // the file progresses.
        PlayerHost.runUntil(() -> PlayKT.getInstance().getPlayer().getPositionMS() > 1500);
        assertEquals("00:05", ((TextView) activity.findViewById(R.id.tv_total_duration)).getText().toString());
    }

    /**
     * "download more" lists the album with free storage; ranges picked in the range picker
     * download, after confirmation, only the free programs not downloaded yet (paid ones are
     * refused); then "this page" has nothing left to queue.
     */
    @Test
    public void downloadMoreQueuesPickedRangesButNotPaidOnes() throws Exception {
        AppDatabase db = AppDatabase.getInstance(App.getApp());
        db.getDownloadHistoryDao().insert(row(102, 102001, "a"));
        openDownloads();
        tap(root(), "Album 102");
        touch(root(), R.id.tv_download_more);
        RecyclerView list = activity.findViewById(R.id.recycler_download_more);
        // Album 102's first page is 30 programs; row 0 (102001) is already in the history and row
        // 3 is paid.
        Wait.until(() -> list.getAdapter().getItemCount() == 30);
        String storage = ((TextView) activity.findViewById(R.id.tv_store_memory)).getText().toString();
        assertTrue(storage, storage.startsWith("可用存储空间"));
        DownloadMoreAdapter adapter = (DownloadMoreAdapter) list.getAdapter();
        assertEquals(2, adapter.getItem(0).getProgramStatus());
        assertEquals(11, adapter.getItem(3).getProgramStatus());

        touch(root(), R.id.tv_choice);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView ranges = sheet.findViewById(R.id.recycler_choice_download_program);
        // Picking both ranges selects all 40; leaving out the one already downloaded and the paid
        // ones leaves 2 programs to confirm, 102002 and 102003.
        touchRow(ranges, 0);
        touchRow(ranges, 1);
        assertNotNull(findText(sheet, "已选择40个文件"));
        tap(sheet, "确定");
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您确定要下载2个节目吗？"));
        confirm();
        Wait.until(() -> db.getDownloadHistoryDao().findDownloadByAudioId(102003, 102) != null);
        assertNotNull(db.getDownloadHistoryDao().findDownloadByAudioId(102002, 102));
        // Every free program on this page is now downloaded, so queuing "this page" has nothing to
        // add and only shows the toast.
        touch(root(), R.id.tv_download_current_page);
        assertEquals("本页已全部下载，赶快加载更多页面吧", ShadowToast.getTextOfLatestToast());
    }

    /** The downloading queue starts all, pauses all and deletes all. */
    @Test
    public void queuePausesStartsAndDeletesAll() throws Exception {
        // Queues two programs, 999001 and 999002, of album 999, which the count "下载中(2)" then
        // reflects.
        for (int audio = 999001; audio <= 999002; audio++) {
            Download d = new Download();
            d.setAlbumId(999);
            d.setAudioId(audio);
            Downloader.getInstance().addDownload(d);
        }
        NavController nav = openDownloads();
        tap(root(), "下载中(2)");
        assertEquals(R.id.downloading_fragment, nav.getCurrentDestination().getId());
        View control = activity.findViewById(R.id.ll_control_bg);
        // The control toggles: the first touch takes every item out of state 1, the second puts
        // every item back in state 1, and the label then reads "全部开始".
        touch(control);
        for (DownloadModel m : Downloader.getInstance().getDownloadList()) assertTrue(m.getDownloadState() != 1);
        touch(control);
        for (DownloadModel m : Downloader.getInstance().getDownloadList()) assertEquals(1, m.getDownloadState());
        assertEquals("全部开始", ((TextView) activity.findViewById(R.id.tv_download_control)).getText().toString());
        // Deleting all empties the queue, and the screen goes back to the downloads list.
        touch(root(), R.id.ll_delete_bg);
        confirm();
        assertEquals(0, Downloader.getInstance().getDownloadCount());
        assertEquals(R.id.download_fragment, nav.getCurrentDestination().getId());
    }
}
