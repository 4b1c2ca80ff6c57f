/*
 * Holds the texts shown for the chosen height and weight, which the ruler listeners update. The
 * initial values agree with the fragment's 1.6 m and 50 kg defaults.
 */
package com.welrador.mobileceju.module.home.bmi

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel

class BmiCalcViewModel(app: Application) :
    MYBaseViewModel(app) {

    val isFemale = MutableLiveData<Boolean>(true)
    val heightText = MutableLiveData<String>("160cm")
    val weightText = MutableLiveData<String>("50kg")



}
