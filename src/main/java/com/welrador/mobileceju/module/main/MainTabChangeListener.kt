/*
 * Reacts to tab switches. Id "0" sets homeSelected to true and requests the home_inter_ad
 * interstitial through ActionGate. Id "1" sets it to false and requests conversion_inter_ad.
 */
package com.welrador.mobileceju.module.main

import android.widget.TabHost
import app.telemetry.ActionGate

class MainTabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        // Any other id, including null, returns without changing homeSelected or requesting an ad.
        when (tabId) {
            "0" -> {
                activity.mainViewModel.homeSelected.value = true
                ActionGate.showInterAd(
                    activity,
                    "home_inter_ad",
                    UnitActionWrapper(HomeInterAdAction)
                )
            }

            "1" -> {
                activity.mainViewModel.homeSelected.value = false
                ActionGate.showInterAd(
                    activity,
                    "conversion_inter_ad",
                    UnitActionWrapper(ConversionInterAdAction)
                )
            }

            else -> return
        }
    }
}
