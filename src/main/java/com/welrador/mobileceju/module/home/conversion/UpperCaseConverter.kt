package com.welrador.mobileceju.module.home.conversion

/**
 * Writes an amount such as "1005.3" in Chinese upper-case financial numerals: 壹仟零伍元叁角.
 * Up to 16 integer digits (万亿) and two decimals (角, 分); further decimals are ignored.
 */
object UpperCaseConverter {
    private const val DIGITS = "零壹贰叁肆伍陆柒捌玖"
    private val UNITS = arrayOf("", "拾", "佰", "仟")

    /**
     * "" for empty input; throws IllegalArgumentException for anything but digits with one point,
     * or for more than 16 integer digits.
     */
    fun convert(input: String): String {
        if (input.isEmpty()) return ""
        require(Regex("\\d*(\\.\\d*)?").matches(input)) { "Not a number: $input" }
        // "0.5" leaves no integer digits, and "0012" leaves "12".
        val integer = input.substringBefore('.').trimStart('0')
        require(integer.length <= 16) { "Too large: $input" }
        // "1.5" gives "50" and "1" gives "00". "1.567" gives "567", of which only "56" is read.
        val decimals = input.substringAfter('.', "").padEnd(2, '0')
        val jiao = decimals[0] - '0'
        val fen = decimals[1] - '0'
        val sb = StringBuilder()
        if (integer.isNotEmpty()) sb.append(integerPart(integer)).append('元')
        // "0", "0.00" and "." all give 零元整. "12" gives 壹拾贰元整.
        if (jiao == 0 && fen == 0) return if (integer.isEmpty()) "零元整" else sb.append('整').toString()
        // "1.05" gives 壹元零伍分, but "0.05" gives only 伍分, with no leading 零.
        if (jiao != 0) sb.append(DIGITS[jiao]).append('角') else if (integer.isNotEmpty()) sb.append('零')
        if (fen != 0) sb.append(DIGITS[fen]).append('分')
        return sb.toString()
    }

    /**
     * Groups of four digits end in 万, 亿 and 万(亿); a run of zeros inside the number is written as
     * one 零.
     */
    private fun integerPart(digits: String): String {
        val sb = StringBuilder()
        var zero = false
        for (i in digits.indices) {
            val d = digits[i] - '0'
            // pos is the power of ten: in "1005" the 1 has pos 3, written 壹仟, then the zeros and 5
            // give 零伍.
            val pos = digits.length - 1 - i
            if (d == 0) {
                zero = true
            } else {
                if (zero) sb.append('零')
                zero = false
                sb.append(DIGITS[d]).append(UNITS[pos % 4])
            }
            // 亿 also closes a zero 亿 group when the 万亿 group above it is not zero.
            when (pos) {
                // Markers follow the lowest digit of a group even when it is 0. "100001" gives
                // 壹拾万, then the carried zero flag gives 零壹.
                4 -> if (groupNonZero(digits, 1)) sb.append('万')
                // For "1" followed by 12 zeros, the 亿 group is zero, but 亿 is still added after
                // 壹万, giving 壹万亿.
                8 -> if (groupNonZero(digits, 2) || groupNonZero(digits, 3)) sb.append('亿')
                12 -> if (groupNonZero(digits, 3)) sb.append('万')
            }
        }
        return sb.toString()
    }

    private fun groupNonZero(digits: String, group: Int): Boolean {
        val end = digits.length - group * 4
        // Group n spans 10^(4n) to 10^(4n+3). An end at or below 0 means the number has no such
        // group.
        return end > 0 && digits.substring(maxOf(0, end - 4), end).any { it != '0' }
    }
}
