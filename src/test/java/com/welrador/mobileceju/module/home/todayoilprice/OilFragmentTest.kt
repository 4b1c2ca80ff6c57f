/*
 * Runs the today's-oil-price page against a local OilPriceServer that reads its prices from a CSV,
 * and reaches the page through the conversion grid's last item. open() points the app's saved
 * server address at that server, starts the app and waits for the page's request. pick() changes
 * the province through the list dialog and waits again. Each check compares every visible text on
 * the page, joined by spaces, so the date, province and four prices are checked together, as is
 * the province the next visit opens on.
 */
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

    /**
     * Port 0 lets the system pick a free port, read back from server.address in open(); JUnit
     * makes a new instance, and so a new server, for each test.
     */
    private val server = OilPriceServer(Paths.get("stubs/oilprice/prices.csv")).start(0)

    @After
    fun tearDown() {
        server.stop(0)
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var page: Activity
    private val fragment get() = (page as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OilFragment>().single()

    /** The page's shown texts in screen order: title, date line, province, the four prices. */
    private val shown: String
        get() {
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (v is android.widget.TextView && v.isShown) texts += v.text.toString()
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(page.window.decorView)
            // An empty text still adds a separator, so an empty date or price shows as a double
            // space, as in the 火星 and 北京 checks.
            return texts.joinToString(" ")
        }

    /** Lets the page's price request finish. */
    private fun settle() {
        // Loops until every child job of the view model's scope is complete, sleeping 5 ms between
        // checks so work on other threads can advance, and running pending main-thread work after
        // each.
        while (fragment.getViewModel().viewModelScope.coroutineContext.job.children.any { !it.isCompleted }) { Thread.sleep(5); AppDriver.idle() }
        AppDriver.idle()
    }

    private fun open() {
        // The app's setting for the price server's address, pointed at the one this test runs.
        SharedPrefsUtil.put(app, "oil_price_base_url", "http://${server.address.address.hostAddress}:${server.address.port}/")
        val main = AppDriver.start()
        AppDriver.tapText(main, "换算")
        // Position 8 is the last of the grid's nine items; the holder is null if that row was not
        // laid out, and the !! then fails the test.
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.conversion_rv).findViewHolderForAdapterPosition(8)!!.itemView)
        page = AppDriver.next(main)
        settle()
    }

    /** Taps the shown province, scrolls the dialog's list to [province] and taps it. */
    private fun pick(province: String) {
        // The page shows the current province as text; tapping it opens the province dialog.
        AppDriver.tapText(page, fragment.getViewModel().city.value!!)
        val root = (page as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView
        // Scrolls to the province's index in R.array.provinces so its row is bound and findText
        // can reach it.
        root.findViewById<RecyclerView>(R.id.city_recycler).scrollToPosition(page.resources.getStringArray(R.array.provinces).indexOf(province))
        AppDriver.idle()
        AppDriver.tap(AppDriver.findText(root, province)!!)
        settle()
    }

    @Test
    fun pricesOfTheChosenProvince() {
        open()
        // With no saved city the page opens on 安徽.
        assertEquals("今日油价 今日油价:2025-01-15 安徽 98#汽油 8.78 95#汽油 7.78 92#汽油 7.25 0#柴油 6.93 单位：元/升", shown)
        pick("海南")
        assertEquals("今日油价 今日油价:2025-01-15 海南 98#汽油 9.39 95#汽油 8.39 92#汽油 7.86 0#柴油 7.54 单位：元/升", shown)
        // Remembered: the next visit opens on it.
        open()
        assertEquals("今日油价 今日油价:2025-01-15 海南 98#汽油 9.39 95#汽油 8.39 92#汽油 7.86 0#柴油 7.54 单位：元/升", shown)
    }

    @Test
    fun unknownProvinceOrServerDownShowsNoPrices() {
        // The saved city is read when the page opens; 火星 gets no date or prices back.
        SharedPrefsUtil.put(app, "city", "火星")
        open()
        assertEquals("今日油价 今日油价: 火星 98#汽油  95#汽油  92#汽油  0#柴油  单位：元/升", shown)
        pick("西藏")
        assertEquals("今日油价 今日油价:2025-01-15 西藏 98#汽油 9.49 95#汽油 8.49 92#汽油 7.96 0#柴油 7.64 单位：元/升", shown)
        // A failed request clears 西藏's prices rather than show them under the new province.
        server.stop(0)
        pick("北京")
        assertEquals("今日油价 今日油价: 北京 98#汽油  95#汽油  92#汽油  0#柴油  单位：元/升", shown)
        // The pick is saved even though its request failed.
        assertEquals("北京", SharedPrefsUtil.getString(app, "city", null))
    }
}
