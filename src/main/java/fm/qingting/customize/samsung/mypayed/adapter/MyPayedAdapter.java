/*
 * List adapter that inflates qt_adapter_mypayed for every row. It binds each UserPayed item to its
 * row through QtBaseViewHolder.bindData, leaving the rendering to that layout.
 */
package fm.qingting.customize.samsung.mypayed.adapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.mypayed.model.UserPayed;

public class MyPayedAdapter extends QtQuickAdapter<UserPayed, QtBaseViewHolder> {

    public MyPayedAdapter() {
        super(R.layout.qt_adapter_mypayed);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, UserPayed item) {
        // 55 is the generated data-binding variable id for the item
        helper.bindData(55, item);
    }



}
