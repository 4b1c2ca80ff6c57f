package com.welrador.mobileceju

import android.app.Application
import app.di.AppModules
import com.welsalia.common.IAhzyParamsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

class App : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        // Koin is global: a second Application in the same process (as under Robolectric) reuses it.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@App)
                // Only the view-model module is loaded, so anything resolved through Koin must be
                // declared in it.
                modules(AppModules.viewModelModule)
            }
        }
    }

    /**
     * Hard-coded, so debug builds also report false.
     */
    override fun isDebug() = false
}
