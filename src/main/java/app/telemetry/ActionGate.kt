package app.telemetry

import android.app.Activity

/**
 * The action runs synchronously on the caller's thread, before showInterAd returns.
 */
object ActionGate {
    // The interstitial SDK is not served here, so no ad shows and the action runs at once.
    fun showInterAd(activity: Activity, adKey: String, then: () -> Unit) = then()
}
