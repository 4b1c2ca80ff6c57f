/*
 * Exercises the protractor page reached from the home screen's angle tile. When camera permission
 * is granted first, the tile opens a page whose single fragment is an AngleFragment. The test then
 * opens the camera preview, freezes it, feeds raw touch events to the AngleView and reads the
 * angle back from both the view and the view model. When the permission is not granted, the test
 * answers the app's camera request with a denial and checks for the toast and that no container
 * page was started.
 */
package com.welrador.mobileceju.module.home.ruler.angle

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import com.welrador.mobileceju.util.AngleView
import com.welsalia.base.arch.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AngleFragmentTest {
    @After fun tearDown() = org.koin.core.context.stopKoin()

    /**
     * Finds the one view whose content description matches the text; single() fails the test if
     * there are none or several.
     */
    private fun button(root: View, description: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    /**
     * Sends a one-pointer event straight to the view, with down time and event time both now and
     * no meta state, so the view's own touch handling sees it without any parent in between.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    @Test
    fun cameraGrantedOpensProtractorAndDraggingAnArmMeasuresTheAngle() {
        // With the grant in place before the tap, the tile's path runs as if the user had already
        // allowed the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = AppDriver.start()
        AppDriver.tap(main.findViewById<View>(R.id.home_angle))
        val page = AppDriver.next(main) as FragmentActivity
        val fragment = page.supportFragmentManager.fragments.single() as AngleFragment
        val root = page.window.decorView
        AppDriver.findText(root, "量角器")!!

        // The camera button swaps the white cover for the live preview.
        AppDriver.tap(button(root, "打开相机"))
        assertTrue(fragment.mViewBinding.previewView.isShown)
        AppDriver.tap(button(root, "定格"))
        assertEquals(true, fragment.getViewModel().isFrozen.value)

        // The arms start at 0° (right) and 90° (up); drag the right arm up to 45°.
        val view = page.findViewById<AngleView>(R.id.angle_measure_pointer)
        // Touches are placed relative to the view's centre, in pixels, with y growing downward as
        // on screen.
        val cx = view.width / 2f
        val cy = view.height / 2f
        touch(view, MotionEvent.ACTION_DOWN, cx + 100, cy)
        // From (100, 0) to (100, -100) relative to the centre: equally far up and right, so the
        // arm ends at atan(100/100), which is 45°.
        touch(view, MotionEvent.ACTION_MOVE, cx + 100, cy - 100)
        touch(view, MotionEvent.ACTION_UP, cx + 100, cy - 100)
        assertEquals(45, view.angle)
        // The view model holds the degree as a string.
        assertEquals("45", fragment.getViewModel().currentDegree.value)
        // Dragging the other arm past the first one: 135° and 45° are 90° apart.
        touch(view, MotionEvent.ACTION_DOWN, cx, cy - 100)
        // (0, -100) to (-100, -100) puts this arm at 135°; no ACTION_UP is sent, so the view model
        // already updates during the move.
        touch(view, MotionEvent.ACTION_MOVE, cx - 100, cy - 100)
        assertEquals("90", fragment.getViewModel().currentDegree.value)
    }

    @Test
    fun cameraDeniedShowsTheDenialAndOpensNothing() {
        val main = AppDriver.start()
        AppDriver.tap(main.findViewById<View>(R.id.home_angle))
        // Without a grant, the tap records a permission request on the main activity, which the
        // test answers itself.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppDriver.idle()
        assertEquals("未获得权限,无法使用该权限", ShadowToast.getTextOfLatestToast())
        // Drains every intent the main activity started; generateSequence stops at the first null
        // from nextStartedActivity.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(ContainerActivity::class.java.name in started)
    }
}
