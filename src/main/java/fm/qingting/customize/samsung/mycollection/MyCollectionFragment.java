/*
 * Hosts the favourites screen: it sets the page title, gives a ViewPager a child-fragment adapter
 * and joins a MagicIndicator tab strip to it. initView builds the pager before the tabs because
 * the tab adapter receives the already configured ViewPager.
 */
package fm.qingting.customize.samsung.mycollection;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.widget.indicator.QtNavigatorAdapter;
import fm.qingting.customize.samsung.databinding.FragmentMyCollectionBinding;
import fm.qingting.customize.samsung.mycollection.adapter.MyCollectionChildPageAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyCollectionFragment extends BaseDataBindingFragment<FragmentMyCollectionBinding> {

    /**
     * The arguments bundle is empty; it is set so that getArguments() returns a bundle, not null.
     */
    public static MyCollectionFragment newInstance() {
        Bundle bundle = new Bundle();
        MyCollectionFragment myCollectionFragment = new MyCollectionFragment();
        myCollectionFragment.setArguments(bundle);
        return myCollectionFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collection;
    }

    @Override
    public void initLoadView(@Nullable Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        setTitle("收藏");
        initView();
    }

    private void initView() {
        initViewPager();
        initTabs();
    }

    private void initViewPager() {
        // getChildFragmentManager ties the page fragments to this fragment's lifecycle, so they
        // are kept and restored with it rather than with the activity.
        MyCollectionChildPageAdapter pageAdapter = new MyCollectionChildPageAdapter(getChildFragmentManager());
        mDataBinding.viewPager.setAdapter(pageAdapter);
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        QtNavigatorAdapter qtNavigatorAdapter = new QtNavigatorAdapter(mDataBinding.viewPager
                , 16, 16
                , Color.parseColor("#FD5353"), Color.parseColor("#999999")
                , 3, 16, Color.parseColor("#FD5353"), 2);
        commonNavigator.setAdapter(qtNavigatorAdapter);
        mDataBinding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selection events to the indicator, so the
        // highlighted tab follows swipes.
        ViewPagerHelper.bind(mDataBinding.magicIndicator, mDataBinding.viewPager);
    }
}
