/*
 * Reads the app's own versionName from the package manager once, at construction.
 */
package com.welrador.mobileceju.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) :
    AhzyMineViewModel(app) {
    val versionName: String?

    init {
        // The int-flags overload of getPackageInfo is deprecated on newer APIs, hence the
        // suppression.
        @Suppress("DEPRECATION") val packageInfo =
            app.packageManager.getPackageInfo(app.packageName, 0)
        versionName = packageInfo.versionName
    }


}
