/*
 * Holds typed references to the four views of the delete-selection layout. Its static factories
 * either inflate that layout or wrap an already inflated view. Each path ends in the data binding
 * library, which builds the concrete subclass and hands the views to the protected constructor,
 * where the final fields are set once. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
 * Binding for fragment_download_delete: downloaded programs to select and delete.
 */
public abstract class FragmentDownloadDeleteBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDownloadDelete;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvDownloadCount;
    @NonNull
    public final android.widget.TextView tvSelectAll;

    /**
     * Subclasses pass views already cast from their bindings array. _localFieldCount is how many
     * observable fields the subclass watches; the subclass in this package passes 0.
     */
    protected FragmentDownloadDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerDownloadDelete
            , android.widget.TextView tvDelete
            , android.widget.TextView tvDownloadCount
            , android.widget.TextView tvSelectAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerDownloadDelete = recyclerDownloadDelete;
        this.tvDelete = tvDelete;
        this.tvDownloadCount = tvDownloadCount;
        this.tvSelectAll = tvSelectAll;
    }

    @NonNull
    public static FragmentDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates fragment_download_delete into root, attaching only when
        // attachToParent is true, and returns the binding created for the new root.
        return ViewDataBinding.<FragmentDownloadDeleteBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.fragment_download_delete, root, attachToParent, component);
    }

    @NonNull
    public static FragmentDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to resolve against, so
        // the caller must give layout params when adding the view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadDeleteBinding bind(@NonNull View view) {
        // For wrapping a view that was inflated without data binding, such as one returned by a
        // plain LayoutInflater.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for view.
        return (FragmentDownloadDeleteBinding) bind(component, view, fm.qingting.customize.samsung.R.layout.fragment_download_delete);
    }
}
