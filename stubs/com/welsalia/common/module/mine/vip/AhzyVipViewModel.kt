// Stand-in for the maker's VIP billing: the VIP page's goods (the service's catalogue: three plans) and VIP
// state; billing answers unpaid.
package com.welsalia.common.module.mine.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    // The plans the billing service sells.
    val goods = MutableLiveData(listOf(
        GoodInfoWrap(GoodInfo("月度会员", 9.9, 19.9, "限时")),
        GoodInfoWrap(GoodInfo("年度会员", 68.0, 198.0, "推荐")),
        GoodInfoWrap(GoodInfo("永久会员", 128.0, 398.0)),
    ))

    val isVip = MutableLiveData(false)

    open fun applyArguments(bundle: Bundle?) {
    }
}
