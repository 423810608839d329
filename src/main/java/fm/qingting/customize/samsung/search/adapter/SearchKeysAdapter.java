/*
 * Binds each search history keyword string to a row of the qt_tag_search_record layout by passing
 * it to the row's data binding through the view holder.
 */
package fm.qingting.customize.samsung.search.adapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;

public class SearchKeysAdapter extends QtQuickAdapter<String, QtBaseViewHolder> {
    public SearchKeysAdapter() {
        super(R.layout.qt_tag_search_record);
    }

    @Override
    protected void convert(QtBaseViewHolder holder, String item) {
        // 16: data binding variable id of the search record item
        holder.bindData(16, item);
    }
}
