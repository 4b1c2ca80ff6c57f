/*
 * Shows the standard page with ads turned off; once the activity exists it prepares and styles the
 * host window, then binds the view model, fragment and lifecycle owner.
 */
package com.welrador.mobileceju.module.home.decibelmeter

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welrador.mobileceju.databinding.FragmentStandardBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import util.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class StandardFragment : MYBaseFragment<FragmentStandardBinding, BaseViewModel>() {
    override fun isAdEnabled(): Boolean = false

    private val viewModel by viewModel<StandardViewModel>()
    /**
     * Exposes the Koin-provided StandardViewModel as BaseViewModel, matching the base class's type
     * parameter.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.prepareWindow(requireActivity())
        ActivityHelper.applyWindowStyle(requireActivity())
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
    }
}
