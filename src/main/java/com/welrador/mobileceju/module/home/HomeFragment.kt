/*
 * Home screen that binds itself and its Koin-provided view model to the layout and opens a tool
 * page for each click handler. Tools that need the camera or microphone first go through
 * withPermissions, which builds a PermissionRequest and runs the granted or denied action from its
 * callback; a denial shows a toast. onActivityCreated attaches the login and VIP observers. When
 * the "home_native_ad" config flag is on, it also loads a native ad into the layout's ad view.
 */
package com.welrador.mobileceju.module.home

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.ConfigUtil
import com.welrador.mobileceju.databinding.FragmentHomeBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.welrador.mobileceju.module.home.area.take.TakeFragment
import com.welrador.mobileceju.module.home.bmi.BmiCalcFragment
import com.welrador.mobileceju.module.home.compass.CompassFragment
import com.welrador.mobileceju.module.home.conversion.ConversionFragment
import com.welrador.mobileceju.module.home.distance.tutorial.TuTorialFragment
import com.welrador.mobileceju.module.home.flashlight.FlashLightFragment
import com.welrador.mobileceju.module.home.level.LevelFragment
import com.welrador.mobileceju.module.home.ruler.RulerMeasureFragment
import nativeads.NativeAdLoader
import permission.PermissionCallback
import permission.PermissionRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityHelper

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    private val viewModelLazy = viewModel<HomeViewModel>()

    override fun isAutoRefresh() = false

    override fun getViewModel() = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.prepareWindow(requireActivity())
        // Data binding reads page, viewModel and lifecycleOwner; lifecycleOwner lets bound
        // LiveData update the view.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModelLazy.value
        mViewBinding.lifecycleOwner = this

        lifecycle.addObserver(loginObserver.value)
        lifecycle.addObserver(vipObserver.value)
        if (ConfigUtil.isEnabled("home_native_ad")) {
            // The loader is created only once and is reused if this method runs again.
            if (nativeAdHelper == null) {
                nativeAdHelper = NativeAdLoader(requireActivity())
            }
            nativeAdHelper?.loadAd("your_native_placement_id", mViewBinding.nativeAdView)
        }
    }

    var nativeAdHelper: NativeAdLoader? = null

    fun onClickDistance(v: View) = withPermissions(CAMERA_PERMISSIONS, { open(TuTorialFragment::class.java) }, HomePermissionDeniedAction(this))
    fun onClickArea(v: View) = withPermissions(CAMERA_PERMISSIONS, { open(TakeFragment::class.java) }, HomePermissionDeniedAction(this))
    fun onClickRuler(v: View) = open(RulerMeasureFragment::class.java)
    /**
     * Distance, area and angle show the "permission" toast when denied, while decibel below shows
     * the "feature" toast.
     */
    fun onClickAngle(v: View) = withPermissions(CAMERA_PERMISSIONS, OpenAngleAction(this), HomePermissionDeniedAction(this))
    fun onClickLevel(v: View) = open(LevelFragment::class.java)
    fun onClickCompass(v: View) = open(CompassFragment::class.java)
    fun onClickDecibel(v: View) = withPermissions(RECORD_AUDIO_PERMISSIONS, OpenDecibelMeterAction(this), HomeFunctionDeniedAction(this))
    fun onClickFlashlight(v: View) = open(FlashLightFragment::class.java)
    fun onClickBmi(v: View) = open(BmiCalcFragment::class.java)
    fun onClickConversion1(v: View) = open(ConversionFragment::class.java)

    /**
     * Every tool page is started as a fragment through an IntentStarter that wraps this fragment.
     */
    private fun open(page: Class<out Fragment>) = IntentStarter.startFragment(IntentStarter(this), page)

    /**
     * Runs granted once every permission is given, denied otherwise.
     */
    private fun withPermissions(permissions: List<String>, granted: () -> Unit, denied: () -> Unit) {
        // A new request is built on each tap, so permission lists never build up across calls.
        val request = PermissionRequest(requireActivity())
        request.permissions.addAll(permissions)
        request.request(object : PermissionCallback {
            override fun onGranted() = granted()
            override fun onDenied() = denied()
        })
    }

    /**
     * Single-element lists, so that withPermissions can accept any number of permissions.
     */
    companion object {
        val RECORD_AUDIO_PERMISSIONS = listOf(
            Manifest.permission.RECORD_AUDIO,
        )
        val CAMERA_PERMISSIONS = listOf(
            Manifest.permission.CAMERA,
        )
    }
}
