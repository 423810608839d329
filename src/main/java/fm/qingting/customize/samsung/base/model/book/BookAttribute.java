/*
 * Data-binding observable holder for an id and a display name.
 */
package fm.qingting.customize.samsung.base.model.book;

import androidx.databinding.BaseObservable;

public class BookAttribute extends BaseObservable {
    public int id;
    public String name;
}
