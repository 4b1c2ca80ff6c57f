package com.welrador.mobileceju.module.home.todayoilprice

import android.os.Bundle
import com.welrador.mobileceju.databinding.FragmentCheckCityBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class CheckCityFragment : MYBaseFragment<FragmentCheckCityBinding, CheckCityViewModel>() {
    private val mViewModel: CheckCityViewModel by viewModel()

    override fun hasTopBar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as FragmentCheckCityBinding).viewModel = mViewModel
        (binding as FragmentCheckCityBinding).lifecycleOwner = this
        (binding as FragmentCheckCityBinding).page = this
        // The safe call skips this line entirely when no top bar exists, which hasTopBar returning
        // false may cause.
        topBar?.m("")
    }
    override fun getViewModel(): CheckCityViewModel {
        return mViewModel
    }
}
