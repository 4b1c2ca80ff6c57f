package com.welrador.mobileceju.module.conversion.temperature

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.welrador.mobileceju.data.bean.TemperatureConverter
import com.welrador.mobileceju.databinding.FragmentTemperatureBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.welrador.mobileceju.util.SelectItemList
import com.welrador.mobileceju.util.NumberTextUtils
import com.rainy.dialog.DialogBuilder
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class TemperatureFragment : MYBaseFragment<FragmentTemperatureBinding, TemperatureVm>() {
    /**
     * 获取千分位分隔符
     */
    val groupingSeparator =
        DecimalFormatSymbols.getInstance().groupingSeparator.toString()

    /**
     * 获取小数点分隔符
     */
    val decimalSeparator =
        DecimalFormatSymbols.getInstance().decimalSeparator.toString()

    override fun hasTopBar(): Boolean = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        // The system keyboard is suppressed because digits come from the in-page keypad through
        // TemperatureClickListener.
        mViewBinding.inputText1.showSoftInputOnFocus = false
        mViewBinding.inputText2.showSoftInputOnFocus = false
        mViewBinding.onclickAdd = TemperatureClickListener(this)

        mViewBinding.inputText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The focus check stops a feedback loop. Writing into inputText2 fires that field's
            // watcher, but inputText2 is not focused, so it does not convert back.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // If the new text is not null and not empty
                if (s != null && s.isNotEmpty()) {
                    // If the first EditText is focused
                    if (mViewBinding.inputText1.isFocused) {
                        // Convert the text to a double and perform temperature conversion
                        val inputValue = s.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return
                        val fromUnit = viewModel.inputUnit.value?.name.toString()
                        val toUnit = viewModel.outputUnit.value?.name.toString()
                        // Reads the field in the input-to-output direction. If a unit is unset,
                        // `?.name.toString()` yields the text "null" rather than throwing.
                        val result = TemperatureConverter.convertTemperature(inputValue, fromUnit, toUnit)
                        // Set the converted temperature in the second EditText
                        mViewBinding.inputText2.setText(result.formatNumber())
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        mViewBinding.inputText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // This mirrors the first watcher. Only the focused field drives the conversion, so the
            // programmatic setText into inputText1 is ignored.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // If the new text is not null and not empty
                if (s != null && s.isNotEmpty()){
                    // If the second EditText is focused
                    if (mViewBinding.inputText2.isFocused) {
                        // Convert the text to a double and perform temperature conversion
                        val inputValue = s.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return
                        // The direction is reversed here. The output unit is the source and the
                        // input unit is the target.
                        val fromUnit = viewModel.outputUnit.value?.name.toString()
                        val toUnit = viewModel.inputUnit.value?.name.toString()
                        val result = TemperatureConverter.convertTemperature(inputValue, fromUnit, toUnit)
                        // Set the converted temperature in the first EditText
                        mViewBinding.inputText1.setText(result.formatNumber())
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    @get:JvmName("vm") private val viewModel: TemperatureVm by viewModel()
    override fun getViewModel() = viewModel


    fun showSelectDialog(flag: Int) {
        DialogBuilder.create(
            SelectItemList(
                viewModel.units,
            ){
                // INITIAL_FLAG picks the input unit and any other flag picks the output unit.
                // After the change, the value is re-converted from whichever field holds focus.
                if (flag == INITIAL_FLAG) viewModel.inputUnit.value = it else viewModel.outputUnit.value = it
                if (mViewBinding.inputText1.isFocused) {
                    // Get the text from the input EditText
                    val editable = mViewBinding.inputText1.text
                    // If the text is not null and not empty, perform temperature conversion
                    if (editable != null && editable.isNotEmpty()) {
                        val inputValue = editable.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return@SelectItemList
                        val fromUnit = viewModel.inputUnit.value?.name.toString()
                        val toUnit = viewModel.outputUnit.value?.name.toString()
                        val result = TemperatureConverter.convertTemperature(inputValue, fromUnit, toUnit)
                        // Set the converted temperature in the output EditText
                        mViewBinding.inputText2.setText(result.formatNumber())
                    }
                } else {
                    // Get the text from the output EditText
                    val editable = mViewBinding.inputText2.text
                    // If the text is not null and not empty, perform temperature conversion
                    if (editable != null && editable.isNotEmpty()) {
                        val inputValue = editable.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return@SelectItemList
                        val fromUnit = viewModel.outputUnit.value?.name.toString()
                        val toUnit = viewModel.inputUnit.value?.name.toString()
                        val result = TemperatureConverter.convertTemperature(inputValue, fromUnit, toUnit)
                        // Set the converted temperature in the input EditText
                        mViewBinding.inputText1.setText(result.formatNumber())
                    }
                }
            }
        ).show(requireActivity())
    }

    /**
     * Insert the value at the cursor and format the input text with separators.
     *
     * @param viewClicked The View that was clicked.
     * @param value The value to be added to the input text.
     * @param editText The EditText where the input text is being entered.
     */
    fun formatInputText(
        viewClicked: View,
        value: String,
        editText: EditText
    ) {
        // Check if the value is an integer
        val isInteger = value.replace(groupingSeparator, "").toIntOrNull() != null
        // The text and cursor are read once, before formatting. Later positions are computed from
        // these snapshots, not from the live field.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                // Perform haptic feedback on the main thread
                viewClicked.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
            }
            // Calculate the prefix text
            val trimmedText: String = editText.text.toString()
            val indexCursor: Int = editText.selectionStart
            // The prefix is formatted on its own so that, for non-integer keys, the cursor can
            // land right after the grouped prefix plus the inserted value.
            val prefixText: String = trimmedText.subSequence(0, indexCursor).toString()
            val prefixFormatted: String =
                NumberTextUtils.formatNumber(prefixText, decimalSeparator, groupingSeparator)
            // Calculate the suffix text
            val suffixText: String =
                trimmedText.subSequence(indexCursor, trimmedText.length).toString()
            val edited: String = "$prefixText$value$suffixText"
            // Format the edited text with thousand separators
            val format: String =
                NumberTextUtils.formatNumber(edited, decimalSeparator, groupingSeparator)
            withContext(Dispatchers.Main) {
                // Check if the value is a decimal point and the text already contains one
                val isDecimal = value == decimalSeparator
                // A second decimal separator is refused when the number around the cursor already
                // has one. The early return leaves the text unchanged.
                if (isDecimal && editText.text.toString().contains(decimalSeparator)) {
                    if (editText.text.toString().isNotEmpty()) {
                        // Number part directly before the cursor
                        val before =
                            if (indexCursor > 0 && ("0123456789\\$decimalSeparator").contains(
                                    editText.text.toString()
                                        .substring(0, indexCursor).last()
                                )
                            ) NumberTextUtils.splitNumber(editText.text.toString()
                                .substring(0, indexCursor), decimalSeparator).last()
                            else ""
                        // Number part directly after the cursor
                        val after = if (indexCursor < editText.text.length)
                            NumberTextUtils.splitNumber(editText.text.toString().substring(indexCursor, editText.text.length),
                                decimalSeparator).first() else ""
                        // If there is already a decimal point before or after the cursor, return
                        if (before.contains(decimalSeparator) || after.contains(decimalSeparator))
                            return@withContext
                    }
                }
                // Set the formatted text in the EditText
                editText.setText(format)
                // For digit keys, the cursor moves past the inserted digit and any separators that
                // formatting added. For example, with "123", the cursor at 3 and the value "4",
                // edited is "1234" and format is "1,234". That gives addedCount 1 and a selection
                // of 3 + 1 + 1 = 5.
                if (isInteger) {
                    // Calculate the number of added characters and set the cursor position accordingly
                    val addedCount = format.length - edited.length
                    editText.setSelection(indexCursor + value.length + addedCount)
                } else {
                    // Set the cursor position to the end of the formatted prefix followed by the value
                    editText.setSelection(prefixFormatted.length + value.length)
                }
            }
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
        /**
         * The value is shown with grouping and at most two decimals, rounded toward negative
         * infinity. For example, 98.6789 becomes "98.67", 1234.5 becomes "1,234.5" and -0.125
         * becomes "-0.13".
         */
        private fun Double.formatNumber(): String {
            val formatter = DecimalFormat("#,##0.##")
            formatter.roundingMode = RoundingMode.FLOOR
            return formatter.format(BigDecimal(this).round(MathContext(15)))
        }
    }
}
