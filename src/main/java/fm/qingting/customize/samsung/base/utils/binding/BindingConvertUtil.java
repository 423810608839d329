package fm.qingting.customize.samsung.base.utils.binding;

import android.widget.ImageView;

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
}
