package com.welrador.mobileceju.data.bean

class TemperatureConverter {
    companion object {
        fun convertTemperature(value: Double, fromUnit: String, toUnit: String): Double {
            // Holds the Celsius intermediate. Every fromUnit branch reassigns it or throws.
            // Example: 212 华氏度 becomes 100, then 373.15 卡尔文.
            var celsius = value  // 默认初始为摄氏度

            // 将输入温度转换为摄氏度
            when (fromUnit) {
                "摄氏度" -> celsius = value  // 无需转换
                "华氏度" -> celsius = (value - 32) * 5 / 9  // 转换为摄氏度
                "卡尔文" -> celsius = value - 273.15  // 卡尔文转换为摄氏度
                else -> throw IllegalArgumentException("Invalid unit: $fromUnit")
            }

            // 将摄氏度转换为目标单位
            return when (toUnit) {
                "摄氏度" -> celsius  // 无需转换
                "华氏度" -> celsius * 9 / 5 + 32  // 转换为华氏度
                "卡尔文" -> celsius + 273.15  // 摄氏度转换为卡尔文
                else -> throw IllegalArgumentException("Invalid unit: $toUnit")
            }
        }
    }
}
