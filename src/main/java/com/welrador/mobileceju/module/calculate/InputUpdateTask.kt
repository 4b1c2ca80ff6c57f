/*
 * Runnable that finishes a pending input update on CalculateFragment by either emptying the input
 * field or moving the cursor and scroll position to the end.
 */
package com.welrador.mobileceju.module.calculate

import android.widget.ScrollView

class InputUpdateTask(private val fragment: CalculateFragment, private val clear: Boolean, private val value: String) : Runnable {

    override fun run() {
        if (fragment.isInputUpdatePending) {
            // Emptied when clear is set or value equals previousValue.
            if (clear || value == fragment.previousValue)
                fragment.mViewBinding.input.setText("")
            else {
                fragment.mViewBinding.input.setSelection(fragment.mViewBinding.input.text.length)//设置光标移动到末尾
                fragment.mViewBinding.inputHorizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT)//光标到末尾，宽度需要滚动到最右
            }
            fragment.isInputUpdatePending = false
        }
    }
}
