package com.welrador.mobileceju.module.home

import android.Manifest
import android.os.Bundle
import com.welsalia.common.util.AdSwitchUtil
import com.welrador.mobileceju.databinding.FragmentHomeBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import nativeads.NativeAdLoader
import org.koin.android.viewmodel.ext.android.viewModel
import ui.ActivityHelper

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    private val viewModelLazy = viewModel<HomeViewModel>()

    override fun isAutoRefresh() = false

    override fun getViewModel() = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setup(requireActivity())
        mViewBinding.page = this
        mViewBinding.viewModel = viewModelLazy.value
        mViewBinding.lifecycleOwner = this

        // Both observers are added on every activity creation of this fragment.
        lifecycle.addObserver(loginObserver.value)
        lifecycle.addObserver(vipObserver.value)
        // The native ad loads only when the home_native_ad switch is enabled.
        if (AdSwitchUtil.isEnabled("home_native_ad")) {
            // Reuses the loader if the fragment view is recreated rather than building a new one.
            if (nativeAdHelper == null) {
                nativeAdHelper = NativeAdLoader(requireActivity())
            }
            nativeAdHelper?.loadAd("your_native_placement_id", mViewBinding.nativeAdView)
        }
    }

    var nativeAdHelper: NativeAdLoader? = null

    companion object {
        /**
         * Permission groups requested before opening features that need microphone or camera.
         */
        val RECORD_AUDIO_PERMISSIONS = listOf(
            Manifest.permission.RECORD_AUDIO,
        )
        val CAMERA_PERMISSIONS = listOf(
            Manifest.permission.CAMERA,
        )
    }
}
