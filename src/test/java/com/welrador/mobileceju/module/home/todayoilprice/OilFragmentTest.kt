package com.welrador.mobileceju.module.home.todayoilprice

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import kotlinx.coroutines.job
import oilprice.OilPriceServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.SharedPrefsUtil
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class OilFragmentTest {

    private val server = OilPriceServer(Paths.get("stubs/oilprice/prices.csv")).start(0)

    @After
    fun tearDown() {
        server.stop(0)
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var page: Activity
    private val fragment get() = (page as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OilFragment>().single()

    /** City, today's date line and the four prices as shown: 98, 95, 92, 0. */
    private val shown: String
        get() {
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (v is android.widget.TextView && v.tag == null && v.isShown) texts += v.text.toString()
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(page.window.decorView)
            return texts.joinToString(" ")
        }

    /** Lets the page's price request finish. */
    private fun settle() {
        while (fragment.getViewModel().viewModelScope.coroutineContext.job.children.any { !it.isCompleted }) { Thread.sleep(5); AppDriver.idle() }
        AppDriver.idle()
    }

    private fun open() {
        // The app's setting for the price server's address, pointed at the one this test runs.
        SharedPrefsUtil.put(app, "oil_price_base_url", "http://${server.address.address.hostAddress}:${server.address.port}/")
        val main = AppDriver.start()
        AppDriver.tap(AppDriver.findText(main.window.decorView, "换算")!!.parent as View)
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.conversion_rv).findViewHolderForAdapterPosition(8)!!.itemView)
        page = AppDriver.next(main)
        settle()
    }

    private fun pick(province: String) {
        AppDriver.tap(AppDriver.findText(page.window.decorView, SharedPrefsUtil.getString(app, "city", "安徽")!!)!!.parent as View)
        val dialog = (page as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        AppDriver.tap(AppDriver.findText(dialog.dialog!!.window!!.decorView, province) ?: error("no $province\n" + AppDriver.dump(dialog.dialog!!.window!!.decorView)))
        settle()
    }

    @Test
    fun pricesOfTheChosenProvince() {
        open()
        println(AppDriver.dump(page.window.decorView))
        println(shown)
        pick("内蒙古")
        println(shown)
        assertEquals("内蒙古", SharedPrefsUtil.getString(app, "city", null))
    }
}
