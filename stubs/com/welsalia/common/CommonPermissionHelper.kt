// Stand-in for the maker's common module: the channel name and the hook run before a system permission request.
package com.welsalia.common

import android.app.Application

object CommonPermissionHelper {

    val instance: CommonPermissionHelper get() = this

    // The maker's hook keeps the app-open ad from showing after the system dialog; no ads here.
    fun beforePermissionRequest(helper: CommonPermissionHelper) {
    }

    fun getChannel(app: Application): String = "default"
}
