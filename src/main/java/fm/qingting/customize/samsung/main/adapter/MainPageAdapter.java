/*
 * Supplies a fixed list of fragments to a ViewPager, one page per list entry in list order, and
 * logs each construction and page request.
 */
package fm.qingting.customize.samsung.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fm.qingting.customize.samsung.base.utils.Logger;

import java.util.List;

public class MainPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;


    public MainPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
        Logger.d("MainPageAdapter>>MainPageAdapter()");
    }

    @Override
    public Fragment getItem(int position) {
        Logger.d("MainPageAdapter>>" + position);
        // The pager asks only for positions from 0 to getCount() minus one, so the position
        // indexes the list directly.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of a crash.
        return fragmentList != null ? fragmentList.size() : 0;
    }
}
