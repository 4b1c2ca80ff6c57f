package com.welrador.mobileceju.module.home.bmi

import android.os.Bundle
import com.welrador.mobileceju.databinding.FragmentBmiCalcBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import kotlin.jvm.internal.Ref
import org.koin.android.viewmodel.ext.android.viewModel

class BmiCalcFragment : MYBaseFragment<FragmentBmiCalcBinding, BmiCalcViewModel>() {

    override val viewModel by viewModel<BmiCalcViewModel>()

    override val isTopBarHidden: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this

        topBar?.m("")

        //身高，默认1.6m
        val height = Ref.FloatRef()
        height.element = 1.6f

        //体重，默认50kg
        val weight = Ref.FloatRef()
        weight.element = 50f

        // Holds the last computed BMI. It is only written on a click, so it starts at 0 until the
        // button is pressed.
        val bmi = Ref.FloatRef()

        // The rulers write metres and kilograms into these shared refs, and the click listener
        // reads the same refs. A value left untouched keeps its default, which matches the text
        // labels.
        binding.rulerHeight.setOnValueChangeListener(BmiHeightListener(this, height))
        binding.rulerWeight.setOnValueChangeListener(BmiWeightListener(this, weight))
        binding.calcBtn.setOnClickListener(BmiCalcClickListener(bmi, weight, height, this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
