/*
 * Static helpers that start a GlideApp request bound to the target ImageView's context and load a
 * URL into it, varying the placeholder, error image and shape. loadFullScreen, loadBig and
 * loadSmall add nothing to the request. The rectangle helpers show the rectangle placeholder while
 * loading, and most also show it on failure. The medium and small round helpers crop to a circle
 * over the round placeholder. loadImage is separate: it loads without a view and reports the
 * outcome as an RxJava Completable.
 */
package fm.qingting.customize.samsung.base.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import fm.qingting.customize.samsung.base.R;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GlideUtils {

    public static final String temp = "http://img0.imgtn.bdimg.com/it/u=2847223552,3832031298&fm=26&gp=0.jpg";

    //全屏显示
    public static void loadFullScreen(String url, ImageView iv) {
        // Binding to the view's context ties the request to that screen's lifecycle; into(iv) also
        // cancels any earlier request on the same view.
        GlideApp.with(iv.getContext())
                .load(url)
                .into(iv);
    }

    //大图
    public static void loadBig(String url, ImageView iv) {
        GlideApp.with(iv.getContext())
                .load(url)
                .into(iv);
    }

    //中图
    public static void loadMedium(String url, ImageView iv) {
        // No error image is set, so a failed load leaves the placeholder showing.
        GlideApp.with(iv.getContext())
                .load(url)
                .placeholder(R.mipmap.qt_placeholder_retangle)
                .into(iv);
    }

    //小图
    public static void loadSmall(String url, ImageView iv) {
        GlideApp.with(iv.getContext())
                .load(url)
                .into(iv);
    }

    //大矩形
    public static void loadRetangleBig(String url, ImageView iv) {
        GlideApp.with(iv.getContext())
                .load(url)
                .placeholder(R.mipmap.qt_placeholder_retangle)
                .into(iv);
    }

    //中矩形
    public static void loadRetangleMedium(String url, ImageView iv) {
        GlideApp.with(iv.getContext())
                .load(url)
                .placeholder(R.mipmap.qt_placeholder_retangle)
                .error(R.mipmap.qt_placeholder_retangle)
                .into(iv);
    }

    public static void loadRetangleMedium(String url, ImageView iv, int radius) {
        // The radius is converted with DensityUtil.dp2px because RoundedCorners takes pixels.
        // apply() merges only this transform into the request, so the placeholder and error image
        // set just before are kept.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(radius)));
        GlideApp.with(iv.getContext())
                .load(url)
                .placeholder(R.mipmap.qt_placeholder_retangle)
                .error(R.mipmap.qt_placeholder_retangle)
                .apply(requestOptions)
                .into(iv);
    }

    //小矩形
    public static void loadRetangleSmall(String url, ImageView iv) {
        GlideApp.with(iv.getContext())
                .load(url)
                .placeholder(R.mipmap.qt_placeholder_retangle)
                .error(R.mipmap.qt_placeholder_retangle)
                .into(iv);
    }

    //大圆，只显示占位图
    public static void loadOvalBig(String url, ImageView iv) {
        GlideApp.with(iv.getContext())
                .load(R.mipmap.qt_placeholder_fast)
                .into(iv);
    }

    //中圆
    public static void loadOvalMedium(String url, ImageView iv) {

        // circleCrop applies to the loaded image only; the placeholder and error drawables are
        // shown as supplied, without the crop.
        GlideApp.with(iv.getContext())
                .load(url)
                .placeholder(R.mipmap.qt_placeholder_fast)
                .error(R.mipmap.qt_placeholder_fast)
                .circleCrop()
                .into(iv);
    }

    //小圆
    public static void loadOvalSmall(String url, ImageView iv) {
        GlideApp.with(iv.getContext())
                .load(url)
                .placeholder(R.mipmap.qt_placeholder_fast)
                .circleCrop()
                .into(iv);
    }

    public static Completable loadImage(Context context, String url) {
        // submit() starts the load as soon as this method runs, not on subscription. The blocking
        // wait on its future runs on the IO scheduler, and the outcome is delivered on the main
        // thread. toCompletable drops the loaded value. The Completable errors if the load fails
        // or the wait exceeds 2000 ms; for example, a server answering after 2.5 s yields a
        // timeout error.
        return Single.fromFuture(
                Glide.with(context)
                        .load(url)
                        .submit(), 2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toCompletable();
    }

}
