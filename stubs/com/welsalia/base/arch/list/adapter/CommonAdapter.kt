// Stand-in for the maker's base framework: a data-binding list adapter that sets each item as variable itemBrId.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import listeners.RootItemClickListener
import listeners.RootItemLongClickListener

abstract class CommonAdapter<T>(
    private val itemBrId: Int,
    extraBrId: Int,
    flags: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    onItemClick: OnItemClickListener?,
    onItemLongClick: OnItemLongClickListener?,
) : BaseAdapter() {

    private val differ = AsyncListDiffer(this, diffCallback)

    init {
        onItemClickListener = onItemClick
        onItemLongClickListener = onItemLongClick
    }

    abstract fun getLayoutId(): Int

    fun submitList(list: List<T>?) = differ.submitList(list)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.setVariable(itemBrId, item)
        holder.binding.root.setOnClickListener(RootItemClickListener(this, holder, item))
        holder.binding.root.setOnLongClickListener(RootItemLongClickListener(this, holder, item))
        holder.binding.executePendingBindings()
    }
}
