/*
 * Hosts a pager of ranking pages under a fixed title, with a tab strip above it. initLoadView runs
 * the base setup and then this class's own steps in order: set the title, hide the toolbar's left
 * button, give the ViewPager a RankChildPageAdapter, then attach a CommonNavigator with a
 * QtNavigatorAdapter to the MagicIndicator and bind the indicator to the pager.
 */
package fm.qingting.customize.samsung.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.widget.indicator.QtNavigatorAdapter;
import fm.qingting.customize.samsung.databinding.HomeRankFragmentBinding;
import fm.qingting.customize.samsung.rank.adapter.RankChildPageAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeRankingFragment extends BaseDataBindingFragment<HomeRankFragmentBinding> {

    /**
     * Takes no parameters, so the fragment is created without an arguments bundle.
     */
    public static HomeRankingFragment newInstance() {
        HomeRankingFragment fragment = new HomeRankingFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("蜻蜓排行榜");
        hideToolBarLeftButton();
        // The pager gets its page adapter here, before initTabs hands the same pager to
        // QtNavigatorAdapter.
        initViewPager();
        initTabs();
    }

    private void initViewPager() {
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        RankChildPageAdapter rankChildPageAdapter = new RankChildPageAdapter(getChildFragmentManager());
        mDataBinding.viewPager.setAdapter(rankChildPageAdapter);

    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        QtNavigatorAdapter qtNavigatorAdapter = new QtNavigatorAdapter(mDataBinding.viewPager, 16, 16, Color.parseColor("#FD5353"), Color.parseColor("#999999"), 3, 16, Color.parseColor("#FD5353"), 2f);
        commonNavigator.setAdapter(qtNavigatorAdapter);
        mDataBinding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selection events to the indicator, so the
        // highlighted tab follows swipes.
        ViewPagerHelper.bind(mDataBinding.magicIndicator, mDataBinding.viewPager);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_rank_fragment;
    }
}
