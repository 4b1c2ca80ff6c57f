package com.welrador.mobileceju.module.home.area.result

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welrador.mobileceju.databinding.FragmentAreaResultBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import parameter.parametersOf

class ResultFragment : MYBaseFragment() {

    /**
     * The fragment's arguments Bundle becomes the ViewModel's bundle constructor parameter.
     */
    private val viewModel by viewModel<ResultAreaViewModel>{ parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ViewModel, the page and the lifecycle owner all go to the binding so the layout can
        // observe live data.
        viewBinding<FragmentAreaResultBinding>().viewModel = viewModel
        viewBinding<FragmentAreaResultBinding>().page = this
        viewBinding<FragmentAreaResultBinding>().lifecycleOwner = this

    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun shouldLoadAd(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
