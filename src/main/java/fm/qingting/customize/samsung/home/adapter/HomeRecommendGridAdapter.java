/*
 * Binds the cells of one grid recommendation section and logs exposure and click events named
 * after that section. convert binds the item through the holder and then logs the cell's 1-based
 * position. onItemClick routes the tapped item through UrlSchemeUtil and logs the tap. mCatagoryId
 * and mTitle come from setCatagoryIdAndTitle, which the parent feed calls before attaching the
 * adapter. The id selects the recommendtab names when it is 0 and the nativecategory names
 * otherwise.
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

public class HomeRecommendGridAdapter extends QtQuickAdapter<HomeRecommendInner, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private int mCatagoryId;
    private String mTitle;

    public HomeRecommendGridAdapter() {
        super(R.layout.qt_adapter_home_recommend_grid);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder holder, HomeRecommendInner data) {
        holder.bindData(68, data);
        if (mCatagoryId == 0) {
            // For id 0, title Hot and the second cell, this logs recommendtab_recommend_Hot_0_vs2
            // with value "2". If no title was ever set, the name contains null.
            UmEventUtil.onEvent(String.format("recommendtab_recommend_%s_vs2", mTitle+"_"+mCatagoryId), String.valueOf(holder.getAdapterPosition()+1));
        } else {
            UmEventUtil.onEvent(String.format("nativecategory_%s_recommend_%s_vs2", mCatagoryId, mTitle), String.valueOf(holder.getAdapterPosition()+1));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeRecommendInner item = getItem(position);
        UrlSchemeUtil.init().analysisPath(item.getTitle(), item.getUrl_scheme(), view);

        if (mCatagoryId == 0) {
            // The click value is the 1-based position, so tapping the first cell logs "1".
            UmEventUtil.onEvent(String.format("recommendtab_recommend_%s_click", mTitle+"_"+mCatagoryId), String.valueOf(position+1));
        } else {
            UmEventUtil.onEvent(String.format("nativecategory_%s_recommend_%s_click", mCatagoryId, mTitle), String.valueOf(position+1));
        }
    }

    /**
     * Both values must be set before any cell binds, since convert reads them for every exposure
     * event.
     */
    public void setCatagoryIdAndTitle(int catagoryId, String title) {
        this.mCatagoryId = catagoryId;
        this.mTitle = title;
    }
}
