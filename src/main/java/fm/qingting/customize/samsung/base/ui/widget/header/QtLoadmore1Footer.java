/*
 * Shows a text-only load-more footer for a SmartRefreshLayout, built from an inflated layout that
 * holds a status TextView and an end-of-list TextView. The layout calls onStateChanged, which
 * picks a status string for each pull, release or loading state. It calls onFinish, which writes
 * the success or failure string and asks for a short pause before the footer closes. setNoMoreData
 * flips the shared mNoMoreData flag, writes the no-more-data text and shows the end view. While
 * the flag is set, both state callbacks return early, so that text stays put.
 */
package fm.qingting.customize.samsung.base.ui.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import fm.qingting.customize.samsung.base.R;

public class QtLoadmore1Footer extends LinearLayout implements RefreshFooter {

    /**
     * These texts are public static and not final, so any caller can replace them for every
     * instance; a new value shows up the next time setTitle uses it.
     */
    public static String REFRESH_FOOTER_PULLING = "上拉加载";
    public static String REFRESH_FOOTER_RELEASE = "释放加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载";
    public static String REFRESH_FOOTER_REFRESHING = "正在刷新";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_FAILED = "加载失败";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private TextView mLoadMoreText;
    private TextView mLoadEndText;

    /**
     * Once true, onStateChanged and onFinish do nothing, and only setNoMoreData(false) brings the
     * normal status texts back.
     */
    protected boolean mNoMoreData = false;

    public QtLoadmore1Footer(Context context) {
        super(context);
        initView(context);
    }

    public QtLoadmore1Footer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QtLoadmore1Footer(Context context, AttributeSet attrs, int defStyleAttr) {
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
    }

    /**
     * SmartRefreshLayout waits the returned number of milliseconds before closing the footer. 500
     * keeps the finish or failed text visible for half a second. 0 in the no-more-data case closes
     * at once and leaves the no-more-data text untouched.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (mNoMoreData) {
            return 0;
        }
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
        // Only the pull-up, release and loading states change the text. Refreshing is a
        // header-side state, but it still writes the refreshing string into this footer; the other
        // states keep the last text.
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
            case Refreshing:
                setTitle(REFRESH_FOOTER_REFRESHING);
                break;
            default:
                break;
        }
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        // Inflating with a null parent drops the XML root's layout params, so addView below
        // supplies match-parent width and wrap-content height.
        View qt_smart_loadmore_common_view = LayoutInflater.from(context).inflate(R.layout.qt_smart_loadmore_1_view, null);
        mLoadMoreText = qt_smart_loadmore_common_view.findViewById(R.id.tv_status);
        mLoadEndText = qt_smart_loadmore_common_view.findViewById(R.id.tv_the_end);
        addView(qt_smart_loadmore_common_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setTitle(String text) {
        if (mLoadMoreText != null) {
            mLoadMoreText.setText(text);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the end view's space, so the footer's height does not jump
     * when the no-more-data state toggles.
     */
    private void setNoMoreDataView(boolean isNoMoreData) {
        if (mLoadEndText != null) {
            mLoadEndText.setVisibility(isNoMoreData ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * 加载完全部数据之后调用，始终返回true
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // A repeated call with the same value is skipped, so it rewrites nothing. Clearing the
        // flag resets the text to the pulling string and hides the end view again.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                setTitle(REFRESH_FOOTER_NOTHING);
            } else {
                setTitle(REFRESH_FOOTER_PULLING);
            }
            setNoMoreDataView(noMoreData);
        }
        return true;
    }
}
