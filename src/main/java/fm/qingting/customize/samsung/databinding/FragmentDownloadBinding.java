/*
 * Gives typed access to fragment_download: a LoadingLayout, the downloads RecyclerView and the
 * storage TextView, each assigned once by a subclass. Inflate and bind factories produce
 * instances, and the overloads without a component use DataBindingUtil's default. The
 * single-argument inflate passes a null parent and false, so nothing is attached.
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
 * Binding for fragment_download: the downloaded albums with the storage line.
 */
public abstract class FragmentDownloadBinding extends ViewDataBinding {
    @NonNull
    public final fm.qingting.customize.samsung.base.ui.widget.LoadingLayout llLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDownload;
    @NonNull
    public final android.widget.TextView tvStoreMemory;

    /**
     * Subclasses pass the views in the order LoadingLayout, RecyclerView, TextView; the fields are
     * final, so they cannot be swapped later.
     */
    protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , fm.qingting.customize.samsung.base.ui.widget.LoadingLayout llLoading
            , androidx.recyclerview.widget.RecyclerView recyclerDownload
            , android.widget.TextView tvStoreMemory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLoading = llLoading;
        this.recyclerDownload = recyclerDownload;
        this.tvStoreMemory = tvStoreMemory;
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Both inflate paths end here with the fragment_download layout id; with attachToParent
        // true the new view is added to root immediately.
        return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.fragment_download, root, attachToParent, component);
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no parent layout parameters apply and the caller must attach the
        // returned view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates no views; the cast relies on the view having been inflated from
        // fragment_download.
        return (FragmentDownloadBinding) bind(component, view, fm.qingting.customize.samsung.R.layout.fragment_download);
    }
}
