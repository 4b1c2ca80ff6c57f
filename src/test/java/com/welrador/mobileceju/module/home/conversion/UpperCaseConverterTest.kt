/*
 * Plain JUnit tests of UpperCaseConverter.convert, covering zero runs, the 万 and 亿 group
 * boundaries, and the jiao and fen digits. They also check that a 17-digit input is rejected.
 */
package com.welrador.mobileceju.module.home.conversion

import org.junit.Assert.assertEquals
import org.junit.Test

class UpperCaseConverterTest {

    /**
     * The input string doubles as the failure message, so a failing case names itself.
     */
    private fun check(expected: String, input: String) = assertEquals(input, expected, UpperCaseConverter.convert(input))

    @Test
    fun zeros() {
        // An empty input gives an empty result, not 零元整.
        check("", "")
        check("零元整", "0")
        check("柒元整", "007")
        check("壹拾元整", "10")
        check("壹仟零壹元整", "1001")
        check("壹仟零壹拾元整", "1010")
        check("壹拾万零壹拾元整", "100010")
    }

    @Test
    fun wanAndYiBoundaries() {
        check("壹万元整", "10000")
        check("壹佰万零壹仟元整", "1001000")
        check("壹亿元整", "100000000")
        check("壹亿零壹元整", "100000001")
        check("壹万亿元整", "1000000000000")
        check("壹万零壹亿元整", "1000100000000")
        // Sixteen nines is the largest input tested; one more digit throws, as tooLarge checks.
        check("玖仟玖佰玖拾玖万玖仟玖佰玖拾玖亿玖仟玖佰玖拾玖万玖仟玖佰玖拾玖元整", "9999999999999999")
    }

    @Test
    fun decimals() {
        check("伍角", "0.5")
        check("壹元零伍分", "1.05")
        check("壹元伍角", "1.50")
        check("贰元叁角肆分", "2.34")
    }

    @Test(expected = IllegalArgumentException::class)
    fun tooLarge() {
        UpperCaseConverter.convert("12345678901234567")
    }
}
