/*
 * Tracks whether the home tab is selected. It starts as true, and MainTabChangeListener updates
 * it.
 */
package com.welrador.mobileceju.module.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {
    val homeSelected = MutableLiveData(true)
}
