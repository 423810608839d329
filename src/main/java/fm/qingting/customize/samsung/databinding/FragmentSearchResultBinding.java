/*
 * Exposes a refresh wrapper and its result list as final fields, and offers a static inflate that
 * builds the layout through the data binding library.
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
 * Binding of fragment_search_result: one refreshable list of search results.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerResult;

    /**
     * Receives the refresh layout and then the list from the subclass's slots 1 and 2.
     */
    protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerResult = recyclerResult;
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses DataBindingUtil's default component. When root is null, LayoutInflater ignores
        // attachToParent and returns the view unattached.
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, fm.qingting.customize.samsung.R.layout.fragment_search_result, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
