/*
 * Gives typed, final references to the eleven id-bearing views of the view_program layout, so
 * callers reach them without looking views up. An instance comes from inflate, which builds the
 * layout, or from bind, which wraps a view already built from it. Both go through the data binding
 * library with its default component, and the library then builds the concrete binding, which
 * passes the views it found into the protected constructor. Each field is assigned once there and
 * stays fixed for the life of the binding.
 */
package fm.qingting.customize.samsung.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.common.R;

/** Binding of view_program: the views with ids. */
public abstract class ViewProgramBinding extends ViewDataBinding {
    /**
     * Each of these fields is filled from the constructor argument of the same name, in parameter
     * order.
     */
    @NonNull
    public final android.view.View linePlaying;
    @NonNull
    public final android.widget.TextView tvDownloadName;
    @NonNull
    public final android.widget.LinearLayout llSizeBg;
    @NonNull
    public final android.widget.TextView tvDownloadDurtion;
    @NonNull
    public final android.widget.TextView tvDownloadCreatetime;
    @NonNull
    public final android.widget.TextView tvDownloadSize;
    @NonNull
    public final android.widget.TextView tvDownloadFail;
    @NonNull
    public final android.widget.FrameLayout flProgressBg;
    @NonNull
    public final fm.qingting.customize.samsung.base.ui.widget.progress.DonutProgress donutViewProgress;
    @NonNull
    public final android.widget.ImageView ivProgressStatus;
    @NonNull
    public final android.widget.ImageView ivDownloadStatus;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches; it goes
     * straight to ViewDataBinding.
     */
    protected ViewProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View linePlaying
            , android.widget.TextView tvDownloadName
            , android.widget.LinearLayout llSizeBg
            , android.widget.TextView tvDownloadDurtion
            , android.widget.TextView tvDownloadCreatetime
            , android.widget.TextView tvDownloadSize
            , android.widget.TextView tvDownloadFail
            , android.widget.FrameLayout flProgressBg
            , fm.qingting.customize.samsung.base.ui.widget.progress.DonutProgress donutViewProgress
            , android.widget.ImageView ivProgressStatus
            , android.widget.ImageView ivDownloadStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linePlaying = linePlaying;
        this.tvDownloadName = tvDownloadName;
        this.llSizeBg = llSizeBg;
        this.tvDownloadDurtion = tvDownloadDurtion;
        this.tvDownloadCreatetime = tvDownloadCreatetime;
        this.tvDownloadSize = tvDownloadSize;
        this.tvDownloadFail = tvDownloadFail;
        this.flProgressBg = flProgressBg;
        this.donutViewProgress = donutViewProgress;
        this.ivProgressStatus = ivProgressStatus;
        this.ivDownloadStatus = ivDownloadStatus;
    }

    @NonNull
    public static ViewProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewProgramBinding>inflateInternal(inflater, R.layout.view_program, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view_program layout, since the result is cast to this type.
     */
    public static ViewProgramBinding bind(@NonNull View view) {
        return (ViewProgramBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_program);
    }
}
