/*
 * Shows a refresh header for a SmartRefreshLayout, built from an inflated layout that holds a
 * Lottie animation and a status TextView. onStartAnimator plays the animation. onFinish cancels it
 * and writes the success or failure text. onStateChanged only changes the text, picking a string
 * for the pull, release, refreshing and loading states. The header keeps no no-more-data flag, so
 * nothing gates these callbacks.
 */
package fm.qingting.customize.samsung.base.ui.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import fm.qingting.customize.samsung.base.R;
import fm.qingting.customize.samsung.base.utils.DensityUtils;

public class QtRefresh1Header extends LinearLayout implements RefreshHeader {

    /**
     * These public static, non-final texts can be replaced for all instances; a change appears on
     * the next setTitle call.
     */
    public static String REFRESH_HEADER_PULLING = "下拉刷新";
    public static String REFRESH_HEADER_RELEASE = "松开刷新";
    public static String REFRESH_HEADER_LOADING = "正在加载";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    private TextView mHeaderText;
    private LottieAnimationView lav_anim;

    /**
     * Holds the inflated root that contains both child views; it is added as this header's only
     * child.
     */
    private View refresh;

    public QtRefresh1Header(Context context) {
        super(context);
        initView(context);
    }

    public QtRefresh1Header(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QtRefresh1Header(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Cancels the animation before writing the result text. SmartRefreshLayout waits the returned
     * 500 milliseconds before closing the header, so the result stays readable.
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
        // A state change never starts the animation here; it plays only from onStartAnimator.
        // States not listed, such as None, leave the last text in place.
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
        setOrientation(HORIZONTAL);
        // With a null parent, the XML root's layout params are dropped, so addView below sets
        // match-parent width and wrap-content height.
        refresh = LayoutInflater.from(context).inflate(R.layout.qt_smart_refresh_header_1_view, null);
        lav_anim = refresh.findViewById(R.id.lav_anim);
        mHeaderText = refresh.findViewById(R.id.tv_status);
        addView(refresh, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The value from DensityUtils.dip2px for 80 becomes the minimum height, which holds even
        // if the inflated content is shorter.
        setMinimumHeight(DensityUtils.dip2px(context, 80));
    }

    private void setTitle(String text) {
        if (mHeaderText != null) {
            mHeaderText.setText(text);
        }
    }

    /**
     * The isAnimating checks keep playAnimation from restarting a running animation and skip
     * cancelAnimation when nothing is playing.
     */
    private void startProgressAnim() {
        if (lav_anim != null && !lav_anim.isAnimating()) {
            lav_anim.playAnimation();
        }
    }

    private void stopProgressAnim() {
        if (lav_anim != null && lav_anim.isAnimating()) {
            lav_anim.cancelAnimation();
        }
    }
}
