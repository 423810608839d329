/*
 * Drives the album player, its playlist sheet, the live player and the mini bar and notification
 * through MainActivity's navigation graph, with PlayerHost's ClockedAudioTrack shadow in place.
 * Each test reaches a player through AppNavUtil, then uses playing() to wait until the wanted
 * program plays past half a second. Controls are touched through page() and view(), which resolve
 * the current destination's views. A shared listener records any ENDED state, and stopPlayer()
 * unregisters it and resets the PlayKT singleton after each test.
 */
package fm.qingting.customize.samsung.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.Player;

import contentserver.Wait;
import fm.qingting.customize.samsung.AppNavUtil;
import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.book.adapter.BottomDialogPlayProgramAdapter;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.dialog.BottomProgramPlayListDialog;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.customize.samsung.service.AudioFocusService;
import fm.qingting.player.AudioPlayer;
import fm.qingting.player.PlayerHost;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.player.QTPlayer;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The album player, its playlist sheet, the live player and the ways back to them, reached from MainActivity. */
@RunWith(NewProcessRunner.class)
@Config(shadows = PlayerHost.ClockedAudioTrack.class)
public class PlayScreensTest extends AppTestSupport {
    /**
     * PlayKT is a singleton; the field only keeps a handle to the instance the app uses.
     */
    private final PlayKT playKT = PlayKT.getInstance();
    private MainActivity a;
    private NavController nav;
    /**
     * The listener only ever sets this to true, so a test sets it back to false before any wait
     * that depends on it.
     */
    private boolean ended;
    private final PlaybackListener listener = new PlaybackListener() {
        @Override public void onPlaybackStateChanged(PlaybackState s) { ended |= s == PlaybackState.ENDED; }
        @Override public void onPrepareUrlFail(QTException e) {}
    };

    @After
    public void stopPlayer() {
        // Single-play mode is switched off as well, because the playlist test turns it on in the
        // singleton.
        playKT.removePlaybackListener(listener);
        playKT.setSinglerPlay(false);
        playKT.stop();
        playKT.release();
    }

    private void startApp() throws Exception {
        a = start(MainActivity.class);
        nav = Navigation.findNavController(a, R.id.fm_nav_fragment);
        // The listener is added after start, so it sees only the states this test causes.
        playKT.addPlaybackListener(listener);
    }

    private Fragment page() {
        // Returns the fragment of the current destination. Child pages of the main destination are
        // not searched.
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fm_nav_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        return page().getView().findViewById(id);
    }

    private void click(int id) {
        touch(view(id));
    }

    private int programId() {
        // Returns the id of the program the player model now holds.
        return playKT.getPlayModel().getProgramData().id;
    }

    /** The program plays, past the player's first rebuffer, during which the play button does nothing. */
    private void playing(int program) throws InterruptedException {
        // All three conditions must hold at once. For example, just after next, the old program
        // still playing at 2 s does not count.
        PlayerHost.runUntil(() -> playKT.getPlayState() == PlaybackState.PLAYING && programId() == program
                && playKT.getPlayer().getPositionMS() > 500);
    }

    /** The speed of the ExoPlayer under the app's player. */
    private float playerSpeed() throws Exception {
        // Reads QTPlayer.audioPlayer, then AudioPlayer.player, which is the ExoPlayer Player, to
        // get its playback speed.
        Field audio = QTPlayer.class.getDeclaredField("audioPlayer");
        audio.setAccessible(true);
        Field exo = AudioPlayer.class.getDeclaredField("player");
        exo.setAccessible(true);
        return ((Player) exo.get(audio.get(playKT.getPlayer()))).getPlaybackParameters().speed;
    }

    /** Scrolls the list until the row is inside it, and touches the row. */
    private static void tapRow(RecyclerView list, int row) throws InterruptedException {
        list.scrollToPosition(row);
        // Scrolling alone can leave the row partly clipped. The wait requires the item's top at or
        // below 0 and its bottom within the list height, so the touch lands on it.
        PlayerHost.runUntil(() -> list.findViewHolderForAdapterPosition(row) != null
                && list.findViewHolderForAdapterPosition(row).itemView.getTop() >= 0
                && list.findViewHolderForAdapterPosition(row).itemView.getBottom() <= list.getHeight());
        touch(list.findViewHolderForAdapterPosition(row).itemView);
    }

