/*
 * Stores the unit picked in the dialog's spinner in the view model and highlights the chosen item.
 */
package com.welrador.mobileceju.module.home.area

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class UnitSpinnerListener(private val fragment: AreaFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position indexes unitSymbols because the adapter was built from the parallel unitLabels
        // array.
        fragment.getViewModel().unitSymbol = fragment.unitSymbols[position]
        // 设置选中项的文本颜色和背景
        val selectedView = view as TextView
        selectedView.setTextColor(Color.parseColor("#FF3161FE"))
        selectedView.setBackgroundColor(Color.parseColor("#FFEEF6FF"))
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
