/*
 * Loads images by URL through Glide into views. One method shows a rounded-corner image with a
 * placeholder; the other two download a bitmap, blur it to the view's measured size, and set it as
 * the image or the background.
 */
package fm.qingting.customize.samsung.play.convert;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import fm.qingting.customize.samsung.base.utils.BlurUtils;
import fm.qingting.customize.samsung.base.utils.glide.GlideApp;
import fm.qingting.customize.samsung.play.R;

public class BindingConvertUtils {


    public static void setAlbumUrl(ImageView imageView, String url) {
        //圆角
        RequestOptions r = RequestOptions.bitmapTransform(new RoundedCorners(5));
        GlideApp.with(imageView.getContext())
                .load(url)
                .apply(r)
                .placeholder(R.mipmap.album_larger_placeholder_new)
                .error(R.mipmap.album_larger_placeholder_new)
                .into(imageView);
    }


    /**
     * 模糊处理
     */
    public static void blurImageUri(ImageView view, String url) {
        // A null or empty URL returns early and leaves the current image as it is.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        GlideApp.with(view.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap mutableBitmap = Bitmap.createBitmap(resource);
                // The target size is the view's measured width and height at the moment the bitmap
                // arrives, not at the time of the call.
                Bitmap bitmap = BlurUtils.blur(view.getContext(), mutableBitmap, view.getMeasuredWidth(),
                        view.getMeasuredHeight());
                view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
            }

        });
    }

    public static void blurImageUri(View view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Glide.with(view) ties the request to the lifecycle of the view's host, while the
        // ImageView overload uses the view's context.
        GlideApp.with(view).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap mutableBitmap = Bitmap.createBitmap(resource);
                Bitmap bitmap = BlurUtils.blur(view.getContext(), mutableBitmap, view.getMeasuredWidth(), view.getMeasuredHeight());
                // The result is set as the background, so this overload works for any View type.
                view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
            }
        });
    }
}
