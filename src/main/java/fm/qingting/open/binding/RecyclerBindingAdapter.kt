package fm.qingting.open.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * List of data-bound rows: each row of layoutId gets its item as the variable variableId; a tap
 * reports the row view and its position to onItemClick.
 */
open class RecyclerBindingAdapter<T>(
    protected val context: Context,
    private val variableId: Int,
    private val layoutId: Int
) : RecyclerView.Adapter<RecyclerBindingHolder<ViewDataBinding>>() {
    var items: List<T> = emptyList()
    var onItemClick: ((View, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerBindingHolder<ViewDataBinding> =
        RecyclerBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false))

    override fun onBindViewHolder(holder: RecyclerBindingHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(variableId, items[position])
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, holder.adapterPosition) }
    }

    override fun getItemCount() = items.size
}

/** Row holder keeping the row's binding. */
class RecyclerBindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
