// Stand-in for the maker's permission module: holds the explanation dialog shown during a permission request.
package com.welsalia.permission

import com.rainy.dialog.CommonBindDialog

object PermissionDialogHolder {
    var dialog: CommonBindDialog<*>? = null
}
