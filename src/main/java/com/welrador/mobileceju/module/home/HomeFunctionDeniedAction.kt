/*
 * Shows a toast saying permission was not granted, so the feature cannot be used.
 */
package com.welrador.mobileceju.module.home

import util.ToastUtils

class HomeFunctionDeniedAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        ToastUtils.show(fragment, "未获得权限,无法使用该功能")
    }
}
