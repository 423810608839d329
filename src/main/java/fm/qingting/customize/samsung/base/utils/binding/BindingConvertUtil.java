package fm.qingting.customize.samsung.base.utils.binding;

import android.widget.ImageView;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.utils.glide.GlideUtils;

/**
 * Image adapters of the data-binding layouts: the list images load through GlideUtils in the size
 * the name gives.
 */
public class BindingConvertUtil {

    public static void setIVSmallNetUrl(ImageView view, String url) {
        GlideUtils.loadRetangleSmall(url, view);
    }

    public static void setIVMediumNetUrl(ImageView view, String url) {
        GlideUtils.loadRetangleMedium(url, view);
    }

    /** Medium image with 5dp round corners. */
    public static void setIVMediumNetUrl_5(ImageView view, String url) {
        GlideUtils.loadRetangleMedium(url, view, 5);
    }

    public static void setIVCircleNetUrl(ImageView view, String url) {
        GlideUtils.loadOvalMedium(url, view);
    }

    /** The medal of the first three places of a ranking (position 0 to 2); later places show none. */
    public static void setRankSerialNumber(ImageView view, int position) {
        int[] medals = {R.drawable.ic_rank_no1, R.drawable.ic_rank_no2, R.drawable.ic_rank_no3};
        if (position >= 0 && position < medals.length) {
            view.setImageResource(medals[position]);
        } else {
            view.setImageDrawable(null);
        }
    }
}
