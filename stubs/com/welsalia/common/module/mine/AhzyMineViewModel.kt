// Stand-in for the maker's common module: the Mine page's view model (contact e-mail, update flag).
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.feedback.FeedbackFragment

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {
    val email = MutableLiveData<String?>(FeedbackFragment.EMAIL)
    val oIsNeedUpdate = MutableLiveData<Boolean?>(false)
}
