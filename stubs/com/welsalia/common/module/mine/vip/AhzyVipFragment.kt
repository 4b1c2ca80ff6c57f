// Stand-in for the maker's VIP billing: the VIP page base; it lists the goods, and buying answers unpaid.
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfoWrap

abstract class AhzyVipFragment<B : ViewDataBinding, VM : AhzyVipViewModel> : BaseVMFragment<B, VM>() {

    abstract fun provideViewModel(): VM

    override fun getViewModel(): VM = provideViewModel()

    open fun provideVipLayoutId(): Int? = null

    abstract fun provideCheckView(): TextView

    abstract fun provideProtocolView(): TextView

    open fun providePriceRecyclerView(): RecyclerView? = null

    open fun setupVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
    }

    open fun useDefaultStyle() = true

    open fun provideVipIconSize() = 0

    // True keeps the page open; false lets back close it.
    open fun interceptBack() = false

    open fun onCloseClick() {
        finishPage()
    }

    // No billing is served, so a purchase is never paid.
    open fun onBuyClick() {
        when {
            !provideCheckView().isSelected -> Toast.makeText(requireContext(), "请先阅读并同意会员协议", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(requireContext(), "支付未完成", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getViewModel().applyArguments(arguments)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!interceptBack()) finishPage()
        }
        provideCheckView().setOnClickListener { it.isSelected = !it.isSelected }
        providePriceRecyclerView()?.let { recyclerView ->
            val adapter = object : CommonAdapter<GoodInfoWrap>(BR.viewModel, 0, 0, ListHelper.getSimpleItemCallback(), GoodClickListener(), null) {
                override fun getLayoutId() = R.layout.item_good
            }
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            setupVipGoodRecyclerView(recyclerView)
            recyclerView.adapter = adapter
            getViewModel().goods.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
    }

    // A tap selects that product and clears the others.
    private inner class GoodClickListener : BaseAdapter.OnItemClickListener {
        override fun onItemClick(itemView: View, clickedView: View, item: Any?, position: Int) {
            getViewModel().goods.value.orEmpty().forEach { it.select.set(it === item) }
        }
    }
}
