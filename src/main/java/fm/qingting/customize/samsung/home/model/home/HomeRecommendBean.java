/*
 * One section of the home recommendation feed: the server's type string picks the adapter layout
 * for the section, and items holds the entries drawn in it.
 */
package fm.qingting.customize.samsung.home.model.home;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeRecommendBean implements MultiItemEntity {



    /**
     * Type strings as the server sends them; getItemType matches them exactly and
     * case-sensitively.
     */
    public final static String STRING_GRID = "GridRecommend";
    public final static String STRING_LIST = "ListRecommend";
    public final static String STRING_SPECIAL = "TopicGrid";
    public final static String STRING_BANNER = "Banner";
    public final static String STRING_ICON_GRID = "IconGrid";
    public final static String STRING_RADIO_GRID = "RadioGrid";
    public final static String STRING_RADIO_CAT_GRID = "RadioCatGrid";


    /**
     * View type numbers that getItemType returns to the multi-item adapter.
     */
    public final static int TYPE_GRID = 0;
    public final static int TYPE_LIST = 1;
    public final static int TYPE_SPECIAL = 2;
    public final static int TYPE_BANNER = 3;
    public final static int TYPE_ICON_GRID = 4;
    public final static int TYPE_RADIO_GRID = 5;
    public final static int TYPE_RADIO_CAT_GRID = 6;

    public String type;
    public String title;
    public List<HomeRecommendInner> items;
    public String img_url;
    public Metadata metadata;
    public String url_scheme;

    public String getMetadataTitle() {
        // Returns "" instead of null when no metadata arrived, so callers can show it directly.
        if (metadata == null) {
            return "";
        }
        return metadata.title;
    }

    @Override
    public int getItemType() {
        // TextUtils.equals tolerates a null type; for example "ListRecommend" yields 1, while null
        // or any unmatched string falls through to -1.
        if (TextUtils.equals(type, STRING_BANNER)) {
            return TYPE_BANNER;
        }

        if (TextUtils.equals(type, STRING_ICON_GRID)) {
            return TYPE_ICON_GRID;
        }

        if (TextUtils.equals(type, STRING_SPECIAL)) {
            return TYPE_SPECIAL;
        }
        if (TextUtils.equals(type, STRING_LIST)) {
            return TYPE_LIST;
        }
        if (TextUtils.equals(type, STRING_GRID)) {
            return TYPE_GRID;
        }
        return -1;
    }
}