    /** The album player plays; pause, seek, next and previous act; the speed choice is applied and saved; an unbought program shows the buy bar. */
    @Test
    public void albumPlayerPlaysAndControlsAndUnboughtShowsBuyBar() throws Exception {
        startApp();
        AppNavUtil.actionToAlbumPlay(nav, 101, 101001);
        idle();
        playing(101001);
        click(R.id.iv_play); // paused, the 3 s program cannot end and move on while the list loads
        // 30 is one full page of the album's programs.
        PlayerHost.runUntil(() -> playKT.getPlayState() == PlaybackState.PAUSE && playKT.getProgramList().size() == 30);
        // Previous is disabled on the first program of the list.
        assertFalse(view(R.id.iv_play_previous).isEnabled());
        click(R.id.iv_play_next);
        playing(101002);
        assertTrue(view(R.id.iv_play_previous).isEnabled());

        // 101002 lasts 13 s: a touch at the bar's middle seeks to 6.5 s
        SeekBar bar = (SeekBar) view(R.id.sb_play_progress);
        // The bar's max is the program's length in milliseconds: 13000 for 13 s.
        PlayerHost.runUntil(() -> bar.getMax() == 13000);
        playing(101002); // the button pauses what plays
        click(R.id.iv_play);
        PlayerHost.runUntil(() -> playKT.getPlayState() == PlaybackState.PAUSE);
        // The touch lands at the bar's middle. Half of 13000 is 6500, checked within 200 ms.
        touch(bar);
        int to = bar.getProgress();
        assertEquals(6500, to, 200);
        // While paused, the seek shows as a position at or past the target, with the state still
        // PAUSE.
        PlayerHost.runUntil(() -> playKT.getPlayState() == PlaybackState.PAUSE && playKT.getPlayer().getPositionMS() >= to);
        click(R.id.iv_play);
        PlayerHost.runUntil(() -> playKT.getPlayer().getPositionMS() >= to && playKT.getPlayState() == PlaybackState.PLAYING);

        click(R.id.tv_speed_rate);
        ListView speeds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_speed_rate);
        // The fourth row is the entry that the asserts below expect to mean 1.5X.
        touch(speeds.getChildAt(3));
        PlayerHost.runUntil(() -> "1.5X".equals(PlaySettingConfig.init().getSpeedRare()));
        // The saved setting and the ExoPlayer's actual speed must agree.
        assertEquals(1.5f, playerSpeed(), 0f);
        click(R.id.iv_play_previous);
        playing(101001);

