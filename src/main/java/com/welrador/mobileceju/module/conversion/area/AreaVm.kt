/*
 * Holds a fixed list of area units and two selected units exposed as LiveData, both starting at
 * the list's first entry.
 */
package com.welrador.mobileceju.module.conversion.area

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.base.MYBaseViewModel

class AreaVm(application: Application) : MYBaseViewModel(application) {
    /**
     * Order matters, because both selections default to the first entry.
     */
    val units = arrayListOf(
        SelectBean("平方千米", unit = "km²"),
        SelectBean("公顷", unit = "ha"),
        SelectBean("公亩", unit = "a"),
        SelectBean("平方米", unit = "m²"),
        SelectBean("平方分米", unit = "dm²"),
        SelectBean("平方厘米", unit = "cm²"),
        SelectBean("平方毫米", unit = "mm²"),
        SelectBean("英亩", ""),
        SelectBean("平方英里", unit = "mi²"),
        SelectBean("平方码", unit = "yd²"),
        SelectBean("平方英尺", unit = "ft²"),
        SelectBean("平方英寸", unit = "in²"),
        SelectBean("平方竿", ""),
        SelectBean("顷", ""),
        SelectBean("亩", ""),
        SelectBean("分", "")
    )
    /**
     * Created lazily on first access, already holding units.first(); an empty list would make
     * first() throw.
     */
    val primaryUnit by lazy { MutableLiveData<SelectBean>().apply { value = units.first() } }
    /**
     * Starts equal to primaryUnit until either is changed.
     */
    val secondaryUnit by lazy { MutableLiveData<SelectBean>().apply { value = units.first() } }
}
