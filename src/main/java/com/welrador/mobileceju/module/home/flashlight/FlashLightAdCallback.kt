/*
 * Empty no-argument callback that FlashLightFragment passes to requireLogin; invoking it does
 * nothing.
 */
package com.welrador.mobileceju.module.home.flashlight

object FlashLightAdCallback : (()->Unit){
    override fun invoke() {

    }
}
