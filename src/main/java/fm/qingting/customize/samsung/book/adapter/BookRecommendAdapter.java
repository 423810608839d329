/*
 * Lists recommended albums using data binding, and a tap on a row opens that album's channel
 * detail screen.
 */
package fm.qingting.customize.samsung.book.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.AppNavUtil;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.base.model.book.BookDetail;

public class BookRecommendAdapter extends QtQuickAdapter<BookDetail, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public BookRecommendAdapter() {
        super(R.layout.qt_adapter_book_detail_recommend);
        // The adapter registers itself as its own click handler, so no outside listener is needed.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(QtBaseViewHolder helper, BookDetail item) {
        // 25 is the data-binding variable id of the recommended album item
        helper.bindData(25, item);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Navigates from the nav controller of the tapped view, passing the album id as a string.
        BookDetail bookDetail = getItem(position);
        AppNavUtil.actionBookDetailToChannelDetail(AppNavUtil.getNavController(view),String.valueOf(bookDetail.getId()));
    }
}
