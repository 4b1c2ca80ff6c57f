/*
 * Checks the weight converter's factors between metric, carat, imperial and other units, and that
 * an unknown unit throws.
 */
package com.welrador.mobileceju.data.bean

import org.junit.Assert.assertEquals
import org.junit.Test

class StrongConverterTest {

    @Test
    fun table() {
        assertEquals(1000.0, StrongConverter.convert(1.0, "吨", "千克"), 1e-9)
        assertEquals(1e6, StrongConverter.convert(1.0, "千克", "毫克"), 1e-6)
        assertEquals(5.0, StrongConverter.convert(1.0, "克", "克拉"), 1e-9)
        assertEquals(2.0, StrongConverter.convert(1.0, "克", "分"), 1e-9)
        assertEquals(16.0, StrongConverter.convert(1.0, "磅", "盎司"), 1e-9)
        assertEquals(7000.0, StrongConverter.convert(1.0, "磅", "格令"), 1e-6)
        assertEquals(14.0, StrongConverter.convert(1.0, "英石", "磅"), 1e-9)
        assertEquals(2240.0, StrongConverter.convert(1.0, "长吨", "磅"), 1e-9)
        assertEquals(20.0, StrongConverter.convert(1.0, "短吨", "美担"), 1e-9)
        // 10 kg gives 0.1 公担, so one 公担 is 100 kg here.
        assertEquals(0.1, StrongConverter.convert(10.0, "千克", "公担"), 1e-12)
    }

    /**
     * The expected exception is declared on the annotation, so the test passes only if convert
     * throws it.
     */
    @Test(expected = IllegalArgumentException::class)
    fun unknownUnit() {
        StrongConverter.convert(1.0, "斤", "千克")
    }
}
