/*
 * Shows the podcasters of a book as a list, binding each Podcasters item to the row layout through
 * data binding.
 */
package fm.qingting.customize.samsung.book.adapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.base.model.book.Podcasters;

public class BookPodcasterAdapter extends QtQuickAdapter<Podcasters, QtBaseViewHolder> {

    /**
     * The row layout passed here must declare the binding variable used in convert.
     */
    public BookPodcasterAdapter() {
        super(R.layout.qt_adapter_bookdetail_podcaster);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, Podcasters podcasters) {
        // 45 is the data-binding variable id of the podcaster item
        helper.bindData(45, podcasters);
    }
}
