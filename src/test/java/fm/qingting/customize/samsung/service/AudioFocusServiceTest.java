package fm.qingting.customize.samsung.service;

import static fm.qingting.customize.samsung.play.controller.PlayKTTest.album;
import static fm.qingting.customize.samsung.play.controller.PlayKTTest.program;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.download.Downloader;
import fm.qingting.customize.samsung.util.DilogUtil;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.open.player.MediaButtonReceiver;
import fm.qingting.player.PlayerHost;

/** Background playback: the service MainActivity binds, its notification, audio focus, noisy audio. */
@RunWith(NewProcessRunner.class)
@Config(shadows = PlayerHost.ClockedAudioTrack.class)
public class AudioFocusServiceTest extends AppTestSupport {
    final Application app = RuntimeEnvironment.getApplication();
    final PlayKT playKT = PlayKT.getInstance();
    ActivityController<MainActivity> main;
    ServiceController<AudioFocusService> service;

    @After
    public void destroyService() {
        service.destroy();
        main.destroy();
    }

    /** Starts MainActivity, creates the service it binds, plays the album's first program with its list loaded. */
    void startPlaying(int album) throws Exception {
        agreedBefore();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());
        service = Robolectric.buildService(AudioFocusService.class).create();
        playKT.play(album(album), program(album * 1000 + 1, true));
        waitForSteadyPlay();
        playKT.requestProgressList(playKT.getPlayModel().getProgramData());
        PlayerHost.runUntil(() -> !playKT.getProgramList().isEmpty());
    }

    Notification notification() {
        idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(R.id.notification_id_player);
    }

    /** Touches the notification's button id, shown in a window as the notification shade shows it; it sends the broadcast it carries. */
    void tap(int id) throws Exception {
        Dialog shade = new Dialog(main.get());
        shade.setContentView(notification().bigContentView.apply(app, new FrameLayout(app)));
        shade.show();
        touch(shade.getWindow().getDecorView(), id);
        shade.dismiss();
        idle();
    }

    /** The notification shows album and program; its buttons toggle, skip, go back and close. */
    @Test
    public void notificationShowsProgramAndControlsPlayer() throws Exception {
        startPlaying(101);
        View v = notification().contentView.apply(app, new FrameLayout(app));
        assertNotNull(findText(v, "album"));
        assertNotNull(texts(v).toString(), findText(v, "p101001"));
        assertToggleShows(R.drawable.ic_notify_ctrl_pause);
        tap(R.id.notification_play);
        waitFor(PlaybackState.PAUSE);
        assertToggleShows(R.drawable.ic_notify_ctrl_play);
        tap(R.id.notification_next);
        assertEquals(101002, playKT.getPlayModel().getProgramData().id);
        tap(R.id.notification_pre);
        assertEquals(101001, playKT.getPlayModel().getProgramData().id);
        waitFor(PlaybackState.PLAYING); // the program change has settled
        tap(R.id.notification_close);
        assertTrue(main.get().isFinishing());
        assertNull(notification());
    }

    /** The toggle button shows the action a touch performs: pause while playing, play while paused. */
    void assertToggleShows(int icon) {
        ImageView toggle = notification().bigContentView.apply(app, new FrameLayout(app)).findViewById(R.id.notification_play);
        assertSame(app.getDrawable(icon).getConstantState(), toggle.getDrawable().getConstantState());
    }

    /** Waits until the program plays past the player's first rebuffer, during which a toggle does nothing. */
    void waitForSteadyPlay() throws Exception {
        PlayerHost.runUntil(() -> playKT.getPlayState() == PlaybackState.PLAYING && playKT.getPlayer().getPositionMS() > 500);
    }

    void waitFor(PlaybackState state) throws Exception {
        PlayerHost.runUntil(() -> playKT.getPlayState() == state);
    }

    /** Losing focus pauses, regaining resumes unless the user paused; becoming noisy pauses. */
    @Test
    public void focusLossAndNoisyAudioPause() throws Exception {
        startPlaying(102);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager)
                app.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        waitFor(PlaybackState.PAUSE);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        waitFor(PlaybackState.PLAYING);
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        waitFor(PlaybackState.PAUSE);
        playKT.playOrPause();
        waitFor(PlaybackState.PLAYING);
        playKT.playOrPause();
        waitFor(PlaybackState.PAUSE);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        idle();
        assertEquals(PlaybackState.PAUSE, playKT.getPlayState());
    }

    final MediaButtonReceiver buttons = new MediaButtonReceiver();

    /** Presses a media key: its down and up KeyEvent intents reach the app's MediaButtonReceiver. */
    void press(int key) {
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            buttons.onReceive(app, new Intent(Intent.ACTION_MEDIA_BUTTON)
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, key)));
        }
        idle();
    }

    void waitForProgram(int id) throws Exception {
        PlayerHost.runUntil(() -> playKT.getPlayModel().getProgramData().id == id);
    }

    /** Media keys pause, play and skip; headset clicks: one toggles, two skip on, three go back. */
    @Test
    public void mediaButtonsAndHeadsetClicks() throws Exception {
        startPlaying(103);
        press(KeyEvent.KEYCODE_MEDIA_PAUSE);
        waitFor(PlaybackState.PAUSE);
        press(KeyEvent.KEYCODE_MEDIA_PLAY);
        waitFor(PlaybackState.PLAYING);
        press(KeyEvent.KEYCODE_MEDIA_NEXT);
        waitForProgram(103002);
        waitForSteadyPlay();
        press(KeyEvent.KEYCODE_HEADSETHOOK);
        waitFor(PlaybackState.PAUSE);
        press(KeyEvent.KEYCODE_HEADSETHOOK);
        press(KeyEvent.KEYCODE_HEADSETHOOK);
        waitForProgram(103003);
        for (int i = 0; i < 3; i++) press(KeyEvent.KEYCODE_HEADSETHOOK);
        waitForProgram(103002);
    }

    /** The window of the shown dialog that holds the text (the home pop-up ad may show too). */
    View dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (findText(d.getWindow().getDecorView(), text) != null) return d.getWindow().getDecorView();
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Off Wi-Fi, with mobile data refused in the settings, playback pauses and the tip asks; yes saves and resumes;
     * a download asks the same before it is queued. */
    @Test
    public void offWifiPlaybackPausesAndAsks() throws Exception {
        startPlaying(101);
        PlaySettingConfig.init().setUse2GPlay(false);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        waitFor(PlaybackState.PAUSE);
        View tip = dialogWith("当前为非WiFi网络，是否使用流量收听？");
        touch(findText(tip, "确定"));
        assertTrue(PlaySettingConfig.init().isUse2GPlay());
        waitFor(PlaybackState.PLAYING);

        PlaySettingConfig.init().setUse2GDownload(false);
        Download download = new Download();
        download.setAlbumId(101);
        download.setAudioId(101002);
        DilogUtil.showDialogForDownloadTip(main.get(), download);
        tip = dialogWith("当前为非WiFi网络，是否使用流量下载？");
        assertEquals(0, Downloader.getInstance().getDownloadCount());
        touch(findText(tip, "确定"));
        assertTrue(PlaySettingConfig.init().isUse2GDownload());
        assertEquals(1, Downloader.getInstance().getDownloadCount());
        Downloader.getInstance().nitifyAllDelete();
    }
}
