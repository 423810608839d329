// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (1.x is not served).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds a header, the content and a footer (its children, found by type). Pulling the content
 * down past the header's height, or autoRefresh(), refreshes; pulling it up past the footer's
 * height loads more. The header or footer stays shown until finishRefresh()/finishLoadMore().
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;
    private int mSpinner;
    private float mDownY;
    private boolean mDragging;
    private boolean mEnableLoadMore;
    private boolean mLoadMoreSet;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private final int mTouchSlop;
    private final RefreshKernel mKernel = new RefreshKernel() { };

    /** The header made for a layout that has none among its children. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    /** The footer made for a layout that has none among its children. */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) mHeader = (RefreshHeader) child;
            else if (child instanceof RefreshFooter) mFooter = (RefreshFooter) child;
            else mContent = child;
        }
        // With no creator set, this stub leaves the layout without a header, so pulling down never
        // refreshes, and likewise without a footer below; the library instead falls back to its
        // own built-in default header and footer.
        if (mHeader == null && sHeaderCreator != null) {
            mHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(mHeader.getView());
        }
        if (mFooter == null && sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mFooter.getView());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = mContent == null ? 0 : mContent.getMeasuredHeight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (mContent != null) mContent.layout(0, mSpinner, width, mSpinner + mContent.getMeasuredHeight());
        if (mHeader != null) {
            View view = mHeader.getView();
            view.layout(0, mSpinner - view.getMeasuredHeight(), width, mSpinner);
            if (changed) mHeader.onInitialized(mKernel, view.getMeasuredHeight(), 2 * view.getMeasuredHeight());
        }
        if (mFooter != null) {
            View view = mFooter.getView();
            int top = b - t + mSpinner;
            view.layout(0, top, width, top + view.getMeasuredHeight());
            if (changed) mFooter.onInitialized(mKernel, view.getMeasuredHeight(), 2 * view.getMeasuredHeight());
        }
    }

    private int height(RefreshInternal part) {
        return part == null ? 0 : part.getView().getMeasuredHeight();
    }

    /**
     * The spinner jumps straight to the new offset and relayouts, both while dragging and on
     * release, finish or reset; the library animates these moves, such as the rebound to zero,
     * over time.
     */
    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (spinner >= 0 && mHeader != null) {
            int h = height(mHeader);
            mHeader.onMoving(dragging, h == 0 ? 0 : spinner / (float) h, spinner, h, 2 * h);
        } else if (spinner < 0 && mFooter != null) {
            int h = height(mFooter);
            mFooter.onMoving(dragging, h == 0 ? 0 : -spinner / (float) h, -spinner, h, 2 * h);
        }
        requestLayout();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState != RefreshState.None || mContent == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                mDragging = (dy > mTouchSlop && mHeader != null && !mContent.canScrollVertically(-1))
                        || (dy < -mTouchSlop && canLoadMore() && !mContent.canScrollVertically(1));
                break;
        }
        return mDragging;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mFooter != null && mLoadMoreListener != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) return ev.getActionMasked() == MotionEvent.ACTION_DOWN && mState == RefreshState.None;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // The offset follows half the finger's travel in a straight line and is capped at
                // twice the header or footer height, e.g. a 300 px pull with a 100 px header gives
                // 150, then ReleaseToRefresh; the library applies a non-linear damping instead.
                int spinner = (int) ((ev.getY() - mDownY) / 2);
                if (spinner > 0 && mHeader != null) {
                    spinner = Math.min(spinner, 2 * height(mHeader));
                    setState(spinner >= height(mHeader) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (spinner < 0 && canLoadMore()) {
                    spinner = Math.max(spinner, -2 * height(mFooter));
                    setState(-spinner >= height(mFooter) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    spinner = 0;
                }
                moveSpinner(spinner, true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    mHeader.onReleased(this, height(mHeader), 2 * height(mHeader));
                    setState(RefreshState.RefreshReleased);
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    mFooter.onReleased(this, height(mFooter), 2 * height(mFooter));
                    setState(RefreshState.LoadReleased);
                    startLoadMore();
                } else {
                    reset();
                }
                return true;
        }
        return true;
    }

    private void startRefresh() {
        moveSpinner(height(mHeader), false);
        setState(RefreshState.Refreshing);
        if (mHeader != null) mHeader.onStartAnimator(this, height(mHeader), 2 * height(mHeader));
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        moveSpinner(-height(mFooter), false);
        setState(RefreshState.Loading);
        mFooter.onStartAnimator(this, height(mFooter), 2 * height(mFooter));
        mLoadMoreListener.onLoadMore(this);
    }

    private void reset() {
        setState(RefreshState.None);
        moveSpinner(0, false);
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) return false;
        // As the library, the refresh starts after the header's animation, not during this call,
        // so listeners set right after still hear it.
        setState(RefreshState.PullDownToRefresh);
        post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) finish(mHeader, RefreshState.RefreshFinish);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) finish(mFooter, RefreshState.LoadFinish);
        return this;
    }

    private void finish(RefreshInternal part, RefreshState finishState) {
        int delay = part == null ? 0 : part.onFinish(this, true);
        setState(finishState);
        postDelayed(() -> {
            if (mState == finishState) reset();
        }, Math.max(delay, 0));
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mLoadMoreSet = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless setEnableLoadMore chose already. */
    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        if (!mLoadMoreSet) mEnableLoadMore = listener != null;
        return this;
    }
}
