// Stand-in for the maker's permission module: configures the dialog explaining the location permission request.
package com.welsalia.permission

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog

class PermissionActivityHolder(private val activity: FragmentActivity) : (CommonBindDialog<ViewDataBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<ViewDataBinding>) {
        dialog.message = "${activity.applicationInfo.loadLabel(activity.packageManager)}需要获取您的位置信息，用于指南针显示当前经纬度和地址"
        dialog.horizontalMargin = 20f
    }
}
