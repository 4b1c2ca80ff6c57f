/*
 * Hosts the main two-tab screen. On creation it binds the layout to MainViewModel and to this
 * activity. It preloads an interstitial only when the launch_inter_ad config switch is enabled,
 * then builds the tab host. Tab switches go to MainTabChangeListener, which reads mainViewModel
 * from this activity to update homeSelected. goToMain lets other screens come back here without
 * stacking a second instance.
 */
package com.welrador.mobileceju.module.main

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.CommonConstants
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.ConfigUtil
import com.welrador.mobileceju.databinding.ActivityMainBinding
import com.welrador.mobileceju.module.mine.MineFragment
import logging.DebugLog
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity() {

    companion object {
        const val DEFAULT_TAB = 0

        // Back to the existing MainActivity, closing the pages above it.
        fun goToMain(activity: Activity) {
            IntentStarter(activity).apply {
                // CLEAR_TOP combined with SINGLE_TOP hands the intent to the running instance
                // through onNewIntent instead of recreating it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(MainActivity::class.java, null)
        }
    }

    /**
     * Koin supplies this view model lazily, and MainTabChangeListener writes its homeSelected flag
     * on every tab change.
     */
    val mainViewModel: MainViewModel by viewModel()

    var tabHelper: MainTabHelper? = null

    override fun getViewModel(): BaseViewModel = mainViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The binding needs a lifecycle owner before it can observe LiveData from mainViewModel.
        binding.setLifecycleOwner(this)
        (binding as ActivityMainBinding).viewModel = mainViewModel
        (binding as ActivityMainBinding).page = this
        val intent = Intent(this, MainActivity::class.java)

        val pendingIntent: PendingIntent? = PendingIntent.getActivity(
            this, 5, intent, PendingIntent.FLAG_IMMUTABLE
        )
        DebugLog.logger.tag("android15")
        DebugLog.logger.debug(pendingIntent.toString())

        // When the switch is off, no interstitial is preloaded here.
        if (ConfigUtil.isEnabled("launch_inter_ad")) {
            CommonConstants.preloadInteractiveAdInterstitial(this)
        }

        // The guard means a second onActivityCreated call on the same instance keeps the existing
        // tabs instead of building new ones.
        if (tabHelper == null) {
            val helper = MainTabHelper((binding as ActivityMainBinding).tabhost, supportFragmentManager, this)
            helper.setup()
            helper.setOnTabChangeListener(MainTabChangeListener(this@MainActivity))
            tabHelper = helper
        }
    }

    /**
     * This handler takes a View, the signature that layout click handlers require, and leaves the
     * navigation to MineFragment.navMine.
     */
    fun onClickMine(view: View) {
        MineFragment.navMine(this)
    }

    override fun getTxtFileName(): String {
        return "haoping.txt"
    }
}
