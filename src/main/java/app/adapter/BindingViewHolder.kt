package app.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Holds the binding of one list cell for the binding adapters. */
class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
