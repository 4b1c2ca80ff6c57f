/*
 * Handles the temperature keypad, applying each click to whichever of the fragment's two input
 * fields has focus. Digit and decimal-point keys go to the fragment's formatInputText, and clear
 * empties both fields. Backspace rebuilds the text itself, reformats it with
 * NumberTextUtils.formatNumber and moves the caret to account for grouping separators that were
 * removed or added.
 */
package com.welrador.mobileceju.module.conversion.temperature

import android.view.View
import android.widget.Button
import com.welrador.mobileceju.R
import com.welrador.mobileceju.util.NumberTextUtils

class TemperatureClickListener(val fragment: TemperatureFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            R.id.backspace_button -> {
                // If neither field has focus, edits go to the second field.
                val inputText = if (fragment.mViewBinding.inputText1.isFocused) {
                    fragment.mViewBinding.inputText1
                } else {
                    fragment.mViewBinding.inputText2
                }
                val selectionStart = inputText.selectionStart
                val oldLength = inputText.text.length
                // There is nothing to delete when the caret is at the start or the field is empty.
                if (selectionStart != 0 && oldLength != 0) {
                    val text =
                        inputText.text.subSequence(0, selectionStart).toString()
                    // Grouping separators before the caret are stripped first, so dropping the
                    // last character always removes a digit or point; a caret right after a
                    // separator deletes the digit before that separator.
                    var newText = text.replace(fragment.groupingSeparator, "")
                    //光标前被移除的分组符个数
                    val removedSeparatorCount = text.length - newText.length
                    newText = newText.subSequence(0, newText.length - 1).toString()
                    // The text after the caret is appended as it is, separators included, and
                    // formatNumber regroups the whole string.
                    newText += inputText.text.subSequence(
                        selectionStart,
                        inputText.text.length
                    ).toString()
                    var mergedSeparatorCount = 0
                    // Deleting the decimal separator joins the following digits to the integer
                    // part; e.g. "1.2345" with the caret after the point counts 4 digits, giving
                    // mergedSeparatorCount 1.
                    if (inputText.text[selectionStart - 1] == fragment.decimalSeparator[0]) {
                        var digitCount = 0
                        run {
                            var i = selectionStart
                            // Counts only the unbroken run of digits right after the caret.
                            while (i < oldLength) {
                                if (Character.isDigit(inputText.text[i])) {
                                    digitCount++
                                    i++
                                } else {
                                    return@run
                                }
                            }
                        }
                        if (digitCount > 3) {
                            mergedSeparatorCount = digitCount / 3
                        }
                    }
                    val formattedText = NumberTextUtils.formatNumber(
                        newText,
                        fragment.decimalSeparator,
                        fragment.groupingSeparator
                    )
                    val newLength = formattedText.length
                    // Separators added by formatting, excluding those counted in
                    // mergedSeparatorCount. A negative result is treated as 0 below.
                    val addedSeparatorCount = newLength - newText.length - mergedSeparatorCount
                    // Example: "1,234" with the caret at 5 strips to "1234" (removed 1) and
                    // becomes "123"; if formatting returns "123", diffLength is 0 - 1 = -1 and the
                    // caret lands at 5 - 1 - 1 = 3.
                    val diffLength = (if (addedSeparatorCount >= 0) {
                        addedSeparatorCount
                    } else {
                        0
                    }) - removedSeparatorCount
                    inputText.setText(formattedText)
                    // The caret is clamped at 0 when more separators are removed than its offset
                    // allows.
                    inputText.setSelection((selectionStart - 1 + diffLength).takeIf { it > 0 } ?: 0)
                }
            }
            R.id.clear_button -> {
                fragment.mViewBinding.inputText1.setText("")
                fragment.mViewBinding.inputText2.setText("")
            }
            // The button label is the digit inserted, so the label must be a String.
            R.id.seven_button, R.id.four_button, R.id.one_button, R.id.eight_button, R.id.five_button, R.id.two_button, R.id.nine_button, R.id.six_button, R.id.three_button, R.id.zero_button -> {
                if (fragment.mViewBinding.inputText1.isFocused) {
                    fragment.formatInputText(
                        view,
                        (view as Button).text as String,
                        fragment.mViewBinding.inputText1
                    )
                } else {
                    fragment.formatInputText(
                        view,
                        (view as Button).text as String,
                        fragment.mViewBinding.inputText2
                    )
                }
            }
            // Inserts the fragment's decimal separator instead of the button label.
            R.id.point_button -> {
                fragment.formatInputText(
                    view,
                    fragment.decimalSeparator,
                    if (fragment.mViewBinding.inputText1.isFocused) fragment.mViewBinding.inputText1 else fragment.mViewBinding.inputText2
                )
            }
        }
    }
}
