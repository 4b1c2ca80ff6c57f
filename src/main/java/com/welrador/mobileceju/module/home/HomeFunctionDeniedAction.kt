package com.welrador.mobileceju.module.home

import message.MessageUtil

/**
 * Shown when a home feature is invoked without the needed permission.
 */
class HomeFunctionDeniedAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        MessageUtil.show(fragment, "未获得权限,无法使用该功能")
    }
}
