/*
 * Keeps the distance screen's state: the downward angle written by the fragment's sensor callback,
 * and the user's height restored from preferences.
 */
package com.welrador.mobileceju.module.home.distance

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel
import prefs.SharedPrefsUtil

class DistanceViewModel(app: Application) : MYBaseViewModel(app) {
    var downAngle: Int = 0 //手机与地面的角度
    /**
     * Starts from the stored "height", 0 by default.
     */
    val heightLiveData = MutableLiveData(SharedPrefsUtil.getInt(app, "height", 0))
}
