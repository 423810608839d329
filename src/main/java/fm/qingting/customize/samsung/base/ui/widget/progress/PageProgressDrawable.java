/*
 * Draws a 270° arc whose start angle moves on every frame. start queues run through the drawable's
 * callback. Each run advances the angle, redraws and queues itself again while running is true;
 * stop clears the flag and removes the queued run.
 */
package fm.qingting.customize.samsung.base.ui.widget.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** A spinning three-quarter ring: the loading mark of the refresh header and load-more footer. */
public class PageProgressDrawable extends Drawable implements Animatable, Runnable {
    private static final long FRAME_MS = 16;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean running;
    private float angle;

    public PageProgressDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFD5353);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The stroke is a tenth of the shorter side but never under 2px, and the oval is inset by
        // a full stroke so the line stays inside the bounds.
        float stroke = Math.max(2f, Math.min(b.width(), b.height()) / 10f);
        paint.setStrokeWidth(stroke);
        oval.set(b.left + stroke, b.top + stroke, b.right - stroke, b.bottom - stroke);
        canvas.drawArc(oval, angle, 270, false, paint);
    }

    /**
     * Each call adds 360 × 16 / 1000 = 5.76°, so 62.5 frames make the full turn; the modulo keeps
     * the angle within 0..360.
     */
    @Override
    public void run() {
        // One turn a second.
        angle = (angle + 360f * FRAME_MS / 1000) % 360;
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void start() {
        // The flag keeps a second start from queuing a second run, which would double the speed.
        if (!running) {
            running = true;
            // scheduleSelf goes through the drawable's Callback, so the spin runs only while the
            // drawable is set on a view.
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        // Removing the queued run stops the spin at once; without it, one last run would still
        // draw a frame.
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