        AppNavUtil.actionToAlbumPlay(nav, 104, 104005);
        idle();
        // Program 104005 is one the test expects to be unbought. It ends in the FORBID state, and
        // the buy bar is shown.
        PlayerHost.runUntil(() -> playKT.getPlayModel().getPlaybackState() == PlaybackState.FORBID);
        assertEquals(View.VISIBLE, view(R.id.ll_buy).getVisibility());
    }

    /** The playlist sheet lists the album, a tap plays a row, single loop replays the program, the sort flips. */
    @Test
    public void playlistSheetPlaysRowLoopsAndFlipsSort() throws Exception {
        startApp();
        AppNavUtil.actionToAlbumPlay(nav, 101, 101001);
        idle();
        playing(101001);
        click(R.id.tv_program_list);
        BottomProgramPlayListDialog sheet = (BottomProgramPlayListDialog) a.getSupportFragmentManager()
                .findFragmentByTag(BottomProgramPlayListDialog.class.getName());
        RecyclerView list = sheet.getView().findViewById(R.id.recycler_book_recommend);
        BottomDialogPlayProgramAdapter rows = (BottomDialogPlayProgramAdapter) list.getAdapter();
        Wait.until(() -> rows.getData().size() == 30);
        // Row 5 of a list starting at 101001 is 101006.
        tapRow(list, 5);
        playing(101006); // of 13 s

        touch(sheet.getView(), R.id.ll_list_play);
        assertTrue(playKT.isSinglerPlay());
        ended = false;
        // In single loop, the end of 101006 is followed by 101006 playing again, not by the next
        // program.
        PlayerHost.runUntil(() -> ended);
        playing(101006);

        touch(sheet.getView(), R.id.ll_order);
        // After the flip the list still holds 30 rows, and its first row is 101065.
        Wait.until(() -> rows.getData().size() == 30 && rows.getItem(0).getProgramData().id == 101065);
        assertFalse(PlaySettingConfig.init().isPlaySortAsc());
        assertEquals(60, playKT.getPlayModel().getProgramData().getProgramOnListPosition());
    }

    /** The live player plays the station's program on air; past and coming slots of the schedule are refused. */
    @Test
    public void livePlayerPlaysOnAirAndRefusesOtherSlots() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // local time 13:xx: the slot 12:00-14:00 is on air
        TimeZone.setDefault(new SimpleTimeZone((13 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) * 3600000, "noon"));
        try {
            startApp();
            AppNavUtil.actionToBroadcasetPlay(nav, "386");
            idle();
            // The live program plays under id 0.
            playing(0);
            assertEquals(386, playKT.getPlayModel().getBookDetail().id);
            assertNotNull(findText(page().getView(), "播出时间：12:00:00-14:00:00"));

            click(R.id.tv_play_list);
            ViewPager days = null; // the schedule sheet (the home pop-up ad may have shown since)
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.vp_content) != null) days = d.findViewById(R.id.vp_content);
            RecyclerView today = (RecyclerView) days.getChildAt(0);
            // Today's schedule has 7 slots. Row 0 is past and row 5 is still to come.
            assertEquals(7, today.getAdapter().getItemCount());
            tapRow(today, 0);
            assertEquals("节目时间已过", ShadowToast.getTextOfLatestToast());
            tapRow(today, 5);
            assertEquals("节目还没开始", ShadowToast.getTextOfLatestToast());
            // The tomorrow tab is touched by its title.
            tap(days.getRootView(), "明天");
            ViewPager pager = days;
            RecyclerView tomorrow = (RecyclerView) days.getChildAt(1);
            PlayerHost.runUntil(() -> { // a pager scrolls as it is drawn, and Robolectric does not draw
                pager.computeScroll();
                return pager.getCurrentItem() == 1 && pager.getScrollX() == tomorrow.getLeft();
            });
            // Even the first slot of tomorrow is refused as not yet started.
            tapRow(tomorrow, 0);
            assertEquals("节目还没开始", ShadowToast.getTextOfLatestToast());
        } finally {
            // The default time zone is restored even when an assert fails, so later code in the
            // process keeps the real zone.
            TimeZone.setDefault(zone);
        }
    }

    /** The main screen's mini bar reopens the album player; the notification's intent and the mini bar of other screens reopen the live player. */
    @Test
    public void miniBarAndNotificationOpenTheRightPlayer() throws Exception {
        startApp();
        // The service is created before playback and destroyed at the end of the test.
        ServiceController<AudioFocusService> service = Robolectric.buildService(AudioFocusService.class).create();
        AppNavUtil.actionToAlbumPlay(nav, 101, 101002);
        idle();
        playing(101002);
        a.onBackPressed();
        idle();
        assertEquals(R.id.main_dest, nav.getCurrentDestination().getId());
        click(R.id.minibar_play);
        assertEquals(R.id.album_play_dest, nav.getCurrentDestination().getId());
        // The mini bar reopens the album player with the program that was playing.
        assertEquals(101002, nav.getCurrentBackStackEntry().getArguments().getInt("programId"));

        AppNavUtil.actionToBroadcasetPlay(nav, "386");
        idle();
        playing(0);
        a.onBackPressed();
        // Two back presses are needed here to return from the live player to the main destination.
        a.onBackPressed();
        idle();
        assertEquals(R.id.main_dest, nav.getCurrentDestination().getId());
        // The notification's content PendingIntent is unwrapped to its saved Intent and delivered
        // as onNewIntent, the way a tap would deliver it.
        Intent tap = shadowOf(shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(R.id.notification_id_player).contentIntent).getSavedIntent();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, tap);
        idle();
        assertEquals(R.id.broadcast_play_dest, nav.getCurrentDestination().getId());
        // The reopened live player receives the station id 386 as radioId.
        assertEquals(386, nav.getCurrentBackStackEntry().getArguments().getInt("radioId"));

        a.onBackPressed();
        nav.navigate(R.id.action_main_dest_to_search_fragment);
        View mid = a.findViewById(R.id.ll_mid_circle); // slides up over 500 ms
        // The wait ends when the mid circle is shown and its bottom margin has reached dp_60, the
        // end of the slide.
        int up = a.getResources().getDimensionPixelOffset(R.dimen.dp_60);
        PlayerHost.runUntil(() -> mid.isShown() && ((RelativeLayout.LayoutParams) mid.getLayoutParams()).bottomMargin == up);
        touch(a.findViewById(R.id.minibar_play));
        // On the search screen, the mini bar reopens the live player, the last one played.
        assertEquals(R.id.broadcast_play_dest, nav.getCurrentDestination().getId());
        service.destroy();
    }
}
