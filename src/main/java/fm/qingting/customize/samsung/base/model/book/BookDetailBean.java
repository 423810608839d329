/*
 * Response model wrapping a single book detail as its payload.
 */
package fm.qingting.customize.samsung.base.model.book;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

public class BookDetailBean extends BaseModel {
    public BookDetail data;
}
