/*
 * Robolectric test of the level page. A shadow accelerometer is registered before the app starts
 * and the page is opened from the home tile. Two gravity vectors are sent, and for each the test
 * checks the view model's pitch and roll values and the degree texts under the measure point view.
 */
package com.welrador.mobileceju.module.home.level

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class LevelFragmentTest {
    @After fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun accelerometerTiltMovesTheBubbleAndShowsDegrees() {
        // The sensor is added before AppDriver.start, so it exists when the level page opens.
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        val main = AppDriver.start()
        AppDriver.tap(main.findViewById<View>(R.id.home_level))
        val page = AppDriver.next(main) as FragmentActivity
        val viewModel = (page.supportFragmentManager.fragments.single() as LevelFragment).getViewModel()
        val root = page.window.decorView
        assertNotNull(AppDriver.findText(root, "水平仪"))

        // Gravity split 45° between x and z (right edge raised 45°), then 30° on y (bottom edge raised).
        val g = SensorManager.GRAVITY_EARTH
        val r45 = Math.toRadians(45.0)
        val r30 = Math.toRadians(30.0)
        for ((values, xy) in listOf(
            floatArrayOf((g * sin(r45)).toFloat(), 0f, (g * cos(r45)).toFloat()) to (45 to 0),
            floatArrayOf(0f, -(g * sin(r30)).toFloat(), (g * cos(r30)).toFloat()) to (0 to -30),
        )) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, values).setTimestamp(1).build())
            AppDriver.idle()
            // The bubble's offsets are the view model's values; the texts show them in degrees.
            assertEquals(xy, viewModel.pitch.value to viewModel.roll.value)
            // The search is limited to the measure point view, so the same number shown elsewhere
            // on the page cannot satisfy the check.
            val texts = root.findViewById<View>(R.id.level_measure_point)
            assertNotNull(AppDriver.findText(texts, "${xy.first}°"))
            assertNotNull(AppDriver.findText(texts, "${xy.second}°"))
        }
    }
}
