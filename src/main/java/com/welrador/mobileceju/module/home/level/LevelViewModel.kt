/*
 * Holds pitch and roll in whole degrees as LiveData, both 0 until LevelFragment's sensor callback
 * writes them.
 */
package com.welrador.mobileceju.module.home.level

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel

class LevelViewModel(app: Application) : MYBaseViewModel(app) {
    val pitch = MutableLiveData(0) //俯仰角
    val roll = MutableLiveData(0) //滚转角
}
