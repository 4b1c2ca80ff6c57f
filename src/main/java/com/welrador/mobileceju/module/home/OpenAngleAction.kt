/*
 * Action that opens the angle measurement page from the home fragment, and runs only after camera
 * permission is granted.
 */
package com.welrador.mobileceju.module.home

import com.welsalia.base.util.IntentStarter
import com.welrador.mobileceju.module.home.ruler.angle.AngleFragment

class OpenAngleAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        IntentStarter.startFragment(IntentStarter(fragment), AngleFragment::class.java)
    }
}
