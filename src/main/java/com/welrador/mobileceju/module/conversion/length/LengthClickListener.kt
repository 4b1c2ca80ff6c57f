/*
 * Handles keypad clicks for the length converter, acting on whichever input is focused, or the
 * second input when the first is not. Clear empties both fields. Backspace deletes the character
 * before the cursor, reformats the number and puts the cursor back. Digit and point buttons pass
 * their character to the fragment's formatInputAsync.
 */
package com.welrador.mobileceju.module.conversion.length

import android.view.View
import android.widget.Button
import com.welrador.mobileceju.R
import com.welrador.mobileceju.util.NumberTextUtils

class LengthClickListener(private val fragment: LengthFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val editText = (if (fragment.mViewBinding.inputText1.isFocused) fragment.mViewBinding.inputText1 else fragment.mViewBinding.inputText2)
        when (view.id) {
            R.id.clear_button -> {
                fragment.mViewBinding.inputText1.setText("")
                fragment.mViewBinding.inputText2.setText("")
            }

            R.id.backspace_button -> {
                val selectionStart = editText.selectionStart
                val text = editText.text
                // There is nothing to delete when the cursor is at the start or the field is
                // empty.
                if (selectionStart != 0 && text.isNotEmpty()) {
                    val str = text.subSequence(0, selectionStart).toString()
                    val newStr = str.replace(fragment.groupingSeparator, "")
                    // These are the grouping separators that sit before the cursor; the final
                    // cursor index is shifted left by this count.
                    val moveLeftIndex = str.length - newStr.length
                    val deleteIndex = selectionStart - 1
                    // Keeps the ungrouped prefix minus its last character, plus the untouched text
                    // after the cursor.
                    val afterStr = "${newStr.subSequence(0, newStr.length - 1)}" +
                            "${
                                text.subSequence(
                                    selectionStart,
                                    text.length
                                )
                            }"
                    //删除的是小数点时，小数部分会并入整数部分
                    var moveIndex: Int = if (editText.text[deleteIndex] == fragment.decimalSeparator[0]) {
                        //看看小数后面有几位数
                        var moveLen = 0
                        var start = selectionStart
                        while (start < text.length && Character.isDigit(text[start])) {
                            start++
                            moveLen++
                        }
                        //并入后大约每三位多出一个分组符
                        if (moveLen > 3) moveLen / 3 else 0
                    } else {
                        0
                    }
                    val format =
                        NumberTextUtils.formatNumber(
                            afterStr,
                            fragment.decimalSeparator,
                            fragment.groupingSeparator
                        )
                    // Growth from reformatting, less the separators estimated to appear from
                    // merged decimals.
                    moveIndex = format.length - afterStr.length - moveIndex
                    if (moveIndex < 0) moveIndex = 0
                    editText.setText(format)
                    // For example, '1,234' with the cursor at 5 gives moveLeftIndex 1, deleteIndex
                    // 4 and afterStr '123'. If formatting returns '123', the index is 4 + 0 - 1 =
                    // 3, which is the end.
                    val index = deleteIndex + moveIndex - moveLeftIndex
                    editText.setSelection(if (index > 0) index else 0)
                }
            }

            R.id.one_button, R.id.two_button, R.id.three_button, R.id.four_button, R.id.five_button,
            R.id.six_button, R.id.seven_button, R.id.eight_button, R.id.nine_button, R.id.zero_button -> {
                fragment.formatInputAsync(view, (view as Button).text as String, editText)
            }

            R.id.point_button -> {
                fragment.formatInputAsync(view, fragment.decimalSeparator, editText)
            }
        }
    }


}
