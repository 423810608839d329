/*
 * Exposes the filter layout's title and grid as typed fields. The constructor is protected, so
 * instances come from LayoutAppMultiChoiceFilterBindingImpl, which passes in the views it found.
 */
package fm.qingting.customize.samsung.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_app_multi_choice_filter: one filter group, its name over a grid of its values.
 */
public abstract class LayoutAppMultiChoiceFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gridView;

    protected LayoutAppMultiChoiceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvTitle
            , androidx.recyclerview.widget.RecyclerView gridView) {
        // The Impl passes 0 local fields, as it observes no objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.gridView = gridView;
    }
}
