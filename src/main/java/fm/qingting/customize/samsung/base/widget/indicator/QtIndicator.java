/*
 * A MagicIndicator that adds no behavior of its own: both constructors pass straight to the
 * parent, and the hover-intercept override returns the parent's answer unchanged.
 */
package fm.qingting.customize.samsung.base.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QtIndicator extends MagicIndicator {
    public QtIndicator(Context context) {
        super(context);
    }

    public QtIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return super.onInterceptHoverEvent(event);
    }
}
