/*
 * Robolectric tests of the distance measurer. The page is reached through the tutorial from the
 * home tile, or launched directly in ContainerActivity. Accelerometer y values stand for the
 * phone's tilt, the shutter is tapped, and the result page's texts are checked. A height dialog
 * appears when no height is stored; its value is saved to SharedPrefsUtil and reused. The tests
 * also cover the help link back to the tutorial.
 */
package com.welrador.mobileceju.module.home.distance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import com.welrador.mobileceju.widget.CustomRuler
import com.welsalia.base.arch.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import prefs.SharedPrefsUtil

@RunWith(RobolectricTestRunner::class)
class DistanceFragmentTest {

    /**
     * Both are getters, so each use reads the current application and its SensorManager.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val sensorManager get() = app.getSystemService(SensorManager::class.java)
    private lateinit var accelerometer: Sensor

    @Before
    fun setUp() {
        // The sensor is created and registered before every test, so the measuring page finds it
        // when it opens.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).addSensor(accelerometer)
    }

    @After
    fun tearDown() = stopKoin()

    /** The phone's accelerometer reports [y] m/s² along its long side. */
    private fun tilt(y: Float) {
        // Only y carries acceleration; x and z are 0.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, y, 0f)).build()
        )
        AppDriver.idle()
    }

    private fun byDescription(activity: Activity, description: String): View =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    /**
     * Takes the first quoted text from each dump line, in dump order, so assertions that compare
     * whole lists depend on layout order.
     */
    private fun texts(view: View): List<String> = AppDriver.dump(view).lines().mapNotNull { Regex("\"(.*)\"").find(it)?.groupValues?.get(1) }

    /** Drags the ruler by [ticks] scale units to the left (to larger values). */
    private fun drag(ruler: CustomRuler, ticks: Int) {
        val step = 10 * ruler.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        // Unlike the BMI test, a move event at the halfway point comes between down and up.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 300f - ticks * step / 2, MotionEvent.ACTION_UP to 300f - ticks * step)
            .forEach { (action, x) -> ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0)) }
    }

    /**
     * Opening the page directly skips the tutorial and the home tile.
     */
    private fun openMeasuringPage(): Activity =
        AppDriver.launch(Intent(app, ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT_CLASS, DistanceFragment::class.java.name))

    @Test
    fun measureFromTheHomeTile() {
        // The camera permission is granted up front, so opening the page prompts for nothing.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = AppDriver.start()
        AppDriver.tap(main.findViewById(R.id.home_distance))
        val tutorial = AppDriver.next(main)
        AppDriver.tapText(tutorial, "开始测量")
        val measuring = AppDriver.next(tutorial)
        assertTrue(texts(measuring.window.decorView).contains("身高：0cm"))

        // No height yet: the shutter asks for it first.
        tilt(4.9f)
        AppDriver.tap(byDescription(measuring, "测量"))
        // With height still 0, the shutter opens the height dialog instead of the result page.
        assertNull(shadowOf(measuring).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        drag(dialog.findViewById(R.id.ruler_height), 10)
        assertEquals("170", dialog.findViewById<TextView>(R.id.tv_height).text.toString())
        AppDriver.tap(dialog.findViewById(R.id.tv_sure))
        assertTrue(!dialog.isShowing)
        // The chosen height is saved under the "height" key, and the next test relies on that key.
        assertEquals(170, SharedPrefsUtil.getInt(app, "height", 0))
        assertTrue(texts(measuring.window.decorView).contains("身高：170cm"))

        // y = 4.9 m/s²: angle 5 + (560 - deg(4.9)) * 90 / 560 = 49°, distance 170 / tan 49° = 147 cm.
        AppDriver.tap(byDescription(measuring, "测量"))
        val result = AppDriver.next(measuring)
        // 147 cm is shown in metres, with two decimals.
        assertEquals(listOf("测量结果", "误差说明", "测量距离", "1.47m", "手机高度", "170cm", "俯角", "49度", "重新测量"), texts(result.window.decorView))

        AppDriver.tapText(result, "误差说明")
        val tips = ShadowDialog.getLatestDialog()
        AppDriver.tap(tips.findViewById(R.id.confirm))
        assertTrue(!tips.isShowing)
        AppDriver.tapText(result, "重新测量")
        assertTrue(result.isFinishing)
    }

    @Test
    fun savedHeightIsReusedAndAngleIsClamped() {
        // A stored height is used when the page opens, so the shutter needs no dialog.
        SharedPrefsUtil.put(app, "height", 160)
        val measuring = openMeasuringPage()
        assertTrue(texts(measuring.window.decorView).contains("身高：160cm"))
        // Phone held flat (y = 0): 95° is clamped to 90°, the target is at the feet.
        tilt(0f)
        AppDriver.tap(byDescription(measuring, "测量"))
        assertTrue(texts(AppDriver.next(measuring).window.decorView).containsAll(listOf("0.0m", "160cm", "90度")))
        // y = 9.5 m/s²: 5 + (560 - 544.3) * 90 / 560 = 7°, 160 / tan 7° = 1303 cm.
        tilt(9.5f)
        AppDriver.tap(byDescription(measuring, "测量"))
        // 1303 cm is shown as 13.03m.
        assertTrue(texts(AppDriver.next(measuring).window.decorView).containsAll(listOf("13.03m", "7度")))
    }

    @Test
    fun tutorialFromTheMeasuringPageReturnsToIt() {
        val measuring = openMeasuringPage()
        AppDriver.tap(byDescription(measuring, "帮助"))
        val tutorial = AppDriver.next(measuring)
        AppDriver.tapText(tutorial, "开始测量")
        // A tutorial opened from the measuring page just finishes, without starting another
        // measuring page.
        assertTrue(tutorial.isFinishing)
        assertNull(shadowOf(tutorial).nextStartedActivity)
        assertTrue(!measuring.isFinishing)
    }
}
