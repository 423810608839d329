/*
 * Supplies a two-page pager whose pages are RankOnlyListFragment instances, each created on first
 * request and then kept in a map by position. Page 0 and page 1 have fixed Chinese titles. Both
 * pages are built with the same list name and differ only by their position argument.
 */
package fm.qingting.customize.samsung.rank.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fm.qingting.customize.samsung.rank.RankOnlyListFragment;

import java.util.HashMap;
import java.util.Map;

public class RankCatagoryChildPageAdapter extends FragmentPagerAdapter {

    /**
     * Keyed by page position; holds at most two entries because getCount limits positions to 0 and
     * 1.
     */
    private Map<Integer, Fragment> mFragment = new HashMap<>();

    public RankCatagoryChildPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "精品内容";
        } else if (position == 1) {
            return "小说";
        }

        // Any position other than 0 or 1 falls back to the PagerAdapter default, which returns
        // null.
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Returns the cached fragment for a position, creating and storing it on the first call, so
     * repeated getItem calls for page 1 yield the same instance.
     */
    private Fragment getFragment(int position) {
        Fragment fragment = mFragment.get(position);
        if (fragment == null) {
            fragment = RankOnlyListFragment.newInstance("畅销榜", position);
            mFragment.put(position, fragment);
        }
        return fragment;
    }
}
