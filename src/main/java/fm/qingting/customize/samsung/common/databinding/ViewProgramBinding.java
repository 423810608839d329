package fm.qingting.customize.samsung.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_program: a program row with its download state and progress ring.
 */
public abstract class ViewProgramBinding extends ViewDataBinding {
    @NonNull
    public final fm.qingting.customize.samsung.base.ui.widget.progress.DonutProgress donutViewProgress;
    @NonNull
    public final android.widget.FrameLayout flProgressBg;
    @NonNull
    public final android.widget.ImageView ivDownloadStatus;
    @NonNull
    public final android.widget.ImageView ivProgressStatus;
    @NonNull
    public final android.view.View linePlaying;
    @NonNull
    public final android.widget.LinearLayout llSizeBg;
    @NonNull
    public final android.widget.TextView tvDownloadCreatetime;
    @NonNull
    public final android.widget.TextView tvDownloadDurtion;
    @NonNull
    public final android.widget.TextView tvDownloadFail;
    @NonNull
    public final android.widget.TextView tvDownloadName;
    @NonNull
    public final android.widget.TextView tvDownloadSize;

    protected ViewProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
            , fm.qingting.customize.samsung.base.ui.widget.progress.DonutProgress donutViewProgress
            , android.widget.FrameLayout flProgressBg
            , android.widget.ImageView ivDownloadStatus
            , android.widget.ImageView ivProgressStatus
            , android.view.View linePlaying
            , android.widget.LinearLayout llSizeBg
            , android.widget.TextView tvDownloadCreatetime
            , android.widget.TextView tvDownloadDurtion
            , android.widget.TextView tvDownloadFail
            , android.widget.TextView tvDownloadName
            , android.widget.TextView tvDownloadSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donutViewProgress = donutViewProgress;
        this.flProgressBg = flProgressBg;
        this.ivDownloadStatus = ivDownloadStatus;
        this.ivProgressStatus = ivProgressStatus;
        this.linePlaying = linePlaying;
        this.llSizeBg = llSizeBg;
        this.tvDownloadCreatetime = tvDownloadCreatetime;
        this.tvDownloadDurtion = tvDownloadDurtion;
        this.tvDownloadFail = tvDownloadFail;
        this.tvDownloadName = tvDownloadName;
        this.tvDownloadSize = tvDownloadSize;
    }

    @NonNull
    public static ViewProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ViewProgramBinding>inflateInternal(inflater, fm.qingting.customize.samsung.common.R.layout.view_program, root, attachToParent, component);
    }

    @NonNull
    public static ViewProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProgramBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewProgramBinding) bind(component, view, fm.qingting.customize.samsung.common.R.layout.view_program);
    }
}
