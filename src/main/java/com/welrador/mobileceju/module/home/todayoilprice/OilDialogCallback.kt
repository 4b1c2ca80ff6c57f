/*
 * Configures the province picker dialog: it uses dialog_city at a 0.8 width ratio and, when
 * started, fills the recycler from R.array.provinces. A tap saves the province under 'city', sets
 * the view model's city, starts loadOilPrice and dismisses the dialog, in that order.
 */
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
            // The pick is stored and shown before loading, so the saved province matches the
            // request even when the load fails.
            binding.cityRecycler.adapter = ProvinceAdapter(binding.root.resources.getStringArray(R.array.provinces)) { province ->
                SharedPrefsUtil.put(fragment, "city", province)
                fragment.getViewModel().city.value = province
                fragment.getViewModel().loadOilPrice(province)
                dialog.dismiss()
            }
        }
    }

    private class ProvinceAdapter(private val provinces: Array<String>, private val onPick: (String) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = provinces.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // setPadding takes pixels, so the row's spacing varies with screen density.
                setPadding(48, 32, 48, 32)
                textSize = 16f
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = provinces[position]
            // The listener is reset on each bind, so a recycled row reports its current province.
            holder.itemView.setOnClickListener { onPick(provinces[position]) }
        }
    }
}
