package com.welrador.mobileceju.module.home.distance.tutorial

import android.os.Bundle
import com.welrador.mobileceju.databinding.FragmentTurorialBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TuTorialFragment : MYBaseFragment<FragmentTurorialBinding, TutorialViewModel>() {

    @get:JvmName("vm") private val viewModel by viewModel<TutorialViewModel>()

    /**
     * The layout variables are assigned after super so mViewBinding already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        // With hasTopBar false, topBar may be null and the title is then skipped.
        topBar?.setTitle("操作指导")
        // Login and VIP observers follow this fragment's lifecycle.
        lifecycle.addObserver(loginObserver.value)
        lifecycle.addObserver(vipObserver.value)
    }

    override fun hasTopBar(): Boolean {
        return false
    }

    override fun getViewModel(): TutorialViewModel {
        return viewModel
    }

    // Opened from the measuring page ("from_measure"): close and go back to it.
    fun finishTutorial() = finishPage()
}
