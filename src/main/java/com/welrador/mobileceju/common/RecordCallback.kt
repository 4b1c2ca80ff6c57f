package com.welrador.mobileceju.common

/**
 * Starts recording; run once the microphone permission is granted.
 */
class RecordCallback(private val commonUtils: CommonUtils) : () -> Unit {
    /**
     * start calls requireContext, so the fragment must still be attached.
     */
    override fun invoke() {
        commonUtils.start()
    }
}
