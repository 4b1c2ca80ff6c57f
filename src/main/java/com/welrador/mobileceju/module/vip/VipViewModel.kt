/*
 * Holds whether the VIP page must open the main screen on exit, read from its arguments.
 */
package com.welrador.mobileceju.module.vip

import android.app.Application
import android.os.Bundle
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) :
    AhzyVipViewModel(app) {

    override fun applyArguments(bundle: Bundle?) {
        // No bundle gives null. A bundle without the key gives false, so the page then opens main
        // on exit.
        isGoMain = bundle?.getBoolean("mIsGoMain")
    }

    var isGoMain: Boolean? = false

}
