package fm.qingting.customize.samsung.base.adapter.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of a data-binding layout: bindData sets one variable of the row's binding (made from
 * the row's root on first use) and binds it at once, so the row shows the item before it is drawn.
 */
public class QtBaseViewHolder extends BaseViewHolder {
    private ViewDataBinding binding;

    public QtBaseViewHolder(View view) {
        super(view);
    }

    public void bindData(int variableId, Object value) {
        if (binding == null) {
            binding = DataBindingUtil.bind(itemView);
        }
        binding.setVariable(variableId, value);
        binding.executePendingBindings();
    }
}
