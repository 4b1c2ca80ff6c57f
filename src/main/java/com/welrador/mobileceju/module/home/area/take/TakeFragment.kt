/*
 * Takes a photo for the area screen. Once the activity is created, it binds a camera preview and a
 * 4:3 image-capture use case; a tap then saves the picture to a fixed cache file. When the save
 * succeeds, it starts the area fragment with that file's path and closes itself; when it fails, it
 * shows a toast. A capturing flag is shared between the tap handler and both callbacks so that
 * only one capture runs at a time.
 */
package com.welrador.mobileceju.module.home.area.take

import android.os.Bundle
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import com.welsalia.base.util.IntentStarter
import com.welrador.mobileceju.common.CameraPreviewHelper
import com.welrador.mobileceju.databinding.FragmentTakeBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.welrador.mobileceju.module.home.area.AreaFragment
import java.io.File
import logging.DebugLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ToastUtils

class TakeFragment : MYBaseFragment<FragmentTakeBinding, TakeViewModel>() {

    @get:JvmName("vm") private val viewModel: TakeViewModel by viewModel()

    /**
     * Held lazily so that the same use case instance bound to the preview is the one used in
     * onClickTake.
     */
    private val imageCaptureLazy = lazy {
        ImageCapture.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build()
    }
    /**
     * Every capture writes to this same file name, replacing the previous photo.
     */
    private val photoFileLazy = lazy {
        File(requireContext().cacheDir, "area_temp.jpg")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        requireRewardAd("ar_area_reward_ad") {  }

        CameraPreviewHelper.bindCameraUseCases(this, mViewBinding.previewView.surfaceProvider, true,
            listOf(imageCaptureLazy.value))
    }

    /**
     * Callbacks run on the main thread, so the capturing flag and page navigation are only touched
     * from that thread.
     */
    private val mainExecutorLazy = lazy {
        ContextCompat.getMainExecutor(requireContext())
    }
    private val outputOptionsLazy = lazy {
        ImageCapture.OutputFileOptions.Builder(photoFileLazy.value).build()
    }

    // set while a capture is in progress so repeated taps are ignored
    private var capturing = false
    /**
     * Ignores taps while a capture is pending, then starts a capture whose callback either
     * forwards the file or reports the error.
     */
    fun onClickTake() {
        if (capturing) {
            return
        }
        capturing = true
        imageCaptureLazy.value.takePicture(
            outputOptionsLazy.value,
            mainExecutorLazy.value,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    DebugLog.logger.log("onImageSaved, outputFileResults: $outputFileResults")
                    // The flag is reset before navigating, although the page closes right after.
                    capturing = false

                    val starter = IntentStarter(this@TakeFragment)
                    starter.putExtra("file_path", photoFileLazy.value.absolutePath)
                    IntentStarter.startFragment(starter, AreaFragment::class.java)

                    finishPage()
                }

                override fun onError(exception: ImageCaptureException) {
                    DebugLog.logger.log("onError, exception: $exception")
                    ToastUtils.show(this@TakeFragment, "拍照失败")

                    // Resetting the flag here lets the user tap again after a failure.
                    capturing = false
                }
            }
        )
    }

    override fun getViewModel(): TakeViewModel {
        return viewModel
    }

    override fun isAdEnabled(): Boolean {
        return false
    }
}
