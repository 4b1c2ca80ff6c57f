/*
 * Hosts the BMI input screen. It creates float holders for height in metres and weight in
 * kilograms. The ruler listeners write into these holders and the button listener reads them, so
 * the three listeners share state without view-model fields.
 */
package com.welrador.mobileceju.module.home.bmi

import android.os.Bundle
import com.welrador.mobileceju.databinding.FragmentBmiCalcBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

class BmiCalcFragment : MYBaseFragment<FragmentBmiCalcBinding, BmiCalcViewModel>() {

    @get:JvmName("vm") private val viewModel by viewModel<BmiCalcViewModel>()
    override fun getViewModel() = viewModel

    override fun hasTopBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        topBar?.setTitle("")

        //身高，默认1.6m
        val height = Ref.FloatRef()
        // Matches the view model's initial "160cm" text. If a ruler is never moved, these defaults
        // are what gets computed.
        height.element = 1.6f

        //体重，默认50kg
        val weight = Ref.FloatRef()
        weight.element = 50f

        // Starts at 0 and is filled only by the click listener before it starts the result screen.
        val bmi = Ref.FloatRef()

        mViewBinding.rulerHeight.setOnValueChangeListener(BmiHeightListener(this, height))
        mViewBinding.rulerWeight.setOnValueChangeListener(BmiWeightListener(this, weight))
        mViewBinding.calcBtn.setOnClickListener(BmiCalcClickListener(bmi, weight, height, this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
