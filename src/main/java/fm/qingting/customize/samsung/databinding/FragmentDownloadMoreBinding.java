/*
 * Holds typed references to the six views of the layout for choosing programs to download: the
 * list, its refresh container and four text views. The static factories inflate
 * fragment_download_more or wrap an existing root. Both routes go through the data binding
 * library, which creates the concrete subclass and calls the protected constructor with the views
 * already found. The overloads without a component use DataBindingUtil's default one.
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
 * Binding for fragment_download_more: the album's programs to pick for download.
 */
public abstract class FragmentDownloadMoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDownloadMore;
    /**
     * Typed as the scwang SmartRefreshLayout, so refresh_layout must be declared with that class
     * or the subclass's cast fails at construction.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvChoice;
    @NonNull
    public final android.widget.TextView tvDownloadCurrentPage;
    @NonNull
    public final android.widget.TextView tvProgramCount;
    @NonNull
    public final android.widget.TextView tvStoreMemory;

    /**
     * The parameter order here is the contract the subclass follows when passing its bindings
     * slots. It is alphabetical by field name, not the order in the layout.
     */
    protected FragmentDownloadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerDownloadMore
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView tvChoice
            , android.widget.TextView tvDownloadCurrentPage
            , android.widget.TextView tvProgramCount
            , android.widget.TextView tvStoreMemory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerDownloadMore = recyclerDownloadMore;
        this.refreshLayout = refreshLayout;
        this.tvChoice = tvChoice;
        this.tvDownloadCurrentPage = tvDownloadCurrentPage;
        this.tvProgramCount = tvProgramCount;
        this.tvStoreMemory = tvStoreMemory;
    }

    @NonNull
    public static FragmentDownloadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Passes the default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates fragment_download_more and attaches it to root only when attachToParent is
        // true; either way the returned binding's root is the new view.
        return ViewDataBinding.<FragmentDownloadMoreBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.fragment_download_more, root, attachToParent, component);
    }

    @NonNull
    public static FragmentDownloadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unresolved, so whoever adds the view
        // must give it layout params.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadMoreBinding bind(@NonNull View view) {
        // Wraps a view inflated without data binding, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds for view.
        return (FragmentDownloadMoreBinding) bind(component, view, fm.qingting.customize.samsung.R.layout.fragment_download_more);
    }
}
