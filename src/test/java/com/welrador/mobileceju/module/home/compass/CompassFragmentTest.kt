/*
 * Robolectric tests of the compass page. Shadow accelerometer and magnetometer sensors are
 * registered, the page is opened from the home tile, and synthetic readings are pushed to every
 * listener; the tests then check the heading in degrees and the quadrant name. The locate button
 * is driven through its permission request. Location results are then fed straight into the
 * fragment's AMap listeners, and the page text and view model fields are checked.
 */
package com.welrador.mobileceju.module.home.compass

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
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
class CompassFragmentTest {
    @After fun tearDown() = org.koin.core.context.stopKoin()

    /**
     * A getter, so the shadow SensorManager is fetched again on each use.
     */
    private val sensors get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    /**
     * JUnit builds a new test instance per test, so each test gets fresh sensor objects.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    private fun openCompass(): Pair<FragmentActivity, CompassFragment> {
        // Both sensors are registered before the app starts, so they already exist when the page
        // opens.
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetometer)
        val main = AppDriver.start()
        AppDriver.tap(main.findViewById<View>(R.id.home_compass))
        val page = AppDriver.next(main) as FragmentActivity
        return page to page.supportFragmentManager.fragments.single() as CompassFragment
    }

    private fun send(sensor: Sensor, vararg values: Float) {
        // Each event goes to every registered listener and the main looper is idled, so the UI
        // shows the result before the next assertion.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).setTimestamp(1).build())
        AppDriver.idle()
    }

    /** Phone lying flat, its top pointing [heading] degrees clockwise from magnetic north. */
    private fun face(heading: Double) {
        // Gravity lies along z (flat phone) and the horizontal field is rotated by the heading. At
        // 135° this gives x = -sin(135°)·30 ≈ -21.2 and y = cos(135°)·30 ≈ -21.2. The -40 z value
        // adds a vertical field component.
        val r = Math.toRadians(heading)
        send(accelerometer, 0f, 0f, SensorManager.GRAVITY_EARTH)
        send(magnetometer, (-sin(r) * 30).toFloat(), (cos(r) * 30).toFloat(), -40f)
    }

    private fun shown(page: FragmentActivity, text: String) = assertNotNull(text, AppDriver.findText(page.window.decorView, text))

    @Test
    fun sensorsGiveHeadingAndLocateButtonFillsTheLocation() {
        val (page, fragment) = openCompass()
        shown(page, "指南针")
        face(135.0)
        shown(page, "135°")
        shown(page, "东南")

        // The locate button asks for location; the user accepts and the fix arrives through AMap's listener.
        AppDriver.tap(AppDriver.findText(page.window.decorView, "点击获取位置")!!.parent as View)
        // The shadow activity records the last permission request, so the test can check which
        // permissions were asked for and answer with the same request code.
        val request = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // The grant is set on the shadow application as well as delivered as a result, so later
        // permission checks also pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        AppDriver.idle()
        // errorCode 0 with a city set counts as a usable fix; the last test shows that a fix with
        // no city changes nothing.
        val fix = AMapLocation("lbs").apply {
            errorCode = 0; city = "北京市"; latitude = 39.9087; longitude = 116.3975; address = "北京市东城区东长安街"
        }
        // The fix is delivered through the client's listener adapter, so no real location service
        // is involved.
        fragment.locationClient!!.listenerAdapter.onLocationChanged(fix)
        AppDriver.idle()
        // Coordinates are shown rounded to two decimals: 39.9087 becomes 39.91 and 116.3975
        // becomes 116.40.
        shown(page, "39.91°")
        shown(page, "116.40°")
        shown(page, "北京市东城区东长安街")
    }

    @Test
    fun directionNameChangesAtTheQuadrantBoundaries() {
        val (page, _) = openCompass()
        // The heading is truncated to whole degrees, west of north counts from 360.
        for ((heading, shownText) in listOf(
            2.5 to ("2°" to "东北"), 87.5 to ("87°" to "东北"), 92.5 to ("92°" to "东南"), 177.5 to ("177°" to "东南"),
            -177.5 to ("183°" to "西南"), -92.5 to ("268°" to "西南"), -87.5 to ("273°" to "西北"), -2.5 to ("358°" to "西北"),
        )) {
            face(heading)
            shown(page, shownText.first)
            shown(page, shownText.second)
        }
    }

    @Test
    fun locationErrorsShowTheNoticeAndOtherFailuresChangeNothing() {
        val (page, fragment) = openCompass()
        val notice = "定位权限异常，请检查手机定位服务是否开启"
        // The view model is read directly, so the last assertion can check values that the UI may
        // not show.
        val vm = fragment.getViewModel()
        for (code in listOf(12, 14)) {
            // The error is cleared before each code, so each code must set the notice again on its
            // own.
            vm.errorMessage.value = null
            // This is the fragment's own listener, a different entry point from the client adapter
            // used in the first test.
            fragment.locationListener.onLocationChanged(AMapLocation("lbs").apply { errorCode = code })
            AppDriver.idle()
            shown(page, notice)
        }
        // Another failure, and a fix without a city, leave the readings as they were.
        fragment.locationListener.onLocationChanged(AMapLocation("lbs").apply { errorCode = 4 })
        fragment.locationListener.onLocationChanged(AMapLocation("lbs").apply { errorCode = 0; latitude = 1.0; longitude = 2.0 })
        AppDriver.idle()
        // The compass never received sensor readings here, so both readings still hold their "--"
        // placeholders, and the notice from code 14 remains.
        assertEquals(listOf(notice, "--", "--"), listOf(vm.errorMessage.value, vm.bearingText.value, vm.tiltText.value))
    }
}
