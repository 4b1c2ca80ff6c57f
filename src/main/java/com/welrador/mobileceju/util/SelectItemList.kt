package com.welrador.mobileceju.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilder
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.databinding.DialogSelectBinding
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.CommonAdapter

/**
 * The unit picker: a tap selects a row, confirm hands the selected unit to the listener.
 */
class SelectItemList(
    private val items: List<SelectBean>,
    private val listener: (SelectBean) -> Unit
) : (CommonBindDialog<DialogSelectBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogSelectBinding>) {
        dialog.layout = R.layout.dialog_select
        dialog.onStart { binding, d ->
            val adapter = object : CommonAdapter<SelectBean>(BR.bean, 0, 0, ListHelper.getSimpleItemCallback<SelectBean>(), SelectClick(), null) {
                override fun getLayoutId() = R.layout.item_select
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerView.adapter = adapter
            adapter.submitList(items)
            binding.dialogCancel.setOnClickListener(DialogCancelListener(d))
            binding.dialogConfirm.setOnClickListener {
                items.firstOrNull { it.isSelect.get() }?.let(listener)
                dialog.dismiss()
            }
        }
    }

    private inner class SelectClick : BaseAdapter.OnItemClickListener {
        override fun onItemClick(itemView: View, clickedView: View, item: Any?, position: Int) {
            items.forEach { it.isSelect.set(it === item) }
        }
    }
}

fun showSelectDialog(activity: FragmentActivity, items: List<SelectBean>, listener: (SelectBean) -> Unit) =
    DialogBuilder.create(SelectItemList(items, listener)).show(activity)
