/*
 * Holds the calculator page's switches as LiveData. Vibration and sound start from the saved "isv"
 * and "isa" preferences and default to on; toggle starts at false.
 */
package com.welrador.mobileceju.module.calculate

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welrador.mobileceju.module.base.MYBaseViewModel
import prefs.SharedPrefsUtil

/**
 * [计算页面] - ViewModel
 *
 */
class CalculateViewModel(application: Application): MYBaseViewModel(application) {

    val vibrateEnabled = MutableLiveData(SharedPrefsUtil.getBoolean(application, "isv", true))

    val soundEnabled = MutableLiveData(SharedPrefsUtil.getBoolean(application, "isa", true))
    
    val toggle = MutableLiveData(false)
}
