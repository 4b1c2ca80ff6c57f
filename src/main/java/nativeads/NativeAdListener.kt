package nativeads

import android.view.View
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import kotlin.jvm.internal.Ref

/**
 * Load result of one native ad request: a loaded ad is kept by the loader and its view shown,
 * a failed one leaves the view hidden.
 */
class NativeAdListener(
    task: Any?,
    private val atNative: Ref.ObjectRef<ATNative>,
    private val atNativeAdView: ATNativeAdView,
    adView: View?,
    private val mAdLoader: NativeAdLoader,
    private val isShowAd: Boolean
) : ATNativeNetworkListener {

    override fun onNativeAdLoaded() {
        mAdLoader.ads.add(atNative.element)
        if (isShowAd) atNativeAdView.visibility = View.VISIBLE
    }

    override fun onNativeAdLoadFail(adError: AdError) {
        atNativeAdView.visibility = View.GONE
    }
}
