/*
 * Converts a volume between four unit names by dividing the input down to 立方千米 and then
 * multiplying out to the target unit, so each unit needs only one factor. A name outside the four
 * throws IllegalArgumentException; fromUnit is checked before toUnit.
 */
package com.welrador.mobileceju.data.bean

class VolumeConverter {
    companion object {
        /**
         * Each constant is how many of that unit make one 立方千米: a kilometre is 1e3 metres, and
         * cubing that gives 1e9.
         */
        private const val CUBIC_METER = 1e9
        private const val CUBIC_DECIMETER = 1e12
        private const val CUBIC_CENTIMETER = 1e15

        fun convertVolume(value: Double, fromUnit: String, toUnit: String): Double {
            // Holds the 立方千米 intermediate. Example: 2e6 立方厘米 / 1e15 = 2e-9, and
            // 2e-9 * 1e9 = 0.002 立方米.
            var cubicKilometer = value  // 中间单位为立方千米

            // 将输入体积转换为立方千米
            when (fromUnit) {
                "立方米" -> cubicKilometer = value / CUBIC_METER  // 立方米转换为立方千米
                "立方分米" -> cubicKilometer = value / CUBIC_DECIMETER  // 转换为立方千米
                "立方千米" -> cubicKilometer = value  // 无需转换
                "立方厘米" -> cubicKilometer = value / CUBIC_CENTIMETER  // 转换为立方千米
                else -> throw IllegalArgumentException("Invalid unit: $fromUnit")
            }

            // 将立方千米转换为目标单位
            return when (toUnit) {
                "立方米" -> cubicKilometer * CUBIC_METER  // 转换为立方米
                "立方分米" -> cubicKilometer * CUBIC_DECIMETER  // 转换为立方分米
                "立方千米" -> cubicKilometer  // 无需转换
                "立方厘米" -> cubicKilometer * CUBIC_CENTIMETER  // 转换为立方厘米
                else -> throw IllegalArgumentException("Invalid unit: $toUnit")
            }
        }
    }
}
