package com.welrador.mobileceju.module.home.relation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelationFragmentTest {

    @After
    fun tearDown() = stopKoin()

    private lateinit var page: Activity
    private val binding get() = ((page as FragmentActivity).supportFragmentManager.fragments.single() as RelationFragment).mViewBinding
    private val shown get() = "${binding.tvInput.text} = ${binding.tvResult.text}"

    /** Taps the keys by their labels ("⌫" is delete), each enabled as a user finds it. */
    private fun keys(labels: String) = labels.split(" ").forEach {
        // The delete key is taken from the binding; every other key is found by its label.
        val key = if (it == "⌫") binding.btnDelete else AppDriver.findText(page.window.decorView, it) ?: error("no key $it")
        // A disabled key fails the test instead of being tapped, since a user could not press it.
        assertTrue("$it is disabled", key.isEnabled)
        AppDriver.tap(key)
    }

    private fun open() {
        val main = AppDriver.start()
        AppDriver.tapText(main, "换算")
        // Position 7 of the conversion grid opens this page. The holder must already be laid out,
        // or !! fails.
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.conversion_rv).findViewHolderForAdapterPosition(7)!!.itemView)
        page = AppDriver.next(main)
    }

    @Test
    fun relationFromTheConversionGrid() {
        open()
        assertEquals("我 = ", shown)
        assertFalse(binding.btnQuery.isEnabled)
        keys("父 母")
        assertEquals("我的爸爸的妈妈 = 奶奶", shown)
        assertFalse(binding.btnQuery.isEnabled)
        keys("=")
        assertTrue(binding.tvResult.isEnabled)
        // Reverse: what 奶奶 calls me, then back to the path.
        keys("互查")
        assertEquals("我 = 孙子", shown)
        keys("互查")
        assertEquals("我的爸爸的妈妈 = 奶奶", shown)
        assertFalse(binding.btnQuery.isEnabled)
        keys("⌫ 弟 子")
        assertEquals("我的爸爸的弟弟的儿子 = 堂哥/堂弟", shown)
        keys("AC")
        assertEquals("我 = ", shown)
    }

    @Test
    fun unknownChainsGenderAndLength() {
        open()
        // A male 我 has a wife, no husband; an unknown result takes only delete, clear and "=".
        assertFalse(binding.btnHusband.isEnabled)
        keys("妻 父 兄")
        assertEquals("我的妻子的爸爸的哥哥 = 未知亲戚", shown)
        // Tapped directly, bypassing the enabled check: on an unknown result the son key must
        // change nothing.
        AppDriver.tap(binding.btnSon)
        keys("=")
        assertEquals("我的妻子的爸爸的哥哥 = 未知亲戚", shown)
        assertFalse(binding.btnQuery.isEnabled)
        // Delete still works on an unknown chain and brings back the known title.
        keys("⌫")
        assertEquals("我的妻子的爸爸 = 岳父", shown)
        // Deleting back to 我 keeps 我's own sex, and clear keeps it too.
        keys("AC 父 ⌫")
        assertFalse(binding.btnHusband.isEnabled)
        keys("AC 妻 母")
        assertEquals("我的妻子的妈妈 = 岳母", shown)

        // Clear after a female pick makes 我 female: her table and her reverse titles.
        keys("母 AC 父 ⌫")
        assertFalse(binding.btnWife.isEnabled)
        keys("AC 夫 母")
        assertEquals("我的丈夫的妈妈 = 婆婆", shown)
        keys("= 互查")
        assertEquals("我 = 儿媳", shown)

        // Seven steps are looked up; an eighth is always unknown.
        keys("AC 兄 兄 兄 兄 兄 兄 兄")
        // The seventh step is the last one still looked up.
        assertEquals("哥哥", binding.tvResult.text.toString())
        keys("兄")
        assertEquals("未知亲戚", binding.tvResult.text.toString())
    }
}
