/*
 * Robolectric test of the flashlight page with a shadow back camera "0" that has a flash. The test
 * taps the switch and SOS buttons, samples the shadow torch mode over time, and checks that SOS
 * blinking stops when the button is tapped again or the page is destroyed.
 */
package com.welrador.mobileceju.module.home.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import com.welrador.mobileceju.AppDriver
import com.welsalia.base.arch.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlashLightTest {

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun switchAndSosDriveTheTorchUntilThePageIsLeft() {
        val cameras = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The shadow camera is set up as back-facing with a flash, which the page's camera lookup
        // can match.
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("0", back)
        // Reads the shadow CameraManager's current torch state for camera "0".
        val torch = { shadowOf(cameras).getTorchMode("0") }
        // Advances the main looper clock, running any blink steps due within that time.
        val wait = { ms: Long -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }

        val main = AppDriver.start()
        AppDriver.tapText(main, "手电筒")
        // Kept to run the page's end when the user leaves it.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val page = controller.get()
        AppDriver.idle()
        // Buttons are found by content description; [0] takes the first match.
        val button = { label: String -> ArrayList<View>().also { page.window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }[0] }

        AppDriver.tap(button("开关"))
        assertEquals(true, torch())
        AppDriver.tap(button("开关"))
        assertEquals(false, torch())

        AppDriver.tap(button("SOS"))
        // Samples taken at 0, 600 and 1200 ms read on, off, on.
        val blinks = (1..3).map { torch().also { wait(600) } }
        assertEquals(listOf(true, false, true), blinks)
        // A second SOS tap stops blinking and turns the torch off; the 1200 ms wait checks that no
        // queued blink turns it back on.
        AppDriver.tap(button("SOS"))
        assertEquals(false, torch())
        wait(1200)
        assertEquals(false, torch())

        AppDriver.tap(button("SOS"))
        assertEquals(true, torch())
        page.finish()
        // Running the lifecycle to destroy, with SOS still on, turns the torch off and stops any
        // further blinks.
        controller.pause().stop().destroy()
        assertEquals(false, torch())
        wait(1200)
        assertEquals(false, torch())
    }
}
