/*
 * Exposes the refresh wrapper and the list of a single refreshable list screen as final fields,
 * which the subclass constructor fills once.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_rank_only_list: the refreshable list of one rank's items.
 */
public abstract class FragmentRankOnlyListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerRankList;

    /**
     * Arguments arrive as the refresh layout, then the list, and the subclass casts them from
     * slots 1 and 2.
     */
    protected FragmentRankOnlyListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerRankList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerRankList = recyclerRankList;
    }
}
