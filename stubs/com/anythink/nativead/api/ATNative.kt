// Stand-in for the TopOn (AnyThink) ad SDK: a native-ad request; ads are not served, so every request fails.
package com.anythink.nativead.api

import android.content.Context
import com.anythink.core.api.AdError

class ATNative(context: Context, placementId: String, private val listener: ATNativeNetworkListener) {

    fun setLocalExtra(extra: Map<String, Any>) {
    }

    fun makeAdRequest() {
        // Calls back before makeAdRequest returns; the real SDK reports the result later, after
        // loading.
        listener.onNativeAdLoadFail(AdError("ads are not served"))
    }
}
