/*
 * Describes the main screen's tabs for TabHelper through parallel arrays that line up by position.
 * Position 0 pairs HomeFragment with the home icons and label, and position 1 pairs
 * ConversionFragment with the conversion ones. MainActivity.DEFAULT_TAB, which is 0, is passed to
 * the base class.
 */
package com.welrador.mobileceju.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welrador.mobileceju.module.conversion.ConversionFragment
import com.welrador.mobileceju.module.home.HomeFragment
import com.welrador.mobileceju.R
import tabhelper.TabHelper

class MainTabHelper(tabHost: StableFragmentTabHost, fragmentManager: FragmentManager, context: Context) : TabHelper(
    tabHost, fragmentManager, context, MainActivity.DEFAULT_TAB
) {
    override val indicatorIconId: Int = R.id.tab_icon
    /**
     * The color is resolved once, from the constructor's context.
     */
    override val tabColor: Int = context.getColor(R.color.black)
    /**
     * Any new tab needs entries at the same position in this array and in all three resource
     * arrays below.
     */
    override val fragmentClasses: Array<Class<*>> =
        mutableListOf<Class<*>>(HomeFragment::class.java, ConversionFragment::class.java).toTypedArray()

    override val iconIds: Array<Int> = arrayOf(R.drawable.tab_home_normal, R.drawable.tab_conversion_normal)
    override val selectedIconIds: Array<Int> = arrayOf(R.drawable.tab_home_selected, R.drawable.tab_conversion_selected)
    override val tabLabelIds: Array<Int> = arrayOf(R.string.tab_home, R.string.tab_conversion)
}
