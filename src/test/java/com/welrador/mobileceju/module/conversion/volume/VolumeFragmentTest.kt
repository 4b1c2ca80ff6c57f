/*
 * Drives the volume converter from grid cell 3, checking large grouped results, the recomputing of
 * the other row after a unit pick, and keys tapped without waiting.
 */
package com.welrador.mobileceju.module.conversion.volume

import com.welrador.mobileceju.module.conversion.ConverterPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VolumeFragmentTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun convertsTypedVolume() {
        val page = ConverterPage(3)
        page.touch(1)
        page.keys("3")
        page.pick(2, "立方米 m³")
        // One cubic kilometre is 10⁹ cubic metres.
        assertEquals("3 立方千米 = 3,000,000,000 立方米", page.shown)
        page.touch(2)
        page.keys("C2.5")
        page.pick(1, "立方分米 dm³")
        // Picking row 1's unit while row 2 holds 2.5 recomputes row 1 as 2,500 dm³.
        assertEquals("2,500 立方分米 = 2.5 立方米", page.shown)
        page.keys("C")
        page.quickKeys("125")
        assertEquals("125,000 立方分米 = 125 立方米", page.shown)
    }
}
