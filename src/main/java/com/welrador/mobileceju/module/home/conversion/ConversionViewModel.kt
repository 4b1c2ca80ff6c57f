package com.welrador.mobileceju.module.home.conversion

import android.app.Application
import com.welrador.mobileceju.module.base.MYBaseViewModel

/**
 * The number to upper-case converter: keeps the keypad input a valid amount and writes it in
 * upper-case numerals.
 */
class ConversionViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Up to 16 integer digits and two decimals, the range UpperCaseConverter writes.
     */
    fun isValidInput(input: String) = Regex("\\d{0,16}(\\.\\d{0,2})?").matches(input)

    /**
     * Input that passes isValidInput never makes convert throw: it has at most 16 digits and one
     * point.
     */
    fun toUpperCase(input: String) = UpperCaseConverter.convert(input)
}
