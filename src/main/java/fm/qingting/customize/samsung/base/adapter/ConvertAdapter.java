package fm.qingting.customize.samsung.base.adapter;

import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;

/**
 * A list adapter needing no subclass: each row of the given layout gets its item as the binding
 * variable variableId.
 */
public class ConvertAdapter<T> extends QtQuickAdapter<T, QtBaseViewHolder> {
    private final int variableId;

    public ConvertAdapter(int variableId, int layoutResId) {
        super(layoutResId);
        this.variableId = variableId;
    }

    @Override
    protected void convert(QtBaseViewHolder helper, T item) {
        helper.bindData(variableId, item);
    }
}
