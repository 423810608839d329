/*
 * Plays silent MP3 data through QTPlayer on the Robolectric host. The @Config shadow plays audio
 * in clock time, PlayerHost supplies the decoder and the bytes, and PlayerHost.runUntil moves the
 * main looper with real time until a condition holds. setUp gets the player from QTPlayerManager
 * and records every playback state and the latest position; tearDown releases the manager. The
 * tests cover a local file, pause then seek then resume, and a URL list whose first entry fails.
 */
package fm.qingting.qtsdk.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import android.app.Application;
import fm.qingting.common.android.ContextUtil;
import com.sun.net.httpserver.HttpServer;
import fm.qingting.player.PlayerHost;
import fm.qingting.player.QTAudioPlayer;
import fm.qingting.player.controller.PlaybackState;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.player.listener.QTPlaybackListener;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.annotation.Config;

@RunWith(NewProcessRunner.class)
@Config(application = Application.class, shadows = PlayerHost.ClockedAudioTrack.class)
public class QTPlayerTest {
    private QTPlayer player;
    private final List<PlaybackState> states = new ArrayList<>();
    /**
     * Stays -1 until the first progress report, so the progress > 500 wait cannot pass early.
     */
    private long progress = -1;

    @Before
    public void setUp() {
        PlayerHost.addMp3Decoder();
        ContextUtil.initApplication(RuntimeEnvironment.getApplication());
        // The listener is added right after this call, so the test relies on onConnected running
        // before obtainPlayer returns; otherwise player would still be null.
        QTPlayerManager.INSTANCE.obtainPlayer(new QTPlayerManager.Connect2PlayerCallback() {
            @Override public void onConnected(QTPlayer p) { player = p; }
            @Override public void onDisconnected() {}
            @Override public void onFair(QTException e) {}
        });
        player.addPlaybackListener(new QTPlaybackListener() {
            @Override public void onPlaybackStateChanged(PlaybackState s) { states.add(s); }
            @Override public void onPlaybackProgressChanged(long cur, long buffered, long duration) { progress = cur; }
        });
    }

    @After
    public void tearDown() {
        QTPlayerManager.INSTANCE.release();
    }

    private void playDownloadedFile() throws Exception {
        File file = File.createTempFile("tone", ".mp3");
        file.deleteOnExit();
        // mp3(5) holds 5 × 44100 / 1152 = 191 frames (integer division) of 417 bytes, which decode
        // to 191 × 1152 = 220032 samples.
        Files.write(file.toPath(), PlayerHost.mp3(5));
        player.prepare(1, 2, file.getPath());
        player.play();
    }

    @Test
    public void localFileReachesPlayingAndReportsProgress() throws Exception {
        playDownloadedFile();
        PlayerHost.runUntil(() -> progress > 500);
        assertEquals(PlaybackState.PLAYING, player.getPlaybackState());
        assertTrue(states.contains(PlaybackState.BUFFERING));
        // 220032 samples at 44100 Hz last about 4989 ms, inside the 50 ms tolerance around 5000.
        assertEquals(5000, player.getDurationMS(), 50);
    }

    @Test
    public void pauseResumeAndSeekChangeState() throws Exception {
        playDownloadedFile();
        PlayerHost.runUntil(() -> player.getPlaybackState() == PlaybackState.PLAYING);
        player.pause();
        PlayerHost.runUntil(() -> states.get(states.size() - 1) == PlaybackState.PAUSE);
        player.seekTo(3000);
        player.play();
        // Progress at or past 3000 shows that the seek made while paused took effect once play
        // resumed.
        PlayerHost.runUntil(() -> states.get(states.size() - 1) == PlaybackState.PLAYING && progress >= 3000);
    }

    @Test
    public void errorOnFirstUrlFallsBackToNext() throws Exception {
        byte[] tone = PlayerHost.mp3(2);
        // Port 0 lets the system pick a free port, which is read back below to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            boolean found = ex.getRequestURI().getPath().equals("/tone.mp3");
            // A length of -1 sends the 404 with no body.
            ex.sendResponseHeaders(found ? 200 : 404, found ? tone.length : -1);
            if (found) ex.getResponseBody().write(tone);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        QTAudioPlayer audio = new QTAudioPlayer(RuntimeEnvironment.getApplication());
        try {
            // The first URL gets a 404, so reaching PLAYING shows that the player moved on to the
            // second URL.
            audio.doInitPlaybackPreparer(base + "/missing.mp3", base + "/tone.mp3");
            audio.getPlaybackPreparer().preparePlayback();
            audio.play();
            PlayerHost.runUntil(() -> audio.getPlaybackState() == PlaybackState.PLAYING);
        } finally {
            audio.release();
            server.stop(0);
        }
    }
}
