// Stand-in for the maker's common module: the Mine page base; its coroutines follow the page's lifecycle.
package com.welsalia.common.module.mine

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseVMFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class AhzyMineFragment<B : ViewDataBinding, VM : AhzyMineViewModel> : BaseVMFragment<B, VM>(), CoroutineScope {

    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    abstract fun createTextView(): TextView

    abstract fun provideViewModel(): VM

    override fun getViewModel(): VM = provideViewModel()

    // There is no update server: the app is always the latest version.
    suspend fun checkUpdate() {
    }
}
