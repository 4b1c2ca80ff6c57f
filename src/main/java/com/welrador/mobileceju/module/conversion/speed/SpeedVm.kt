/*
 * Holds the fixed list of seven speed units shown for selection and the two selected units, source
 * and target, as observable LiveData.
 */
package com.welrador.mobileceju.module.conversion.speed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.base.MYBaseViewModel

class SpeedVm(application: Application):MYBaseViewModel(application) {

    val unitList= arrayListOf(
        SelectBean("米/秒","m/s"),
        SelectBean("千米/秒","km/s"),
        SelectBean("千米/时","km/h"),
        SelectBean("光速",""),
        SelectBean("马赫",""),
        SelectBean("英里/时",""),
        SelectBean("英寸/时",""),
    )

    /**
     * Each LiveData is created lazily on first read of its delegate and starts at
     * unitList.first(), so source and target begin as the same unit.
     */
    private val sourceUnitLazy = lazy { MutableLiveData<SelectBean>().apply { value = unitList.first() } }
    private val targetUnitLazy = lazy { MutableLiveData<SelectBean>().apply { value = unitList.first() } }

    val sourceUnit: MutableLiveData<SelectBean> by sourceUnitLazy
    val targetUnit: MutableLiveData<SelectBean> by targetUnitLazy
}
