package fm.qingting.customize.samsung.base.utils.binding;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import fm.qingting.customize.samsung.base.R;
import fm.qingting.customize.samsung.base.utils.glide.GlideApp;

/**
 * Image loaders the data-binding layouts call: album covers (small and medium thumbs) and round
 * avatars. A missing url keeps the placeholder.
 */
public class BindingConvertUtil {

    public static void setIVSmallNetUrl(ImageView imageView, String url) {
        load(imageView, url, R.mipmap.qt_placeholder_retangle, new RequestOptions());
    }

    public static void setIVMediumNetUrl(ImageView imageView, String url) {
        load(imageView, url, R.mipmap.qt_placeholder_retangle, new RequestOptions());
    }

    public static void setIVCircleNetUrl(ImageView imageView, String url) {
        load(imageView, url, R.mipmap.header_default, RequestOptions.circleCropTransform());
    }

    private static void load(ImageView imageView, String url, int placeholder, RequestOptions options) {
        GlideApp.with(imageView.getContext())
                .load(url)
                .apply(options)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
