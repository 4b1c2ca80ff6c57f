/*
 * Converts a speed between two chosen units in two linked fields that are typed into through an
 * on-screen keypad instead of the system keyboard. A keypad click goes to onValueEdited, which
 * splices the key into the focused field at its cursor and reformats the text. That text change
 * fires the field's TextWatcher, which converts the value with SpeedConverter and writes the
 * result, formatted by formatValue, into the other field. Each watcher acts only while its own
 * field is focused, so writing into the unfocused field never converts back. Picking a unit stores
 * it in the view model through SelectCallback and converts again from whichever field has focus.
 */
package com.welrador.mobileceju.module.conversion.speed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.welrador.mobileceju.R
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.data.bean.SpeedConverter
import com.welrador.mobileceju.databinding.FragmentSpeedBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.welrador.mobileceju.util.SelectItemList
import com.welrador.mobileceju.util.NumberTextUtils
import com.rainy.dialog.DialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class SpeedFragment : MYBaseFragment<FragmentSpeedBinding, SpeedVm>() {
    companion object {
        /**
         * The type value that makes SelectCallback replace the source unit; any other value
         * replaces the target unit.
         */
        const val ZERO = 0

        // 格式化数字，最多保留两位小数并向下取整
        private fun formatValue(fragment: SpeedFragment, value: Double): String {
            // The pattern groups thousands and drops trailing zeros, so with FLOOR and
            // comma-and-point symbols 1234.567 shows as 1,234.56 and 5.0 shows as 5.
            val formatter = DecimalFormat("#,##0.##")
            formatter.roundingMode = RoundingMode.FLOOR
            // BigDecimal(value) holds the double's exact binary value, so 0.3 becomes
            // 0.29999999999999998…; rounding it first to 15 significant digits gives
            // 0.300000000000000, which formats as 0.3 instead of being floored to 0.29.
            return formatter.format(BigDecimal(value).round(MathContext(15)))
        }

        /**
         * Called with the unit picked in the dialog; type decides whether it replaces the source
         * or the target unit before the shown values are recomputed.
         */
        class SelectCallback(private val type: Int, private val fragment: SpeedFragment) :
            (SelectBean) -> Unit {
            override fun invoke(bean: SelectBean) {
                fragment.getViewModel().run { if (type == ZERO) sourceUnit else targetUnit }.value = bean

                // 确定需要转换的单位和输入输出
                val firstFocused = fragment.mViewBinding.inputText1.isFocused
                // When inputText1 has focus it is the input and the conversion runs from source to
                // target into inputText2; otherwise, even when neither field has focus, inputText2
                // is the input and the conversion runs from target to source.
                val (inputField, outputField) = if (firstFocused) {
                    fragment.mViewBinding.inputText1 to fragment.mViewBinding.inputText2
                } else {
                    fragment.mViewBinding.inputText2 to fragment.mViewBinding.inputText1
                }

                // 获取输入值并转换
                inputField.text?.let {
                    // With an empty input only the unit changes and the output field keeps its old
                    // text.
                    if (it.isNotEmpty()) {
                        // Grouping separators from formatValue are stripped and the decimal
                        // separator read as a point before parsing, so "1,234.5" parses as 1234.5.
                        val inputValue = it.toString().replace(fragment.groupingSeparator, "").replace(fragment.decimalSeparator, ".").toDoubleOrNull() ?: return
                        val sourceUnit = fragment.getViewModel().sourceUnit.value?.name.toString()
                        val targetUnit = fragment.getViewModel().targetUnit.value?.name.toString()
                        val convertedValue = SpeedConverter.convertSpeed(
                            inputValue,
                            if (firstFocused) sourceUnit else targetUnit,
                            if (firstFocused) targetUnit else sourceUnit
                        )

                        // The output field is not focused, so its own watcher ignores this write.
                        outputField.setText(formatValue(fragment, convertedValue))
                    }
                }
            }
        }
    }


    override fun hasTopBar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.apply {
            page = this@SpeedFragment
            viewModel = this@SpeedFragment.getViewModel()
            lifecycleOwner = this@SpeedFragment
            // The fields still take focus and show a cursor, but the system keyboard stays hidden,
            // so text comes only from the keypad.
            inputText1.showSoftInputOnFocus = false
            inputText2.showSoftInputOnFocus = false
            // 自定义键盘按键，把按键文字输入到当前获得焦点的输入框
            onclickAdd = View.OnClickListener { view ->
                val editText = if (inputText1.isFocused) inputText1 else inputText2
                when (view.id) {
                    // Nothing is converted after clearing, because both watchers skip empty text.
                    R.id.clear_button -> { inputText1.setText(""); inputText2.setText("") }
                    // backspace is an ImageView: drop the character before the cursor, then reformat
                    R.id.backspace_button -> if (editText.selectionStart > 0) {
                        editText.text.delete(editText.selectionStart - 1, editText.selectionStart)
                        // An empty value inserts nothing; it only reformats the shortened text and
                        // moves the cursor.
                        onValueEdited(view, "", editText)
                    }
                    else -> onValueEdited(view, (view as TextView).text.toString(), editText)
                }
            }

            // 输入框1文本变化监听器
            inputText1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Skipped unless inputText1 is focused, so the write from the second watcher into
                // inputText1 ends here. Text that does not parse returns early and leaves
                // inputText2 as it is.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.toString()?.takeIf { it.isNotEmpty() && inputText1.isFocused }?.let {
                        val inputValue = it.replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return
                        val convertedValue = SpeedConverter.convertSpeed(
                            inputValue,
                            this@SpeedFragment.getViewModel().sourceUnit.value?.name.toString(),
                            this@SpeedFragment.getViewModel().targetUnit.value?.name.toString()
                        )
                        mViewBinding.inputText2.setText(formatValue(this@SpeedFragment, convertedValue))
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            // 输入框2文本变化监听器
            inputText2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Mirrors the first watcher with the units swapped: a value in inputText2 is in
                // the target unit and is converted into the source unit for inputText1.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.toString()?.takeIf { it.isNotEmpty() && inputText2.isFocused }?.let {
                        val inputValue = it.replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return
                        val convertedValue = SpeedConverter.convertSpeed(
                            inputValue,
                            this@SpeedFragment.getViewModel().targetUnit.value?.name.toString(),
                            this@SpeedFragment.getViewModel().sourceUnit.value?.name.toString()
                        )
                        mViewBinding.inputText1.setText(formatValue(this@SpeedFragment, convertedValue))
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Koin resolves SpeedVm on the first getViewModel call and returns the same instance
     * afterwards.
     */
    private val viewModelLazy = viewModel<SpeedVm>()

    override fun getViewModel(): SpeedVm {
        return viewModelLazy.value
    }
    /**
     * type goes unchanged to SelectCallback, and the dialog offers the view model's unitList.
     */
    fun showSelectDialog(type: Int) {
        val activity = requireActivity()
        val dialogBuilder = DialogBuilder.create(
            SelectItemList(getViewModel().unitList, SelectCallback(type, this@SpeedFragment))
        )
        dialogBuilder.show(activity)
    }
    /**
     * Inserts value at the cursor of editText, reformats the whole text with separators and places
     * the cursor again; value is a key label, or "" after a backspace.
     */
    fun onValueEdited(view: View, value: String, editText: EditText) {
        // True for digit keys and false for "" and the decimal separator, and this picks how the
        // cursor is placed below.
        val isValueInt = value.replace(groupingSeparator, "").toIntOrNull() != null

        // Runs on Main, so each key reads the text that the key before it wrote.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }
            // Text and selection are read after the haptic tap.
            val originalString = editText.text.toString()
            val start = editText.selectionStart
            // The text is split at the cursor, so text 12|3 with value 4 gives left 12, right 3
            // and numberWithSeparators 1243.
            val left = originalString.subSequence(0, start).toString()
            val leftWithSeparators =
                NumberTextUtils.formatNumber(left, decimalSeparator, groupingSeparator)
            val right = originalString.subSequence(start, originalString.length).toString()
            val numberWithSeparators = "$left$value$right"
            val result =
                NumberTextUtils.formatNumber(
                    numberWithSeparators,
                    decimalSeparator,
                    groupingSeparator
                )
            withContext(Dispatchers.Main) {
                // True only when the decimal separator key is pressed and the text already holds
                // one somewhere; the checks below narrow this to the run of digits around the
                // cursor.
                val isRepeatedSeparator =
                    value == decimalSeparator && editText.text.contains(decimalSeparator) && editText.getText()
                        .length > 0

                // 光标所在的数字已经包含小数点时，不再插入小数点
                if (isRepeatedSeparator) {
                    // Takes the number ending at the cursor when the character before it is a
                    // digit or separator; at position 0 the null character is tested instead, so
                    // numbersBefore is "".
                    val numbersBefore =
                        "0123456789\\$decimalSeparator".contains(
                            (if (start > 0) editText.getText().substring(
                                0,
                                start
                            )
                                .last() else '\u0000')
                        )
                            .let { isNumberBefore ->
                                if (isNumberBefore)
                                    NumberTextUtils.splitNumber(
                                        editText.getText().substring(0, start), decimalSeparator
                                    ).last()
                                else ""
                            }
                    // numbersAfter is the number run starting at the cursor; it stays "" when
                    // nothing follows the cursor.
                    val numbersAfter =
                        (if (start < editText.getText().length) NumberTextUtils.splitNumber(
                            editText.getText().substring(start, editText.getText().length), decimalSeparator
                        ).first() else "")
                    if (
                        numbersBefore.contains(decimalSeparator) || numbersAfter.contains(
                            decimalSeparator
                        )
                    ) {
                        // Returns with text and cursor untouched, so the extra separator is
                        // dropped.
                        return@withContext
                    }
                }
                // editText is focused, so this write fires its own watcher and the other field is
                // converted again.
                editText.setText(result)

                if (isValueInt) {
                    // delta counts the separators that formatting added or removed; typing 4 after
                    // 123 gives start 3, and if the result is 1,234 then delta is 1 and the cursor
                    // goes to 3 + 1 + 1 = 5, right after the 4.
                    val delta = result.length - numberWithSeparators.length
                    val selectionEnd = start + value.length + delta
                    editText.setSelection(selectionEnd)
                } else {
                    // For a separator key or a backspace the cursor goes after the reformatted
                    // left part plus the inserted text; after a backspace value is "", so it lands
                    // right after leftWithSeparators.
                    val selectionEnd = leftWithSeparators.length + value.length
                    editText.setSelection(selectionEnd)
                }
            }
        }
    }

    /**
     * Both separators come from the default locale when the fragment is created, so they match
     * NumberTextUtils.formatNumber, formatValue and the watchers.
     */
    val groupingSeparator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()

    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator.toString()




}
