/*
 * A CommonNavigator that tells a listener when its tab strip has been scrolled past one tab width,
 * so the caller can show or hide something in step. setHorizonScrollListener registers for layout
 * changes, and each layout finds the inner HorizontalScrollView and attaches a touch listener.
 * Drags are checked at once. After a finger lift or a page selection, a 50 ms handler loop polls
 * the scroll offset until it stops changing, which also catches flings and automatic scrolls.
 * dealCurrentX turns the settled offset into a show or hide call, firing only when the state
 * changes.
 */
package fm.qingting.customize.samsung.base.widget.indicator;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 将导航栏可滑动的宽度，和对外提供的时时回调做出绑定，可在时时回调中监控指示器什么时候隐藏和显示
 */
public class QtNavigator extends CommonNavigator implements View.OnLayoutChangeListener {
    private final String TAG = getClass().getSimpleName();
    private HorizontalScrollView mScrollView;
    //记录用户滑动的x值
    private int currentX = -9999999;
    /**
     * Bound to the constructing thread's looper, so the polling runnable runs on that thread.
     */
    private Handler mHandler = new Handler();
    //滚动延时
    private int scrollDealy = 50;
    //一个tab的宽度
    private int mTabWitdh;
    private boolean isShow;
    OnShowListener mOnShowListener;

    private Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {

            if (mScrollView == null) {
                removeDelayPost();
                return;
            }

            // Two equal readings 50 ms apart mean scrolling has settled. For example, readings 300
            // then 300 stop the loop and evaluate 300, while 300 then 340 record 340 and poll
            // again.
            if (mScrollView.getScrollX() == currentX) {

                removeDelayPost();
                //滚动移除
                dealCurrentX(currentX);

            } else {
                //更新x坐标
                currentX = mScrollView.getScrollX();
                //滚动添加
                dealDelayPost();
            }
        }
    };

    public QtNavigator(Context context) {
        super(context);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Selecting a page can scroll the tab strip by itself, so polling starts here as well.
        dealDelayPost();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    public void setHorizonScrollListener(int tabWitdh, OnShowListener listener) {
        // Needs a positive width and a listener; otherwise nothing is registered and no show
        // callbacks ever fire.
        if (tabWitdh > 0 && listener != null) {
            this.mTabWitdh = tabWitdh;
            this.mOnShowListener = listener;
            addOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs on every layout, so the scroll view is looked up again and its touch listener
        // replaced each time. Until the first layout no scroll view is known, and the poll ends on
        // its first run.
        if (v instanceof QtNavigator) {
            QtNavigator rootLayout = (QtNavigator) v;

            for (int i = 0; i < rootLayout.getChildCount(); i++) {
                if (rootLayout.getChildAt(i) instanceof HorizontalScrollView) {
                    mScrollView = (HorizontalScrollView) rootLayout.getChildAt(i);
                    //设置touch事件监听
                    setScrollTouchListener();
                }
            }

        }
    }

    //设置touch事件监听
    private void setScrollTouchListener() {
        if (mScrollView == null) {
            return;
        }
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A move cancels any pending poll and evaluates immediately; a lift starts polling
                // because the view may keep flinging. Returning false leaves the touch for the
                // scroll view itself.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        removeDelayPost();
                        currentX = mScrollView.getScrollX();
                        dealCurrentX(currentX);
                        break;
                    case MotionEvent.ACTION_UP:
                        dealDelayPost();
                        break;
                }
                return false;
            }
        });
    }

    //添加滚动事件
    private void dealDelayPost() {
        if (mHandler != null && scrollRunnable != null) {
            mHandler.postDelayed(scrollRunnable, scrollDealy);
        }
    }

    //移除滚动事件
    private void removeDelayPost() {
        if (mHandler != null && scrollRunnable != null) {
            mHandler.removeCallbacks(scrollRunnable);
        }
    }

    private void dealCurrentX(int x) {
        // The threshold is inclusive: with a tab width of 200 px, offsets 0 to 200 mean hidden and
        // 201 upward mean shown. isShow starts false, so nothing is sent until the strip first
        // passes the threshold.
        if (x <= mTabWitdh) {
            if (isShow) {
                isShow = false;
                if (mOnShowListener != null) {
                    mOnShowListener.show(isShow);
                }
            }
        } else {
            if (!isShow) {
                isShow = true;
                if (mOnShowListener != null) {
                    mOnShowListener.show(isShow);
                }
            }

        }
    }

    public interface OnShowListener {
        void show(boolean isShow);
    }
}
