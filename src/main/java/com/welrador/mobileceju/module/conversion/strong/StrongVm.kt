/*
 * Holds a fixed list of weight units and two LiveData selections, each built lazily on first read
 * and seeded with the first unit after marking it selected. Both selections start on the same unit
 * object, so its selected flag is shared between them.
 */
package com.welrador.mobileceju.module.conversion.strong

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.base.MYBaseViewModel

/**
 * Weight unit conversion; both selections start on the first unit.
 */

class StrongVm(application: Application) : MYBaseViewModel(application) {

    /**
     * Lazy delegation defers reading units, declared below, until first access; an eager
     * initializer here would run before units is assigned.
     */
    private val defaultUnitLazy = lazy{
        var liveData = MutableLiveData<SelectBean>()
        units.first().isSelect.set(true)
        liveData.value = units.first()
        liveData
    }

    val defaultUnit: MutableLiveData<SelectBean> by defaultUnitLazy

    private val alternateUnitLazy = lazy{
        val liveData = MutableLiveData<SelectBean>()
        units.first().isSelect.set(true)
        liveData.value = units.first()
        liveData
    }

    val alternateUnit: MutableLiveData<SelectBean> by alternateUnitLazy

    /**
     * The first entry is the starting choice for both selections.
     */
    val units = arrayListOf(
        SelectBean("吨", "t"),
        SelectBean("千克", "kg"),
        SelectBean("克", "g"),
        SelectBean("毫克", "mg"),
        SelectBean("公担", ""),
        SelectBean("克拉", ""),
        SelectBean("分", ""),
        SelectBean("磅", "lb"),
        SelectBean("盎司", "oz"),
        SelectBean("格令", ""),
        SelectBean("长吨", ""),
        SelectBean("短吨", ""),
        SelectBean("美担", ""),
        SelectBean("英石", "")
    )


}
