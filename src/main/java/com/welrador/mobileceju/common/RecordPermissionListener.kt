/*
 * Turns the microphone permission result into action: a grant invokes RecordCallback, which starts
 * CommonUtils recording and polling, while a denial only toasts on the fragment.
 */
package com.welrador.mobileceju.common

import androidx.fragment.app.Fragment
import permission.PermissionCallback
import util.ToastUtils

/**
 * Microphone permission result: records on grant, toasts on denial.
 */
class RecordPermissionListener(
    private val recordCallback: RecordCallback,
    private val fragment: Fragment
) : PermissionCallback {
    override fun onGranted() {
        recordCallback()
    }

    override fun onDenied() {
        ToastUtils.show(fragment, "需要录音权限才能测量分贝")
    }
}
