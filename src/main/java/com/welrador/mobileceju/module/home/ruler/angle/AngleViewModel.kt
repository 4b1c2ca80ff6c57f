/*
 * Keeps the protractor's screen state as LiveData; the shown degree is held as a string and starts
 * at "90".
 */
package com.welrador.mobileceju.module.home.ruler.angle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel

class AngleViewModel(app: Application) : MYBaseViewModel(app) {
    val currentDegree = MutableLiveData("90")
    val isLocked = MutableLiveData(false)
    val isFrozen = MutableLiveData(false)
}
