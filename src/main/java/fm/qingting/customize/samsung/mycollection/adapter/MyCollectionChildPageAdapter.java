/*
 * Backs a two-tab pager of collection pages: getItem creates a MyCollectionChildFragment for a
 * position on first request and caches it, so later requests for that position reuse the same
 * instance. Page 0 is titled 专辑 and page 1 电台.
 */
package fm.qingting.customize.samsung.mycollection.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fm.qingting.customize.samsung.mycollection.MyCollectionChildFragment;

import java.util.HashMap;
import java.util.Map;

public class MyCollectionChildPageAdapter extends FragmentPagerAdapter {
    /**
     * Cache keyed by page position. It is filled lazily and never cleared, so each position keeps
     * one fragment for the adapter's lifetime.
     */
    private Map<Integer, Fragment> mFragment = new HashMap<>();

    public MyCollectionChildPageAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "专辑";
        } else if (position == 1) {
            return "电台";
        }
        // Positions other than 0 and 1 fall back to the superclass title.
        return super.getPageTitle(position);
    }

    private Fragment getFragment(int position) {
        Fragment fragment = mFragment.get(position);
        if (fragment == null) {
            fragment = MyCollectionChildFragment.newInstance(position);
            mFragment.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must stay in step with the two positions titled in getPageTitle.
        return 2;
    }
}
