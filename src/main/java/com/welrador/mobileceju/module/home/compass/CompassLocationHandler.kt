package com.welrador.mobileceju.module.home.compass

import b2.a_2
import b2.c_2
import java.text.DecimalFormat

class CompassLocationHandler(private val fragment: CompassFragment) : c_2 {
    override fun a(location: a_2?) {
        with(fragment) {
            // Nothing is updated on a null fix, or unless z is 0 and o is non-empty.
            if (location == null) {
                return
            } else if (location.z == 0) {
                if (location.o != null && location.o != "") {
                    // A zero value shows as "--". Otherwise "#.00" gives two decimals, e.g. 12.5
                    // -> "12.50°" and 0.5 -> ".50°".
                    getViewModel().bearingText.value = if (location.D != 0.0) {
                        DecimalFormat("#.00").format(location.D.toFloat()) + "°"
                    } else {
                        "--"
                    }
                    getViewModel().tiltText.value = if (location.E != 0.0) {
                        DecimalFormat("#.00").format(location.E.toFloat()) + "°"
                    } else {
                        "--"
                    }
                    getViewModel().errorMessage.value = if (location.z != 14 && location.z != 12) {
                        location.s
                    } else {
                        "定位权限异常，请检查手机定位服务是否开启"
                    }
                }
            }
        }
    }
}
