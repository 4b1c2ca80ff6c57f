/*
 * Turns location fixes into display text. For a successful fix with a non-empty city, it writes
 * latitude to bearingText, longitude to tiltText and the address to errorMessage of the fragment's
 * view model. Any other error code leaves those values as they were.
 */
package com.welrador.mobileceju.module.home.compass

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import java.text.DecimalFormat

class CompassLocationHandler(private val fragment: CompassFragment) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        with(fragment) {
            // A null fix changes nothing; error 12/14 (location permission missing, GPS unusable) shows the
            // notice; a fix with errorCode 0 and a non-empty city shows latitude, longitude and address.
            if (location == null) {
                return
            } else if (location.errorCode == 14 || location.errorCode == 12) {
                getViewModel().errorMessage.value = "定位权限异常，请检查手机定位服务是否开启"
            } else if (location.errorCode == 0) {
                if (location.city != null && location.city != "") {
                    getViewModel().bearingText.value = if (location.latitude != 0.0) {
                        // The "#.00" pattern keeps two decimals and forces no leading digit, so
                        // 39.9042 gives "39.90°" and 0.5 gives ".50°". An exact 0.0 shows "--"
                        // instead.
                        DecimalFormat("#.00").format(location.latitude.toFloat()) + "°"
                    } else {
                        "--"
                    }
                    getViewModel().tiltText.value = if (location.longitude != 0.0) {
                        DecimalFormat("#.00").format(location.longitude.toFloat()) + "°"
                    } else {
                        "--"
                    }
                    getViewModel().errorMessage.value = location.address
                }
            }
        }
    }
}
