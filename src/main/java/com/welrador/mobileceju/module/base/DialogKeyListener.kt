/*
 * Consumes every key in mode 0, including Back, by returning true, so the dialog cannot be
 * dismissed with the Back key. Any other mode returns false and leaves keys to the dialog's
 * default handling.
 */
package com.welrador.mobileceju.module.base

import android.content.DialogInterface
import android.view.KeyEvent

import androidx.fragment.app.DialogFragment

import com.rainy.dialog.BaseDialog

/**
 * 模式 0：拦截所有按键；其余模式：不拦截按键
 *
 */
class DialogKeyListener(val fragment: DialogFragment, val mode: Int): DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {

        when (mode) {
            0 -> {
                val mDialogFragment = fragment as MYBaseDialogFragment
                return true
            }
            else -> {
                val dialog = fragment as BaseDialog
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // 返回键抬起时不做额外处理
                }
                return false
            }
        }
    }
}
