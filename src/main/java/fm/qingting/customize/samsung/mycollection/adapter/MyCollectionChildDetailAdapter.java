/*
 * Binds each UserCollection in a list to the qt_adapter_mycollection_detail row layout, handing
 * the whole item to the holder's bindData rather than setting individual views in convert.
 */
package fm.qingting.customize.samsung.mycollection.adapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.mycollection.model.UserCollection;

public class MyCollectionChildDetailAdapter extends QtQuickAdapter<UserCollection, QtBaseViewHolder> {

    public MyCollectionChildDetailAdapter() {
        super(R.layout.qt_adapter_mycollection_detail);
    }

    @Override
    protected void convert(QtBaseViewHolder holder, UserCollection item) {
        holder.bindData(30, item);
    }
}
