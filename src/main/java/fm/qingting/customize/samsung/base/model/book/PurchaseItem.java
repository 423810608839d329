/*
 * One purchasable offer for a book, with its type and two prices. The getters turn these into
 * display text for the buy type, the discounted price and the original price.
 */
package fm.qingting.customize.samsung.base.model.book;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

public class PurchaseItem extends BaseObservable {
    public String item_id;
    /**
     * item_type为channel_programs 单集购买
     */
    public String item_type;
    public float price;
    public float promotional_price;

    public String getItem_id() {
        return item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    /**
     * True only for per-episode purchase ("channel_programs"); any other or null type gives false.
     */
    public boolean isBuyByPrograms() {
        return TextUtils.equals("channel_programs", item_type);
    }

    public String getItemBuyType() {
        if (TextUtils.equals("channel_programs", item_type)) {
            return "单集";
        } else if (TextUtils.equals("channel_programs", item_type)) {

        }
        return "全本";

    }

    /**
     * Float concatenation keeps the decimal, so 5f becomes "5.0".
     */
    public String getDiscountPrice() {
        return promotional_price + "";
    }

    /**
     * Empty when the two prices are equal; otherwise, for example, price 9.9 gives "原价¥9.9".
     */
    public String getPrice() {
        if (promotional_price == price) return "";
        return "原价" + "¥" + "" + price;
    }

}
