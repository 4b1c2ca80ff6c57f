/*
 * Robolectric tests of the amount-to-uppercase page, opened from its home tile. A character map
 * drives the on-screen keypad. After each key sequence, the input text and converted text are
 * joined as "input = output" and compared.
 */
package com.welrador.mobileceju.module.home.conversion

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.welrador.mobileceju.AppDriver
import com.welrador.mobileceju.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversionFragmentTest {

    @After
    fun tearDown() = stopKoin()

    private lateinit var page: Activity
    /**
     * A getter, so the binding is looked up on each use; page must be set by open() first.
     */
    private val binding get() = ((page as FragmentActivity).supportFragmentManager.fragments.single() as ConversionFragment).mViewBinding
    /**
     * After a clear both views are empty, so shown reads " = ".
     */
    private val shown get() = "${binding.inputText.text} = ${binding.showText.text}"

    /**
     * getValue throws for any character not in this map, so keys() accepts only these thirteen
     * keys.
     */
    private val keyIds = mapOf(
        '0' to R.id.zero_button, '1' to R.id.one_button, '2' to R.id.two_button, '3' to R.id.three_button,
        '4' to R.id.four_button, '5' to R.id.five_button, '6' to R.id.six_button, '7' to R.id.seven_button,
        '8' to R.id.eight_button, '9' to R.id.nine_button, '.' to R.id.point_button, 'C' to R.id.clear_button,
        '<' to R.id.backspace_button,
    )

    /** Taps the keypad: digits, ".", "C" (clear) and "<" (backspace). */
    private fun keys(keys: String) = keys.forEach { AppDriver.tap(page.findViewById(keyIds.getValue(it))) }

    private fun open() {
        val main = AppDriver.start()
        AppDriver.tap(main.findViewById(R.id.home_conversion1))
        page = AppDriver.next(main)
    }

    @Test
    fun upperCaseFromTheHomeTile() {
        open()
        // On failure, the view tree dump becomes the assertion message.
        assertTrue(AppDriver.dump(page.window.decorView), AppDriver.findText(page.window.decorView, "数字大写转换") != null)
        keys("1005.3")
        assertEquals("1005.3 = 壹仟零伍元叁角", shown)
        keys("<")
        // Backspace removes only the 3, so the trailing point stays and the amount reads as whole
        // yuan.
        assertEquals("1005. = 壹仟零伍元整", shown)
        keys("C")
        assertEquals(" = ", shown)
        // A leading point gets a 0 in front, giving 0.08.
        keys(".08")
        assertEquals("0.08 = 捌分", shown)
    }

    @Test
    fun keysThatWouldMakeAnInvalidAmountDoNothing() {
        open()
        // The second point is ignored and so is a third decimal digit, so 1..234 ends as 1.23.
        keys("1..234")
        assertEquals("1.23 = 壹元贰角叁分", shown)
        // Only 16 digits are kept; a 17th would exceed what the converter accepts, as
        // UpperCaseConverterTest shows.
        keys("C12345678901234567")
        assertEquals("1234567890123456", binding.inputText.text.toString())
    }
}
