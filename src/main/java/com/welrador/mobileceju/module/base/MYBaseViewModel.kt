package com.welrador.mobileceju.module.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The app's view-model base. Coroutines launched on it are cancelled when the view model is cleared.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app), CoroutineScope {
    /**
     * It is read from viewModelScope each time, so launch on this view model shares
     * viewModelScope's job.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
