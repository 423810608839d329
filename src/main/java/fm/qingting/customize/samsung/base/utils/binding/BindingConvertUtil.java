package fm.qingting.customize.samsung.base.utils.binding;

import android.widget.ImageView;

import fm.qingting.customize.samsung.base.utils.glide.GlideUtils;

/**
 * Image adapters the layouts' bindings call: cover urls at small, medium and circular sizes.
 */
public class BindingConvertUtil {

    public static void setIVSmallNetUrl(ImageView iv, String url) {
        GlideUtils.loadRetangleSmall(url, iv);
    }

    public static void setIVMediumNetUrl(ImageView iv, String url) {
        GlideUtils.loadRetangleMedium(url, iv);
    }

    /** Medium cover with 5 dp rounded corners. */
    public static void setIVMediumNetUrl_5(ImageView iv, String url) {
        GlideUtils.loadRetangleMedium(url, iv, 5);
    }

    public static void setIVCircleNetUrl(ImageView iv, String url) {
        GlideUtils.loadOvalSmall(url, iv);
    }
}
