// Part of the content server stand-in: the audio it serves, a sine tone as a WAV file.
package contentserver;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class Tone {
    private static final int RATE = 8000;

    /** The bytes of the WAV file of that many seconds. */
    static long length(int seconds) {
        return 44 + 2L * RATE * seconds;
    }

    /** Bytes from to to (inclusive) of a 16-bit mono tone of that many seconds whose pitch follows the id, made as they are written. */
    static void write(OutputStream out, int id, int seconds, long from, long to) throws IOException {
        int samples = RATE * seconds;
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        double freq = 220 + (id % 24) * 20;
        byte[] buf = new byte[8192];
        int n = 0;
        short sample = 0;
        for (long at = from; at <= to; at++) {
            // a sample's two bytes: it is computed at its first byte (or at the range's start)
            if (at >= 44 && ((at - 44) % 2 == 0 || at == from)) sample = (short) (8000 * Math.sin(2 * Math.PI * freq * ((at - 44) / 2) / RATE));
            buf[n++] = at < 44 ? b.get((int) at) : (byte) ((at - 44) % 2 == 0 ? sample : sample >> 8);
            if (n == buf.length || at == to) {
                out.write(buf, 0, n);
                n = 0;
            }
        }
    }
}
