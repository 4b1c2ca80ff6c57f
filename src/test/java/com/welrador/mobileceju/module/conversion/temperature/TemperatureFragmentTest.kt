/*
 * Drives the temperature converter from grid cell 4, checking offset conversions in both
 * directions, backspace, and the refusal of a second decimal point.
 */
package com.welrador.mobileceju.module.conversion.temperature

import com.welrador.mobileceju.module.conversion.ConverterPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemperatureFragmentTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun convertsTypedTemperature() {
        val page = ConverterPage(4)
        page.touch(1)
        page.keys("100")
        page.pick(2, "华氏度 °F")
        assertEquals("100 摄氏度 = 212 华氏度", page.shown)
        page.pick(1, "卡尔文 K")
        // 100 K is −173.15 °C, and × 1.8 + 32 gives −279.67 °F.
        assertEquals("100 卡尔文 = -279.67 华氏度", page.shown)
        page.touch(2)
        page.keys("C98.6")
        // 98.6 °F is 37 °C, which is 310.15 K.
        assertEquals("310.15 卡尔文 = 98.6 华氏度", page.shown)
        page.keys("<")
        // 98 °F gives (98 + 459.67) × 5/9 = 309.8166… K, cut rather than rounded to 309.81.
        assertEquals("309.81 卡尔文 = 98. 华氏度", page.shown)
        page.pick(1, "摄氏度 °C")
        page.touch(1)
        page.keys("C38.4")
        // 38.4 × 1.8 + 32 = 101.12.
        assertEquals("38.4 摄氏度 = 101.12 华氏度", page.shown)
        page.keys("C36.9")
        assertEquals("36.9 摄氏度 = 98.42 华氏度", page.shown)
        // A second point before the one at the end is refused.
        page.keys("C37.")
        page.caret(1, 2)
        page.keys(".")
        assertEquals("37. 摄氏度 = 98.6 华氏度", page.shown)
    }
}
