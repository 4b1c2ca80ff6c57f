/*
 * Holds torch and blink flags as Boolean LiveData, both starting false, for FlashLightFragment and
 * its bound layout.
 */
package com.welrador.mobileceju.module.home.flashlight

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel

class FlashLightViewModel(app: Application) : MYBaseViewModel(app) {

    val torchState = MutableLiveData(false)
    val blinkState = MutableLiveData(false)

}
