/*
 * Lets layouts bind visibleOrGone: true shows the view, and false hides it and frees its space.
 */
package fm.qingting.open.binding

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("visibleOrGone")
fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
