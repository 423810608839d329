/*
 * Shows listening-history albums in a list, each row inflated from one layout and filled through
 * data binding rather than manual view lookups.
 */
package fm.qingting.customize.samsung.mine.adapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.common.db.pojo.Album;

public class MineListenHistoryAdapter extends QtQuickAdapter<Album, QtBaseViewHolder> {

    /**
     * Every row uses this same item layout, handed to the base adapter.
     */
    public MineListenHistoryAdapter() {
        super(R.layout.qt_adapter_mine_listenhistory);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, Album item) {
        // binding variable id of the album
        helper.bindData(60,item);
    }
}
