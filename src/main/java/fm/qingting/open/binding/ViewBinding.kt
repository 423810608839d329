@file:JvmName("ViewBindingAdapter")

package fm.qingting.open.binding

import android.view.View
import androidx.databinding.BindingAdapter

/** true shows the view, false removes it from layout (GONE). */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    @BindingAdapter("visible")
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
