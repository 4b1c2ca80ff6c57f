/*
 * Holds the volume units the converter offers and the selected from and to units, which both start
 * at the first entry, cubic kilometres.
 */
package com.welrador.mobileceju.module.conversion.volume

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.base.MYBaseViewModel

class VolumeVm(application: Application) : MYBaseViewModel(application) {
    /**
     * Because this is lazy, units, which is declared below, is already set when the initial value
     * is read.
     */
    val fromUnitLazy = lazy {
        MutableLiveData<SelectBean>().apply {
            value = units.first()
        }
    }
    val toUnitLazy = lazy {
        MutableLiveData<SelectBean>().apply {
            value = units.first()
        }
    }
    val units = arrayListOf(
        SelectBean("立方千米", "km³"),
        SelectBean("立方米", "m³"),
        SelectBean("立方分米", "dm³"),
        SelectBean("立方厘米", "cm³"),
    )
    val fromUnitLiveData by fromUnitLazy
    val toUnitLiveData by toUnitLazy



}
