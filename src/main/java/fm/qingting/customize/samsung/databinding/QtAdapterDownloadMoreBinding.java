/*
 * Base binding for the download-more row, whose only view is a ProgramView exposed as viewProgram.
 * There is no variable, so callers drive the ProgramView themselves. The static inflate and bind
 * overloads create or attach the binding for layout qt_adapter_download_more, using the default
 * DataBindingComponent unless one is given.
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
 * Binding for qt_adapter_download_more: one program row of "download more".
 */
public abstract class QtAdapterDownloadMoreBinding extends ViewDataBinding {
    @NonNull
    public final fm.qingting.customize.samsung.common.widget.program.ProgramView viewProgram;

    /**
     * The subclass passes in the ProgramView, which is also the layout's root view.
     */
    protected QtAdapterDownloadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , fm.qingting.customize.samsung.common.widget.program.ProgramView viewProgram
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewProgram = viewProgram;
    }

    @NonNull
    public static QtAdapterDownloadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QtAdapterDownloadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<QtAdapterDownloadMoreBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.qt_adapter_download_more, root, attachToParent, component);
    }

    @NonNull
    public static QtAdapterDownloadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QtAdapterDownloadMoreBinding bind(@NonNull View view) {
        // Wraps a view already inflated from qt_adapter_download_more.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QtAdapterDownloadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (QtAdapterDownloadMoreBinding) bind(component, view, fm.qingting.customize.samsung.R.layout.qt_adapter_download_more);
    }
}
