/*
 * Wraps the single-choice filter layout, whose only referenced view is rvFilterSingleList. The
 * subclass supplies it at construction, and the final field never changes.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_app_filter_single_list: the single-choice list of one filter tab.
 */
public abstract class LayoutAppFilterSingleListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilterSingleList;

    /**
     * Takes the list after the three base-class arguments, which pass straight to ViewDataBinding.
     */
    protected LayoutAppFilterSingleListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView rvFilterSingleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFilterSingleList = rvFilterSingleList;
    }
}
