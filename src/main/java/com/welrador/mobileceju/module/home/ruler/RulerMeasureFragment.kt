/*
 * Hosts the ruler measuring screen: it takes its view model from Koin and hands both itself and
 * the view model to the data-binding layout as page and viewModel.
 */
package com.welrador.mobileceju.module.home.ruler

import android.os.Bundle
import com.welrador.mobileceju.databinding.FragmentRulerMeasureBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RulerMeasureFragment : MYBaseFragment<FragmentRulerMeasureBinding, RulerMeasureViewModel>() {
    private val mViewModel: RulerMeasureViewModel by viewModel()

    override fun hasTopBar(): Boolean {
        return false

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // Without a lifecycle owner the binding would not follow LiveData changes, such as the
        // measuring flag, after the first bind.
        mViewBinding.lifecycleOwner = this

    }
    override fun getViewModel(): RulerMeasureViewModel {
        return mViewModel
    }
}
