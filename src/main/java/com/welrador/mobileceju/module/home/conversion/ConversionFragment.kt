package com.welrador.mobileceju.module.home.conversion

import android.os.Bundle
import android.view.View
import com.welrador.mobileceju.databinding.FragmentConversion1Binding
import com.welrador.mobileceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Number to Chinese upper-case numerals: the keypad fills inputText, showText shows the amount in
 * upper case.
 */
class ConversionFragment : MYBaseFragment<FragmentConversion1Binding, ConversionViewModel>() {

    @get:JvmName("vm") private val viewModel: ConversionViewModel by viewModel()

    override fun getViewModel() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.inputText.showSoftInputOnFocus = false
        mViewBinding.onclickAdd = View.OnClickListener { onKey(it) }
    }

    private fun onKey(view: View) {
        val text = mViewBinding.inputText.text.toString()
        // The list order gives each key its value. A view that is not a key gives -1, whose "-"
        // fails isValidInput.
        val digits = mViewBinding.run { listOf(zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton) }
        val next = when (view) {
            mViewBinding.clearButton -> ""
            mViewBinding.backspaceButton -> text.dropLast(1)
            // On empty input the point becomes "0.", so the amount always starts with a digit.
            mViewBinding.dotButton -> if (text.isEmpty()) "0." else "$text."
            else -> text + digits.indexOf(view)
        }
        // Keys that would make an invalid amount (a second point, a third decimal, a 17th digit) do nothing.
        if (!viewModel.isValidInput(next)) return
        mViewBinding.inputText.setText(next)
        mViewBinding.inputText.setSelection(next.length)
        // Empty input shows "", because convert returns "" for it.
        mViewBinding.showText.text = viewModel.toUpperCase(next)
    }
}
