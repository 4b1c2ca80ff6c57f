/*
 * Robolectric UI tests for the BMI calculator. They reach the input page from the home tile or
 * launch it straight into ContainerActivity, set height and weight by dragging its two rulers, and
 * press the calculate button. They then read the result page's text views. The result fragment is
 * also launched on its own with BMI, height and weight extras, so category thresholds can be
 * checked without the rulers. stopKoin clears the global Koin context after each test.
 */
package com.welrador.mobileceju.module.home.bmi

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import com.welrador.mobileceju.widget.CustomRuler
import com.welsalia.base.arch.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BmiCalcFragmentTest {

    @After
    fun tearDown() = stopKoin()

    /** Drags the ruler by [ticks] scale units (positive: to larger values). */
    private fun drag(ruler: CustomRuler, ticks: Int) {
        // One scale unit is taken as 10 dp, converted to pixels. At density 1 a 15-tick drag
        // releases at x = 300 - 150 = 150; dragging toward smaller x raises the value.
        val step = 10 * ruler.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        // Only a down and an up event are sent, both stamped with the same time t, so the ruler
        // sees a drag with no move events in between.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_UP to 300f - ticks * step)
            .forEach { (action, x) -> ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0)) }
        // Lets work posted by the ruler's touch handling run before the caller reads the labels.
        AppDriver.idle()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * single() fails unless the page holds exactly one fragment, and that fragment must be a
     * BmiCalcFragment to reach its binding.
     */
    private fun rulers(page: Activity) = (page as FragmentActivity).supportFragmentManager.fragments.single()
        .let { (it as BmiCalcFragment).mViewBinding.run { rulerHeight to rulerWeight } }

    @Test
    fun bmiFromTheHomeTile() {
        val main = AppDriver.start()
        AppDriver.tap(main.findViewById(R.id.home_bmi))
        val page = AppDriver.next(main)
        val (height, weight) = rulers(page)
        // From the defaults of 160 cm and 50 kg, 15 and 30 ticks give 175 cm and 80 kg, so one
        // tick is 1 cm or 1 kg.
        drag(height, 15)
        drag(weight, 30)
        assertNotNull(AppDriver.findText(page.window.decorView, "175cm"))
        assertNotNull(AppDriver.findText(page.window.decorView, "80kg"))
        AppDriver.tapText(page, "开始计算")

        // 80 / 1.75² = 26.1: overweight; standard weight 21.2 × 1.75² = 64.9 kg.
        val result = AppDriver.next(page)
        // 80 / 3.0625 = 26.12, shown with one decimal.
        assertEquals("26.1", text(result, R.id.bmi_result_tv))
        assertEquals("超重", text(result, R.id.body_status_tv))
        assertEquals("相关疾病发病危险性：增加", text(result, R.id.dangerous_tv))
        assertEquals("175cm", text(result, R.id.height_tv2))
        // Weight is shown with one decimal and height as a whole number.
        assertEquals("80.0kg", text(result, R.id.weight_tv2))
        assertEquals("64.9kg", text(result, R.id.standard_weight_tv))
    }

    /**
     * Height and weight are fixed at 1.6 and 50, so only the BMI extra decides the status text.
     */
    private fun status(bmi: Float): String {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT_CLASS, CalcResultFragment::class.java.name)
            .putExtra("INTENT_BMI_RESULT", bmi).putExtra("INTENT_HEIGHT", 1.6f).putExtra("INTENT_WEIGHT", 50f)
        return text(AppDriver.launch(intent), R.id.body_status_tv)
    }

    @Test
    fun categoryBoundaries() {
        // Each threshold is tested on both sides: 18.5, 24 and 28 each start a new category, and
        // the value just below stays in the previous one.
        assertEquals(
            listOf("偏瘦", "正常", "正常", "超重", "超重", "肥胖"),
            listOf(18.4f, 18.5f, 23.9f, 24f, 27.9f, 28f).map { status(it) }
        )
    }

    @Test
    fun defaultsGiveNormal() {
        val page = AppDriver.launch(
            Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
                .putExtra(ContainerActivity.FRAGMENT_CLASS, BmiCalcFragment::class.java.name)
        )
        AppDriver.tapText(page, "开始计算")
        // 50 / 1.6² = 19.5
        val result = AppDriver.next(page)
        // Standard weight 21.2 × 2.56 = 54.27, shown as 54.3kg.
        assertEquals(listOf("19.5", "正常", "54.3kg"), listOf(R.id.bmi_result_tv, R.id.body_status_tv, R.id.standard_weight_tv).map { text(result, it) })
    }
}
