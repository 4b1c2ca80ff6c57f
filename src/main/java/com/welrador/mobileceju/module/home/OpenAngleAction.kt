package com.welrador.mobileceju.module.home

import com.welsalia.base.util.FragmentLauncher
import com.welrador.mobileceju.module.home.ruler.angle.AngleFragment

/**
 * Opens the angle screen from the home fragment.
 */
class OpenAngleAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        FragmentLauncher(fragment).start(AngleFragment::class.java)
    }
}
