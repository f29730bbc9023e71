/*
 * Displays a full, non-paged list through RecyclerView: getViewType picks a layout index for each
 * item, onCreateViewHolder inflates the factory at that index into a BindingViewHolder, and onBind
 * fills it, while ItemDiff drives the diffing.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * A whole list whose cells are view bindings, with the same parts as BindingPagingAdapter.
 */
class WallpaperListAdapter<T : Any>(
    private val viewBindingFactory: List<(LayoutInflater, ViewGroup?, Boolean) -> ViewBinding>,
    private val getViewType: (T) -> Int,
    areItemsTheSame: (T, T) -> Pair<Boolean, Boolean>,
    private val onBind: (ViewBinding, T, Int) -> Unit,
) : ListAdapter<T, BindingViewHolder>(ItemDiff(areItemsTheSame)) {

    override fun getItemViewType(position: Int): Int = getViewType(getItem(position))

    /**
     * viewType indexes viewBindingFactory, so getViewType must return a value from 0 until its
     * size.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(viewBindingFactory[viewType](LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        onBind(holder.binding, getItem(position), position)
    }
}
