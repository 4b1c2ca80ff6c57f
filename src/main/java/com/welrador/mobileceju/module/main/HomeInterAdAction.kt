/*
 * A no-op action passed along with the home tab's interstitial request.
 */
package com.welrador.mobileceju.module.main

object HomeInterAdAction : () -> Unit {
    override fun invoke() = Unit
}
