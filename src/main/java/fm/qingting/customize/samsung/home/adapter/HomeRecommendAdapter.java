/*
 * Builds a sectioned recommendation feed in which each HomeRecommendBean becomes one section laid
 * out by its item type: a banner carousel, a five-column icon grid, a three-column grid, a
 * vertical list or a two-column special grid. convert dispatches on the view type to a deal
 * method. Every non-banner section builds a nested RecyclerView with a fresh child adapter, fills
 * it from the section's items and passes down the current category id. mCatagoryId picks the
 * analytics event names throughout, and mFromRadio decides which child adapter list sections use.
 * Taps on a section's more header come back through onItemChildClick.
 */
package fm.qingting.customize.samsung.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.utils.DensityUtils;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.glide.GlideUtils;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.GridSpacingItemDecoration;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.home.model.home.HomeRecommendBean;
import fm.qingting.customize.samsung.home.model.home.HomeRecommendInner;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<HomeRecommendBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 0 selects the recommendtab event names, 1 selects the radiotab names in list sections and on
     * more taps, and any other id selects the nativecategory names.
     */
    private int mCatagoryId;
    /**
     * Only the two-argument constructor can set this, so the one-argument form always uses the
     * general list adapter.
     */
    private boolean mFromRadio = false;

    public HomeRecommendAdapter(List<HomeRecommendBean> datas) {
        super(datas);
        // Each type constant is tied to one layout here, and convert's switch uses the same
        // constants to choose how the row is filled.
        addItemType(HomeRecommendBean.TYPE_BANNER, R.layout.qt_adapter_home_banner);
        addItemType(HomeRecommendBean.TYPE_ICON_GRID, R.layout.qt_adapter_home_contain_fast);
        addItemType(HomeRecommendBean.TYPE_GRID, R.layout.qt_adapter_home_recommend);
        addItemType(HomeRecommendBean.TYPE_LIST, R.layout.qt_adapter_home_recommend_list_contain);
        addItemType(HomeRecommendBean.TYPE_SPECIAL, R.layout.qt_adapter_home_recommend_sepcial_contain);
        setOnItemChildClickListener(this);
    }

    public HomeRecommendAdapter(List<HomeRecommendBean> datas, boolean radio) {
        this(datas);
        mFromRadio = radio;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecommendBean item) {
        // A view type without a case below leaves the row as inflated, with nothing bound.
        switch (holder.getItemViewType()) {
            case HomeRecommendBean.TYPE_BANNER:
                dealBanner(holder, item);
                break;
            case HomeRecommendBean.TYPE_ICON_GRID:
                dealIconGrid(holder, item);
                break;
            case HomeRecommendBean.TYPE_GRID:
                dealGrid(holder, item);
                break;
            case HomeRecommendBean.TYPE_LIST:
                dealList(holder, item);
                break;
            case HomeRecommendBean.TYPE_SPECIAL:
                dealSpecial(holder, item);
                break;
        }
    }

    private void dealBanner(BaseViewHolder holder, HomeRecommendBean item) {
        BGABanner banner = holder.getView(R.id.banner_content);
        // Logs exposure for each page the banner lands on, reported 1-based, under the same
        // id-dependent naming as the rest of the feed.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mCatagoryId == 0) {
                    UmEventUtil.onEvent("recommendtab_banner_vs2", String.valueOf(position+1));
                } else {
                    UmEventUtil.onEvent(String.format("nativecategory_%s_banner_vs2", mCatagoryId), String.valueOf(position+1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The banner pages come from the section's items.
        banner.setData(item.items, new ArrayList<String>());
        // Page 1 is logged here with value 1 when there is at least one page; an empty items list
        // logs nothing.
        if (item.items.size() > 0) {
            if (mCatagoryId == 0) {
                UmEventUtil.onEvent("recommendtab_banner_vs2", String.valueOf(1));
            } else {
                UmEventUtil.onEvent(String.format("nativecategory_%s_banner_vs2", mCatagoryId), String.valueOf(1));
            }
        }
        // Each banner page is an ImageView filled from the page model's img_url through
        // GlideUtils.loadBig.
        banner.setAdapter(new BGABanner.Adapter<ImageView, HomeRecommendInner>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, HomeRecommendInner model, int position) {
                GlideUtils.loadBig(model.img_url, itemView);
            }
        });
        // A banner tap routes by the page's title and scheme and then logs the 1-based index of
        // the tapped page.
        banner.setDelegate(new BGABanner.Delegate<ImageView, HomeRecommendInner>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeRecommendInner model, int position) {
                UrlSchemeUtil.init().analysisPath(model.getTitle(), model.getUrl_scheme(), itemView);

                if (mCatagoryId == 0) {
                    UmEventUtil.onEvent("recommendtab_banner_click", String.valueOf(position+1));
                } else {
                    UmEventUtil.onEvent(String.format("nativecategory_%s_banner_click", mCatagoryId), String.valueOf(position+1));
                }
            }
        });
    }

    /**
     * A new HomeFastAdapter is created on every bind. The category id is given to it before the
     * data, so its exposure events carry the current id.
     */
    private void dealIconGrid(BaseViewHolder holder, HomeRecommendBean item) {
        Logger.e("recommend", "dealIconGrid", item);
        RecyclerView recyclerView = holder.getView(R.id.recycler_fast);
        // Five columns, so ten shortcut items fill two rows.
        GridLayoutManager manager = new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        HomeFastAdapter mAdapter = new HomeFastAdapter();
        mAdapter.setCatagoryId(mCatagoryId);
        mAdapter.setNewData(item.items);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds the two-column special section with 15dp spacing and hands the items to a fresh
     * HomeRecommendSpecialAdapter carrying the category id.
     */
    private void dealSpecial(BaseViewHolder holder, HomeRecommendBean item) {
        Logger.e("recommend", "dealSpecial", item);
        RecyclerView recyclerView = holder.getView(R.id.recycler_inner_recommend);
        int spanCount = 2;
        GridLayoutManager manager = new GridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false);
        // The holder's RecyclerView is reused across binds, and each addItemDecoration call adds
        // another decoration. The count check keeps the spacing from stacking up on rebinds.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, DensityUtils.dip2px(recyclerView.getContext(), 15), false));
        }
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        HomeRecommendSpecialAdapter mAdapter = new HomeRecommendSpecialAdapter();
        mAdapter.setCatagoryId(mCatagoryId);
        mAdapter.setNewData(item.items);
        recyclerView.setAdapter(mAdapter);
    }

    private void dealGrid(BaseViewHolder holder, HomeRecommendBean item) {
        Logger.e("recommend", "dealGrid", item);
        // Logs section exposure with value 0. At id 0, the metadata title and id are joined inside
        // the name, so a title Hot gives recommendtab_recommend_Hot_0_vs2. For id 12 it gives
        // nativecategory_12_recommend_Hot_vs2.
        if (mCatagoryId == 0) {
            UmEventUtil.onEvent(String.format("recommendtab_recommend_%s_vs2", item.getMetadataTitle()+"_"+mCatagoryId), String.valueOf(0));
        } else {
            UmEventUtil.onEvent(String.format("nativecategory_%s_recommend_%s_vs2", mCatagoryId, item.getMetadataTitle()), String.valueOf(0));
        }
        // Registers the more header for child clicks, which arrive in onItemChildClick with this
        // row's position.
        holder.addOnClickListener(R.id.ll_title_more);
        RelativeLayout titleLayout = holder.getView(R.id.rl_title_bg);
        RecyclerView recyclerView = holder.getView(R.id.recycler_inner_recommend);

        holder.setText(R.id.tv_title_name, item.title);
        // Three columns with 8dp spacing. As in dealSpecial, the decoration is added only when
        // none is present yet.
        int spanCount = 3;
        GridLayoutManager manager = new GridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, DensityUtils.dip2px(recyclerView.getContext(), 8), true));
        }
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        HomeRecommendGridAdapter mAdapter = new HomeRecommendGridAdapter();
        // The child grid receives the id and metadata title so that its per-cell events match this
        // section's event names.
        mAdapter.setCatagoryIdAndTitle(mCatagoryId, item.getMetadataTitle());
        mAdapter.setNewData(item.items);
        recyclerView.setAdapter(mAdapter);
    }

    private void dealList(BaseViewHolder holder, HomeRecommendBean item) {
        Logger.e("recommend", "dealList", item);
        // List sections add a third naming case: at id 1 the exposure event uses the radiotab
        // channellist name.
        if (mCatagoryId == 0) {
            UmEventUtil.onEvent(String.format("recommendtab_recommend_%s_vs2", item.getMetadataTitle()+"_"+mCatagoryId), String.valueOf(0));
        } else if (mCatagoryId == 1) {
            UmEventUtil.onEvent(String.format("radiotab_channellist_%s_vs2", item.getMetadataTitle()), String.valueOf(0));
        } else {
            UmEventUtil.onEvent(String.format("nativecategory_%s_recommend_%s_vs2", mCatagoryId, item.getMetadataTitle()), String.valueOf(0));
        }
        holder.addOnClickListener(R.id.ll_title_more);
        RelativeLayout rl_title_bg = holder.getView(R.id.rl_title_bg);
        RecyclerView recyclerView = holder.getView(R.id.recycler_inner_recommend);
        holder.setText(R.id.tv_title_name, item.title);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // mFromRadio chooses between the radio inner adapter and the general list adapter, and
        // both receive the id and metadata title. In the else branch the data is given before the
        // id and title. No row binds before both are set, because the adapter is attached to the
        // RecyclerView only afterwards.
        if (mFromRadio) {
            RecommendRadioInnerAdapter mAdapter = new RecommendRadioInnerAdapter();
            mAdapter.setCatagoryIdAndTitle(mCatagoryId, item.getMetadataTitle());
            mAdapter.setNewData(item.items);
            recyclerView.setAdapter(mAdapter);
        } else {
            HomeRecommendListAdapter mAdapter = new HomeRecommendListAdapter();
            mAdapter.setNewData(item.items);
            mAdapter.setCatagoryIdAndTitle(mCatagoryId, item.getMetadataTitle());
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.ll_title_more) {
            HomeRecommendBean inner = getItem(position);
            UrlSchemeUtil.init().analysisPath(inner.title, inner.url_scheme, view);

            if (mCatagoryId == 0) {
                UmEventUtil.onEvent(String.format("recommendtab_recommend_%s_click", inner.getMetadataTitle()), String.valueOf(0));
            } else if (mCatagoryId == 1) {
                UmEventUtil.onEvent(String.format("radiotab_channellist_%s_click", inner.getMetadataTitle()), String.valueOf(0));
            } else {
                UmEventUtil.onEvent(String.format("nativecategory_%s_recommend_%s_click", mCatagoryId, inner.getMetadataTitle()), String.valueOf(0));
            }
        }
    }

    /**
     * The id is passed to child adapters when each section binds, so changing it later affects
     * only sections bound afterwards.
     */
    public void setCatagoryId(int catagoryId) {
        this.mCatagoryId = catagoryId;
    }

}
