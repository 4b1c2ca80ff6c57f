/*
 * Holds the LiveData the compass layout binds to, written by the fragment's sensor callback and by
 * CompassLocationHandler. tiltText and bearingText show "--" until a fix with a city arrives.
 */
package com.welrador.mobileceju.module.home.compass

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel

class CompassViewModel(app: Application) : MYBaseViewModel(app) {

    val directionName: MutableLiveData<String> = MutableLiveData("北0")
    val degrees: MutableLiveData<Int> = MutableLiveData(0)
    val tiltText: MutableLiveData<String> = MutableLiveData("--")
    val bearingText: MutableLiveData<String> = MutableLiveData("--")
    val isOrientationAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorMessage: MutableLiveData<String> = MutableLiveData()
}
