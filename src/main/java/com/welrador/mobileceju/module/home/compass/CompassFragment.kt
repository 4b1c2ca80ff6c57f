/*
 * Shows a compass and the device's location. Each resume creates a location helper and registers
 * one callback for accelerometer and magnetic-field events, which turns the latest pair of
 * readings into an azimuth, a quadrant label, a 0–359 value and an image rotation. Location fixes
 * go to CompassLocationHandler, pause drops the sensor listener, and stop releases the helper.
 */
package com.welrador.mobileceju.module.home.compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Looper
import permission.PermissionChecker
import com.welrador.mobileceju.common.SensorHolder
import com.welrador.mobileceju.databinding.FragmentCompassBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.welrador.mobileceju.util.LocationHelper
import logging.DebugLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityHelper

class CompassFragment : MYBaseFragment<FragmentCompassBinding, CompassViewModel>() {

    var locationClient: LocationHelper? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val compassViewModel: CompassViewModel by viewModel()

    /**
     * A single listener instance, made at construction, is attached to each new helper that
     * onResume builds and is removed from it in onStop.
     */
    val locationListener = CompassLocationHandler(this)

    override fun getViewModel(): CompassViewModel {
        return compassViewModel
    }

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Without fine location the helper is still created, so onStop has something to release,
        // but no listener is attached and no location is requested.
        val hasAccurate = PermissionChecker.hasPermissions(
                requireContext(),
                listOf("android.permission.ACCESS_FINE_LOCATION")
        )
        // A new helper is built on every resume; onStop depends on this having run, since it
        // dereferences locationClient without a null check. One left running by a pause without a
        // stop is released first.
        locationClient?.onDestroy()
        locationClient = LocationHelper(context, Looper.getMainLooper())
        if (hasAccurate) {
            locationClient!!.setLocationListener(locationListener)
            locationClient!!.startLocation()
        }
        // Both arrays start as zeros and are captured by the callback, so each event is combined
        // with the latest reading of the other sensor; until both types have arrived, one side is
        // still zeros.
        var gravity = FloatArray(3)
        var geomagnetic = FloatArray(3)
        val onSensorChanged: (SensorEvent) -> Unit = {
            if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // The values are copied rather than kept, since the framework may reuse the
                // event's array for later events.
                gravity = it.values.clone()
            } else if (it.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic = it.values.clone()
            }
            val rotationMatrix = FloatArray(9)
            val orientation = FloatArray(3)
            SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
            SensorManager.getOrientation(rotationMatrix, orientation)
            DebugLog.logger.log("sensor x:${Math.toDegrees(orientation[0].toDouble())} y:${Math.toDegrees(orientation[1].toDouble())} z:${Math.toDegrees(orientation[2].toDouble())}")
            val degree = Math.toDegrees(orientation[0].toDouble()).toInt()

            if (degree in -180..-90) {
                // The ranges overlap at their ends and the first match wins, so -90 gets the first
                // label, 0 the second and 90 the third. Only a degree outside -180..180 reaches
                // the last label. toInt truncates toward zero, so -0.7° becomes 0.
                getViewModel().directionName.value = "西南"
            } else if (degree in -90..0) {
                getViewModel().directionName.value = "西北"
            } else if (degree in 0..90) {
                getViewModel().directionName.value = "东北"
            } else if (degree in 90..180) {
                getViewModel().directionName.value = "东南"
            } else {
                getViewModel().directionName.value = "北"
            }


            getViewModel().degrees.value = (if (degree < 0) {
                // Negative azimuths are shifted into 0..359, so -45 becomes 315 and 180 stays 180.
                // The image is then turned by the negative of the unshifted degree around its
                // center.
                360 + degree
            } else {
                degree
            })
            mViewBinding.image.pivotX = mViewBinding.image.width.toFloat() / 2
            mViewBinding.image.pivotY = mViewBinding.image.height.toFloat() / 2
            mViewBinding.image.rotation = (-degree).toFloat()
        }

        SensorHolder.register(requireContext(), Sensor.TYPE_ACCELEROMETER, onSensorChanged)
        SensorHolder.register(requireContext(), Sensor.TYPE_MAGNETIC_FIELD, onSensorChanged)
    }

    override fun onPause() {
        super.onPause()
        // Only the listener SensorHolder currently holds is unregistered, and onResume registers
        // again on the next resume.
        if (SensorHolder.sensorManager != null) {
            SensorHolder.sensorManager!!.unregisterListener(SensorHolder.listener)
        }
    }

    override fun onStop() {
        super.onStop()
        locationClient!!.stopLocation()
        locationClient!!.removeLocationListener(locationListener)
        locationClient!!.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.hideSystemBars(requireActivity())
        ActivityHelper.setStatusBarTransparent(requireActivity())
        // Binding the view model with this fragment as lifecycle owner lets the layout observe the
        // LiveData that the sensor callback and the location handler write.
        with(mViewBinding) {
            viewModel = this@CompassFragment.getViewModel()
            page = this@CompassFragment
            lifecycleOwner = this@CompassFragment
        }
        requireLogin("home_compass_inter_ad", InterAdCallback)
    }

    private object InterAdCallback : () -> Unit {
        override fun invoke() {}
    }
}
