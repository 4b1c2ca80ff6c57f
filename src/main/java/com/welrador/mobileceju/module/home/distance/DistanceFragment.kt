/*
 * Measures distance with a camera preview and a tilt sensor. On creation it requests a reward ad
 * and binds the camera to the preview view. On resume it registers a sensor callback that turns
 * the y reading into a downward angle in the view model, and it unregisters that callback on
 * pause. A bottom dialog lets the user pick a height on a ruler and saves it to preferences under
 * "height".
 */
package com.welrador.mobileceju.module.home.distance

import android.hardware.SensorEvent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.welrador.mobileceju.R
import com.welrador.mobileceju.common.CameraPreviewHelper
import com.welrador.mobileceju.common.SensorHolder
import com.welrador.mobileceju.databinding.DialogHeightInputBinding
import com.welrador.mobileceju.databinding.FragmentDistanceBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import logging.DebugLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SharedPrefsUtil
import kotlin.math.max
import kotlin.math.min

class DistanceFragment : MYBaseFragment<FragmentDistanceBinding, DistanceViewModel>() {
    override fun isAdEnabled(): Boolean = false
    @get:JvmName("vm") private val viewModel by viewModel<DistanceViewModel>()
    override fun getViewModel() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        requireRewardAd("ar_distance_reward_ad") {}

        CameraPreviewHelper.bindCameraUseCases(this, mViewBinding.previewView.surfaceProvider, true, emptyList())
    }

    override fun onPause() {
        super.onPause()
        // Balances the registerSensor call made in onResume.
        SensorHolder.unregisterSensor()
    }

    override fun onResume() {
        super.onResume()

        val context = requireContext()
        // Converts values[1] to degrees and maps it linearly so that 560 gives 5, with each lower
        // degree adding 90/560, clamped to 0..90. For example, 280 gives 5 + 280*90/560 = 50.
        val sensorEventCallback: (SensorEvent) -> Unit = { event ->
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            val yDegrees = Math.toDegrees(y.toDouble())
            viewModel.downAngle = min(90.0, max(0.0, 5 + (560 - yDegrees) * 90 / 560.0)).toInt()

            DebugLog.logger.log("sensor y:${yDegrees}, downAngle:${viewModel.downAngle}")
        }
        SensorHolder.registerSensor(context, sensorEventCallback)
    }

    fun showHeightDialog(view: View) {
        // horizontalMargin, backCancelable and outsideCancelable are each set twice, and the later
        // values win (20f, false, false), so back and outside taps do not close the dialog.
        val dialog = CommonBottomDialog<DialogHeightInputBinding>().apply {
            // 弹窗默认参数
            horizontalMargin = 10f
            widthRatio = 1f
            dimAmount = 0.2f
            heightRatio = 1f
            gravity = Gravity.CENTER_HORIZONTAL
            backCancelable = true
            outsideCancelable = true
            // The timestamp tag is also the fragment tag passed to show below.
            dialogTag = System.currentTimeMillis().toString()

            // 设置弹窗布局
            layoutId = R.layout.dialog_height_input
            horizontalMargin = 20f
            backCancelable = false
            outsideCancelable = false

            onBind = { dialogHeightInputBinding, dialog ->
                dialogHeightInputBinding.rulerHeight.setOnValueChangeListener(DistanceHeightListener(this@DistanceFragment, dialogHeightInputBinding))
                dialogHeightInputBinding.tvSure.setOnClickListener {
                    // Saves the ruler's current height, which DistanceViewModel reads back as its
                    // starting value. The !! throws if the LiveData holds null.
                    SharedPrefsUtil.put(this@apply, "height", viewModel.heightLiveData.value!!)
                    dialog?.dismiss()
                }
            }
        }

        dialog.run {
            // Skips showing when this dialog's window is already visible.
            if (this.dialog?.isShowing == true) {
                return
            }
            // Any exception thrown by show is caught and dropped, so a failed show leaves the
            // screen unchanged.
            runCatching {
                show(this@DistanceFragment.childFragmentManager, dialogTag)
            }.onFailure {
                it.toString()
            }
        }
    }
}
