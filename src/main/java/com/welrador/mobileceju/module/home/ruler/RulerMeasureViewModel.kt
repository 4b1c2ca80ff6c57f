/*
 * Holds the ruler screen's state for the layout, with measuring switched on from the start.
 */
package com.welrador.mobileceju.module.home.ruler

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel

class RulerMeasureViewModel(app: Application) : MYBaseViewModel(app){
    val isMeasuring = MutableLiveData<Boolean>(true)
}
