// Stand-in for the maker's base framework: the list kit's holder of one item binding.
package com.welsalia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
