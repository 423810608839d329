/*
 * Shows topic cards, each loading its image through Glide and opening its url scheme when tapped.
 * The second card (index 1) can be taken over by a local FM entry. When AppConfigKt.enableLocalFM
 * is on and isLocalFmExist reports it present, convert shows a local drawable there and
 * onItemClick starts local FM instead of the item's scheme. Both methods log a view or click event
 * named after the category id set through setCatagoryId.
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
import fm.qingting.customize.samsung.base.utils.glide.GlideUtils;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.home.model.home.HomeRecommendInner;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;
import fm.qingting.open.AppConfigKt;

public class HomeRecommendSpecialAdapter extends QtQuickAdapter<HomeRecommendInner, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * 0 selects the recommend-tab event names; any other id is inserted into the category event
     * name.
     */
    private int mCatagoryId;

    public HomeRecommendSpecialAdapter() {
        super(R.layout.qt_adapter_home_recommend_special);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, HomeRecommendInner item) {
        Context context = helper.itemView.getContext();
        ImageView iv = helper.getView(R.id.iv);
        // The item's image is always requested first. In the local FM slot, the second Glide load
        // into the same view below supersedes it.
        GlideUtils.loadRetangleMedium(item.img_url, iv);
        // The local FM entry needs index 1, the config flag and the presence check all to hold;
        // otherwise the card shows its own item.
        if (helper.getAdapterPosition() == 1 && AppConfigKt.enableLocalFM && AppConfigKt.isLocalFmExist(context)) {
            GlideApp.with(context)
                    .load(R.drawable.img_local_fm)
                    .placeholder(R.mipmap.qt_placeholder_retangle)
                    .error(R.mipmap.qt_placeholder_retangle)
                    .into(iv);
        }
        // Logs the 1-based position on each bind, so index 1 logs "2". For id 7 the name is
        // nativecategory_7_topic_vs2.
        if (mCatagoryId == 0) {
            //推荐啊页
            UmEventUtil.onEvent("recommendtab_topic_vs2", String.valueOf(helper.getAdapterPosition() + 1));
        } else {
            UmEventUtil.onEvent(String.format("nativecategory_%s_topic_vs2", mCatagoryId), String.valueOf(helper.getAdapterPosition() + 1));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Context context = view.getContext();
        // This check must match the one in convert so the tapped card opens what it displays.
        if (position == 1 && AppConfigKt.enableLocalFM && AppConfigKt.isLocalFmExist(context)) {
            AppConfigKt.startLocalFM(context);
        } else {
            HomeRecommendInner homeRecommendInner = getItem(position);
            UrlSchemeUtil.init().analysisPath(homeRecommendInner.getTitle(), homeRecommendInner.getUrl_scheme(), view);
        }
        // The click event is logged in both branches, after the action.
        if (mCatagoryId == 0) {
            //推荐啊页
            UmEventUtil.onEvent("recommendtab_topic_click", String.valueOf(position + 1));
        } else {
            UmEventUtil.onEvent(String.format("nativecategory_%s_topic_click", mCatagoryId), String.valueOf(position + 1));
        }

    }

    /**
     * Triggers no rebind, so only events logged after the call use the new id.
     */
    public void setCatagoryId(int catagoryId) {
        mCatagoryId = catagoryId;
    }
}
