/*
 * Supplies a ViewPager with four search result tabs, titled 全部, 专辑, 电台 and 节目 for positions 0 to
 * 3. Each tab is a SearchResultFragment that is created on first request and then cached by
 * position. The keyword stored by setNewKeyword is read only when a tab's fragment is first
 * created, so fragments already cached keep the keyword they were built with.
 */
package fm.qingting.customize.samsung.search.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fm.qingting.customize.samsung.search.SearchResultFragment;

import java.util.HashMap;
import java.util.Map;

public class SearchPageAdapter extends FragmentPagerAdapter {

    /**
     * Cache of created fragments keyed by tab position, so getItem returns the same instance for a
     * position on later calls.
     */
    private Map<Integer, SearchResultFragment> mFragment = new HashMap<>();
    private String keyword;

    public SearchPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return getFragment(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0)
            return "全部";
        else if (position == 1)
            return "专辑";
        else if (position == 2)
            return "电台";
        else if (position == 3)
            return "节目";
        // Positions outside 0 to 3 fall back to the superclass title; getCount never exposes such
        // positions.
        return super.getPageTitle(position);
    }

    private Fragment getFragment(int position) {
        SearchResultFragment fragment = mFragment.get(position);
        if (fragment == null) {
            // If setNewKeyword has not been called before the first request for this position, the
            // fragment is created with a null keyword.
            fragment = SearchResultFragment.newInstance(position, keyword);
            mFragment.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }

    public void setNewKeyword(String keyword) {
        this.keyword = keyword;
    }
}
