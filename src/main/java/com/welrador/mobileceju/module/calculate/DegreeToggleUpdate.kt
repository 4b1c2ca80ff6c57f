/*
 * Re-runs updateResult on the main thread, so trigonometric results follow the current
 * isDegreeMode.
 */
package com.welrador.mobileceju.module.calculate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 角度/弧度切换后 按新模式重算结果显示
 *
 */
suspend fun DegreeToggleUpdate(fragment: CalculateFragment) = withContext(Dispatchers.Main) {
    fragment.updateResult()
}
