/*
 * Pairs a name and unit with an observable selection flag that data binding can watch. Each
 * instance gets its own flag, which starts unselected.
 */
package com.welrador.mobileceju.data.bean

import androidx.databinding.ObservableBoolean

data class SelectBean(
    var name: String,
    var unit: String,
    var isSelect: ObservableBoolean = ObservableBoolean(false)
)
