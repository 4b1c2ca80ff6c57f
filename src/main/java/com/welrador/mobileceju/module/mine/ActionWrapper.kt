/*
 * Wraps a no-argument lambda as a function object whose invoke just runs it.
 */
package com.welrador.mobileceju.module.mine

class ActionWrapper(private val action: () -> Unit) : () -> Unit{
    override fun invoke() {
        action()
    }
}
