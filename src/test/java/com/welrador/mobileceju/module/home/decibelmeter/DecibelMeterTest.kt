/*
 * Robolectric tests of the decibel meter page. A MediaRecorder shadow reports whatever amplitude
 * the test sets, and advancing the main looper by 200 ms makes the page poll it once. The tests
 * check the current, minimum and maximum readings, opening the noise standard page, and what
 * happens when the microphone permission is refused at the tile or withdrawn before Start.
 */
package com.welrador.mobileceju.module.home.decibelmeter

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Looper
import com.welrador.mobileceju.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The shadow is registered for the whole class, so every MediaRecorder created here reports the
 * test's amplitude.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DecibelMeterTest.MicShadow::class])
class DecibelMeterTest {

    /** The microphone: the recorder's max amplitude is what the test sets. */
    @Implements(MediaRecorder::class)
    class MicShadow : ShadowMediaRecorder() {
        /**
         * Replaces the recorder's reading with the companion value.
         */
        @Implementation
        protected fun getMaxAmplitude() = amplitude

        companion object {
            /**
             * Static state outlives each test, so setUp resets it to 0.
             */
            var amplitude = 0
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MicShadow.amplitude = 0
    }

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    private fun openPage(): Activity {
        val main = AppDriver.start()
        AppDriver.tapText(main, "分贝仪")
        return AppDriver.next(main)
    }

    /** One poll of the recorder (every 200 ms) at the given amplitude. */
    private fun hear(amplitude: Int) {
        MicShadow.amplitude = amplitude
        // Advancing the looper clock by 200 ms runs the page's pending poll with the amplitude
        // just set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun shown(page: Activity, vararg texts: String) =
        texts.forEach { assertNotNull("\"$it\" not shown in\n" + AppDriver.dump(page.window.decorView), AppDriver.findText(page.window.decorView, it)) }

    @Test
    fun measuresFromTheTileAndOpensTheStandard() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val page = openPage()
        // Before Start, all readings stay at 0.
        shown(page, "0", "最小:0dB", "最大:0dB")
        AppDriver.tapText(page, "开始检测")
        hear(1000)
        // 20·log10(1000) = 60, which sets the current reading, the minimum and the maximum all at
        // once.
        shown(page, "60", "最小:60dB", "最大:60dB")

        AppDriver.tapText(page, "查看标准")
        val standard = AppDriver.next(page)
        shown(standard, "噪音标准")
    }

    @Test
    fun decibelsFollowTheAmplitudeAndKeepMinAndMax() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val page = openPage()
        AppDriver.tapText(page, "开始检测")
        // No sample since the last poll: no reading.
        hear(0)
        shown(page, "0", "最小:0dB", "最大:0dB")
        // 20·log10(316) = 49.99, shown whole.
        hear(316)
        shown(page, "49", "最小:49dB", "最大:49dB")
        hear(10000)
        // 20·log10(10000) = 80 raises only the maximum; the minimum stays 49.
        shown(page, "80", "最小:49dB", "最大:80dB")
        hear(100)
        // 20·log10(100) = 40 lowers the minimum, and the maximum keeps 80.
        shown(page, "40", "最小:40dB", "最大:80dB")
    }

    @Test
    fun deniedMicrophoneRecordsNothing() {
        val main = AppDriver.start()
        AppDriver.tapText(main, "分贝仪")
        deny(main)
        assertEquals("未获得权限,无法使用该功能", ShadowToast.getTextOfLatestToast())
        // After a denial at the tile, the meter page is not opened.
        assertNull(shadowOf(main).nextStartedActivity)

        // Granted at the tile, taken back before Start.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        AppDriver.tapText(main, "分贝仪")
        val page = AppDriver.next(main)
        // The permission is withdrawn after the page opens, so Start has to ask again.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        AppDriver.tapText(page, "开始检测")
        deny(page)
        assertEquals("需要录音权限才能测量分贝", ShadowToast.getTextOfLatestToast())
        hear(1000)
        // With the permission refused, polling at amplitude 1000 still leaves the readings at 0.
        shown(page, "0", "最大:0dB")
    }

    private fun deny(activity: Activity) {
        // Reading it removes the dialog's intent from the queue, so a later nextStartedActivity
        // check sees only pages the app starts.
        shadowOf(activity).nextStartedActivity // the system's permission dialog
        val request = shadowOf(activity).lastRequestedPermission
        // A single denied result is sent, matching the single permission asked for.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppDriver.idle()
    }
}
