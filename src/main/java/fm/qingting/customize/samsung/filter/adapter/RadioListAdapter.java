/*
 * List adapter that inflates qt_adapter_search_live for each row and hands the row's BookDetail to
 * the holder's bindData with the constant 39; the bound layout does all of the view filling.
 */
package fm.qingting.customize.samsung.filter.adapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.base.model.book.BookDetail;

public class RadioListAdapter extends QtQuickAdapter< BookDetail, QtBaseViewHolder > {

    public RadioListAdapter() {
        super( R.layout.qt_adapter_search_live );
    }


    @Override
    protected void convert( QtBaseViewHolder helper, BookDetail item ) {
        helper.bindData( 39, item );
    }

}
