/*
 * Shows category entries as a grid of cells, each with a bundled icon chosen by category id, and
 * turns a tap into in-app navigation plus an analytics event. convert first hands the item to the
 * holder's data binding and then sets the cell image from getResId. onItemClick builds a scheme
 * path ending in the tapped category's id and passes it, with the tapped view, to UrlSchemeUtil.
 * It then logs the category name. The adapter registers itself as its own item click listener in
 * the constructor, so callers do not need to wire clicks.
 */
package fm.qingting.customize.samsung.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.home.model.catagory.HomeCatagoty;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;

public class HomeCatagory3Adapter extends QtQuickAdapter<HomeCatagoty, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public HomeCatagory3Adapter() {
        super(R.layout.qt_home_catagory_grid);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder holder, HomeCatagoty item) {
        // The icon is set after this binding call, so the local drawable replaces anything the
        // binding may have put into iv_image.
        holder.bindData(66, item);
        ImageView img = holder.getView(R.id.iv_image);
        // The lookup runs twice with the same id, once for the test and once for the value
        // applied.
        if (getResId(item.getId()) != -1) {
            img.setImageResource(getResId(item.getId()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The path is the fixed scheme prefix followed by the id, so a category with id 5 produces
        // a path ending in mainTab/5.
        String url_scheme = "sdkqingtingfm://sdk.qingting.fm/mainTab/"+getItem(position).getId();
        UrlSchemeUtil.init().analysisPath(url_scheme, view);

        // The event name is fixed for every cell, and only the category name passed as the value
        // tells taps apart.
        UmEventUtil.onEvent("allcategory_icon_click", getItem(position).getName());
    }

    /**
     * Maps a category id to a bundled icon. Ids 0 to 28, 32 to 37 and 39 each have their own
     * drawable. Ids 29, 30 and 31 share icon_catagory_31. Any other id, for example 38, a negative
     * id or 100, takes icon_catagory_100.
     */
    private int getResId(int id) {
        int resId;
        switch (id) {
            case 0:
                resId = R.mipmap.icon_catagory_0;
                break;
            case 1:
                resId = R.mipmap.icon_catagory_1;
                break;
            case 2:
                resId = R.mipmap.icon_catagory_2;
                break;
            case 3:
                resId = R.mipmap.icon_catagory_3;
                break;
            case 4:
                resId = R.mipmap.icon_catagory_4;
                break;
            case 5:
                resId = R.mipmap.icon_catagory_5;
                break;
            case 6:
                resId = R.mipmap.icon_catagory_6;
                break;
            case 7:
                resId = R.mipmap.icon_catagory_7;
                break;
            case 8:
                resId = R.mipmap.icon_catagory_8;
                break;
            case 9:
                resId = R.mipmap.icon_catagory_9;
                break;
            case 10:
                resId = R.mipmap.icon_catagory_10;
                break;
            case 11:
                resId = R.mipmap.icon_catagory_11;
                break;
            case 12:
                resId = R.mipmap.icon_catagory_12;
                break;
            case 13:
                resId = R.mipmap.icon_catagory_13;
                break;
            case 14:
                resId = R.mipmap.icon_catagory_14;
                break;
            case 15:
                resId = R.mipmap.icon_catagory_15;
                break;
            case 16:
                resId = R.mipmap.icon_catagory_16;
                break;
            case 17:
                resId = R.mipmap.icon_catagory_17;
                break;
            case 18:
                resId = R.mipmap.icon_catagory_18;
                break;
            case 19:
                resId = R.mipmap.icon_catagory_19;
                break;
            case 20:
                resId = R.mipmap.icon_catagory_20;
                break;
            case 21:
                resId = R.mipmap.icon_catagory_21;
                break;
            case 22:
                resId = R.mipmap.icon_catagory_22;
                break;
            case 23:
                resId = R.mipmap.icon_catagory_23;
                break;
            case 24:
                resId = R.mipmap.icon_catagory_24;
                break;
            case 25:
                resId = R.mipmap.icon_catagory_25;
                break;
            case 26:
                resId = R.mipmap.icon_catagory_26;
                break;
            case 27:
                resId = R.mipmap.icon_catagory_27;
                break;
            case 28:
                resId = R.mipmap.icon_catagory_28;
                break;
            // Ids 29 and 30 fall through to the case for 31, so all three show the same icon.
            case 29:
            case 30:
            case 31:
                resId = R.mipmap.icon_catagory_31;
                break;
            case 32:
                resId = R.mipmap.icon_catagory_32;
                break;
            case 33:
                resId = R.mipmap.icon_catagory_33;
                break;
            case 34:
                resId = R.mipmap.icon_catagory_34;
                break;
            case 35:
                resId = R.mipmap.icon_catagory_35;
                break;
            case 36:
                resId = R.mipmap.icon_catagory_36;
                break;
            case 37:
                resId = R.mipmap.icon_catagory_37;
                break;
            case 39:
                resId = R.mipmap.icon_catagory_39;
                break;
            // Ids with no case of their own, including 38, end here rather than failing.
            default:
                resId = R.mipmap.icon_catagory_100;
                break;
        }
        return resId;
    }
}
