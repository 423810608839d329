/*
 * Builds a load-more footer in code for a SmartRefreshLayout: a PageProgressDrawable inside an
 * ImageView, a fixed spacer and a status TextView, in one centered row. onStartAnimator and
 * onStateChanged start the drawable, and onFinish stops it and writes the success or failure text.
 * onStateChanged also picks the status string for each load state. setNoMoreData sets the shared
 * mNoMoreData flag, writes the no-more-data text and hides the progress icon. While the flag is
 * set, the animation, finish and state callbacks all return early.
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

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import fm.qingting.customize.samsung.base.ui.widget.progress.PageProgressDrawable;
import fm.qingting.customize.samsung.base.utils.DensityUtils;

public class QtLoadmoreFooter extends LinearLayout implements RefreshFooter {

    /**
     * These public static, non-final texts can be swapped by any caller for every instance; a
     * change appears on the next setTitle call.
     */
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_REFRESHING = "正在刷新..";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_FAILED = "加载失败";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private TextView mHeaderText;
    private ImageView mProgressView;
    private PageProgressDrawable mProgressDrawable;
    /**
     * Changed only through setNoMoreData. While true, the spinner is neither started nor stopped
     * by the callbacks, and the status text stays on the no-more-data string.
     */
    protected boolean mNoMoreData = false;

    public QtLoadmoreFooter(Context context) {
        super(context);
        initView(context);
    }

    public QtLoadmoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QtLoadmoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int footerHeight, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout layout, int footerHeight, int maxDragHeight) {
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
    public void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight) {
        if (mNoMoreData) {
            return;
        }
        startProgressAnim();
    }

    /**
     * Stops the spinner before writing the result text. The return value is the delay in
     * milliseconds that SmartRefreshLayout waits before closing the footer. 500 leaves the result
     * readable, and 0 closes at once when there is no more data.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (mNoMoreData) {
            return 0;
        }
        stopProgressAnim();
        if (success) {
            setTitle(REFRESH_FOOTER_FINISH);
        } else {
            setTitle(REFRESH_FOOTER_FAILED);
        }
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        // Runs on every state change, including None and the ones the switch ignores, so the
        // drawable can be running between loads until onFinish stops it. startProgressAnim skips
        // the call when the drawable already runs, so repeated states do not restart it.
        startProgressAnim();
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                break;
            case PullUpToLoad:
                setTitle(REFRESH_FOOTER_PULLING);
                break;
            case Loading:
            case LoadReleased:
                setTitle(REFRESH_FOOTER_LOADING);
                break;
            case ReleaseToLoad:
                setTitle(REFRESH_FOOTER_RELEASE);
                break;
            case RefreshReleased:
                break;
            // Refreshing belongs to the header side, but this footer still shows the refreshing
            // text for it.
            case Refreshing:
                setTitle(REFRESH_FOOTER_REFRESHING);
                break;
            default:
                break;
        }
    }

    private void initView(Context context) {
        // Three values go through DensityUtils.dip2px: 24 for the square icon, 8 for the spacer
        // and 60 for the minimum height.
        int size = DensityUtils.dip2px(context, 24);
        int textPadding = DensityUtils.dip2px(context, 8);
        int minHeight = DensityUtils.dip2px(context, 60);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        mHeaderText = new TextView(context);
        mHeaderText.setTextColor(Color.parseColor("#7F1A1A1A"));
        mProgressDrawable = new PageProgressDrawable();
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        addView(mProgressView, size, size);
        // An empty View sized textPadding keeps the icon and the text apart; in a horizontal row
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

    /**
     * The isRunning checks mean a start while running, or a stop while stopped, does nothing, so
     * the callbacks can call these in any order.
     */
    private void startProgressAnim() {
        if (mProgressDrawable != null && !mProgressDrawable.isRunning()) {
            mProgressDrawable.start();
        }
    }

    private void stopProgressAnim() {
        if (mProgressDrawable != null && mProgressDrawable.isRunning()) {
            mProgressDrawable.stop();
        }
    }

    /**
     * 加载完全部数据之后调用，始终返回true
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                setTitle(REFRESH_FOOTER_NOTHING);
            } else {
                setTitle(REFRESH_FOOTER_PULLING);
            }
            // INVISIBLE keeps the icon's slot in the row, so the text does not shift sideways when
            // the no-more-data state toggles.
            if (mProgressView != null) {
                mProgressView.setVisibility(noMoreData ? INVISIBLE : VISIBLE);
            }
        }
        return true;
    }
}
