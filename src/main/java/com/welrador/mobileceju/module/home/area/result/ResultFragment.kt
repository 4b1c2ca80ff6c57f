/*
 * Shows the area result screen with ads turned off. The view model is built from the fragment's
 * arguments and bound to the layout together with the fragment itself.
 */
package com.welrador.mobileceju.module.home.area.result

import android.os.Bundle
import com.welrador.mobileceju.databinding.FragmentAreaResultBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResultFragment : MYBaseFragment<FragmentAreaResultBinding, ResultAreaViewModel>() {

    /**
     * The arguments bundle is passed to the view model's constructor, so this fragment must be
     * started with arguments.
     */
    @get:JvmName("vm") private val viewModel by viewModel<ResultAreaViewModel>{ parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // Setting the lifecycle owner lets observable values in the binding update the view.
        mViewBinding.lifecycleOwner = this

    }

    override fun getViewModel(): ResultAreaViewModel {
        return viewModel
    }

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
