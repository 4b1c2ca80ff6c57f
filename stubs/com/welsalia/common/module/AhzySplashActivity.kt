// Stand-in for the maker's common module: the splash base; progress runs 0..100 in about 1.5 s, then the next page (no ads).
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    class AdConfig(val placementIds: Array<String>, val type: TopOnGlobalCallBack.AdType)

    val progressLiveData = MutableLiveData<Int>()

    private val handler = Handler(Looper.getMainLooper())

    abstract fun goNext()

    abstract fun provideLayoutId(): Int

    // The splash ads are not served, so the list is not read.
    open fun provideAdConfigs(): ArrayList<AdConfig>? = null

    open fun onSplashHook() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(provideLayoutId())
        advance(0)
    }

    private fun advance(progress: Int) {
        progressLiveData.value = progress
        if (progress < 100) {
            handler.postDelayed({ advance(progress + 10) }, 150)
        } else {
            onSplashHook()
            goNext()
            finish()
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
