package fm.qingting.customize.samsung.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.filter.model.SingleChoiceModel;

/**
 * Binding of layout_app_multi_choice_grid_item, one value in the grid of a filter group: the value's name, selected while it is checked.
 */
public abstract class LayoutAppMultiChoiceGridItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    @Bindable
    protected SingleChoiceModel mSingleModel;

    protected LayoutAppMultiChoiceGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setSingleModel(@Nullable SingleChoiceModel singleModel);

    @Nullable
    public SingleChoiceModel getSingleModel() {
        return mSingleModel;
    }
}
