/*
 * Empties both the input field and the result display on a long press, returning true so the press
 * is consumed.
 */
package com.welrador.mobileceju.module.calculate

import android.view.View

/**
 * 长按时 清空输入区域和结果区域
 *
 */
class ClearInputOnLongClickListener(
    val fragment: CalculateFragment
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        fragment.mViewBinding.input.setText("")
        fragment.mViewBinding.resultDisplay.setText("")
        return true
    }
}
