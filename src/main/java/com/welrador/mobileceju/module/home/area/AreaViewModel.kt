/*
 * Holds the area screen's state: the path read from the "file_path" argument, flags for the
 * layout, and the current unit symbol, which is a plain field read by the length dialog.
 */
package com.welrador.mobileceju.module.home.area

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.module.base.MYBaseViewModel

class AreaViewModel(app: Application, bundle: Bundle) :
    MYBaseViewModel(app) {

    val filePath = bundle.getString("file_path")

    val editableFlag = MutableLiveData(true)

    val unitMode = MutableLiveData(1)

    var unitSymbol: String = "mm"

    val showBottomBar = MutableLiveData(false)

}
