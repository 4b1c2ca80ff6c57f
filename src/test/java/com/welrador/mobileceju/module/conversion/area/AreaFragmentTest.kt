/*
 * Drives the area converter from grid cell 2 by typing and picking units, reading both rows as
 * shown text. The row being typed in keeps its value while the other row is recomputed, and
 * numbers follow the default locale's separators.
 */
package com.welrador.mobileceju.module.conversion.area

import com.welrador.mobileceju.module.conversion.ConverterPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AreaFragmentTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun convertsTypedArea() {
        val page = ConverterPage(2)
        page.touch(1)
        page.keys("2")
        page.pick(2, "顷 ")
        assertEquals("2 平方千米 = 30 顷", page.shown)
        page.pick(1, "亩 ")
        // Changing row 1's unit keeps the typed 2 and recomputes row 2; at 100 亩 per 顷 that gives
        // 0.02.
        assertEquals("2 亩 = 0.02 顷", page.shown)
        page.touch(2)
        page.keys("C1.5")
        assertEquals("150 亩 = 1.5 顷", page.shown)
        page.keys("<<")
        // Two backspaces turn 1.5 into 1, and row 1 follows as 100.
        assertEquals("100 亩 = 1 顷", page.shown)
        page.keys("C")
        page.quickKeys("25")
        // Keys tapped without waiting still end as 25, and row 1's 2500 is grouped with a comma.
        assertEquals("2,500 亩 = 25 顷", page.shown)
    }

    @Test
    fun readsTheLocalesDecimalComma() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val page = ConverterPage(2)
            page.touch(1)
            page.keys("1.5")
            page.pick(2, "公顷 ha")
            // Under the German locale the decimal key types a comma.
            assertEquals("1,5 平方千米 = 150 公顷", page.shown)
        } finally {
            // Restored in finally so the locale change cannot leak into later tests.
            Locale.setDefault(saved)
        }
    }
}
