/*
 * Shows a list of HomeRecommendInner rows and logs an analytics event each time a row is bound and
 * each time one is tapped. The adapter registers itself as its own click listener, so a tap hands
 * the item's url scheme to UrlSchemeUtil and then logs a click. Event names come from the category
 * id and title given to setCatagoryIdAndTitle. Id 0, id 1 and any other id each pick a different
 * name pattern, so that setter should run before rows are bound.
 */
package fm.qingting.customize.samsung.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.home.model.home.HomeRecommendInner;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;

public class HomeRecommendListAdapter extends QtQuickAdapter<HomeRecommendInner, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Picks the event name pattern. It stays at 0, the first branch, until setCatagoryIdAndTitle
     * runs.
     */
    private int mCatagoryId;
    /**
     * Inserted into event names; while unset, it appears in them as "null".
     */
    private String mTitle;

    public HomeRecommendListAdapter() {
        super(R.layout.qt_adapter_home_recommend_list);
        // Self-registration is what routes taps to onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, HomeRecommendInner item) {
        helper.bindData(19, item);
        // Every bind, rebinds after scrolling included, logs a view event whose value is the
        // 1-based adapter position, so index 2 logs "3". For id 0 and title "Hot" the name is
        // recommendtab_recommend_Hot_0_vs2.
        if (mCatagoryId == 0) {
            //推荐啊页
            UmEventUtil.onEvent(String.format("recommendtab_recommend_%s_vs2", mTitle + "_" + mCatagoryId), String.valueOf(helper.getAdapterPosition() + 1));
        } else if (mCatagoryId == 1) {
            UmEventUtil.onEvent(String.format("radiotab_channellist_%s_vs2", mTitle), String.valueOf(helper.getAdapterPosition() + 1));
        } else {
            // Other ids put the id before the title, so id 5 with title "News" gives
            // nativecategory_5_recommend_News_vs2.
            UmEventUtil.onEvent(String.format("nativecategory_%s_recommend_%s_vs2", mCatagoryId, mTitle), String.valueOf(helper.getAdapterPosition() + 1));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeRecommendInner homeRecommendInner = getItem(position);
        // Navigation is delegated to UrlSchemeUtil with the item's title, its scheme and the
        // tapped view; the click event is logged after it.
        UrlSchemeUtil.init().analysisPath(homeRecommendInner.getTitle(), homeRecommendInner.getUrl_scheme(), view);
        // Uses the same three branches as convert, with _click in place of _vs2.
        if (mCatagoryId == 0) {
            //推荐啊页
            UmEventUtil.onEvent(String.format("recommendtab_recommend_%s_click", mTitle + "_" + mCatagoryId), String.valueOf(position + 1));
        } else if (mCatagoryId == 1) {
            UmEventUtil.onEvent(String.format("radiotab_channellist_%s_click", mTitle), String.valueOf(position + 1));
        } else {
            UmEventUtil.onEvent(String.format("nativecategory_%s_recommend_%s_click", mCatagoryId, mTitle), String.valueOf(position + 1));
        }
    }

    /**
     * Only stores both values and triggers no rebind, so only events logged afterwards use them.
     */
    public void setCatagoryIdAndTitle(int catagoryId,String title){
        mCatagoryId = catagoryId;
        mTitle = title;
    }
}
