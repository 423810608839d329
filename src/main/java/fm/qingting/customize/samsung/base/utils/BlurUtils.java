/*
 * Blurs a cover: the source is scaled to 40 pixels wide with the target's aspect, then each pixel
 * becomes the per-channel mean of the 7×7 block around it.
 */
package fm.qingting.customize.samsung.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a cover image for a header background: scales it down to a small copy of the target's
 * aspect, box-blurs that and lets the view stretch it.
 */
public class BlurUtils {
    private static final int SMALL = 40;
    private static final int RADIUS = 3;

    public static Bitmap blur(Context context, Bitmap source, int width, int height) {
        int w = SMALL;
        // A 400×200 target gives 40×20. A zero or negative size gives a 40×40 square, and max
        // keeps the height at least 1.
        int h = width > 0 && height > 0 ? Math.max(1, SMALL * height / width) : SMALL;
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                    for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                        int xx = x + dx, yy = y + dy;
                        // Neighbours past the edge are skipped and n counts only those used, so a
                        // corner pixel averages 16 pixels. n is never 0, because the centre pixel
                        // itself is always counted.
                        if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                        int c = px[yy * w + xx];
                        // >>> 24 takes alpha unsigned, so an opaque pixel adds 255 rather than a
                        // negative number.
                        a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                    }
                }
                out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
