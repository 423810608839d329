/*
 * Lists the page ranges built by the top-level makePageList and highlights one row. Its items are
 * rebuilt in the chosen order each time makePageList(reverse) is called.
 */
package fm.qingting.open.page

import android.content.Context
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import fm.qingting.customize.samsung.R
import fm.qingting.open.binding.RecyclerBindingAdapter
import fm.qingting.open.binding.RecyclerBindingHolder

class ProgramSelectAdapter(context: Context, private val total: Int)
    : RecyclerBindingAdapter<PageBean>(context, 22, R.layout.qt_adapter_program_selector) {
    /**
     * Compared with the adapter position on each bind, so a new value shows only once rows are
     * rebound.
     */
    var selectedIndex = 1
    fun makePageList(reverse: Boolean) {
        items = makePageList(reverse, total)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerBindingHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.findViewById<TextView>(R.id.tv_program).isSelected = position == selectedIndex
    }
}
