/*
 * Gives typed access to the refresh wrapper and the child list of its layout; both fields are
 * final and are assigned once in the constructor.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_ranking_child: the refreshable list of the ranks of one ranking group.
 */
public abstract class FragmentRankingChildBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerRankChild;

    /**
     * Only the subclass calls this constructor, passing the refresh layout from slot 1 and the
     * list from slot 2.
     */
    protected FragmentRankingChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerRankChild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerRankChild = recyclerRankChild;
    }
}
