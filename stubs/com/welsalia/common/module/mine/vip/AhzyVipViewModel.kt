// Stand-in for the maker's VIP billing: the VIP page's goods and VIP state; billing answers unpaid.
package com.welsalia.common.module.mine.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfoWrap

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    val goods = MutableLiveData<List<GoodInfoWrap>>(emptyList())

    val isVip = MutableLiveData(false)

    open fun applyArguments(bundle: Bundle?) {
    }
}
