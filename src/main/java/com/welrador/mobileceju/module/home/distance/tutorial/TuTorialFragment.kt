package com.welrador.mobileceju.module.home.distance.tutorial

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welrador.mobileceju.databinding.FragmentTurorialBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class TuTorialFragment : MYBaseFragment() {

    private val viewModel by viewModel<TutorialViewModel>()

    /**
     * The layout variables are assigned after super so _binding already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (_binding as FragmentTurorialBinding).viewModel = viewModel
        (_binding as FragmentTurorialBinding).page = this
        (_binding as FragmentTurorialBinding).lifecycleOwner = this
        // With shouldShowTopBar false, topBar may be null and the title is then skipped.
        topBar?.m("操作指导")
        // Login and VIP observers follow this fragment's lifecycle.
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)
    }

    override fun shouldShowTopBar(): Boolean {
        return false
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
