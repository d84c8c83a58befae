// Stand-in for the maker's SDK (com.welsalia.base, not served by any registry): a ListAdapter whose
// rows are data-binding layouts.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Each row's binding gets its item in variable [dataBrId] and, in variable [clickBrId], a click
 * listener that hands the clicked view on to [listener].
 */
abstract class CommonAdapter<T : Any>(
    itemCallback: DiffUtil.ItemCallback<T>,
    private val dataBrId: Int,
    private val clickBrId: Int,
    private val listener: OnItemClickListener<T>? = null,
) : ListAdapter<T, CommonAdapter.BindingHolder>(itemCallback) {

    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
    )

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(dataBrId, item)
        holder.binding.setVariable(clickBrId, View.OnClickListener {
            listener?.onItemClick(holder.itemView, it, item, holder.bindingAdapterPosition)
        })
        holder.binding.executePendingBindings()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
