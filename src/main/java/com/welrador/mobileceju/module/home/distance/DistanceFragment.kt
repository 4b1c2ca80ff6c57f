package com.welrador.mobileceju.module.home.distance

import android.hardware.SensorEvent
import android.os.Bundle
import android.view.View
import com.welrador.mobileceju.R
import com.welrador.mobileceju.common.CameraPreviewHelper
import com.welrador.mobileceju.common.SensorHolder
import com.welrador.mobileceju.databinding.DialogHeightInputBinding
import com.welrador.mobileceju.databinding.FragmentDistanceBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import o.b_2
import org.koin.android.viewmodel.ext.android.viewModel
import kotlin.math.max
import kotlin.math.min

class DistanceFragment : MYBaseFragment<FragmentDistanceBinding, DistanceViewModel>() {
    override fun isAdEnabled(): Boolean = false
    override val viewModel by viewModel<DistanceViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        requireRewardAd("ar_distance_reward_ad") {}

        val surfaceProvider = mViewBinding.previewView.surfaceProvider
        CameraPreviewHelper.startPreview(this, surfaceProvider)
    }

    override fun onPause() {
        super.onPause()
        // Paired with registration in onResume, so the sensor only delivers events while the page
        // is visible.
        SensorHolder.unregisterSensor()
    }

    override fun onResume() {
        super.onResume()

        val context = requireContext()
        // Maps y to an angle clamped to 0..90. Examples: y in degrees 560 gives 5, 280 gives 50, 0
        // gives 95, which is clamped to 90.
        val sensorEventCallback: (SensorEvent) -> Unit = { event ->
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            val cdegrees = Math.toDegrees(y.toDouble())
            viewModel.downAngle = min(90.0, max(0.0, 5 + (560 - cdegrees) * 90 / 560.0)).toInt()

            da.a_2.a.a("sensor y:${cdegrees}, downAngle:${viewModel.downAngle}")
        }
        SensorHolder.registerSensor(context, sensorEventCallback)
    }

    fun showHeightDialog(view: View) {
        val dialog = CommonBottomDialog<DialogHeightInputBinding>().apply {
            // 弹窗默认参数
            u = 10f
            r = 1f
            s = 0.2f
            t = 1f
            v = 1
            q = true
            p = true
            // The current time is used as the tag passed to show.
            o = System.currentTimeMillis().toString()

            // 设置弹窗布局
            z.setValue(this, CommonBottomDialog.A[0], R.layout.dialog_height_input)
            u = 20f
            q = false
            p = false

            y = { dialogHeightInputBinding, dialog ->
                dialogHeightInputBinding.rulerHeight.setOnValueChangeListener(DistanceHeightListener(this@DistanceFragment, dialogHeightInputBinding))
                dialogHeightInputBinding.tvSure.setOnClickListener {
                    // The !! throws if heightLiveData holds null when confirmed.
                    b_2.i(this@apply, "height", viewModel.heightLiveData.value!!)
                    dialog?.dismiss()
                }
            }
        }

        dialog.run {
            // Returns early if this dialog instance is already showing.
            if (this.dialog?.isShowing == true) {
                return
            }
            // A failure from show is caught and goes no further.
            runCatching {
                show(this@DistanceFragment.childFragmentManager, o)
            }.onFailure {
                it.toString()
            }
        }
    }
}
