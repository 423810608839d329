package fm.qingting.customize.samsung.base.utils.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

// Lets Glide generate the GlideApp API.
@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
