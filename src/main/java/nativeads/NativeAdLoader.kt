/*
 * Requests native ads sized to the screen width for a FragmentActivity, and at construction
 * registers a NativeAdHelper2Observer holding this loader on the activity's lifecycle. Each loadAd
 * call builds its listener first and creates a new ATNative, which the listener reaches through a
 * shared reference cell.
 */
package nativeads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.nativee.NativeAdHelper2Observer
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import kotlin.jvm.internal.Ref

class NativeAdLoader(
    mActivity: FragmentActivity
) {

    @JvmField
    val activity: Activity = mActivity

    @JvmField
    val lifecycleOwner: LifecycleOwner = mActivity

    @JvmField
    val ads = ArrayList<Any?>()

    init {
        mActivity.lifecycle.addObserver(NativeAdHelper2Observer(this))
    }

    fun loadAd(placeId: String, atNativeAdView: ATNativeAdView) {
        // The cell lets the listener be built before the ATNative it refers to, and element is
        // assigned before makeAdRequest.
        val atNative = Ref.ObjectRef<ATNative>()

        val listener = NativeAdListener(
            task = null,
            atNative = atNative,
            atNativeAdView = atNativeAdView,
            adView = null,
            mAdLoader = this,
            isShowAd = true
        )

        atNative.element = ATNative(this.activity, placeId, listener)
        // On a 1080-pixel-wide screen the extras ask for 1080 by 540.
        val screenWidth = activity.resources.displayMetrics.widthPixels
        atNative.element.setLocalExtra(
            mapOf(
                "key_width" to screenWidth, //view的宽度
                "key_height" to screenWidth / 2, //view的高度
                "gdtad_height" to -2
            )
        )

        atNative.element.makeAdRequest()
    }

}
