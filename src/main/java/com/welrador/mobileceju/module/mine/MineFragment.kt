/*
 * Sets up the personal page on a shared base fragment. After the base setup runs, it prepares the
 * window and binds itself and its injected view model into the layout. It then asks for an
 * interstitial ad with no follow-up action. When remote config enables it, it also loads a native
 * ad into the layout's ad view.
 */
package com.welrador.mobileceju.module.mine

import app.telemetry.ActionGate
import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.ConfigUtil
import com.welrador.mobileceju.databinding.FragmentMineBinding
import nativeads.NativeAdLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityHelper

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Koin-provided instance, also returned from provideViewModel, so the base class and the
     * binding share one object.
     */
    private val viewModel: MineViewModel by viewModel()

    companion object {
        const val DEFAULT_FLAG = 0

        fun navMine(activity: Activity) = IntentStarter.startFragment(IntentStarter(activity), MineFragment::class.java)
    }

 

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.prepareWindow(requireActivity())

        mViewBinding.apply {
            lifecycleOwner = this@MineFragment
            page = this@MineFragment
            viewModel = this@MineFragment.viewModel
        }
        ActionGate.showInterAd(requireActivity(), "mine_inter_ad", ActionWrapper {
            // nothing to run after the ad
        })
        if (ConfigUtil.isEnabled("mine_native_ad")) {
            // Created only on the first enabled pass, so later calls on this fragment reuse the
            // same loader.
            if (nativeAdHelper == null) nativeAdHelper = NativeAdLoader(requireActivity())
            nativeAdHelper?.loadAd("YOUR_TOPON_NATIVE_PLACEMENT_ID", mViewBinding.nativeAdView)
        }
    }

    override fun createTextView() = TextView(requireContext())

    override fun provideViewModel() = viewModel

    private var nativeAdHelper: NativeAdLoader? = null

}
