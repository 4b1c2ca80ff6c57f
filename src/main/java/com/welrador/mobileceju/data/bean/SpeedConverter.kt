/*
 * Converts a speed between named units through metres per second. Each factor counts units per 1
 * m/s. The first when divides by the source factor to reach m/s, the second multiplies by the
 * target factor, and an unrecognised name throws IllegalArgumentException.
 */
package com.welrador.mobileceju.data.bean

class SpeedConverter {

    companion object {

        /**
         * For example, 36 千米/时 ÷ 3.6 = 10 m/s, then 10 × 2.236936 ≈ 22.37 英里/时. Because 米/秒 has a
         * factor of 1.0, it needs no special case.
         */
        fun convertSpeed(value: Double, fromUnit: String, toUnit: String): Double {
            var result = value

            // Convert to m/s
            when (fromUnit) {
                "光速" -> result /= SPEED_OF_LIGHT
                "马赫" -> result /= MACH
                "米/秒" -> result /= METER_PER_SECOND // No conversion needed
                "千米/秒" -> result /= KILOMETER_PER_SECOND
                "千米/时" -> result /= KILOMETER_PER_HOUR
                "英里/时" -> result /= MILE_PER_HOUR
                "英寸/时" -> result /= INCH_PER_HOUR
                else -> throw IllegalArgumentException("Invalid unit: $fromUnit")
            }

            // Convert to target unit
            when (toUnit) {
                "光速" -> result *= SPEED_OF_LIGHT
                "马赫" -> result *= MACH
                "米/秒" -> result *= METER_PER_SECOND // No conversion needed
                "千米/秒" -> result *= KILOMETER_PER_SECOND
                "千米/时" -> result *= KILOMETER_PER_HOUR
                "英里/时" -> result *= MILE_PER_HOUR
                "英寸/时" -> result *= INCH_PER_HOUR
                else -> throw IllegalArgumentException("Invalid unit: $toUnit")
            }
            return result
        }


        // Factors per 1 m/s
        private const val MACH = 0.002930740392
        private const val MILE_PER_HOUR = 2.236936
        private const val INCH_PER_HOUR = 141732.28
        private const val METER_PER_SECOND = 1.0
        private const val KILOMETER_PER_SECOND = 0.001
        private const val KILOMETER_PER_HOUR = 3.6

        /**
         * This is the smallest factor, so converting to 光速 gives tiny results and converting from
         * it multiplies by about 3e8.
         */
        private const val SPEED_OF_LIGHT = 3.33564095e-9
    }
}
