package fm.qingting.customize.samsung.base.utils.glide;

import com.bumptech.glide.request.RequestOptions;

/** The app's request options type that GlideRequests stores (no extra options are declared). */
public final class GlideOptions extends RequestOptions {
}
