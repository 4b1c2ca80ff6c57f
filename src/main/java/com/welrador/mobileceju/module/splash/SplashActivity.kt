/*
 * Splash screen built on a shared base activity. It supplies the layout, the interstitial, native
 * and reward placements to prepare, and where to go next. It also copies the base's progress value
 * into a progress bar. Coroutines launched on this activity run in a main-thread scope that is
 * cancelled when the activity is destroyed.
 */
package com.welrador.mobileceju.module.splash

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.module.AhzySplashActivity.AdConfig
import com.welsalia.topon.TopOnGlobalCallBack
import com.welrador.mobileceju.R
import com.welrador.mobileceju.module.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import util.ActivityHelper
import kotlin.coroutines.CoroutineContext

class SplashActivity : AhzySplashActivity(), CoroutineScope {

    /**
     * Read on each access, so declaring scope further down is fine, and cancelling this context
     * cancels scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun goNext() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and drops the
        // activities above it, instead of stacking a new one.
        IntentStarter(this).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.startActivity(MainActivity::class.java, null)
    }

    override fun provideAdConfigs(): ArrayList<AdConfig>? {
        return arrayListOf(
            AdConfig(arrayOf("YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
            AdConfig(arrayOf("YOUR_TOPON_NATIVE_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.NATIVE),
            AdConfig(arrayOf("YOUR_TOPON_REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD),
        )
    }

    override fun provideLayoutId() = R.layout.activity_splash

    override fun onSplashHook() {
        // nothing extra to do here
    }

    /**
     * Looked up on first use, so the first progress value triggers the findViewById.
     */
    private val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.prepareWindow(this)
        ActivityHelper.applyWindowStyle(this)
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        progressLiveData.observe(this, LiveDataObserver {
            progressBar.progress = it
        })
    }

    override fun onDestroy() {
        // Cancels scope before the base teardown runs.
        cancel()
        super.onDestroy()
    }
}
