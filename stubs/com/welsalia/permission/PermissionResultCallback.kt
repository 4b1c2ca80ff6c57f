// Stand-in for the maker's permission module: closes the explanation dialog and runs the grant or deny action.
package com.welsalia.permission

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import permission.PermissionCallback

class PermissionResultCallback(
    private val denied: (() -> Unit)?,
    private val activity: FragmentActivity,
    private val granted: () -> Unit,
    extra: Any?,
) : PermissionCallback {

    override fun onGranted() {
        dismissDialog()
        granted()
    }

    override fun onDenied() {
        dismissDialog()
        denied?.invoke() ?: Toast.makeText(activity, "权限被拒绝，无法使用该功能", Toast.LENGTH_SHORT).show()
    }

    private fun dismissDialog() {
        PermissionDialogHolder.dialog?.dismissAllowingStateLoss()
        PermissionDialogHolder.dialog = null
    }
}
