/*
 * Process-wide sensor listening. register stores the callback, fetches the SensorManager once from
 * the first context it gets, and registers the one shared listener for the default sensor of a
 * type at SENSOR_DELAY_UI.
 */
package com.welrador.mobileceju.common

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * One shared SensorManager and one listener that forwards every event to [callback].
 */
object SensorHolder {

    var sensorManager: SensorManager? = null

    /**
     * Each register call replaces this, so events from every sensor still registered go to the
     * latest callback.
     */
    var callback: ((SensorEvent) -> Unit)? = null

    val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            callback?.invoke(event)
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    fun register(context: Context, type: Int, cb: (SensorEvent) -> Unit) {
        callback = cb
        if (sensorManager == null) {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        sensorManager!!.registerListener(listener, sensorManager!!.getDefaultSensor(type), SensorManager.SENSOR_DELAY_UI)
    }

    /** Registers the accelerometer. */
    fun registerSensor(context: Context, cb: (SensorEvent) -> Unit) {
        register(context, Sensor.TYPE_ACCELEROMETER, cb)
    }

    /**
     * Removes the listener from all sensors it was registered for; the manager and the callback
     * are kept.
     */
    fun unregisterSensor() {
        sensorManager?.unregisterListener(listener)
    }
}
