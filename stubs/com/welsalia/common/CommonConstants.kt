// Stand-in for the maker's common module (TopOn ad preloading): ads are not served, so nothing is preloaded.
package com.welsalia.common

import android.app.Activity

object CommonConstants {
    fun preloadInteractiveAdInterstitial(activity: Activity) {
    }
}
