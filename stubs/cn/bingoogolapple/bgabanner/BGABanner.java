// Stand-in for BGABanner's BGABanner (BGABanner is not served).
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** A pager of banner items: one ImageView per model, filled by the Adapter; a tap goes to the Delegate. */
public class BGABanner extends FrameLayout {
    private final ViewPager mViewPager;
    private final List<Object> mModels = new ArrayList<>();
    private Adapter mAdapter;
    private Delegate mDelegate;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(new Pages());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Replaces the items; tips (titles under the items) are not shown. */
    public void setData(List<? extends Object> models, List<String> tips) {
        mModels.clear();
        if (models != null) mModels.addAll(models);
        mViewPager.setAdapter(new Pages());
        requestLayout();
    }

    /** Without items the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, mModels.isEmpty() ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(new Pages());
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** The one listener told of the pager's page changes; replaces the previous one. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mOnPageChangeListener != null) mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mOnPageChangeListener = listener;
        if (listener != null) mViewPager.addOnPageChangeListener(listener);
    }

    /**
     * Pages shows each model exactly once, with no wrap from the last item back to the first, and
     * nothing in this stub turns pages on a timer, unlike the library's banner, which by default
     * loops and auto-plays its items.
     */
    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return mModels.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView item = new ImageView(container.getContext());
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final Object model = mModels.get(position);
            if (mAdapter != null) mAdapter.fillBannerItem(BGABanner.this, item, model, position);
            item.setOnClickListener(v -> {
                if (mDelegate != null) mDelegate.onBannerItemClick(BGABanner.this, item, model, position);
            });
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
