/*
 * Serves a fixed list of ready-made views as ViewPager pages, with one title per page taken from a
 * parallel array. Pages are added to the container when shown and removed when dropped, and each
 * view object itself serves as its page key.
 */
package fm.qingting.customize.samsung.play.adpater;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BroadcastPlayListPagerAdapter extends PagerAdapter {
    /**
     * The page count comes from this list, so titles needs at least as many entries or
     * getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private final List<View> views;
    private final String[] titles;

    public BroadcastPlayListPagerAdapter(List<View> views, String[] titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public View instantiateItem(@NonNull ViewGroup collection, int position) {
        // The same view instance is added again after destroyItem has removed it; a view still
        // attached to another parent would make addView throw IllegalStateException.
        View view = views.get(position);
        collection.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A plain identity check is enough because instantiateItem returns the view itself as the
        // page key.
        return view == object;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
