/*
 * Handles keypad taps for the volume converter by editing whichever of the fragment's two input
 * fields has focus, and uses the second field whenever the first is not focused. Clear empties
 * both fields. Digit and point keys insert text at the cursor through the fragment. Backspace
 * rebuilds the text itself: it strips grouping separators left of the cursor, drops one character,
 * reformats the result with NumberTextUtils using the fragment's separators, and then moves the
 * cursor to make up for separators that were removed or added.
 */
package com.welrador.mobileceju.module.conversion.volume

import android.view.View
import android.widget.Button
import com.welrador.mobileceju.R
import com.welrador.mobileceju.util.NumberTextUtils

class VolumeClickListener(private val fragment: VolumeFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            R.id.clear_button -> {
                fragment.mViewBinding.inputText1.setText("")
                fragment.mViewBinding.inputText2.setText("")
            }
            R.id.zero_button,
            R.id.one_button,
            R.id.two_button,
            R.id.three_button,
            R.id.four_button,
            R.id.five_button,
            R.id.six_button,
            R.id.seven_button,
            R.id.eight_button,
            R.id.nine_button
            -> {
                if (fragment.mViewBinding.inputText1.isFocused) {
                    // The key's own label is the inserted text, so each digit button's text must
                    // be exactly that digit.
                    fragment.insertTextToEditAtCursor(v, (v as Button).text as String, fragment.mViewBinding.inputText1)
                } else {
                    fragment.insertTextToEditAtCursor(v, (v as Button).text as String, fragment.mViewBinding.inputText2)
                }
            }
            R.id.point_button -> {
                if (fragment.mViewBinding.inputText1.isFocused) {
                    fragment.insertTextToEditAtCursor(v, fragment.decimalSeparator, fragment.mViewBinding.inputText1)
                } else {
                    fragment.insertTextToEditAtCursor(v, fragment.decimalSeparator, fragment.mViewBinding.inputText2)
                }
            }
            R.id.backspace_button -> {
                val editText = if (fragment.mViewBinding.inputText1.isFocused) {
                    fragment.mViewBinding.inputText1
                } else fragment.mViewBinding.inputText2
                //记录当前字符串长度变化和原始光标位置
                var index = editText.selectionStart
                val oldLength = editText.text.length
                // Nothing happens when the cursor is at the start or the field is empty.
                if (index != 0 && oldLength != 0) {
                    var oldStr = editText.text.subSequence(0, index).toString()
                    val oldStrWithoutCommas = oldStr.replace(fragment.groupingSeparator, "")
                    //记录逗号数量变化
                    val commaNum = oldStr.length - oldStrWithoutCommas.length
                    // Separators are stripped before the last character is dropped, so a cursor
                    // just after a separator deletes the digit before it; for "1,234" with the
                    // cursor at 5, commaNum is 1 and oldStr becomes "123".
                    oldStr = "" + oldStrWithoutCommas.subSequence(0, oldStrWithoutCommas.length - 1) + editText.text.subSequence(index, oldLength)
                    // 被删除字符的位置
                    val deleteIndex = index - 1
                    //当前光标左边一位是小数点时，记录当前整数部分个数，用来在删除小数点时，增加长度length补充逗号
                    val pointCommaNum: Int
                    // If the deleted character is the decimal point, the digits after it join the
                    // integer part; 4 or 5 such digits give pointCommaNum 1, and 6 to 8 give 2.
                    if (editText.text[deleteIndex] == fragment.decimalSeparator[0]) {
                        var wholeNumCount = 0
                        while (index < oldLength && Character.isDigit(editText.text[index])) {
                            index++
                            wholeNumCount++
                        }
                        pointCommaNum = if (wholeNumCount > 3) {
                            wholeNumCount / 3
                        } else {
                            0
                        }
                    } else {
                        pointCommaNum = 0
                    }
                    val format = NumberTextUtils.formatNumber(oldStr, fragment.decimalSeparator, fragment.groupingSeparator)
                    //记录文本长度变化，并重新更新文本
                    val lengthChange = format.length - oldStr.length -pointCommaNum
                    val pointComma=if(lengthChange<0) 0 else lengthChange
                    editText.setText(format)
                    // The new cursor is deleteIndex, plus the length growth if it is not negative,
                    // minus the separators removed, clamped at 0; for the "1,234" example that is
                    // 4 + growth - 1.
                    editText.setSelection((deleteIndex + pointComma - commaNum).let { if (it > 0) it else 0 })
                }
            }
        }
    }


}
