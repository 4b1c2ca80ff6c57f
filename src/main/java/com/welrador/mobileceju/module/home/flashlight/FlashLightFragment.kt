/*
 * Drives the back camera's torch through CameraManager and binds the page to FlashLightViewModel,
 * whose torchState LiveData holds the on/off flag. toggleTorch reads torchState to choose the
 * opposite mode, sets it on the first back camera that has a flash, then notifies torchState
 * through LiveDataNotifier. onDestroy forces torchState to true before toggling, so leaving the
 * screen turns the torch off.
 */
package com.welrador.mobileceju.module.home.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import com.welrador.mobileceju.databinding.FragmentFlashLightBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import kotlinx.coroutines.Job
import livedata.LiveDataNotifier
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityHelper

class FlashLightFragment : MYBaseFragment<FragmentFlashLightBinding, FlashLightViewModel>() {

    @get:JvmName("vm") private val viewModel: FlashLightViewModel by viewModel()
    private val cameraManager by lazy {
        // Resolved on first use; if the fragment has no context, the cast fails, and inside
        // toggleTorch that failure is caught.
        context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    var blinkJob: Job? = null

    override fun getViewModel() = viewModel

    override fun isAdEnabled() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.prepareWindow(requireActivity())
        ActivityHelper.applyWindowStyle(requireActivity())
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        requireLogin("home_flashlight_inter_ad",FlashLightAdCallback)
    }

    // Sets the back camera's torch to the opposite of torchState, then updates torchState.
    fun toggleTorch() {
        // Any exception from the camera service is swallowed here, and the notifier call is then
        // skipped.
        try {
            for (cameraId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                    if (flashAvailable == true) {
                        // The !! needs a non-null torchState; it starts false, so the first call
                        // asks for torch on (true).
                        cameraManager.setTorchMode(cameraId, !viewModel.torchState.value!!)
                        LiveDataNotifier.notifier(viewModel.torchState)
                        // Only the first matching back camera is switched.
                        break
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun onDestroy() {
        // Setting true first means toggleTorch requests false, turning the torch off whatever its
        // state was.
        viewModel.torchState.value = true
        toggleTorch()
        super.onDestroy()
    }

}
