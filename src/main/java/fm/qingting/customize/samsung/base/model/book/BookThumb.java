/*
 * Holds the small, medium and large thumbnail strings read by BookDetail's thumbnail getters.
 */
package fm.qingting.customize.samsung.base.model.book;

import androidx.databinding.BaseObservable;

public class BookThumb extends BaseObservable {
    public String small_thumb;
    public String medium_thumb;
    public String large_thumb;
}
