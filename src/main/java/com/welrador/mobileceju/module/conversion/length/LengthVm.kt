/*
 * Holds the length units offered for conversion and the unit chosen on each side as LiveData. Both
 * sides default to the first unit, centimetres.
 */
package com.welrador.mobileceju.module.conversion.length

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.base.MYBaseViewModel

class LengthVm (application: Application) : MYBaseViewModel(application) {
    val units: ArrayList<SelectBean> = arrayListOf(
        SelectBean("厘米", "cm"),
        SelectBean("毫米", "mm"),
        SelectBean("米", "m"),
        SelectBean("分米", "fm"),
        SelectBean("千米", "km"),
        SelectBean("寸", "cun")
    )
    /**
     * This is lazy, so the first unit is only marked selected and published when this is first
     * read.
     */
    val firstLive: MutableLiveData<SelectBean> by lazy {
        MutableLiveData<SelectBean>().apply {
            units.first().isSelect.set(true)
            value = units.first()
        }
    }
    val secondLive: MutableLiveData<SelectBean> by lazy {
        MutableLiveData<SelectBean>().apply {
            units.first().isSelect.set(true)
            value = units.first()
        }
    }
}
