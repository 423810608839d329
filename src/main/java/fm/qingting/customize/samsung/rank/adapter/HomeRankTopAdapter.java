/*
 * Binds each rank-top item into the qt_adapter_rank_top row layout by handing the whole RankTop to
 * the row's data binding under variable 59.
 */
package fm.qingting.customize.samsung.rank.adapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.rank.model.RankTop;

public class HomeRankTopAdapter extends QtQuickAdapter<RankTop, QtBaseViewHolder> {
    public HomeRankTopAdapter() {
        super(R.layout.qt_adapter_rank_top);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, RankTop item) {
        helper.bindData(59, item);
    }
}
