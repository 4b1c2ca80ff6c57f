/*
 * Shows the city picker screen, binding its view model and the fragment into the layout with the
 * fragment as lifecycle owner.
 */
package com.welrador.mobileceju.module.home.todayoilprice

import android.os.Bundle
import com.welrador.mobileceju.databinding.FragmentCheckCityBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckCityFragment : MYBaseFragment<FragmentCheckCityBinding, CheckCityViewModel>() {
    private val mViewModel: CheckCityViewModel by viewModel()

    override fun hasTopBar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        // The safe call skips the title when no top bar is present, as this screen asks for none.
        topBar?.setTitle("")
    }
    override fun getViewModel(): CheckCityViewModel {
        return mViewModel
    }
}
