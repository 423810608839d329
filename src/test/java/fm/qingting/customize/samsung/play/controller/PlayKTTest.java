package fm.qingting.customize.samsung.play.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import contentserver.ContentServer;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.player.PlayerHost;
import fm.qingting.qtsdk.QTException;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's player controller (PlayKT) on audio served by the content server or downloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerHost.ClockedAudioTrack.class)
public class PlayKTTest {
    private final PlayKT playKT = PlayKT.getInstance();
    private PlaybackState state;
    private long played = -1;
    private final PlaybackListener listener = new PlaybackListener() {
        @Override public void onPlaybackStateChanged(PlaybackState s) { state = s; }
        @Override public void onPlaybackProgressChanged(long p, long total, long buffered) { played = p; }
        @Override public void onPrepareUrlFail(QTException error) {}
    };

    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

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

    /** J22: a free program plays; pause, seek, next and previous act; an unbought paid one is refused. */
    @Test
    public void freeProgramPlaysPausesSeeksAndUnboughtIsForbidden() throws Exception {
        playKT.play(album(101), program(101001, true));
        PlayerHost.runUntil(() -> state == PlaybackState.PLAYING && played > 300);
        playKT.playOrPause();
        PlayerHost.runUntil(() -> state == PlaybackState.PAUSE);
        playKT.getPlayer().seekTo(1000);
        playKT.continuePlay();
        PlayerHost.runUntil(() -> state == PlaybackState.PLAYING && played >= 1000);
        playKT.requestProgressList(playKT.getPlayModel().getProgramData());
        PlayerHost.runUntil(() -> playKT.getProgramList().size() == 30);
        playKT.next();
        assertEquals(101002, playKT.getPlayModel().getProgramData().id);
        playKT.previous();
        assertEquals(101001, playKT.getPlayModel().getProgramData().id);
        PlayerHost.runUntil(() -> state == PlaybackState.PLAYING);

        playKT.play(album(104), program(104005, false));
        PlayerHost.runUntil(() -> state == PlaybackState.FORBID);
    }

    /** J24: a station plays its live stream (program id 0). */
    @Test
    public void stationPlaysLive() throws Exception {
        playKT.play(album(386), program(0, true));
        PlayerHost.runUntil(() -> state == PlaybackState.PLAYING && played > 300);
    }

    /** J29: progress is saved while playing, and playing the program again resumes there. */
    @Test
    public void replayResumesWhereLeftOff() throws Exception {
        File file = File.createTempFile("program", ".mp3");
        file.deleteOnExit();
        Files.write(file.toPath(), PlayerHost.mp3(20));
        DownloadHistory download = new DownloadHistory();
        download.setAlbumId(101);
        download.setAudioId(101003);
        download.setDownloadPath(file.getPath());
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.getDownloadHistoryDao().insert(download);

        playKT.play(album(101), program(101003, true));
        PlayerHost.runUntil(() -> played > 2500);
        playKT.pause();
        PlayerHost.runUntil(() -> state == PlaybackState.PAUSE);
        assertTrue(db.getAudioDao().findById(101003).getPlayProgress() > 2500);

        playKT.play(album(101), program(101001, true));
        PlayerHost.runUntil(() -> state == PlaybackState.PLAYING);
        played = -1;
        playKT.play(album(101), program(101003, true));
        PlayerHost.runUntil(() -> played > 0);
        assertTrue("resumed at " + played, played > 2500);
        assertEquals(101003, playKT.getPlayModel().getProgramData().id);
    }
}
