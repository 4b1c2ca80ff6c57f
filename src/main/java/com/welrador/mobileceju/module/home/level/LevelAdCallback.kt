/*
 * Empty no-argument callback that LevelFragment passes to requireLogin; invoking it does nothing.
 */
package com.welrador.mobileceju.module.home.level

object LevelAdCallback : (()->Unit){
    override fun invoke() {

    }
}
