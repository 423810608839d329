package fm.qingting.player;

import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;
import android.media.MediaFormat;
import android.os.SystemClock;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * What the player needs from the Robolectric host, which has no audio decoder or output: an MP3
 * decoder, an audio output that plays in clock time, MP3 media, and a clock that moves. Use with
 * {@code @Config(shadows = PlayerHost.ClockedAudioTrack.class)} and call {@link #addMp3Decoder()}
 * in each test (Robolectric resets the codec lists).
 */
public final class PlayerHost {
    private static final int FRAME = 417, SAMPLES = 1152; // MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono

    private PlayerHost() {}

    /** Lists an audio/mpeg decoder that turns each MPEG-1 Layer III mono frame into 1152 silent 16-bit samples. */
    public static void addMp3Decoder() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, "audio/mpeg");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.mp3.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build())
                .build());
        ShadowMediaCodec.addDecoder("host.mp3.decoder", new ShadowMediaCodec.CodecConfig(4096, SAMPLES * 2,
                (in, out) -> out.put(new byte[in.remaining() > 0 ? SAMPLES * 2 : 0])));
    }

    /** An MP3 file of silent frames. */
    public static byte[] mp3(int seconds) {
        ByteBuffer file = ByteBuffer.allocate(seconds * 44100 / SAMPLES * FRAME);
        for (int at = 0; at + FRAME <= file.capacity(); at += FRAME) file.putInt(at, 0xFFFB90C0);
        return file.array();
    }

    /**
     * Runs the main looper until done (at most 30 s), its clock kept in step with real time: the
     * player reports its position in real time, and the audio output plays by the clock.
     */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        for (long last = System.currentTimeMillis(), now; !done.getAsBoolean() && last < end; last = now) {
            Thread.sleep(5);
            now = System.currentTimeMillis();
            ShadowLooper.idleMainLooper(now - last, TimeUnit.MILLISECONDS);
        }
        assertTrue("condition not reached", done.getAsBoolean());
    }

    /** Robolectric's AudioTrack counts all written frames as played at once; this one plays them at the sample rate while PLAYING. */
    @Implements(AudioTrack.class)
    public static class ClockedAudioTrack extends ShadowAudioTrack {
        @RealObject AudioTrack track;
        private long played, lastPoll = -1;

        @Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            long now = SystemClock.uptimeMillis();
            boolean playing = track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
            if (playing && lastPoll >= 0) played += (now - lastPoll) * track.getSampleRate() / 1000;
            lastPoll = playing ? now : -1;
            played = Math.min(played, super.getPlaybackHeadPosition());
            return (int) played;
        }
    }
}
