/*
 * Lists HomeRecommendInner items in the live layout, binding each through the view holder. It logs
 * a view event per bind and a click event per tap. A tap hands the item's title and url scheme to
 * UrlSchemeUtil. Both event names use only the title set through setCatagoryIdAndTitle, whatever
 * the category id.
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

public class RecommendRadioInnerAdapter extends QtQuickAdapter<HomeRecommendInner, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private int mCatagoryId;
    private String mTitle;

    public RecommendRadioInnerAdapter() {
        super(R.layout.qt_adapter_recommend_live);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, HomeRecommendInner item) {
        helper.bindData(34, item);
        // The value is the 1-based position, so title "Live" at index 0 logs
        // radiotab_channellist_Live_vs2 with "1". Until the setter runs, the title part is "null".
        UmEventUtil.onEvent(String.format("radiotab_channellist_%s_vs2", mTitle), String.valueOf(helper.getAdapterPosition() + 1));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeRecommendInner homeRecommendInner = getItem(position);
        UrlSchemeUtil.init().analysisPath(homeRecommendInner.getTitle(), homeRecommendInner.getUrl_scheme(), view);
        // Logged after navigation is handed off, with the tapped position plus one.
        UmEventUtil.onEvent(String.format("radiotab_channellist_%s_click", mTitle), String.valueOf(position + 1));
    }

    public void setCatagoryIdAndTitle(int catagoryId, String title) {
        mCatagoryId = catagoryId;
        mTitle = title;
    }
}
