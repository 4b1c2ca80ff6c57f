// Stand-in for the maker's base framework: a fragment tab host that keeps tab fragments alive, switching them with show/hide.
package com.welsalia.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import androidx.fragment.app.FragmentManager

class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val tabs = ArrayList<Triple<String, Class<*>, Bundle?>>()
    private lateinit var fragmentManager: FragmentManager
    private var containerId = 0
    private var onTabChangeListener: TabHost.OnTabChangeListener? = null

    /** The tab bar (the child with id android:id/tabs) that holds the indicators. */
    val tabWidget: ViewGroup get() = findViewById(android.R.id.tabs)

    var currentTab = -1
        set(value) {
            if (value == field) return
            field = value
            showTab(tabs[value])
            onTabChangeListener?.onTabChanged(tabs[value].first)
        }

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        fragmentManager = manager
        this.containerId = containerId
    }

    fun addTab(tag: String, indicator: View, cls: Class<*>, args: Bundle?) {
        val index = tabs.size
        tabs.add(Triple(tag, cls, args))
        tabWidget.addView(indicator, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        indicator.setOnClickListener { currentTab = index }
        if (currentTab == -1) currentTab = 0
    }

    fun setOnTabChangedListener(l: TabHost.OnTabChangeListener?) {
        onTabChangeListener = l
    }

    private fun showTab(tab: Triple<String, Class<*>, Bundle?>) {
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { f -> tabs.any { it.first == f.tag } && f.tag != tab.first }.forEach { transaction.hide(it) }
        val current = fragmentManager.findFragmentByTag(tab.first)
        if (current == null) {
            val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, tab.second.name).apply { arguments = tab.third }
            transaction.add(containerId, fragment, tab.first)
        } else {
            transaction.show(current)
        }
        transaction.commitAllowingStateLoss()
    }
}
