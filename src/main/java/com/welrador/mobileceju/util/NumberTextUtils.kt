package com.welrador.mobileceju.util

/**
 * Number text of the converter and calculator inputs: grouping the integer parts and finding the
 * numbers in a text.
 */
object NumberTextUtils {

    // Groups the integer part of every number by 3, e.g. "1234.5678+99999" -> "1,234.5678+99,999";
    // grouping separators already in the text are dropped first.
    fun formatNumber(numberString: String, decimalSeparator: String, groupingSeparator: String): String =
        numberRegex(decimalSeparator).replace(numberString.replace(groupingSeparator, "")) { number ->
            val integer = number.value.substringBefore(decimalSeparator)
            integer.replace(Regex("\\B(?=(\\d{3})+$)")) { groupingSeparator } + number.value.substring(integer.length)
        }

    // The runs of digits and decimal separators, e.g. "12,345.6" -> ["12", "345.6"].
    fun splitNumber(text: String, decimalSeparator: String): List<String> =
        numberRegex(decimalSeparator).findAll(text).map { it.value }.toList()

    private fun numberRegex(decimalSeparator: String) = Regex("[\\d${Regex.escape(decimalSeparator)}]+")
}
