/*
 * Converts an area between named units by routing the value through square kilometres. The first
 * when divides by how many source units make one square kilometre, and the second multiplies by
 * that count for the target unit. Each unit therefore needs only one factor, and the same table
 * serves both directions.
 */
package com.welrador.mobileceju.data.bean

class AreaConverter {
    companion object {
        /**
         * Unit names must match the Chinese labels exactly, and an unknown source or target throws
         * IllegalArgumentException. For example, 1 公顷 to 亩 is 1 / 100 = 0.01 km², then 0.01 × 1500
         * = 15.
         */
        fun convertArea(value: Double, fromUnit: String, toUnit: String): Double {
            var result = value

            when (fromUnit) {
                "亩" -> result /= MU
                "分" -> result /= FEN
                "顷" -> result /= QING
                "公亩" -> result /= ARE
                "公顷" -> result /= HECTARE
                "英亩" -> result /= ACRE
                "平方尺" -> result /= SQUARE_SHAKU
                "平方米" -> result /= SQUARE_METER
                "平方坪" -> result /= SQUARE_TSUBO
                "平方英尺" -> result /= SQUARE_FOOT
                "平方英寸" -> result /= SQUARE_INCH
                "平方码" -> result /= SQUARE_YARD
                "平方英里" -> result /= SQUARE_MILE
                "平方平" -> result /= SQUARE_SQUARE
                "平方竿" -> result /= SQUARE_ZHANG
                "平方分米" -> result /= SQUARE_DECIMETER
                "平方厘米" -> result /= SQUARE_CENTIMETER
                "平方毫米" -> result /= SQUARE_MILLIMETER
                "平方千米" -> result /= SQUARE_KILOMETER
                else -> throw IllegalArgumentException("Invalid unit: $fromUnit")
            }

            // Uses the same factors as above but multiplies, turning the square-kilometre value
            // into the target unit. When both units are the same, the two steps cancel apart from
            // rounding.
            when (toUnit) {
                "亩" -> result *= MU
                "分" -> result *= FEN
                "顷" -> result *= QING
                "公亩" -> result *= ARE
                "公顷" -> result *= HECTARE
                "英亩" -> result *= ACRE
                "平方尺" -> result *= SQUARE_SHAKU
                "平方米" -> result *= SQUARE_METER
                "平方坪" -> result *= SQUARE_TSUBO
                "平方英尺" -> result *= SQUARE_FOOT
                "平方英寸" -> result *= SQUARE_INCH
                "平方码" -> result *= SQUARE_YARD
                "平方英里" -> result *= SQUARE_MILE
                "平方平" -> result *= SQUARE_SQUARE
                "平方竿" -> result *= SQUARE_ZHANG
                "平方分米" -> result *= SQUARE_DECIMETER
                "平方厘米" -> result *= SQUARE_CENTIMETER
                "平方毫米" -> result *= SQUARE_MILLIMETER
                "平方千米" -> result *= SQUARE_KILOMETER
                else -> throw IllegalArgumentException("Invalid unit: $toUnit")
            }

            // The value itself is not checked, so zero, negative, NaN or infinite inputs pass
            // straight through the arithmetic.
            return result
        }

        // Factors per 1 平方千米
        private const val MU = 1500.0 // 亩
        /**
         * Each constant is how many of its unit make one square kilometre, so a larger number
         * means a smaller unit. The divide-then-multiply scheme depends on every factor sharing
         * this base.
         */
        private const val FEN = 15000.0 // 分
        private const val QING = 15.0 // 顷
        private const val ARE = 10000.0 // 公亩
        private const val HECTARE = 100.0 // 公顷
        private const val ACRE = 247.105 // 英亩
        private const val SQUARE_SHAKU = 9000000.0 // 平方尺
        private const val SQUARE_METER = 1000000.0 // 平方米
        private const val SQUARE_TSUBO = 302500.0 // 平方坪
        private const val SQUARE_FOOT = 1.076391042E7 // 平方英尺
        private const val SQUARE_INCH = 1550003100.0 // 平方英寸
        private const val SQUARE_YARD = 1.19599004E6 // 平方码
        private const val SQUARE_MILE = 0.386 // 平方英里
        private const val SQUARE_SQUARE = 119599.0 // 平方平
        private const val SQUARE_ZHANG = 39536.86 // 平方竿
        private const val SQUARE_DECIMETER = 1e8 // 平方分米
        private const val SQUARE_CENTIMETER = 1e10 // 平方厘米
        private const val SQUARE_MILLIMETER = 1e12 // 平方毫米
        /**
         * This is the base unit, so it leaves the value unchanged in both steps.
         */
        private const val SQUARE_KILOMETER = 1.0 // 平方千米
    }
}
