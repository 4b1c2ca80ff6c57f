/*
 * Converts a weight by scaling through kilograms: value times kilograms per from-unit, divided by
 * kilograms per to-unit.
 */
package com.welrador.mobileceju.data.bean

/**
 * Weight conversion between the unit names of StrongVm.units, through kilograms.
 */
object StrongConverter {
    /**
     * Kilograms in one of each unit.
     */
    private val KG_PER_UNIT = mapOf(
        "吨" to 1000.0,
        "千克" to 1.0,
        "克" to 1e-3,
        "毫克" to 1e-6,
        "公担" to 100.0,
        "克拉" to 2e-4,
        "分" to 5e-4,
        "磅" to 0.45359237,
        "盎司" to 0.028349523125,
        "格令" to 6.479891e-5,
        "长吨" to 1016.0469088,
        "短吨" to 907.18474,
        "美担" to 45.359237,
        "英石" to 6.35029318
    )

    fun convert(value: Double, fromUnitName: String, toUnitName: String): Double {
        val from = KG_PER_UNIT[fromUnitName] ?: throw IllegalArgumentException("Invalid unit: $fromUnitName")
        val to = KG_PER_UNIT[toUnitName] ?: throw IllegalArgumentException("Invalid unit: $toUnitName")
        // E.g. 2 磅 to 千克 is 2 × 0.45359237 ÷ 1.0 = 0.90718474; an unknown name on either side has
        // already thrown IllegalArgumentException.
        return value * from / to
    }
}
