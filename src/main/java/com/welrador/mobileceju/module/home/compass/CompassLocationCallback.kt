/*
 * Attaches the fragment's location listener to its current helper and starts location, so
 * locationClient must already be set.
 */
package com.welrador.mobileceju.module.home.compass

class CompassLocationCallback(private val fragment: CompassFragment) : () -> Unit {
    override fun invoke() {
        fragment.locationClient!!.setLocationListener(fragment.locationListener)
        fragment.locationClient!!.startLocation()
    }
}
