/*
 * Dispatches the area converter's keypad. Digit and point keys go through formatInputText into the
 * focused field, clear empties both fields, and backspace deletes the character before the cursor,
 * regroups the text and restores the cursor.
 */
package com.welrador.mobileceju.module.conversion.area

import android.view.View
import android.widget.Button
import com.welrador.mobileceju.R
import com.welrador.mobileceju.util.NumberTextUtils

/**
 * The num_layout keypad of the area converter: keys go into the focused field through
 * formatInputText.
 */
class AreaClickListener(private val fragment: AreaFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // inputText2 receives the input whenever inputText1 lacks focus.
        val editText = (if (fragment.mViewBinding.inputText1.isFocused) fragment.mViewBinding.inputText1 else fragment.mViewBinding.inputText2)
        when (view.id) {
            R.id.clear_button -> {
                fragment.mViewBinding.inputText1.setText("")
                fragment.mViewBinding.inputText2.setText("")
            }

            R.id.backspace_button -> {
                val selectionStart = editText.selectionStart
                val text = editText.text
                // Nothing happens when the cursor is at the start or the field is empty.
                if (selectionStart != 0 && text.isNotEmpty()) {
                    val str = text.subSequence(0, selectionStart).toString()
                    // Grouping separators left of the cursor are stripped before reformatting.
                    val newStr = str.replace(fragment.groupingSeparator, "")
                    val moveLeftIndex = str.length - newStr.length
                    val deleteIndex = selectionStart - 1
                    // Worked example with ',' grouping: '1,234' with the cursor at 5 gives str
                    // '1,234', newStr '1234', moveLeftIndex 1 and afterStr '123'. If formatNumber
                    // returns '123', moveIndex stays 0 and the cursor goes to 4 + 0 - 1 = 3.
                    val afterStr = "${newStr.subSequence(0, newStr.length - 1)}${text.subSequence(selectionStart, text.length)}"
                    //删除的是小数点时，小数部分会并入整数部分
                    var moveIndex: Int = if (editText.text[deleteIndex] == fragment.decimalSeparator[0]) {
                        var moveLen = 0
                        var start = selectionStart
                        while (start < text.length && Character.isDigit(text[start])) {
                            start++
                            moveLen++
                        }
                        if (moveLen > 3) moveLen / 3 else 0
                    } else {
                        0
                    }
                    val format = NumberTextUtils.formatNumber(afterStr, fragment.decimalSeparator, fragment.groupingSeparator)
                    moveIndex = format.length - afterStr.length - moveIndex
                    if (moveIndex < 0) moveIndex = 0
                    editText.setText(format)
                    // The cursor goes where the deleted character was, moved forward by separators
                    // gained in regrouping and back by those stripped, and never below 0.
                    val index = deleteIndex + moveIndex - moveLeftIndex
                    editText.setSelection(if (index > 0) index else 0)
                }
            }

            R.id.one_button, R.id.two_button, R.id.three_button, R.id.four_button, R.id.five_button,
            R.id.six_button, R.id.seven_button, R.id.eight_button, R.id.nine_button, R.id.zero_button -> {
                fragment.formatInputText(view, (view as Button).text as String, editText)
            }

            R.id.point_button -> {
                fragment.formatInputText(view, fragment.decimalSeparator, editText)
            }
        }
    }
}
