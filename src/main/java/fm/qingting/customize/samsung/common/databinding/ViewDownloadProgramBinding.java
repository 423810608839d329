/*
 * Abstract binding for view_download_program that exposes five views of a downloaded-program row
 * as final fields, filled by the subclass from the slots mapBindings produces. The static inflate
 * and bind overloads all lead to ViewDataBinding.inflateInternal or bind with this layout id. When
 * no component is given, they use DataBindingUtil's default component.
 */
package fm.qingting.customize.samsung.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_download_program: a downloaded program row.
 */
public abstract class ViewDownloadProgramBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View linePlaying;
    @NonNull
    public final android.widget.TextView tvDownloadCreatetime;
    @NonNull
    public final android.widget.TextView tvDownloadDurtion;
    @NonNull
    public final android.widget.TextView tvDownloadName;
    @NonNull
    public final android.widget.TextView tvDownloadSize;

    /**
     * The parameter order is linePlaying, createtime, durtion, name, size. The subclass must pass
     * views in this order, which differs from their slot order.
     */
    protected ViewDownloadProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View linePlaying
            , android.widget.TextView tvDownloadCreatetime
            , android.widget.TextView tvDownloadDurtion
            , android.widget.TextView tvDownloadName
            , android.widget.TextView tvDownloadSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linePlaying = linePlaying;
        this.tvDownloadCreatetime = tvDownloadCreatetime;
        this.tvDownloadDurtion = tvDownloadDurtion;
        this.tvDownloadName = tvDownloadName;
        this.tvDownloadSize = tvDownloadSize;
    }

    @NonNull
    public static ViewDownloadProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // This passes the default component, so callers need not supply one.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDownloadProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for this layout id.
        return ViewDataBinding.<ViewDownloadProgramBinding>inflateInternal(inflater, fm.qingting.customize.samsung.common.R.layout.view_download_program, root, attachToParent, component);
    }

    @NonNull
    public static ViewDownloadProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and attachToParent false, the view is not attached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDownloadProgramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDownloadProgramBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to create for the view; the
        // cast relies on that class being this type.
        return (ViewDownloadProgramBinding) bind(component, view, fm.qingting.customize.samsung.common.R.layout.view_download_program);
    }
}
