package fm.qingting.customize.samsung.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurred backgrounds behind album headers.
 */
public class BlurUtils {

    private static final int SCALE = 8;
    private static final int RADIUS = 2;

    /**
     * Shrinks the bitmap, box-blurs it and scales it to width x height (the bitmap's own size when
     * the view is not measured yet).
     */
    public static Bitmap blur(Context context, Bitmap source, int width, int height) {
        if (width <= 0 || height <= 0) {
            width = source.getWidth();
            height = source.getHeight();
        }
        int w = Math.max(1, source.getWidth() / SCALE);
        int h = Math.max(1, source.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] in = new int[w * h];
        small.getPixels(in, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                    for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                        int px = Math.min(w - 1, Math.max(0, x + dx));
                        int py = Math.min(h - 1, Math.max(0, y + dy));
                        int c = in[py * w + px];
                        a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                        n++;
                    }
                }
                out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        small.setPixels(out, 0, w, 0, 0, w, h);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
