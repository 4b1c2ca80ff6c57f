/*
 * Maps a tapped grid position to a page class and opens that page through an IntentStarter built
 * on the grid's fragment. Positions 0 to 8 each name one page.
 */
package com.welrador.mobileceju.module.conversion

import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.util.IntentStarter
import com.welrador.mobileceju.module.calculate.CalculateFragment
import com.welrador.mobileceju.module.conversion.area.AreaFragment
import com.welrador.mobileceju.module.conversion.length.LengthFragment
import com.welrador.mobileceju.module.conversion.speed.SpeedFragment
import com.welrador.mobileceju.module.conversion.strong.StrongFragment
import com.welrador.mobileceju.module.conversion.temperature.TemperatureFragment
import com.welrador.mobileceju.module.conversion.volume.VolumeFragment
import com.welrador.mobileceju.module.home.relation.RelationFragment
import com.welrador.mobileceju.module.home.todayoilprice.OilFragment

/**
 * Opens the page of the tapped grid cell; positions follow ConversionViewModel.iconNames.
 */
class ConversionItemClickListener(private val fragment: ConversionFragment) : BaseAdapter.OnItemClickListener {

    override fun onItemClick(itemView: View, clickedView: View, item: Any?, position: Int) {
        // This order must stay in step with the grid's items; reordering one without the other
        // opens the wrong page.
        val page: Class<out Fragment> = when (position) {
            0 -> CalculateFragment::class.java
            1 -> LengthFragment::class.java
            2 -> AreaFragment::class.java
            3 -> VolumeFragment::class.java
            4 -> TemperatureFragment::class.java
            5 -> SpeedFragment::class.java
            6 -> StrongFragment::class.java
            7 -> RelationFragment::class.java
            8 -> OilFragment::class.java
            else -> return
        }
        IntentStarter.startFragment(IntentStarter(fragment), page)
    }
}
