/*
 * Base binding type for the mini player bar: it holds the progress ring and two image views that
 * the subclass passes to its constructor, and it declares no variables, so it binds no data
 * itself.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.view_minibar_main_play.
 */
public abstract class ViewMinibarMainPlayBinding extends ViewDataBinding {
    @NonNull
    public final fm.qingting.customize.samsung.base.ui.widget.progress.DonutProgress donutMiniProgress;
    @NonNull
    public final android.widget.ImageView ivMiniAblum;
    @NonNull
    public final android.widget.ImageView ivMiniStatus;

    /**
     * The views come in the order progress ring, album image, status image; the subclass takes
     * them from slots 2, 1 and 3.
     */
    protected ViewMinibarMainPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , fm.qingting.customize.samsung.base.ui.widget.progress.DonutProgress donutMiniProgress
            , android.widget.ImageView ivMiniAblum
            , android.widget.ImageView ivMiniStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donutMiniProgress = donutMiniProgress;
        this.ivMiniAblum = ivMiniAblum;
        this.ivMiniStatus = ivMiniStatus;
    }
}
