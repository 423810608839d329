/*
 * Fills rows of the qt_adapter_rank_book_list layout with book details through data binding. Each
 * row gets three bound values: the BookDetail, the row's current adapter position, and one radio
 * flag shared by every row.
 */
package fm.qingting.customize.samsung.rank.adapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.base.model.book.BookDetail;

public class RankBookListAdapter extends QtQuickAdapter<BookDetail, QtBaseViewHolder> {

    /**
     * Set once in the constructor and bound unchanged into every row, so a list cannot mix the two
     * modes.
     */
    private boolean mIsRadio;

    public RankBookListAdapter(boolean isRadio) {
        super(R.layout.qt_adapter_rank_book_list);
        mIsRadio = isRadio;
    }

    @Override
    protected void convert(QtBaseViewHolder helper, BookDetail item) {
        helper.bindData(11, item);
        // Uses the position at bind time, so the value reflects where the row sits when it is
        // bound.
        helper.bindData(42, helper.getAdapterPosition());
        helper.bindData(20, mIsRadio);
    }
}
