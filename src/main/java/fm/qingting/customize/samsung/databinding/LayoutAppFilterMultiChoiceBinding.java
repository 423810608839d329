/*
 * Gives callers the multi-choice filter panel's RecyclerView and its two Buttons, btnReset and
 * btnConfirm, as final fields. The subclass constructor fills them once, and the class holds no
 * bindable variables.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_app_filter_multi_choice: the filter groups with reset and confirm buttons.
 */
public abstract class LayoutAppFilterMultiChoiceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilterMultiList;
    @NonNull
    public final android.widget.Button btnReset;
    @NonNull
    public final android.widget.Button btnConfirm;

    /**
     * Order matters: btnReset comes before btnConfirm, and both are Buttons.
     */
    protected LayoutAppFilterMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView rvFilterMultiList
            , android.widget.Button btnReset
            , android.widget.Button btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFilterMultiList = rvFilterMultiList;
        this.btnReset = btnReset;
        this.btnConfirm = btnConfirm;
    }
}
