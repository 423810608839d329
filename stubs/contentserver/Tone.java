// Part of the content server stand-in: the audio it serves, a short sine tone as a WAV file.
package contentserver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class Tone {
    private static final int RATE = 8000;

    /** A 16-bit mono tone whose pitch follows the id. */
    static byte[] wav(int id, int seconds) {
        int samples = RATE * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        double freq = 220 + (id % 24) * 20;
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * freq * i / RATE)));
        }
        return b.array();
    }
}
