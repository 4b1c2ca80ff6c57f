/*
 * Handles clicks in one of two modes chosen by type. With 0, target is cast to a BaseAdapter and
 * its action callback fires. With any other value, target is cast to a StrongFragment and the
 * click is a keypad press on the fragment's binding, acting on inputText1 when it has focus and
 * otherwise on inputText2. Digits and the decimal separator go to the fragment's scheduleFormat,
 * and clear empties both inputs. Backspace edits the focused input in place, re-formats it with
 * the fragment's separators and moves the cursor.
 */
package listeners

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.welrador.mobileceju.R
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welrador.mobileceju.module.conversion.strong.StrongFragment
import com.welrador.mobileceju.util.NumberTextUtils

/**
 * type decides how target is cast in onClick, so a mismatched pair fails with a ClassCastException
 * at click time.
 */
class SwitchClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (target as BaseAdapter).actionCallback?.onAction()
            }
            else -> {
                val fragment = target as StrongFragment

                // View ids not listed fall through to the empty branch and do nothing.
                when (view.id) {
                    // backspace
                    R.id.backspace_button -> {
                        fragment.mViewBinding.run {
                            var et: EditText = inputText1
                            if (!et.isFocused) {
                                et = inputText2
                            }

                            var cursorPosition = et.selectionStart
                            val textLength = et.text.length

                            // Nothing happens with the cursor at the start or an empty field,
                            // which also keeps deletedCharPosition from going negative.
                            if (cursorPosition != 0 && textLength != 0) {
                                val selection = et.text.subSequence(0, cursorPosition)
                                val selectionAsString = selection.toString()
                                // Separators are stripped only from the text before the cursor,
                                // and their count is later subtracted from the cursor position.
                                val selectionAsStringWithoutGroupingSeparator =
                                    selectionAsString.replace(fragment.groupingSeparator, "")
                                val numberOfGroupingSeparators =
                                    selectionAsString.length - selectionAsStringWithoutGroupingSeparator.length
                                // Dropping the last character after stripping deletes the digit
                                // before the cursor; with the cursor just after a grouping
                                // separator, the digit before that separator is the one removed.
                                val selectionWithoutGroupingSeparator =
                                    selectionAsStringWithoutGroupingSeparator.subSequence(
                                        0,
                                        selectionAsStringWithoutGroupingSeparator.length - 1
                                    )
                                val unselectedText = et.text.subSequence(cursorPosition, textLength)
                                val newTextWithoutGroupingSeparator =
                                    "" + selectionWithoutGroupingSeparator + unselectedText
                                val deletedCharPosition = cursorPosition - 1
                                var numberOfSeparatorsToBeAdded = 0

                                // Only the first character of decimalSeparator is compared, so it
                                // must not be empty.
                                if (et.text[deletedCharPosition] == fragment.decimalSeparator[0]) {
                                    // removing the decimal separator merges the following digits into the integer part
                                    val currentText = et.text
                                    var numberOfDigitsToTheRightOfDecimal = 0
                                    while (cursorPosition < textLength && Character.isDigit(currentText[cursorPosition])) {
                                        cursorPosition++
                                        numberOfDigitsToTheRightOfDecimal++
                                    }
                                    // The counted digits now join the integer part; seven of them
                                    // give 7 / 3 = 2 separators expected to the right of the
                                    // cursor, which are subtracted later so they do not shift it.
                                    if (numberOfDigitsToTheRightOfDecimal > 3) {
                                        numberOfSeparatorsToBeAdded = numberOfDigitsToTheRightOfDecimal / 3
                                    }
                                }

                                val newText = NumberTextUtils.formatNumber(
                                    newTextWithoutGroupingSeparator,
                                    fragment.decimalSeparator,
                                    fragment.groupingSeparator
                                )
                                // Formatted length minus raw length counts the separators
                                // formatting inserted; a negative result is clamped to zero.
                                val separatorDifference =
                                    newText.length - newTextWithoutGroupingSeparator.length - numberOfSeparatorsToBeAdded
                                val numberOfSeparatorsAddedAfterFormatting =
                                    if (separatorDifference < 0) 0 else separatorDifference
                                et.setText(newText)
                                // Example: for 1,234 with the cursor at the end, the raw text is
                                // 123 and deletedCharPosition is 4; if formatting keeps length 3,
                                // the cursor goes to 4 + 0 - 1 = 3, the end of 123.
                                val newCursorPosition =
                                    deletedCharPosition + numberOfSeparatorsAddedAfterFormatting - numberOfGroupingSeparators
                                // Clamping keeps setSelection from getting a negative index.
                                et.setSelection(if (newCursorPosition > 0) newCursorPosition else 0)
                            }
                        }
                    }
                    // clear both inputs
                    R.id.clear_button -> {
                        fragment.mViewBinding.run {
                            inputText1.setText("")
                            inputText2.setText("")
                        }
                    }
                    // digit buttons
                    R.id.eight_button,
                    R.id.five_button,
                    R.id.four_button,
                    R.id.nine_button,
                    R.id.one_button,
                    R.id.seven_button,
                    R.id.six_button,
                    R.id.three_button,
                    R.id.two_button,
                    R.id.zero_button -> {
                        fragment.mViewBinding.run {
                            val isFocusedFirst = inputText1.isFocused
                            // The button's label is passed as the text, and the cast requires that
                            // label to be a String.
                            val text = (view as Button).text as String
                            val et = if (isFocusedFirst) inputText1 else inputText2
                            fragment.scheduleFormat(view, text, et)
                        }
                    }
                    // decimal separator button
                    R.id.point_button -> {
                        fragment.mViewBinding.run {
                            val et = if (inputText1.isFocused) inputText1 else inputText2
                            // Passes the fragment's decimal separator rather than the button's
                            // label.
                            fragment.scheduleFormat(view, fragment.decimalSeparator, et)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
