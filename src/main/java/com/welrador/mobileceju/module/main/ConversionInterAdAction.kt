/*
 * A no-op action passed along with the conversion tab's interstitial request.
 */
package com.welrador.mobileceju.module.main

object ConversionInterAdAction : () -> Unit {
    override fun invoke() = Unit
}
