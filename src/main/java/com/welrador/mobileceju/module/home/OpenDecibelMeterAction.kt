/*
 * Action that opens the decibel meter page from the home fragment, and runs only after microphone
 * permission is granted.
 */
package com.welrador.mobileceju.module.home

import com.welsalia.base.util.IntentStarter
import com.welrador.mobileceju.module.home.decibelmeter.DecibelMeterFragment

class OpenDecibelMeterAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        IntentStarter.startFragment(IntentStarter(fragment), DecibelMeterFragment::class.java)
    }
}
