/*
 * Shows a pager of child ranking pages under a fixed title, with a tab strip above it. It is built
 * the same way as HomeRankingFragment's pager, but RankCatagoryChildPageAdapter supplies the
 * pages. newInstance stores an integer flag in the arguments. Setup runs from onViewCreated rather
 * than initLoadView: the title is set, the pager gets its adapter, and then the tab navigator is
 * attached and bound to the pager.
 */
package fm.qingting.customize.samsung.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.widget.indicator.QtNavigatorAdapter;
import fm.qingting.customize.samsung.databinding.FragmentRankCatagoryListBinding;
import fm.qingting.customize.samsung.rank.adapter.RankCatagoryChildPageAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RankCatagoryListFragment extends BaseDataBindingFragment<FragmentRankCatagoryListBinding> {
    private static final String ARG_PARAM = "flag";

    /**
     * The flag goes into the arguments bundle under "flag", and fragment arguments are kept when
     * the system recreates the fragment.
     */
    public static RankCatagoryListFragment newInstance(int flag) {
        RankCatagoryListFragment fragment = new RankCatagoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM, flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("畅销榜");
        // Pager first, then tabs: the pager already holds its page adapter when QtNavigatorAdapter
        // receives it.
        initViewPager();
        initTabs();
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs evenly over the indicator's width. The sizes and colours
        // match HomeRankingFragment's tab strip.
        commonNavigator.setAdjustMode(true);
        QtNavigatorAdapter qtNavigatorAdapter = new QtNavigatorAdapter(mDataBinding.viewPager, 16, 16, Color.parseColor("#FD5353"), Color.parseColor("#999999"), 3, 16, Color.parseColor("#FD5353"), 2f);
        commonNavigator.setAdapter(qtNavigatorAdapter);
        mDataBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mDataBinding.magicIndicator, mDataBinding.viewPager);
    }

    private void initViewPager() {
        RankCatagoryChildPageAdapter rankChildPageAdapter = new RankCatagoryChildPageAdapter(getChildFragmentManager());
        mDataBinding.viewPager.setAdapter(rankChildPageAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_catagory_list;
    }
}
