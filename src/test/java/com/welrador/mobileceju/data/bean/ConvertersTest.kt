/*
 * Checks the unit converters' results, including offset temperature scales and several traditional
 * and imperial factors, and that unknown units are rejected. Each assertion passes a value with
 * source and target unit names and compares within a tolerance fitted to the result's size.
 */
package com.welrador.mobileceju.data.bean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ConvertersTest {

    @Test
    fun temperatureOffsets() {
        // Temperature needs an offset, not just a factor: (212 − 32) × 5/9 = 100.
        assertEquals(100.0, TemperatureConverter.convertTemperature(212.0, "华氏度", "摄氏度"), 1e-9)
        assertEquals(273.15, TemperatureConverter.convertTemperature(0.0, "摄氏度", "卡尔文"), 1e-9)
        assertEquals(-40.0, TemperatureConverter.convertTemperature(-40.0, "摄氏度", "华氏度"), 1e-9)
        // 0 K is −273.15 °C, and × 9/5 + 32 gives −459.67 °F.
        assertEquals(-459.67, TemperatureConverter.convertTemperature(0.0, "卡尔文", "华氏度"), 1e-9)
    }

    @Test
    fun mendedFactors() {
        assertEquals(30.0, LengthConverter.convertLength(1.0, "米", "寸"), 1e-9)
        assertEquals(100.0, AreaConverter.convertArea(1.0, "顷", "亩"), 1e-9)
        assertEquals(10.0, AreaConverter.convertArea(1.0, "亩", "分"), 1e-9)
        assertEquals(6.4516, AreaConverter.convertArea(1.0, "平方英寸", "平方厘米"), 1e-6)
        assertEquals(100.0, AreaConverter.convertArea(1.0, "平方米", "平方分米"), 1e-6)
        // The tolerance grows with the magnitude: 1e6 is compared within 1e-3.
        assertEquals(1e6, AreaConverter.convertArea(1.0, "平方米", "平方毫米"), 1e-3)
        assertEquals(25.29, AreaConverter.convertArea(1.0, "平方竿", "平方米"), 0.01)
        assertEquals(9.0, AreaConverter.convertArea(1.0, "平方米", "平方尺"), 1e-9)
        assertEquals(3.3058, AreaConverter.convertArea(1.0, "平方坪", "平方米"), 1e-4)
        assertEquals(299_792_458.0, SpeedConverter.convertSpeed(1.0, "光速", "米/秒"), 1.0)
        assertEquals(0.0254 / 3600, SpeedConverter.convertSpeed(1.0, "英寸/时", "米/秒"), 1e-12)
    }

    @Test
    fun unknownUnitsFail() {
        // Each converter is paired with one unit it knows; 斤 is tried as source and then as
        // target, and both calls must throw IllegalArgumentException.
        listOf<(String, String) -> Double>(
            { a, b -> LengthConverter.convertLength(1.0, a, b) },
            { a, b -> AreaConverter.convertArea(1.0, a, b) },
            { a, b -> VolumeConverter.convertVolume(1.0, a, b) },
            { a, b -> TemperatureConverter.convertTemperature(1.0, a, b) },
            { a, b -> SpeedConverter.convertSpeed(1.0, a, b) },
        ).zip(listOf("米", "平方米", "立方米", "摄氏度", "米/秒")).forEach { (convert, known) ->
            assertThrows(IllegalArgumentException::class.java) { convert("斤", known) }
            assertThrows(IllegalArgumentException::class.java) { convert(known, "斤") }
        }
    }
}
