package com.welrador.mobileceju.module.home.decibelmeter

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welrador.mobileceju.databinding.FragmentStandardBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import o8.g
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The binding is typed to BaseViewModel, while the instance supplied is StandardViewModel.
 */
class StandardFragment : MYBaseFragment<FragmentStandardBinding, BaseViewModel>() {
    override fun isAdEnabled(): Boolean = false

    override val viewModel by viewModel<StandardViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both calls run on the hosting activity before the binding fields are assigned.
        g.f(requireActivity())
        g.d(requireActivity())
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // A lifecycle owner is required for LiveData bindings in the layout to update.
        mViewBinding.lifecycleOwner = this
    }
}
