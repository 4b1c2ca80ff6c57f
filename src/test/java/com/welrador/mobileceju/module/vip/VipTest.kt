package com.welrador.mobileceju.module.vip

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.main.MainActivity
import com.welsalia.base.util.IntentStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipTest {

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun buyingAnswersUnpaidAndCloseGoesToMain() {
        val main = AppDriver.start()
        // No code opens the page; it is started the way the app starts its pages.
        IntentStarter.startFragment(IntentStarter(main), VipFragment::class.java)
        val page = AppDriver.next(main) as FragmentActivity
        val viewModel = (page.supportFragmentManager.fragments[0] as VipFragment).getViewModel()
        // The list is diffed on a background thread, then laid out in a frame.
        for (i in 1..100) if (AppDriver.findText(page.window.decorView, "月度会员") == null) {
            Thread.sleep(10)
            // Moves the main looper's clock forward, so posted frame work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        listOf("月度会员", "¥9.9", "原价19.9", "年度会员", "¥68.0", "永久会员", "¥128.0").forEach { assertNotNull(it, AppDriver.findText(page.window.decorView, it)) }
        // The original price is struck through and keeps its smooth edges.
        val original = (AppDriver.findText(page.window.decorView, "原价19.9") as TextView).paint
        assertTrue(original.isStrikeThruText && original.isAntiAlias)
        // A tap on a plan selects it alone.
        AppDriver.tapText(page, "年度会员")
        // One flag per plan, in list order: monthly, yearly, permanent.
        assertEquals(listOf(false, true, false), viewModel.goods.value!!.map { it.select.get() })

        AppDriver.tapText(page, "立即开通")
        // Without the agreement ticked, no payment is attempted.
        assertEquals("请先阅读并同意会员协议", ShadowToast.getTextOfLatestToast())
        AppDriver.tapText(page, "我已阅读并同意")
        AppDriver.tapText(page, "立即开通")
        // In this test no payment completes, so the user stays a non-member.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals(false, viewModel.isVip.value)

        AppDriver.tap(page.findViewById(R.id.vip_close))
        assertTrue(page.isFinishing)
        // Closing finishes the page and also starts MainActivity, rather than only returning.
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
