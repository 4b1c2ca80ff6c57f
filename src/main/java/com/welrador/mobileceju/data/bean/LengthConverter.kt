/*
 * Converts a length between named units through metres. The first when brings the value to metres
 * and the second brings it to the target unit, with 米 passed through unchanged in both.
 */
package com.welrador.mobileceju.data.bean

class LengthConverter {
    companion object {
        /**
         * The factors count units per metre, except that 千米 reuses the 1000 factor with the
         * operations reversed. For example, 2 千米 to 厘米 is 2 × 1000 = 2000 m, then × 100 = 200000.
         * Unknown names throw IllegalArgumentException.
         */
        fun convertLength(value: Double, fromUnit: String, toUnit: String): Double {
            var result = value

            // 转换为米
            when (fromUnit) {
                "寸" -> result /= M_TO_INCH
                "分米" -> result /= M_TO_DM
                "厘米" -> result /= M_TO_CM
                "毫米" -> result /= M_TO_MM
                "千米" -> result *= M_TO_MM
                "米" -> {}
                else -> throw IllegalArgumentException("Invalid unit: $fromUnit")
            }

            // 转换为目标单位
            when (toUnit) {
                "寸" -> result *= M_TO_INCH
                "分米" -> result *= M_TO_DM
                "厘米" -> result *= M_TO_CM
                "毫米" -> result *= M_TO_MM
                "千米" -> result /= M_TO_MM
                "米" -> {}
                else -> throw IllegalArgumentException("Invalid unit: $toUnit")
            }

            return result
        }

        private const val M_TO_DM = 10.0 // 分米
        private const val M_TO_CM = 100.0 // 厘米
        private const val M_TO_MM = 1000.0 // 毫米
        private const val M_TO_KM = 0.001 // 千米
        private const val M_TO_INCH = 30.0 // 寸
    }
}
