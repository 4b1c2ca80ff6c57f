/*
 * Drives the calculator fragment as a user would: keys are tapped by their labels, and the input
 * and result fields are read through the view binding. Pages are opened either from the conversion
 * grid or directly in ContainerActivity, with the fragment class passed as an extra. The tests
 * cover live results, equals and history, the angle-mode key, long-press copy and clear, and the
 * sound and vibration toggles. After every tap the helper waits for the coroutines in the
 * fragment's lifecycle scope to finish.
 */
package com.welrador.mobileceju.module.calculate

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import com.welsalia.base.arch.ContainerActivity
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVibrator

@RunWith(RobolectricTestRunner::class)
class CalculateFragmentTest {

    @After
    fun tearDown() = stopKoin()

    private lateinit var page: Activity
    /**
     * single() fails if the activity holds more than one fragment, so every getter assumes the
     * calculator is the only one.
     */
    private val fragment get() = (page as FragmentActivity).supportFragmentManager.fragments.single() as CalculateFragment
    private val input get() = fragment.mViewBinding.input.text.toString()
    private val result get() = fragment.mViewBinding.resultDisplay.text.toString()
    private val screen get() = AppDriver.dump(page.window.decorView)

    /** Taps the shown keys by label, space-separated, letting "=" and the degree key finish their background work. */
    private fun keys(labels: String) = labels.split(" ").forEach {
        AppDriver.tapText(page, it)
        // Busy-waits on the children of the lifecycle scope's job, idling the main looper between
        // 5 ms sleeps so results posted back to the main thread can land.
        while (fragment.lifecycleScope.coroutineContext.job.children.any { !it.isCompleted }) { Thread.sleep(5); AppDriver.idle() }
        AppDriver.idle()
    }

    private fun open() {
        page = AppDriver.launch(Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT_CLASS, CalculateFragment::class.java.name))
    }

    @Test
    fun calculatorFromTheConversionGrid() {
        val main = AppDriver.start()
        AppDriver.tap(AppDriver.findText(main.window.decorView, "换算")!!.parent as View)
        // Position 0 of the conversion grid opens the calculator page.
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.conversion_rv).findViewHolderForAdapterPosition(0)!!.itemView)
        page = AppDriver.next(main)

        keys("1 + 2 × 3")
        // The result shows while typing, and × binds tighter: 1 + 6 = 7.
        assertEquals("7", result)
        keys("=")
        // After = the result moves into the input and the result field empties.
        assertEquals("7" to "", input to result)
        AppDriver.tap(page.findViewById(R.id.show_images))
        // The history entry reads "expression = result"; screen is the failure message, so a
        // failure prints the visible view tree.
        assertTrue(screen, AppDriver.findText(page.window.decorView, "1+2×3 = 7") != null)

        // 科学 switches to the scientific keys and C clears; the parenthesis opened by sin is left
        // unclosed yet still evaluates, in degrees by default.
        keys("科学 C sin 3 0")
        assertEquals("sin(30" to "0.5", input to result)
        keys("=")
        assertEquals("0.5", input)
    }

    @Test
    fun errorAndChainingAfterEquals() {
        open()
        keys("5 + =")
        // An incomplete expression shows 错误 in the result while the input keeps the trailing
        // operator.
        assertEquals("5+" to "错误", input to result)
        keys("C 2 × 3 = + 1")
        // An operator typed after = continues from the result 6.
        assertEquals("6+1" to "7", input to result)
        // Only the completed 2×3 is in the history; the failed 5+ added nothing.
        assertEquals(1, fragment.mViewBinding.historyRecylcleView.adapter!!.itemCount)
    }

    @Test
    fun degreeKeyReevaluatesInTheOtherMode() {
        open()
        keys("科学 sin 9 0")
        assertEquals("1", result)
        keys("角度")
        // The key shows the current mode, and tapping it switches to radians and reevaluates:
        // sin(90 rad) ≈ 0.894.
        assertEquals("0.8939966636", result)
        keys("C 2nd sin⁻¹ 1")
        // 2nd exposes the inverse keys; in radians asin(1) = π/2, shown to 10 decimals.
        assertEquals("1.5707963268", result)
        keys("弧度")
        // Back in degrees, the same input gives 90.
        assertEquals("90", result)
    }

    @Test
    fun longPressCopiesTheResultAndClearsTheInput() {
        open()
        keys("1 2 × 3")
        assertTrue(fragment.mViewBinding.resultDisplay.performLongClick())
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Long-pressing the result copies 12 × 3 = 36 to the clipboard.
        assertEquals("36", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Long-pressing backspace clears both fields.
        assertTrue(page.findViewById<View>(R.id.buttonBackspace).performLongClick())
        assertEquals("" to "", input to result)
    }

    @Test
    fun soundAndVibrationFollowTheirIcons() {
        var sounds = 0
        // Counts MediaPlayer creations as key sounds.
        ShadowMediaPlayer.setCreateListener { _, _ -> sounds++ }
        open()
        val icons = fragment.mViewBinding.run { listOf(rightIcon1, rightIcon2) }
        val vibrator = shadowOf(page.getSystemService(Vibrator::class.java))
        // A snapshot of the sound count, the vibration length and the drawable resource ids of the
        // two icons.
        fun state() = listOf(sounds, vibrator.milliseconds) + icons.map { shadowOf(it.drawable).createdFromResId }
        keys("1")
        // Both kinds of feedback start on: one sound, a 50 ms vibration and the checked icons.
        assertEquals(listOf(1, 50L, R.drawable.ic_calc_sound_checked, R.drawable.ic_calc_vibrate_selected), state())
        keys("声音 振动")
        ShadowVibrator.reset()
        keys("2")
        // With both turned off and the vibrator reset, key 2 adds no sound, no vibration, and the
        // icons show their normal state.
        assertEquals(listOf(1, 0L, R.drawable.ic_calc_sound_normal, R.drawable.ic_calc_vibrate_normal), state())
    }
}
