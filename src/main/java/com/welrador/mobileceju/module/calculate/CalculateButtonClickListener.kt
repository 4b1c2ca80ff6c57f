/*
 * Handles every button on the calculator page with one click listener that branches on the clicked
 * view's id. Each click first gets shared feedback, including a 50 ms vibration when the view
 * model allows it. The matching branch then does one of three things: edits the input through the
 * fragment's insertText or addSymbol, flips a mode flag on the fragment and relabels buttons, or
 * toggles a view-model setting and saves it to preferences. Equals and the degree/radian switch
 * run their follow-up work in coroutines on Dispatchers.Default. Backspace rebuilds the input text
 * itself and works out the new cursor position after the number is reformatted.
 */
package com.welrador.mobileceju.module.calculate

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.Button

import androidx.lifecycle.lifecycleScope

import com.welrador.mobileceju.R
import com.welrador.mobileceju.util.NumberTextUtils
import bindingadapter.ViewBindingHelper
import prefs.SharedPrefsUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 计算页面的按钮被点击时
 *
 */
class CalculateButtonClickListener(
    val fragment: CalculateFragment,
    val view: View
): View.OnClickListener {

    override fun onClick(v: View) {
        ViewBindingHelper.scaleViewWrapPop(v, 0.95f)

        // Only an exact true enables vibration; a null LiveData value counts as off.
        if (fragment.getViewModel().vibrateEnabled.value == true){
            val vibrator = fragment.requireContext().run{
                // From API 31 (S) the vibrator comes from VibratorManager; older releases use the
                // deprecated VIBRATOR_SERVICE lookup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator

                } else {
                    @Suppress("DEPRECATION")
                    getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
            }
            // The same 50 ms pulse is sent as a one-shot VibrationEffect at default amplitude on S
            // and later, and through the legacy vibrate(long) call below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                if (vibrator.hasVibrator()) vibrator.vibrate(
                    VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            } else {
                if (vibrator.hasVibrator()) {
                    vibrator.vibrate(50)
                }
            }
        }

        // Digit branches insert the button's own label, so each digit button's text must be
        // exactly its digit as a plain String; any other CharSequence type makes the cast throw.
        when (v.id) {
            R.id.pibutton -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("dian.mp3")
                }
                // The pibutton inserts the fragment's decimal separator rather than a fixed
                // character, so it follows the fragment's locale symbols.
                fragment.insertText(v, fragment.decimalSeparatorSymbol)
            }
            R.id.zerobutton -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("0.mp3")
                }
                fragment.insertText(v,(v as Button).text as String)
            }
            R.id.onebutton -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("1.mp3")
                }
                fragment.insertText(v,(v as Button).text as String)
            }
            R.id.twobutton -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("2.mp3")
                }
                fragment.insertText(v,(v as Button).text as String)
            }
            R.id.threebutton -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("3.mp3")
                }
                fragment.insertText(v,(v as Button).text as String)
            }
            R.id.fourbutton -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("4.mp3")
                }
                fragment.insertText(v,(v as Button).text as String)
            }
            R.id.fivebutton -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("5.mp3")
                }
                fragment.insertText(v,(v as Button).text as String)
            }
            R.id.sixbutton -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("6.mp3")
                }
                fragment.insertText(v,(v as Button).text as String)
            }
            R.id.sevenbutton -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("7.mp3")
                }
                fragment.insertText(v,(v as Button).text as String)
            }
            R.id.eightbutton -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("8.mp3")
                }
                fragment.insertText(v,(v as Button).text as String)
            }
            R.id.ninebutton -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("9.mp3")
                }
                fragment.insertText(v,(v as Button).text as String)
            }
            R.id.buttonequal -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("dengyu.mp3")
                }
                // EqualsComputation runs off the main thread in the fragment's lifecycleScope, so
                // the work is cancelled once that lifecycle is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.Default) {
                    EqualsComputation(fragment, v)
                }
            }
            // The !! throws if toggle holds null; the view model starts it at false.
            R.id.buttonSelectThemeOperation -> fragment.getViewModel().toggle.value = !fragment.getViewModel().toggle.value!!
            // The key "isa" is the same key CalculateViewModel reads at startup, so this choice
            // persists across launches; "isv" below does the same for vibration.
            R.id.buttonSelectSoundOperation -> if (fragment.getViewModel().soundEnabled.value == true) {
                SharedPrefsUtil.put(fragment, "isa", false)
                fragment.getViewModel().soundEnabled.value = false
            } else {
                SharedPrefsUtil.put(fragment, "isa", true)
                fragment.getViewModel().soundEnabled.value = true
            }
            R.id.buttonSelectVibrateOperation -> if (fragment.getViewModel().vibrateEnabled.value == true) {
                SharedPrefsUtil.put(fragment, "isv", false)
                fragment.getViewModel().vibrateEnabled.value = false
            } else {
                SharedPrefsUtil.put(fragment, "isv", true)
                fragment.getViewModel().vibrateEnabled.value = true
            }
            R.id.buttonnegate -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("jian.mp3")
                }
                fragment.addSymbol(v, "-")
            }
            R.id.buttonadd -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("jia.mp3")
                }
                fragment.addSymbol(v, "+")
            }
            R.id.buttonlleftparenthesis -> fragment.insertText(v, "(")
            R.id.buttonrightparenthesis -> fragment.insertText(v, ")")
            R.id.buttonpercent -> fragment.addSymbol(v, "%")
            R.id.buttonpower -> fragment.addSymbol(v, "^")
            R.id.buttonsquarersot -> fragment.insertText(v, "√")
            R.id.buttonmultiply -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("cheng.mp3")
                }
                fragment.addSymbol(v, "×")
            }
            R.id.buttondivide -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("chu.mp3")
                }
                fragment.addSymbol(v, "÷")
            }
            R.id.buttoninverse -> fragment.insertText(v, "1/")
            R.id.buttonfactorial -> fragment.addSymbol(v, "!")
            R.id.buttonexp -> fragment.insertText(v, "e")
            R.id.buttonlog -> fragment.insertText(v, "log(")
            R.id.buttonln -> fragment.insertText(v, "ln(")
            R.id.buttonpi -> fragment.insertText(v, "π")
            // The label is set to the mode being switched to, before the flag flips. For example,
            // while isDegreeMode is true the button gets R.string.rad and the flag becomes false.
            R.id.buttonSwitchDegreeRadian -> {
                fragment.keyFeedback(v)
                if (fragment.isDegreeMode) {
                    fragment.mViewBinding.incuScienceLayout.degreeButton.text = fragment.getString(R.string.rad)
                } else {
                    fragment.mViewBinding.incuScienceLayout.degreeButton.text = fragment.getString(R.string.deg)
                }
                fragment.isDegreeMode = !fragment.isDegreeMode
                // This is launched after the flag flips, so DegreeToggleUpdate sees the new mode.
                fragment.lifecycleScope.launch(Dispatchers.Default) {
                    DegreeToggleUpdate(fragment)
                }
            }
            // The three trig buttons insert the inverse form while isInverseMode is set, which
            // keeps them in step with the labels set by buttonInverseToggle.
            R.id.buttonsine -> fragment.insertText(v, if (!fragment.isInverseMode) "sin(" else "sin⁻¹(")
            R.id.buttoncosine -> fragment.insertText(v, if (!fragment.isInverseMode) "cos(" else "cos⁻¹(")
            R.id.buttontangent -> fragment.insertText(v, if (!fragment.isInverseMode) "tan(" else "tan⁻¹(")
            R.id.buttonInverseToggle -> {
                fragment.keyFeedback(v)
                if (!fragment.isInverseMode) {
                    fragment.isInverseMode = true
                    fragment.mViewBinding.incuScienceLayout.sineButton.setText(R.string.sin_inverse)
                    fragment.mViewBinding.incuScienceLayout.cosineButton.setText(R.string.cos_inverse)
                    fragment.mViewBinding.incuScienceLayout.tangentButton.setText(R.string.tan_inverse)
                } else {
                    fragment.isInverseMode = false
                    fragment.mViewBinding.incuScienceLayout.sineButton.setText(R.string.sin)
                    fragment.mViewBinding.incuScienceLayout.cosineButton.setText(R.string.cos)
                    fragment.mViewBinding.incuScienceLayout.tangentButton.setText(R.string.tan)
                }
            }
            R.id.buttonClear -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("clear.mp3")
                }
                fragment.keyFeedback(v)
                // Both the input and the result are cleared, the same as a long press handled by
                // ClearInputOnLongClickListener.
                fragment.mViewBinding.input.setText("")
                fragment.mViewBinding.resultDisplay.setText("")
            }
            R.id.buttonBackspace -> {
                if (fragment.getViewModel().soundEnabled.value == true){
                    fragment.soundPlayer?.play("shanchu.mp3")
                }
                fragment.keyFeedback(v)
                // 删除光标前的一个字符，若光标前是函数名则整体删除
                var selectionStart = fragment.mViewBinding.input.selectionStart
                val inputLength: Int = fragment.mViewBinding.input.text.length
                var functionStart = 0

                // When the fragment marks the cursor as at the end, the real selection is ignored
                // and deletion starts from the last character.
                if (fragment.isCursorAtEnd) {
                    selectionStart = inputLength
                }
                // With the cursor at position 0, or with empty input, there is nothing before the
                // cursor, so the whole branch is skipped.
                if (selectionStart != 0 && inputLength != 0) {
                    var text = ""
                    // A trailing function name is removed as one token. For "1+sin(" with the
                    // cursor at 6, "sin(" matches, text becomes "1+", and functionStart is 3.
                    val functionNames = listOf("cos⁻¹(", "sin⁻¹(", "tan⁻¹(", "cos(", "sin(", "tan(", "ln(", "log(", "exp(")
                    var isFunctionDeleted = false
                    for (functionName in functionNames) {
                        if (fragment.mViewBinding.input.text.subSequence(0, selectionStart).toString().endsWith(functionName)) {

                            // functionStart is the name length minus one, because the base
                            // position below already subtracts one for a single character.
                            functionStart = functionName.length - 1
                            text = ("" + fragment.mViewBinding.input.text.subSequence(0, selectionStart - functionName.length)
                                    + fragment.mViewBinding.input.text.subSequence(selectionStart, inputLength))
                            isFunctionDeleted = true
                            break
                        }
                    }
                    var isDecimalSeparatorDeleted = false
                    var removedSeparatorCount = 0
                    if (!isFunctionDeleted) {
                        // Grouping separators before the cursor are stripped first, and
                        // removedSeparatorCount records how many, because the prefix loses them
                        // before formatNumber puts them back.
                        val partText = fragment.mViewBinding.input.text.subSequence(0, selectionStart).toString()
                        val partTextWithoutGroupingSeparator = partText.replace(fragment.groupingSeparatorSymbol, "")
                        removedSeparatorCount = partText.length - partTextWithoutGroupingSeparator.length

                        // Only the last character of the stripped prefix is dropped; text after
                        // the cursor keeps its grouping separators.
                        text = ("" + partTextWithoutGroupingSeparator.subSequence(0, partTextWithoutGroupingSeparator.length - 1)
                                + fragment.mViewBinding.input.text.subSequence(selectionStart, inputLength))
                        // This checks the original character before the cursor, not the stripped
                        // one, against the first character of the decimal separator.
                        if (fragment.mViewBinding.input.text[selectionStart - 1].toString() == fragment.decimalSeparatorSymbol[0].toString()) isDecimalSeparatorDeleted =
                            true
                    }
                    var groupingSeparatorCount = 0
                    // Deleting a decimal separator joins the fractional digits onto the integer
                    // part. Those digits were not grouped before, so the separators formatting
                    // adds among them must not shift the cursor. For example, "12.3456" with the
                    // cursor at 3 gives text "123456", 4 digits after the cursor and a count of 1.
                    if (isDecimalSeparatorDeleted) {
                        var numberOfDigitsAfterCursor = 0
                        // The range is empty when the cursor is at the end. Counting stops at the
                        // first non-digit.
                        for (index in (selectionStart..inputLength - 1)) {
                            if (fragment.mViewBinding.input.text[index].isDigit()) {
                                // 统计光标后连续数字的位数
                                numberOfDigitsAfterCursor++
                            } else break
                        }
                        if (numberOfDigitsAfterCursor > 3) groupingSeparatorCount = numberOfDigitsAfterCursor / 3
                    }
                    val formattedText = NumberTextUtils.formatNumber(text, fragment.decimalSeparatorSymbol, fragment.groupingSeparatorSymbol)
                    // This difference is the number of grouping separators formatting added before
                    // the cursor. Continuing the decimal example: if formatNumber returns
                    // "123,456", the difference is 7 - 6 - 1 = 0 and the new position is 2, which
                    // is between "2" and "3".
                    var differenceLength = formattedText.length - text.length - groupingSeparatorCount
                    if (differenceLength < 0) differenceLength = 0
                    // Function example: 5 + 0 - 3 - 0 = 2, the end of "1+". Grouping example:
                    // "1,234" with the cursor at 5 gives text "123" and removedSeparatorCount 1;
                    // if formatting keeps "123", the position is 4 + 0 - 0 - 1 = 3.
                    val newSelectionStart = (selectionStart - 1) + differenceLength - functionStart - removedSeparatorCount
                    fragment.mViewBinding.input.setText(formattedText)
                    // The new position is clamped at 0 so a negative result cannot reach
                    // setSelection.
                    fragment.mViewBinding.input.setSelection(if (newSelectionStart > 0) newSelectionStart else 0)
                }
            }
        }
    }
}
