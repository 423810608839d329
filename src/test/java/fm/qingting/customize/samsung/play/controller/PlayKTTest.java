/*
 * Plays programs straight through the PlayKT singleton, with no screens, and follows its state and
 * progress through a listener. setUp registers PlayerHost's MP3 decoder and initialises PlayKT
 * before adding the listener, and tearDown removes the listener, stops and releases the player.
 * album() and program() build minimal models, and the program's 20 s duration need not match the
 * length the server gives.
 */
package fm.qingting.customize.samsung.play.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import fm.qingting.customize.samsung.AppTestSupport;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.player.PlayerHost;
import fm.qingting.qtsdk.QTException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's player controller (PlayKT): progress memory. The screens that drive it: PlayScreensTest. */
@RunWith(NewProcessRunner.class)
@Config(shadows = PlayerHost.ClockedAudioTrack.class)
public class PlayKTTest extends AppTestSupport {
    private final PlayKT playKT = PlayKT.getInstance();
    /**
     * Holds the latest state reported by the listener.
     */
    private PlaybackState state;
    /**
     * -1 means no progress has been reported since the last reset.
     */
    private long played = -1;
    private final PlaybackListener listener = new PlaybackListener() {
        @Override public void onPlaybackStateChanged(PlaybackState s) { state = s; }
        @Override public void onPlaybackProgressChanged(long p, long total, long buffered) { played = p; }
        @Override public void onPrepareUrlFail(QTException error) {}
    };

    @Before
    public void setUp() {
        PlayerHost.addMp3Decoder();
        playKT.init(RuntimeEnvironment.getApplication());
        playKT.addPlaybackListener(listener);
    }

    @After
    public void tearDown() {
        playKT.removePlaybackListener(listener);
        playKT.stop();
        playKT.release();
    }

    public static BookDetail album(int id) {
        // The BookDetail is parsed from JSON, so only id and title are set on it.
        return new Gson().fromJson("{\"id\":" + id + ",\"title\":\"album\"}", BookDetail.class);
    }

    public static ProgramData program(int id, boolean free) {
        ProgramData p = new ProgramData();
        p.id = id;
        p.title = "p" + id;
        p.is_free = free;
        p.duration = 20;
        return p;
    }

    /** Progress is saved while playing; paused after more than 5 s and played again, the program (23 s on the server) resumes there. */
    @Test
    public void replayResumesWhereLeftOff() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        playKT.play(album(101), program(101003, true));
        // 5500 ms is past the 5 s threshold, with some margin.
        PlayerHost.runUntil(() -> played > 5500);
        playKT.pause();
        PlayerHost.runUntil(() -> state == PlaybackState.PAUSE);
        // The progress saved for the program is read back from the local audio table.
        long left = db.getAudioDao().findById(101003).getPlayProgress();
        assertTrue("saved " + left, left > 5500);

        // Playing 101002 first makes the return to 101003 a new play rather than a resume of the
        // paused player.
        playKT.play(album(101), program(101002, true));
        PlayerHost.runUntil(() -> state == PlaybackState.PLAYING);
        // The reset lets the wait below see the first progress of the new play.
        played = -1;
        playKT.play(album(101), program(101003, true));
        PlayerHost.runUntil(() -> played > 0);
        assertTrue("resumed at " + played, played >= left);
        assertEquals(101003, playKT.getPlayModel().getProgramData().id);
    }

    /** Next and previous cross the server's 30-program pages: the last of a page fetches the next page ahead, and the first of a page the one before. */
    @Test
    public void nextAndPreviousCrossPages() throws Exception {
        playKT.play(album(101), program(101029, true));
        PlayerHost.runUntil(() -> state == PlaybackState.PLAYING);
        // Loads the page holding 101029, the first page of 30.
        playKT.requestProgressList(playKT.getPlayModel().getProgramData());
        PlayerHost.runUntil(() -> playKT.getProgramList().size() == 30);
        playKT.next();
        // Moving to 101030, the last of its page, already loads the next page, which starts at
        // 101031.
        PlayerHost.runUntil(() -> playKT.getProgramList().get(0).id == 101031 && state == PlaybackState.PLAYING);
        assertEquals(101030, playKT.getPlayModel().getProgramData().id);
        playKT.next();
        PlayerHost.runUntil(() -> playKT.getPlayModel().getProgramData().id == 101031 && state == PlaybackState.PLAYING);

        playKT.previous();
        // Going back to 101030, the page's first item reloads the page before it, which starts at
        // 101001.
        PlayerHost.runUntil(() -> playKT.getProgramList().get(0).id == 101001);
        playKT.previous();
        PlayerHost.runUntil(() -> playKT.getPlayModel().getProgramData().id == 101030 && state == PlaybackState.PLAYING);
    }
}
