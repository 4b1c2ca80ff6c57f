package com.welrador.mobileceju.module.home.distance

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel
import o.b_2

class DistanceViewModel(app: Application) : MYBaseViewModel(app) {
    var downAngle: Int = 0 //手机与地面的角度
    /**
     * Starts from b_2.c with key "height" and 0 as the default.
     */
    val heightLiveData = MutableLiveData(b_2.c(app, 0, "height"))
}
