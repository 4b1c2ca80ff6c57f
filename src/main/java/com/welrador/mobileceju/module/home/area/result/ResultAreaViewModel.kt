/*
 * Holds the area and photo path read from the launch bundle for the result screen.
 */
package com.welrador.mobileceju.module.home.area.result

import android.app.Application
import android.os.Bundle
import com.welrador.mobileceju.module.base.MYBaseViewModel

class ResultAreaViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Both values are null when the bundle lacks the key.
     */
    val area = bundle.getString("area")
    val filePath = bundle.getString("file_path")
}
