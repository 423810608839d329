/*
 * Empty observable type used as the element of BookDetail's free_vips list.
 */
package fm.qingting.customize.samsung.base.model.book;

import androidx.databinding.BaseObservable;

public class FreeVips extends BaseObservable {

}
