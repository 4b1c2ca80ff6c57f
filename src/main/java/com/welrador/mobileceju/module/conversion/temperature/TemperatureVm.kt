/*
 * Holds the three selectable temperature units and the chosen input and output units as LiveData,
 * each starting at the first entry, the °C unit.
 */
package com.welrador.mobileceju.module.conversion.temperature

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.base.MYBaseViewModel

class TemperatureVm(application: Application) : MYBaseViewModel(application) {
    val units = arrayListOf(SelectBean("摄氏度", "°C"), SelectBean("华氏度", "°F"), SelectBean("卡尔文", "K"))
    val inputUnit by lazy { MutableLiveData<SelectBean>().apply {
        value = units.first()
    } }
    val outputUnit by lazy { MutableLiveData<SelectBean>().apply {
        value = units.first()
    } }
}
