/*
 * Drives the speed converter from grid cell 5, typing in either row and picking units, and checks
 * the shown pair, including after keys tapped without waiting.
 */
package com.welrador.mobileceju.module.conversion.speed

import com.welrador.mobileceju.module.conversion.ConverterPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpeedFragmentTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun convertsTypedSpeed() {
        val page = ConverterPage(5)
        page.touch(1)
        page.keys("36")
        page.pick(2, "千米/时 km/h")
        // 36 m/s × 3.6 = 129.6 km/h.
        assertEquals("36 米/秒 = 129.6 千米/时", page.shown)
        page.keys("<")
        assertEquals("3 米/秒 = 10.8 千米/时", page.shown)
        page.keys("C")
        assertEquals(" 米/秒 =  千米/时", page.shown)
        page.touch(2)
        page.keys("7.2")
        // Typing in row 2 recomputes row 1: 7.2 ÷ 3.6 = 2.
        assertEquals("2 米/秒 = 7.2 千米/时", page.shown)
        page.pick(1, "千米/秒 km/s")
        page.pick(2, "米/秒 m/s")
        page.touch(1)
        page.keys("C0.7")
        assertEquals("0.7 千米/秒 = 700 米/秒", page.shown)
        page.keys("C")
        page.quickKeys("12")
        // 12 km/s is 12,000 m/s, grouped.
        assertEquals("12 千米/秒 = 12,000 米/秒", page.shown)
    }
}
