package com.welrador.mobileceju.module.home.todayoilprice

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rainy.dialog.CommonBindDialog
import com.welrador.mobileceju.R
import com.welrador.mobileceju.databinding.DialogCityBinding
import prefs.SharedPrefsUtil

/**
 * The province picker of the oil price page: a pick is saved as "city" and its prices are loaded.
 */
class OilDialogCallback(private val fragment: OilFragment) : (CommonBindDialog<DialogCityBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogCityBinding>) {
        dialog.layout = R.layout.dialog_city
        dialog.dialogWidthRatio = 0.8f
        dialog.onStart { binding, _ ->
            binding.cityRecycler.layoutManager = LinearLayoutManager(binding.root.context)
            binding.cityRecycler.adapter = ProvinceAdapter { province ->
                SharedPrefsUtil.put(fragment, "city", province)
                fragment.getViewModel().city.value = province
                fragment.getViewModel().loadOilPrice(province)
                dialog.dismiss()
            }
        }
    }

    private class ProvinceAdapter(private val onPick: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = PROVINCES.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(48, 32, 48, 32)
                textSize = 16f
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = PROVINCES[position]
            holder.itemView.setOnClickListener { onPick(PROVINCES[position]) }
        }
    }

    companion object {
        val PROVINCES = listOf(
            "北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "上海", "江苏", "浙江",
            "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "重庆",
            "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆"
        )
    }
}
