package com.welrador.mobileceju.module.home.distance.result

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welrador.mobileceju.databinding.FragmentResultBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows the distance result carried in the fragment arguments; the top bar stays hidden on this
 * page.
 */
class ResultFragment : MYBaseFragment() {

    override fun shouldShowTopBar(): Boolean = false

    // The fragment arguments are handed to the view model as its Bundle parameter
    private val viewModel by viewModel<ResultViewModel> { parametersOf(arguments) }

    /**
     * Binding fields are set only after the base class has inflated _binding, so the cast assumes
     * a FragmentResultBinding layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (_binding as FragmentResultBinding).viewModel = viewModel
        (_binding as FragmentResultBinding).page = this
        (_binding as FragmentResultBinding).lifecycleOwner = this
    }

    override fun getViewModel(): BaseViewModel = viewModel
}
