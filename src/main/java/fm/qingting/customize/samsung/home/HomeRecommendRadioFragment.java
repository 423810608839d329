/*
 * Builds the radio tab for one category id inside a pull-to-refresh layout: a banner, three region
 * shortcuts, a five-column grid of radio categories and a vertical list of recommendation
 * sections. Each refresh, including the automatic one started in initLoadView, sends two requests.
 * The hot-page response is split: the banner-type section feeds the banner, and the other
 * non-empty sections are collected in mRecommendDatas for the list. The live-category response
 * supplies the regions and the grid content. Both adapters are created on the first result and
 * after that only have their data replaced.
 */
package fm.qingting.customize.samsung.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fm.qingting.customize.samsung.AppNavUtil;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.utils.glide.GlideUtils;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.databinding.HomeRecommendRadioFragmentBinding;
import fm.qingting.customize.samsung.home.adapter.HomeRecommendAdapter;
import fm.qingting.customize.samsung.home.adapter.HomeRecommendRadioListAdapter;
import fm.qingting.customize.samsung.home.model.home.HomeRecommed;
import fm.qingting.customize.samsung.home.model.home.HomeRecommendBean;
import fm.qingting.customize.samsung.home.model.home.HomeRecommendInner;
import fm.qingting.customize.samsung.home.model.home.RadioCatagory;
import fm.qingting.customize.samsung.home.model.home.RadioCatagoryBean;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendRadioFragment extends BaseDataBindingFragment<HomeRecommendRadioFragmentBinding> {
    private int catagoryId;
    private HomeRecommendAdapter recommendAdapter;

    /**
     * The filtered section list. It is cleared and refilled on each successful hot-page response,
     * and it is also the list the adapter was built over.
     */
    private List<HomeRecommendBean> mRecommendDatas = new ArrayList<>();
    private HomeRecommendRadioListAdapter radioAdapter;

    public static HomeRecommendRadioFragment newInstance(int catagoryId) {
        HomeRecommendRadioFragment fragment = new HomeRecommendRadioFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("catagoryId", catagoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tracking starts under a fixed RadioTab name whatever the category id is, and onDestroy
        // ends the same name.
        UmEventUtil.onFragmentPageStart("RadioTab");

        if (getArguments() != null) {
            catagoryId = getArguments().getInt("catagoryId");
        }
    }

    @Override
    public void initLoadView(@Nullable Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);

        setToolbarTranslucent();

        initRefresh();
    }

    private void initRefresh() {
        mDataBinding.refreshLayout.setEnableLoadMore(false);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requectRecommend();
                requestChannnelLivesCatagory();
            }
        });

        // Starts the first load through the refresh listener, so both requests run at once.
        mDataBinding.refreshLayout.autoRefresh();
    }

    private void initRadioRecyclerView(List<RadioCatagory> data) {
        if (radioAdapter == null) {
            // The grid has 5 columns, so 12 categories fill two full rows and two cells of a third
            // row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false);
            mDataBinding.recyclerContent.setLayoutManager(layoutManager);

            radioAdapter = new HomeRecommendRadioListAdapter();
            radioAdapter.setNewData(data);
            mDataBinding.recyclerContent.setAdapter(radioAdapter);
        } else {
            radioAdapter.setNewData(data);
        }
    }

    private void initRegions(List<RadioCatagory> regions) {
        // Needs at least three regions because exactly three fixed text views are filled. With
        // fewer, the views are left untouched, and any regions past the third are ignored.
        if (regions == null || regions.size() < 3) {
            return;
        }

        mDataBinding.tvRegion00.setText(regions.get(0).getTitle());
        mDataBinding.tvRegion01.setText(regions.get(1).getTitle());
        mDataBinding.tvRegion02.setText(regions.get(2).getTitle());
        // Logs one view event for each shown region title.
        UmEventUtil.onEvent("radiotab_icon_vs2", regions.get(0).getTitle());
        UmEventUtil.onEvent("radiotab_icon_vs2", regions.get(1).getTitle());
        UmEventUtil.onEvent("radiotab_icon_vs2", regions.get(2).getTitle());

        // Each shortcut opens the radio list for its region's title and id, then logs the click
        // under the same title.
        mDataBinding.tvRegion00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavUtil.actionToRadioList(AppNavUtil.getNavController(v), regions.get(0).getTitle(),
                        String.valueOf(regions.get(0).getId()));
                UmEventUtil.onEvent("radiotab_icon_click", regions.get(0).getTitle());
            }
        });
        mDataBinding.tvRegion01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavUtil.actionToRadioList(AppNavUtil.getNavController(v), regions.get(1).getTitle(),
                        String.valueOf(regions.get(1).getId()));
                UmEventUtil.onEvent("radiotab_icon_click", regions.get(1).getTitle());
            }
        });
        mDataBinding.tvRegion02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavUtil.actionToRadioList(AppNavUtil.getNavController(v), regions.get(2).getTitle(),
                        String.valueOf(regions.get(2).getId()));
                UmEventUtil.onEvent("radiotab_icon_click", regions.get(2).getTitle());
            }
        });

    }

    /**
     * Same create-once, then replace-data pattern as the grid, but it targets recyclerHot and
     * builds the adapter with an extra true argument.
     */
    private void initRecommendRecyclerView(List<HomeRecommendBean> data) {
        if (recommendAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mDataBinding.recyclerHot.setLayoutManager(layoutManager);
            mDataBinding.recyclerHot.setHasFixedSize(false);

            recommendAdapter = new HomeRecommendAdapter(mRecommendDatas, true);
            recommendAdapter.setCatagoryId(catagoryId);
            recommendAdapter.setNewData(data);
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.qt_quick_adapter_loadmore_view, null);
            recommendAdapter.addFooterView(footerView);
            mDataBinding.recyclerHot.setAdapter(recommendAdapter);
        } else {
            recommendAdapter.setNewData(data);
        }
    }

    private void dealBanner(List<HomeRecommendInner> list) {
        // Banner view events use 1-based positions, so page index 0 is logged as 1.
        mDataBinding.bannerContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                UmEventUtil.onEvent("radiotab_banner_vs2", String.valueOf(position+1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The second list is empty, so the model list alone supplies the pages.
        mDataBinding.bannerContent.setData(list, new ArrayList<>());
        mDataBinding.bannerContent.setAdapter(new BGABanner.Adapter<ImageView, HomeRecommendInner>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, HomeRecommendInner model, int position) {
                // Each page image is loaded from its model's img_url.
                GlideUtils.loadBig(model.img_url, itemView);
            }
        });
        mDataBinding.bannerContent.setDelegate(new BGABanner.Delegate<ImageView, HomeRecommendInner>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeRecommendInner model, int position) {
                // A tapped page hands its title and url_scheme to UrlSchemeUtil, which resolves
                // the target from the scheme.
                UrlSchemeUtil.init().analysisPath(model.getTitle(), model.getUrl_scheme(), itemView);
                UmEventUtil.onEvent("radiotab_banner_click", String.valueOf(position+1));
            }
        });

        // Logs a view of the first page, as position 1, only when the banner has at least one
        // item.
        if (list.size() > 0) {
            UmEventUtil.onEvent("radiotab_banner_vs2", String.valueOf(1));
        }
    }

    private void requectRecommend() {
        MainRequest.requestHotpage(catagoryId, getNetWorkTag(), new BaseHttpRequestResult<HomeRecommed>() {
            @Override
            public void onSuccess(HomeRecommed recommed) {
                // A null response or null data leaves both the list and the banner as they were,
                // but the refresh still ends below.
                if (recommed != null && recommed.data != null) {
                    // Cleared first, so repeated refreshes do not append duplicate sections.
                    mRecommendDatas.clear();
                    for (int i = 0; i < recommed.data.size(); i++) {
                        HomeRecommendBean homeRecommendBean = recommed.data.get(i);
                        // Sections with null or empty items are dropped entirely, whatever their
                        // type.
                        if (homeRecommendBean.items != null && homeRecommendBean.items.size() > 0) {
                            // item type 3 is shown in the banner instead of the list
                            if (homeRecommendBean.getItemType() == HomeRecommendBean.TYPE_BANNER) {
                                // Each banner-type section resets the banner's data, so if more
                                // than one arrives, the last one is the one shown.
                                dealBanner(homeRecommendBean.items);
                            } else {
                                mRecommendDatas.add(homeRecommendBean);

                            }
                        }
                    }
                    // Passes the adapter's own backing list back in as the new data.
                    initRecommendRecyclerView(mRecommendDatas);
                }

                // Ends the refresh indicator whether or not the response carried any data.
                mDataBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String errorCode, HomeRecommed recommed) {
                super.onFail(errorCode, recommed);

                // A failed response also ends the refresh indicator.
                mDataBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(String errorCode, HomeRecommed recommed) {
                super.onFailure(errorCode, recommed);
            }
        });
    }

    private void requestChannnelLivesCatagory() {
        // This request does not depend on the category; only the network tag is sent.
        MainRequest.requestChannnelLivesCatagory(getNetWorkTag(), new BaseHttpRequestResult<RadioCatagoryBean>() {
            @Override
            public void onSuccess(RadioCatagoryBean recommed) {
                if (recommed != null && recommed.data != null) {
                    List<RadioCatagory> content = recommed.data.content;
                    List<RadioCatagory> regions = recommed.data.regions;
                    // Regions and grid update independently: a region list with fewer than three
                    // items is skipped, but the grid still receives the content.
                    initRegions(regions);
                    initRadioRecyclerView(content);
                }
            }

            @Override
            public void onFail(String errorCode, RadioCatagoryBean recommed) {
                super.onFail(errorCode, recommed);

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        UmEventUtil.onFragmentPageEnd("RadioTab");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_recommend_radio_fragment;
    }

}
