/*
 * Base binding for a selectable downloaded-program row. It holds the status icon and the title,
 * duration, creation-time and size texts as public fields. It declares no variable, so callers set
 * those views directly. The static inflate and bind methods create or attach the binding for
 * layout qt_adapter_download_delete, passing the default DataBindingComponent unless one is
 * supplied.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for qt_adapter_download_delete: one selectable downloaded program.
 */
public abstract class QtAdapterDownloadDeleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.TextView tvProgramCreatetime;
    @NonNull
    public final android.widget.TextView tvProgramDuration;
    @NonNull
    public final android.widget.TextView tvProgramSize;
    @NonNull
    public final android.widget.TextView tvProgramTitle;

    /**
     * Takes the views already cast by the subclass, in this parameter order. _localFieldCount is
     * the number of observable slots the base class keeps.
     */
    protected QtAdapterDownloadDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivStatus
            , android.widget.TextView tvProgramCreatetime
            , android.widget.TextView tvProgramDuration
            , android.widget.TextView tvProgramSize
            , android.widget.TextView tvProgramTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.tvProgramCreatetime = tvProgramCreatetime;
        this.tvProgramDuration = tvProgramDuration;
        this.tvProgramSize = tvProgramSize;
        this.tvProgramTitle = tvProgramTitle;
    }

    @NonNull
    public static QtAdapterDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QtAdapterDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<QtAdapterDownloadDeleteBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.qt_adapter_download_delete, root, attachToParent, component);
    }

    /**
     * Inflates with no parent and no attach, so the caller adds the root itself.
     */
    @NonNull
    public static QtAdapterDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QtAdapterDownloadDeleteBinding bind(@NonNull View view) {
        // Wraps a view already inflated from qt_adapter_download_delete, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QtAdapterDownloadDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (QtAdapterDownloadDeleteBinding) bind(component, view, fm.qingting.customize.samsung.R.layout.qt_adapter_download_delete);
    }
}
