package com.welrador.mobileceju.module.home.bmi

import android.os.Bundle
import com.welrador.mobileceju.R
import com.welrador.mobileceju.databinding.FragmentCalcResultBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class CalcResultFragment : MYBaseFragment<FragmentCalcResultBinding, CalcResultViewModel>() {

    /**
     * The fragment arguments are handed to the view model, which reads the BMI, height and weight
     * from them.
     */
    override val viewModel by viewModel<CalcResultViewModel> { v9.b_2.a(arguments) }

    override val isTopBarHidden: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this

        topBar?.m("")

        val bmi = viewModel.bmiResult

        binding.bmiResultTv.text = viewModel.bmiResult.toString()
        // Height arrives in metres and is scaled to centimetres for display. For example, 1.6
        // gives 160.
        binding.heightTv2.text = getString(R.string.home_item_bmi_height_result,viewModel.height*100)
        binding.weightTv2.text = getString(R.string.home_item_bmi_weight_result,viewModel.weight)

        // Branches are checked in order, so each upper bound is exclusive: below 18.5, below 24,
        // below 28, and everything else. A BMI of exactly 24.0 falls into the third branch.
        when {
            viewModel.bmiResult < 18.5 -> {//偏瘦
                binding.dangerousTv.text = getString(R.string.dangerous_0)
                binding.bodyStatusTv.text = getString(R.string.slender)
                binding.bodyStatusTv.setBackgroundResource(R.drawable.home_bmi_status_1)
            }
            viewModel.bmiResult < 24f -> {//正常
                binding.dangerousTv.text = getString(R.string.dangerous_1)
                binding.bodyStatusTv.text = getString(R.string.normal)
                binding.bodyStatusTv.setBackgroundResource(R.drawable.home_bmi_status_2)
            }
            viewModel.bmiResult < 28f -> {//超重
                binding.dangerousTv.text = getString(R.string.dangerous_2)
                binding.bodyStatusTv.text = getString(R.string.over_weight)
                binding.bodyStatusTv.setBackgroundResource(R.drawable.home_bmi_status_3)
            }
            else -> {//肥胖
                binding.dangerousTv.text = getString(R.string.dangerous_3)
                binding.bodyStatusTv.text = getString(R.string.fat)
                binding.bodyStatusTv.setBackgroundResource(R.drawable.home_bmi_status_4)
            }
        }

        // Weight at BMI 21.2 for the passed height. For example, 21.2 × 1.6 × 1.6 = 54.272, shown
        // as "54.3kg".
        binding.standardWeightTv.text =
            String.format("%.1fkg",21.2*viewModel.height*viewModel.height)
    }
}
