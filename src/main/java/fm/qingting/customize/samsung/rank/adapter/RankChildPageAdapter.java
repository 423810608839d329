/*
 * Supplies a two-page pager of RankingChildFragment instances, each created lazily from its
 * position and then cached in a map. Positions 0 and 1 have fixed Chinese titles. Page content
 * depends only on the position passed to the fragment factory.
 */
package fm.qingting.customize.samsung.rank.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fm.qingting.customize.samsung.rank.RankingChildFragment;

import java.util.HashMap;
import java.util.Map;

public class RankChildPageAdapter extends FragmentPagerAdapter {

    /**
     * Position-to-fragment cache; getCount allows only keys 0 and 1, so it never grows past two
     * entries.
     */
    private Map<Integer,Fragment> mFragment = new HashMap<>();

    public RankChildPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "专辑榜";
        } else if (position == 1) {
            return "电台榜";
        }

        // Positions outside 0 and 1 get the PagerAdapter default title, which is null.
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Lazy lookup: a miss builds the fragment for that position and stores it, so later calls for
     * the same position return that same object.
     */
    private  Fragment getFragment(int position){
        Fragment fragment = mFragment.get(position);
        if (fragment == null){
            fragment = RankingChildFragment.newInstance(position);
            mFragment.put(position,fragment);
        }
        return fragment;
    }
}
