/*
 * Builds a refresh header in code for a SmartRefreshLayout: a PageProgressDrawable inside an
 * ImageView, a spacer and a status TextView, in one centered row. onStateChanged and
 * onStartAnimator start the drawable. onFinish stops it and writes the success or failure text.
 * onStateChanged also maps the pull, release, refreshing and loading states to status strings.
 * There is no no-more-data state, so no flag gates these callbacks.
 */
package fm.qingting.customize.samsung.base.ui.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import fm.qingting.customize.samsung.base.ui.widget.progress.PageProgressDrawable;
import fm.qingting.customize.samsung.base.utils.DensityUtils;

public class QtRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * These public static, non-final texts can be swapped by any caller for every instance; a
     * change appears on the next setTitle call.
     */
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    private TextView mHeaderText;
    private PageProgressDrawable mProgressDrawable;
    private ImageView mProgressView;

    public QtRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public QtRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QtRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        startProgressAnim();
    }

    /**
     * Stops the drawable, then writes the result. The 500 returned is the delay in milliseconds
     * SmartRefreshLayout waits before closing the header, which keeps the result text on screen.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        stopProgressAnim();
        if (success) {
            setTitle(REFRESH_HEADER_FINISH);
        } else {
            setTitle(REFRESH_HEADER_FAILED);
        }
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Runs for every new state, including those the switch ignores, so the drawable starts as
        // soon as pulling begins. The isRunning guard in startProgressAnim keeps repeated calls
        // from restarting it.
        startProgressAnim();
        // None and any other unlisted state leave the previous text unchanged.
        switch (newState) {
            case PullDownToRefresh:
                setTitle(REFRESH_HEADER_PULLING);
                break;
            case Refreshing:
            case RefreshReleased:
                setTitle(REFRESH_HEADER_REFRESHING);
                break;
            case ReleaseToRefresh:
                setTitle(REFRESH_HEADER_RELEASE);
                break;
            case Loading:
                setTitle(REFRESH_HEADER_LOADING);
                break;
            default:
                break;
        }
    }

    private void initView(Context context) {
        // Values pass through DensityUtils.dip2px: 32 for the square icon (the footer uses 24), 8
        // for the spacer and 60 for the minimum height.
        int size = DensityUtils.dip2px(context, 32);
        int textPadding = DensityUtils.dip2px(context, 8);
        int minHeight = DensityUtils.dip2px(context, 60);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        mHeaderText = new TextView(context);
        // Color.parseColor reads this as #AARRGGBB, so an alpha of 0x7F draws the dark text at
        // about half opacity.
        mHeaderText.setTextColor(Color.parseColor("#7F1A1A1A"));
        mProgressDrawable = new PageProgressDrawable();
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        addView(mProgressView, size, size);
        // An empty View sized textPadding separates the icon from the text; in the horizontal row
        // only its width adds space.
        addView(new View(context), textPadding, textPadding);
        addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setMinimumHeight(minHeight);
    }

    private void setTitle(String text) {
        if (mHeaderText != null) {
            mHeaderText.setText(text);
        }
    }

    private void startProgressAnim() {
        if (mProgressDrawable != null && !mProgressDrawable.isRunning()) {
            mProgressDrawable.start();
        }
    }

    /**
     * Stopping only when running, like starting only when stopped, makes repeated calls from
     * onFinish harmless.
     */
    private void stopProgressAnim() {
        if (mProgressDrawable != null && mProgressDrawable.isRunning()) {
            mProgressDrawable.stop();
        }
    }
}
