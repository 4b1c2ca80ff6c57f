/*
 * A no-argument action that does nothing when invoked.
 */
package com.welrador.mobileceju.module.home

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
