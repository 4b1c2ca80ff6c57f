/*
 * Drives the app from its home screen: a tap on the ruler tile must open a page whose only
 * fragment is a RulerMeasureFragment, showing the ruler title and the instructions panel. Setting
 * the view model's isMeasuring to false must then hide that panel.
 */
package com.welrador.mobileceju.module.home.ruler

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulerMeasureFragmentTest {
    @After fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun rulerTileOpensTheRulerInMeasuringState() {
        val main = AppDriver.start()
        AppDriver.tap(main.findViewById<View>(R.id.home_ruler))
        val page = AppDriver.next(main) as FragmentActivity
        val fragment = page.supportFragmentManager.fragments.single() as RulerMeasureFragment
        val root = page.window.decorView
        assertNotNull(AppDriver.findText(root, "尺子"))
        // The panel is the instruction text's parent, so the check covers the whole block; isShown
        // is false if the view or any ancestor is not visible.
        val panel = AppDriver.findText(root, "将物体一端对齐最上方的刻度线，读取另一端所在刻度（长刻度为1厘米，中刻度为5毫米）")!!.parent as View
        assertTrue(panel.isShown)

        fragment.getViewModel().isMeasuring.value = false
        AppDriver.idle()
        assertFalse(panel.isShown)
    }
}
