package fm.qingting.customize.samsung.base.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The app's list adapter: a BaseQuickAdapter whose rows are data-binding layouts held by
 * QtBaseViewHolder.
 */
public abstract class QtQuickAdapter<T, K extends QtBaseViewHolder> extends BaseQuickAdapter<T, K> {

    public QtQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
}
