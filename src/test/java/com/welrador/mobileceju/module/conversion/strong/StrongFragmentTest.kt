/*
 * Drives the weight converter from grid cell 6 through typing, backspace, unit picks and caret
 * moves, checking the shown pair after each.
 */
package com.welrador.mobileceju.module.conversion.strong

import com.welrador.mobileceju.module.conversion.ConverterPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StrongFragmentTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun convertsTypedWeight() {
        val page = ConverterPage(6)
        page.touch(1)
        page.keys("2.5")
        page.pick(2, "千克 kg")
        assertEquals("2.5 吨 = 2,500 千克", page.shown)
        page.touch(2)
        page.keys("C.5")
        // Row 2's ".5" kg is shown as 0.0005 t in row 1, with its leading zero.
        assertEquals("0.0005 吨 = .5 千克", page.shown)
        page.keys("<")
        // With only "." left in row 2, row 1 keeps its previous value.
        assertEquals("0.0005 吨 = . 千克", page.shown)
        page.pick(1, "千克 kg")
        page.pick(2, "克 g")
        page.touch(1)
        page.keys("C0.7")
        assertEquals("0.7 千克 = 700 克", page.shown)
        page.pick(1, "长吨 ")
        page.pick(2, "磅 lb")
        page.keys("C7")
        // One long ton is 2240 lb: 7 × 2240 = 15,680.
        assertEquals("7 长吨 = 15,680 磅", page.shown)
        page.keys("C")
        page.quickKeys("345")
        // Keys tapped without waiting still give 345 × 2240 = 772,800.
        assertEquals("345 长吨 = 772,800 磅", page.shown)
        // A second point before the one at the end is refused.
        page.keys("C12.")
        page.caret(1, 2)
        page.keys(".")
        // With the caret after "12" the point is refused, and 12 × 2240 = 26,880 stands.
        assertEquals("12. 长吨 = 26,880 磅", page.shown)
    }
}
