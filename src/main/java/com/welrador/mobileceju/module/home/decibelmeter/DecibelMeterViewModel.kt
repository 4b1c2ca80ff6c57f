/*
 * Holds the decibel screen's state: an untyped history list and three integer LiveData values for
 * the current, maximum and minimum readings, each starting at 0.
 */
package com.welrador.mobileceju.module.home.decibelmeter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel

class DecibelMeterViewModel(app: Application) : MYBaseViewModel(app) {

    // 检测历史数据
    val history = arrayListOf<Any>()

    /* 当前的分贝数 */
    val currentDbLiveData = MutableLiveData(0)

    /* 最大的分贝数 */
    val maxDbLiveData = MutableLiveData(0)

    /* 最小的分贝数 */
    val minDbLiveData = MutableLiveData(0)
}
