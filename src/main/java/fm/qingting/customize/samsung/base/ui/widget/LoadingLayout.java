package fm.qingting.customize.samsung.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Shows one of its children by state. Children in layout order: 0 content, 1 loading, 2 error,
 * 3 empty; later ones may be left out (a loading child missing: a centred ProgressBar is shown).
 * The state starts at STATUS_LOADING.
 */
public class LoadingLayout extends FrameLayout {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_EMPTY = 3;

    private int state = STATUS_LOADING;
    private ProgressBar progress;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() < 2) {
            progress = new ProgressBar(getContext());
            addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        setStatus(state);
    }

    public void setStatus(int status) {
        state = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(i == status || (child == progress && status == STATUS_LOADING) ? VISIBLE : GONE);
        }
    }

    public int getState() {
        return state;
    }
}
