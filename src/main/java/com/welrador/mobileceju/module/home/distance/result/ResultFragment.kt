package com.welrador.mobileceju.module.home.distance.result

import android.os.Bundle
import com.welrador.mobileceju.databinding.FragmentResultBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows the distance result carried in the fragment arguments; the top bar stays hidden on this
 * page.
 */
class ResultFragment : MYBaseFragment<FragmentResultBinding, ResultViewModel>() {

    override fun hasTopBar(): Boolean = false

    // The fragment arguments are handed to the view model as its Bundle parameter
    @get:JvmName("vm") private val viewModel by viewModel<ResultViewModel> { parametersOf(arguments) }

    /**
     * Binding fields are set only after the base class has inflated mViewBinding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
    }

    override fun getViewModel() = viewModel

    // Back to the measuring page, which is still below this one.
    fun reMeasure() = finishPage()
}
