/*
 * Shows a tilt screen that turns accelerometer readings into pitch and roll angles in
 * LevelViewModel. The sensor manager and listener live in the shared SensorHolder. onResume
 * installs a callback and registers the listener, and onPause unregisters it, so this fragment's
 * registration lasts from resume to pause. Each reading is logged and then written as whole
 * degrees.
 */
package com.welrador.mobileceju.module.home.level

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import com.welrador.mobileceju.common.SensorHolder
import com.welrador.mobileceju.databinding.FragmentLevelMeasureBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import logging.DebugLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityHelper
import kotlin.math.atan2
import kotlin.math.hypot

class LevelFragment : MYBaseFragment<FragmentLevelMeasureBinding, LevelViewModel>() {
    @get:JvmName("vm") private val viewModel: LevelViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.prepareWindow(requireActivity())
        ActivityHelper.applyWindowStyle(requireActivity())
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this@LevelFragment
        mViewBinding.page = this
        requireLogin("home_level_inter_ad",LevelAdCallback)
    }

    override fun onPause() {
        super.onPause()
        // The ?. skips unregistering when no manager has been created yet.
        SensorHolder.sensorManager?.unregisterListener(SensorHolder.listener)
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Overwrites any earlier SensorHolder callback. Each axis angle is atan2 of that axis
        // against the other two, truncated by toInt: flat on a table (0, 0, 9.81) gives pitch 0
        // and roll 0; x=9.81 with y=z=0 gives pitch 90.
        SensorHolder.callback = {
            val x = it.values[0]
            val y = it.values[1]
            val z = it.values[2]
            DebugLog.logger.log(
                "sensor x:${Math.toDegrees(x.toDouble())}, y:${Math.toDegrees(y.toDouble())}, z:${
                    Math.toDegrees(
                        z.toDouble()
                    )
                }"
            )

            // Tilt of each axis from the horizontal plane.
            viewModel.pitch.value = Math.toDegrees(atan2(x, hypot(y, z)).toDouble()).toInt()
            viewModel.roll.value = Math.toDegrees(atan2(y, hypot(x, z)).toDouble()).toInt()
        }
        // The manager is created once and cached in SensorHolder for later resumes.
        if (SensorHolder.sensorManager == null) {
            SensorHolder.sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        // This registration is undone by the unregisterListener call in onPause.
        SensorHolder.sensorManager!!.registerListener(
            SensorHolder.listener,
            SensorHolder.sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun getViewModel(): LevelViewModel {
        return viewModel
    }

    override fun isAdEnabled() = false
}
