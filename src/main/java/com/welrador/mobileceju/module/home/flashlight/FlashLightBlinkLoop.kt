package com.welrador.mobileceju.module.home.flashlight

import kotlinx.coroutines.delay
import livedata.LiveDataNotifier

// Toggles the torch every 600 ms until the coroutine is cancelled.
suspend fun FlashLightFragment.blinkLoop() {
    // Never ends by itself; only cancellation at delay stops it, leaving the torch in whichever
    // state the last toggle set.
    while (true) {
        toggleTorch()
        LiveDataNotifier.notifier(getViewModel().blinkState)
        delay(600)
    }
}
