// Stand-in for the maker's TopOn ad module: drops a native-ad loader's ads when its activity is destroyed.
package com.welsalia.topon.module.nativee

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import nativeads.NativeAdLoader

class NativeAdHelper2Observer(private val loader: NativeAdLoader) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        loader.ads.clear()
    }
}
