package com.welrador.mobileceju.module.home

import message.MessageUtil

class HomePermissionDeniedAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        // Notice shown when a requested permission was refused.
        MessageUtil.show(fragment, "未获得权限,无法使用该权限")
    }
}
