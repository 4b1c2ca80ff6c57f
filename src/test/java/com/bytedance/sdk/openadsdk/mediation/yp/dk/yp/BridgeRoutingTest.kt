/*
 * Checks that numeric method ids passed to call() reach the matching callbacks of two wrappers.
 * Arguments are built as SparseArray-backed value sets keyed by argument index. Each call's effect
 * is recorded in a list and compared in order. Koin is stopped after each test so the next
 * Robolectric test starts without a global context.
 */
package com.bytedance.sdk.openadsdk.mediation.yp.dk.yp

import android.os.Bundle
import android.util.SparseArray
import com.bytedance.sdk.openadsdk.mediation.IMediationInterstitialFullAdListener
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import proto.ValueSetBuilder

@RunWith(RobolectricTestRunner::class)
class BridgeRoutingTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Keys are argument indexes: values(0 to 7, 1 to "no fill") puts 7 at index 0 and the message
     * at index 1.
     */
    private fun values(vararg pairs: Pair<Int, Any>) =
        ValueSetBuilder(SparseArray<Any>().apply { pairs.forEach { put(it.first, it.second) } }).build()

    @Test
    fun methodIdsReachTheirCallbacks() {
        val clicks = mutableListOf<Int>()
        val dialog = a_2 { clicks.add(it) }
        // Only id 270025 passes its index-0 value to the lambda; 270026 with 5 must leave the list
        // unchanged.
        dialog.call(270025, values(0 to 2), Void::class.java)
        dialog.call(270026, values(0 to 5), Void::class.java)
        assertEquals(listOf(2), clicks)

        val events = mutableListOf<String>()
        val listener = yp(object : IMediationInterstitialFullAdListener {
            override fun onAdShow() { events.add("show") }
            override fun onAdVideoBarClick() {}
            override fun onAdClose() { events.add("close") }
            override fun onVideoComplete() {}
            override fun onSkippedVideo() {}
            override fun onInterstitialFullShowFail(code: Int, message: String?) { events.add("fail $code $message") }
            override fun onVideoError() {}
            override fun onAdOpened() {}
            override fun onAdLeftApplication() {}
            override fun onRewardVerify(bundle: Bundle?) { events.add("reward ${bundle?.getInt("n")}") }
        })
        listener.call(131101, null, Void::class.java)
        // The code at index 0 and the message at index 1 become the two arguments of
        // onInterstitialFullShowFail.
        listener.call(131106, values(0 to 7, 1 to "no fill"), Void::class.java)
        // The Bundle at index 0 reaches onRewardVerify unchanged, so its "n" reads back as 3.
        listener.call(131110, values(0 to Bundle().apply { putInt("n", 3) }), Void::class.java)
        listener.call(131103, null, Void::class.java)
        assertEquals(listOf("show", "fail 7 no fill", "reward 3", "close"), events)
    }
}
