/*
 * Renders circular shortcut icons with titles. It logs an exposure event each time a cell is bound
 * and a click event when one is tapped. mCatagoryId, which the caller sets through setCatagoryId
 * before the cells bind, chooses the event names. Id 0 uses the recommendtab names, and any other
 * id is formatted into a nativecategory name. A tap hands the item's title and scheme, with the
 * tapped view, to UrlSchemeUtil for routing.
 */
package fm.qingting.customize.samsung.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.base.utils.glide.GlideApp;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.home.model.home.HomeRecommendInner;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;

public class HomeFastAdapter extends QtQuickAdapter<HomeRecommendInner, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private int mCatagoryId;

    public HomeFastAdapter() {
        super(R.layout.qt_adapter_home_fast);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder holder, HomeRecommendInner item) {
        // Positions are reported 1-based, so the third cell logs "3". Because convert runs on
        // every bind, a cell scrolled back into view logs again.
        if (mCatagoryId == 0) {
            UmEventUtil.onEvent("recommendtab_icon_vs2", String.valueOf(holder.getAdapterPosition()+1));
        } else {
            // For category 12 the event name becomes nativecategory_12_icon_vs2.
            UmEventUtil.onEvent(String.format("nativecategory_%s_icon_vs2", mCatagoryId), String.valueOf(holder.getAdapterPosition()+1));
        }
        Context context = holder.itemView.getContext();
        ImageView view = holder.getView(R.id.iv_fast);
        // Glide shows the fast placeholder until img_url loads and crops the result to a circle.
        GlideApp.with(holder.itemView.getContext())
                .load(item.img_url)
                .placeholder(R.mipmap.qt_placeholder_fast)
                .circleCrop()
                .into(view);
        holder.setText(R.id.tv_fast_name, item.title);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Context context = view.getContext();
        HomeRecommendInner fast = getItem(position);
        // Routing happens before the click event is logged.
        UrlSchemeUtil.init().analysisPath(fast.getTitle(), fast.getUrl_scheme(), view);

        if (mCatagoryId == 0) {
            UmEventUtil.onEvent("recommendtab_icon_click", String.valueOf(position+1));
        } else {
            UmEventUtil.onEvent(String.format("nativecategory_%s_icon_click", mCatagoryId), String.valueOf(position+1));
        }
    }

    /**
     * Defaults to 0, so an adapter that never receives an id logs under the recommendtab names.
     */
    public void setCatagoryId(int catagoryId) {
        this.mCatagoryId = catagoryId;
    }
}
