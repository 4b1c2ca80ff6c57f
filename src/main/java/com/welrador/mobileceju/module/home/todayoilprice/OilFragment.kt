/*
 * Loads and shows oil prices for a saved city: it prepares the activity window, binds page and
 * view model, then reads the city from shared preferences and asks the view model to load prices
 * for it.
 */
package com.welrador.mobileceju.module.home.todayoilprice

import android.os.Bundle
import com.welrador.mobileceju.databinding.FragmentOilBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import prefs.SharedPrefsUtil
import util.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class OilFragment : MYBaseFragment<FragmentOilBinding, OilViewModel>() {
    private val mViewModel: OilViewModel by viewModel()

    override fun hasTopBar(): Boolean {
return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ActivityHelper.prepareWindow(requireActivity())

        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        // If the fragment has no context the city stays null, and the load below falls back to the
        // same default value.
        mViewModel.city.value = context?.let { SharedPrefsUtil.getString(it, "city", "安徽") }
        // 加载油价数据
        mViewModel.loadOilPrice(mViewModel.city.value?:"安徽")
    }
    override fun getViewModel(): OilViewModel {
        return mViewModel
    }
}
