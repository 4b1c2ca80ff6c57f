/*
 * Adapts an Int callback to an Observer of Any?, so only Int values may be emitted.
 */
package com.welrador.mobileceju.module.splash

import androidx.lifecycle.Observer

class LiveDataObserver(val callback: (value: Int) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t as Int)
    }
}
