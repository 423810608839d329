/*
 * Response model whose payload is a list of book detail entries.
 */
package fm.qingting.customize.samsung.base.model.book;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

import java.util.List;

public class BookBean extends BaseModel {
    public List<BookDetail> data;
}
