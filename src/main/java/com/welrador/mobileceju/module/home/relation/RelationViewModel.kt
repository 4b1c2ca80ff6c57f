/*
 * Holds the two LiveData flags the relation page sets: emptyFlag starts true, and
 * showResultPending starts with no value.
 */
package com.welrador.mobileceju.module.home.relation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel
import prefs.SharedPrefsUtil

class RelationViewModel(app: Application) : MYBaseViewModel(app) {

    val showResultPending = MutableLiveData<Boolean>()
    val emptyFlag = MutableLiveData<Boolean>()

    init {
        emptyFlag.setValue(true)
        SharedPrefsUtil.prefs(app).getInt("CALC_NUM", 0)
    }
}
