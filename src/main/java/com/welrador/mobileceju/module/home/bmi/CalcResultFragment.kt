/*
 * Shows the computed BMI, the entered height and weight, a status band with matching text and
 * background, and a reference weight. Koin builds its view model from the fragment arguments,
 * which carry the extras put by the click listener.
 */
package com.welrador.mobileceju.module.home.bmi

import android.os.Bundle
import com.welrador.mobileceju.R
import com.welrador.mobileceju.databinding.FragmentCalcResultBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CalcResultFragment : MYBaseFragment<FragmentCalcResultBinding, CalcResultViewModel>() {

    /**
     * parametersOf(arguments) supplies the Bundle as CalcResultViewModel's second constructor
     * argument.
     */
    @get:JvmName("vm") private val viewModel by viewModel<CalcResultViewModel> { parametersOf(arguments) }
    override fun getViewModel() = viewModel

    override fun hasTopBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        topBar?.setTitle("")

        mViewBinding.bmiResultTv.text = viewModel.bmiResult.toString()
        // Height arrives in metres, so it is multiplied by 100 for the centimetre string; 1.6
        // becomes 160.
        mViewBinding.heightTv2.text = getString(R.string.home_item_bmi_height_result,viewModel.height*100)
        mViewBinding.weightTv2.text = getString(R.string.home_item_bmi_weight_result,viewModel.weight)

        // Branches are tested top to bottom, so each upper bound is exclusive. 18.5 lands in
        // normal, 24.0 in overweight, and 28.0 or more in the last band; 19.5 shows as normal.
        when {
            viewModel.bmiResult < 18.5 -> {//偏瘦
                mViewBinding.dangerousTv.text = getString(R.string.dangerous_0)
                mViewBinding.bodyStatusTv.text = getString(R.string.slender)
                mViewBinding.bodyStatusTv.setBackgroundResource(R.drawable.home_bmi_status_1)
            }
            viewModel.bmiResult < 24f -> {//正常
                mViewBinding.dangerousTv.text = getString(R.string.dangerous_1)
                mViewBinding.bodyStatusTv.text = getString(R.string.normal)
                mViewBinding.bodyStatusTv.setBackgroundResource(R.drawable.home_bmi_status_2)
            }
            viewModel.bmiResult < 28f -> {//超重
                mViewBinding.dangerousTv.text = getString(R.string.dangerous_2)
                mViewBinding.bodyStatusTv.text = getString(R.string.over_weight)
                mViewBinding.bodyStatusTv.setBackgroundResource(R.drawable.home_bmi_status_3)
            }
            else -> {//肥胖
                mViewBinding.dangerousTv.text = getString(R.string.dangerous_3)
                mViewBinding.bodyStatusTv.text = getString(R.string.fat)
                mViewBinding.bodyStatusTv.setBackgroundResource(R.drawable.home_bmi_status_4)
            }
        }

        // Reference weight is 21.2 times height squared. For 1.6 m that is 21.2 × 2.56 = 54.272,
        // shown as 54.3kg.
        mViewBinding.standardWeightTv.text =
            String.format("%.1fkg",21.2*viewModel.height*viewModel.height)
    }
}
