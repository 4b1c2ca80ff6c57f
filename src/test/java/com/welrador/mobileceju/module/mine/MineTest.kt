/*
 * Walks the rows of the 我的 page, which opens as its own activity showing the version text. 意见反馈
 * and 隐私政策 each open a page with the expected texts, 联系我们 copies the view model's email to the
 * clipboard with a toast, and 版本更新 shows the up-to-date toast.
 */
package com.welrador.mobileceju.module.mine

import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.welrador.mobileceju.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun mineRowsDoTheirJobs() {
        val main = AppDriver.start()
        AppDriver.tapText(main, "我的")
        val mine = AppDriver.next(main)
        assertNotNull(AppDriver.findText(mine.window.decorView, "1.0已是最新版本"))

        AppDriver.tapText(mine, "意见反馈")
        assertNotNull(AppDriver.findText(AppDriver.next(mine).window.decorView, "意见反馈\n\n请将您的问题或建议发送邮件至：feedback@example.com\n\n点击此处发送邮件"))
        AppDriver.tapText(mine, "隐私政策")
        val privacy = AppDriver.next(mine).window.decorView
        assertNotNull(AppDriver.findText(privacy, "隐私政策"))
        assertNotNull(AppDriver.findText(privacy, "个性化推荐"))

        AppDriver.tapText(mine, "联系我们")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item holds the address the view model held at the time of the tap.
        assertEquals("feedback@example.com", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        ((mine as FragmentActivity).supportFragmentManager.fragments[0] as MineFragment).getViewModel().email.value = "Support.Team@Example.com"
        // After the view model's email is replaced, the next copy carries the new value exactly,
        // case included, so the row reads the current value rather than one captured earlier.
        AppDriver.tapText(mine, "联系我们")
        assertEquals("Support.Team@Example.com", clipboard.primaryClip!!.getItemAt(0).text)
        AppDriver.tapText(mine, "版本更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
