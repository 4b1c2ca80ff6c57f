package com.welrador.mobileceju.module.base

import androidx.databinding.ViewDataBinding
import app.telemetry.ActionGate
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

/**
 * The app's page base. Every page draws its own tools_layout bar, and the ad flags only choose
 * whether a page asks for ads, which are not served.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<B, VM>() {

    open fun hasTopBar() = false

    open fun isAdEnabled() = false

    open fun isAutoRefresh() = false

    /**
     * Runs cb after the interstitial of adKey (the home_*_inter_ad keys).
     */
    fun requireLogin(adKey: String, cb: () -> Unit) {
        // cb is passed straight to ActionGate.showInterAd along with adKey.
        ActionGate.showInterAd(requireActivity(), adKey, cb)
    }

    /**
     * Runs cb after the rewarded ad of adKey.
     */
    fun requireRewardAd(adKey: String, cb: () -> Unit) {
        // This goes through ActionGate.showInterAd, the same call requireLogin makes.
        ActionGate.showInterAd(requireActivity(), adKey, cb)
    }
}
