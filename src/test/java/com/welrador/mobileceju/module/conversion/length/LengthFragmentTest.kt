/*
 * Drives the length converter from grid cell 1 through typing, clearing, backspace and unit picks,
 * checking the shown pair after each step. A lone or trailing point stays in the typed field while
 * the other row drops it, a second point is ignored, and thousands are grouped.
 */
package com.welrador.mobileceju.module.conversion.length

import com.welrador.mobileceju.module.conversion.ConverterPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LengthFragmentTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun convertsTypedLength() {
        val page = ConverterPage(1)
        page.touch(1)
        page.keys(".")
        assertEquals(". 厘米 =  厘米", page.shown)
        page.keys("5")
        assertEquals(".5 厘米 = 0.5 厘米", page.shown)
        page.keys("C")
        assertEquals(" 厘米 =  厘米", page.shown)
        page.keys("12345.6.")
        // The second "." in "12345.6." is ignored.
        assertEquals("12,345.6 厘米 = 12,345.6 厘米", page.shown)
        page.keys("<")
        // Backspace removes the 6 but leaves the point on the typed side.
        assertEquals("12,345. 厘米 = 12,345 厘米", page.shown)
        page.pick(2, "米 m")
        assertEquals("12,345. 厘米 = 123.45 米", page.shown)
        page.pick(1, "寸 cun")
        // Changing row 1 to 寸 keeps 12345 and recomputes the metres: 12345 ÷ 30 = 411.5.
        assertEquals("12,345. 寸 = 411.5 米", page.shown)
        page.touch(2)
        page.keys("C1.5")
        // Typing in row 2 recomputes row 1: 1.5 m × 30 = 45 寸.
        assertEquals("45 寸 = 1.5 米", page.shown)
        // An exact result shows whole; one that does not end is cut, not rounded.
        page.pick(1, "毫米 mm")
        page.pick(2, "厘米 cm")
        page.touch(1)
        page.keys("C37")
        assertEquals("37 毫米 = 3.7 厘米", page.shown)
        page.pick(1, "寸 cun")
        page.pick(2, "毫米 mm")
        page.keys("C1")
        // 1 寸 is 1000/30 = 33.333… mm, shown cut to 33.33.
        assertEquals("1 寸 = 33.33 毫米", page.shown)
        // The back arrow closes the page.
        assertTrue(page.back())
    }
}
