/*
 * Supplies one pager page per category, using the category name as the tab title and a fragment
 * created lazily and cached by position. getItem delegates to getFragment. On the first request
 * for a position, getFragment picks the fragment type from the category id and stores it, so later
 * requests for that position return the same instance. The category list is copied at
 * construction, so adding to or removing from the caller's list later changes neither page count
 * nor titles.
 */
package fm.qingting.customize.samsung.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fm.qingting.customize.samsung.home.HomeRecommendFragment;
import fm.qingting.customize.samsung.home.HomeRecommendRadioFragment;
import fm.qingting.customize.samsung.home.model.catagory.HomeCatagoty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeChildPageAdapter extends FragmentPagerAdapter {
    /**
     * Keyed by page position, which stays stable because mDatas never changes after construction.
     */
    private Map<Integer, Fragment> mFragment;
    private List<HomeCatagoty> mDatas;

    public HomeChildPageAdapter(FragmentManager fm, List<HomeCatagoty> datas) {
        super(fm);
        mFragment = new HashMap<>();
        mDatas = new ArrayList<>();
        mDatas.addAll(datas);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position).getName();
    }

    private Fragment getFragment(int position) {
        Fragment f = mFragment.get(position);
        if (f == null) {
            int id = mDatas.get(position).getId();
            // Id 1 gets the radio fragment; every other id, for example 0 or 7, gets the general
            // recommend fragment with that id.
            if (id == 1) {
                f = HomeRecommendRadioFragment.newInstance(id);
            } else {
                f = HomeRecommendFragment.newInstance(id);
            }
            mFragment.put(position, f);
        }
        return f;
    }
}
