package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

/**
 * A paged list whose cells are view bindings: inflater[viewType] makes a cell, areItemsSame
 * answers (same item, same contents), onBind fills a cell.
 */
class BindingPagingAdapter<T : Any>(
    private val inflater: List<(LayoutInflater, ViewGroup?, Boolean) -> ViewBinding>,
    private val viewTypeProvider: (T) -> Int,
    areItemsSame: (T, T) -> Pair<Boolean, Boolean>,
    private val onBind: (ViewBinding, T, Int) -> Unit,
) : PagingDataAdapter<T, BindingViewHolder>(ItemDiff(areItemsSame)) {

    override fun getItemViewType(position: Int): Int = getItem(position)?.let(viewTypeProvider) ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(inflater[viewType](LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        getItem(position)?.let { onBind(holder.binding, it, position) }
    }
}

/** DiffUtil callback from one function that answers (same item, same contents). */
class ItemDiff<T : Any>(private val areItemsSame: (T, T) -> Pair<Boolean, Boolean>) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsSame(oldItem, newItem).first

    override fun areContentsTheSame(oldItem: T, newItem: T) = areItemsSame(oldItem, newItem).second
}
