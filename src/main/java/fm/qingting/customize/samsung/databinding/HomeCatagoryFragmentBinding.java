/*
 * Holds the category layout's list and its SmartRefreshLayout container as final fields for the
 * owning screen to use. It defines no variables and no inflate or bind helpers.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.home_catagory_fragment.
 */
public abstract class HomeCatagoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCatagory;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Receives both views already cast from the subclass's mapped slots, and forwards the local
     * field count unchanged.
     */
    protected HomeCatagoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerCatagory
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerCatagory = recyclerCatagory;
        this.refreshLayout = refreshLayout;
    }
}
