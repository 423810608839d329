/*
 * Book or program record parsed from the API that also serves as a multi-type list item and a
 * data-binding source. getItemType maps the type string to one of three view-type constants. The
 * other getters turn raw fields into display text: thumbnail strings guarded against a missing
 * thumbs object, a price label taken from the first purchase item, and formatted update time and
 * duration.
 */
package fm.qingting.customize.samsung.base.model.book;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import fm.qingting.customize.samsung.base.utils.TimeFormatUtils;

import java.util.List;

public class BookDetail extends BaseObservable implements MultiItemEntity {
    public static final String STRING_CHANNEL = "channel_ondemand";
    public static final String STRING_PROGRAM = "program_ondemand";
    public static final String STRING_LIVE = "channel_live";
    public static final int TYPE_CHANNEL = 0;
    public static final int TYPE_PROGRAM = 1;
    public static final int TYPE_LIVE = 2;
    public int id;
    public String description;
    public boolean audio_accessible;
    public String thumb;
    public BookThumb thumbs;
    public String title;
    public String channel_title;
    public int channel_id;
    public int popularity;
    public String playcount;
    public int program_count;
    public List<FreeVips> free_vips;
    public List<PurchaseItem> purchase_items;
    public List<Podcasters> podcasters;
    public String purchase_item_summar;
    public int is_finished;
    public boolean is_free;
    public String type;
    public int star;
    public int duration;
    public String update_time;

    /**
     * Unknown or null type strings return -1, which matches none of the TYPE_ constants; null
     * never equals any of the three constants.
     */
    @Override
    public int getItemType() {
        if (TextUtils.equals(type, STRING_CHANNEL)) {
            return TYPE_CHANNEL;
        } else if (TextUtils.equals(type, STRING_PROGRAM)) {
            return TYPE_PROGRAM;
        } else if (TextUtils.equals(type, STRING_LIVE)) {
            return TYPE_LIVE;
        }
        return -1;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }


    public BookThumb getThumbs() {
        return thumbs;
    }

    /**
     * Gives an empty string when thumbs is absent; a present thumbs object can still yield a null
     * large_thumb.
     */
    public String getLargeThumbs() {
        if (thumbs == null) return "";
        return thumbs.large_thumb;
    }

    public String getSmallThumbs() {
        if (thumbs == null) return "";
        return thumbs.small_thumb;
    }

    public int getId() {
        return id;
    }

    public String getPlaycount() {
        return playcount;
    }

    public int getProgram_count() {
        return program_count;
    }

    public List<PurchaseItem> getPurchase_items() {
        return purchase_items;
    }

    public List<Podcasters> getPodcasters() {
        return podcasters;
    }

    public int getIs_finished() {
        return is_finished;
    }

    public boolean isIs_free() {
        return is_free;
    }

    /**
     * Free books and books without purchase items show no price. Only the first purchase item
     * counts: a per-episode item with promotional_price 0.5 gives "0.5元/集", a whole-channel item
     * gives "0.5元", and any other item type gives an empty string.
     */
    public String getBookPrice() {
        if (is_free) return "";
        if (purchase_items == null || purchase_items.size() == 0) {
            return "";
        }
        PurchaseItem items = purchase_items.get(0);
        if (TextUtils.equals(items.getItem_type(), "channel_programs")) {
            return items.getDiscountPrice() + "元/集";
        } else if (TextUtils.equals(items.getItem_type(), "channel")) {
            return items.getDiscountPrice() + "元";
        }
        return "";
    }


    public String getUpdate_time() {
        return update_time;
    }

    public String getFormatUpdateTime() {
        return TimeFormatUtils.formatMillis(update_time, 0);
    }

    /**
     * The raw int duration is handed to the shared formatter together with 0.
     */
    public String getFormatDuration() {
        return TimeFormatUtils.formatDuration(duration, 0);

    }
}
