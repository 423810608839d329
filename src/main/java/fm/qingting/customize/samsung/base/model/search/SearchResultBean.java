/*
 * Paged search response with an error code and message, paging fields and the matching book
 * details; it extends BaseObservable, not BaseModel.
 */
package fm.qingting.customize.samsung.base.model.search;

import androidx.databinding.BaseObservable;

import fm.qingting.customize.samsung.base.model.book.BookDetail;

import java.util.List;

public class SearchResultBean extends BaseObservable {

    public int errcode;
    public String errmsg;
    public int page;
    public int pagesize;
    public int total;
    public List<BookDetail> data;
}
