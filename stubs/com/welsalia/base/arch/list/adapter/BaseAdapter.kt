// Stand-in for the maker's base framework: the list kit's adapter base with its item listeners.
package com.welsalia.base.arch.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null
    var actionCallback: ActionCallback? = null

    interface OnItemClickListener {
        fun onItemClick(itemView: View, clickedView: View, item: Any?, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(itemView: View, clickedView: View)
    }

    interface ActionCallback {
        fun onAction()
    }
}
