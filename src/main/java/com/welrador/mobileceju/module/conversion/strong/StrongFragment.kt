/*
 * A two-field unit converter screen. Text typed into either field is parsed, converted by
 * StrongConverter between the view model's defaultUnit and alternateUnit, and written into the
 * other field through formatNumber. A picker dialog changes either unit and reconverts from the
 * focused field. scheduleFormat inserts a key's character at the cursor, reformats the whole text
 * with grouping separators and moves the cursor back into place. Parsing depends on the two locale
 * separator fields matching what formatNumber writes.
 */
package com.welrador.mobileceju.module.conversion.strong

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.welrador.mobileceju.data.bean.StrongConverter
import com.welrador.mobileceju.databinding.FragmentStrongBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.welrador.mobileceju.util.NumberTextUtils
import com.welrador.mobileceju.util.SelectItemList
import com.rainy.dialog.DialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.SwitchClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class StrongFragment : MYBaseFragment<FragmentStrongBinding, StrongVm>() {

    /**
     * Renaming the getter avoids a JVM signature clash between this property's default getter and
     * the overridden getViewModel().
     */
    @get:JvmName("vm") private val viewModel: StrongVm by viewModel()
    override fun getViewModel() = viewModel
    override fun hasTopBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this@StrongFragment
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this@StrongFragment
        // Focus no longer opens the system keyboard on either field, so text reaches them through
        // scheduleFormat.
        mViewBinding.inputText1.showSoftInputOnFocus=false
        mViewBinding.inputText2.showSoftInputOnFocus=false
        mViewBinding.onclickAdd = SwitchClickListener(this, 1)

        mViewBinding.inputText1.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied field returns here, so the other field keeps its last converted
                // value.
                if (s.isNullOrEmpty()) return
                // Only the focused field converts. The setText on inputText2 fires its own
                // watcher, which stops at its focus check, so the two watchers never call each
                // other back and forth.
                if (mViewBinding.inputText1.isFocused) {
                    // Grouping separators, which formatNumber inserts, are removed and the decimal
                    // separator read as a point before parsing.
                    val inputValue = s.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return
                    // The converter gets unit names, and the direction here is defaultUnit to
                    // alternateUnit.
                    val result = StrongConverter.convert(
                        inputValue,
                        viewModel.defaultUnit.value?.name.toString(),
                        viewModel.alternateUnit.value?.name.toString()
                    )
                    mViewBinding.inputText2.setText(formatNumber(result))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mViewBinding.inputText2.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) return
                if (mViewBinding.inputText2.isFocused) {
                    // This mirrors the first watcher in the other direction: alternateUnit to
                    // defaultUnit, with the result written into inputText1.
                    val inputValue = s.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return
                    val result = StrongConverter.convert(
                        inputValue,
                        viewModel.alternateUnit.value?.name.toString(),
                        viewModel.defaultUnit.value?.name.toString()
                    )
                    mViewBinding.inputText1.setText(formatNumber(result))
                }
            }
        
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * A type of ZERO_VALUE (0) edits defaultUnit, and any other value edits alternateUnit.
     */
    fun showUnitPicker(type: Int) {
        // 创建并显示对话框
        requireActivity().let { activity ->
            DialogBuilder.create(
                SelectItemList(
                   items = viewModel.units,
                    listener = { selectedUnit ->
                        // 更新ViewModel中单位
                        val targetProp = if (type == ZERO_VALUE) {
                            viewModel.defaultUnit
                        } else {
                            viewModel.alternateUnit
                        }

                        targetProp.value = selectedUnit

                        if (mViewBinding.inputText1.isFocused) {
                            // An empty field skips the reconversion, and only the unit changes.
                            if(!mViewBinding.inputText1.text.isNullOrEmpty()) {
                                // A value that will not parse returns from the listener, leaving
                                // the new unit set and the other field unchanged.
                                val inputValue = mViewBinding.inputText1.text.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return@SelectItemList
                                val result = StrongConverter.convert(
                                    inputValue,
                                    viewModel.defaultUnit.value?.name.toString(),
                                    viewModel.alternateUnit.value?.name.toString()
                                )
                                mViewBinding.inputText2.setText(formatNumber(result))
                            }
                        } else {
                            // This branch runs whenever inputText1 lacks focus, including when
                            // neither field has focus, and converts from inputText2.
                            if(!mViewBinding.inputText2.text.isNullOrEmpty()) {
                                val inputValue = mViewBinding.inputText2.text.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return@SelectItemList
                                val result = StrongConverter.convert(
                                    inputValue,
                                    viewModel.alternateUnit.value?.name.toString(),
                                    viewModel.defaultUnit.value?.name.toString()
                                )
                                mViewBinding.inputText1.setText(formatNumber(result))
                            }
                        }
                    }
                )
            ).show(activity)
        }
    }

    companion object {
        const val ZERO_VALUE = 0

        /**
         * The double is first turned into its exact binary decimal expansion and rounded to 15
         * significant digits with HALF_UP. DecimalFormat then prints it with thousands grouping
         * and up to 17 fraction digits, dropping trailing zeros and never using an exponent. For
         * example, 0.1 expands to 0.1000000000000000055…, rounds to 0.100000000000000 and prints
         * as "0.1", while 1e20 prints as "100,000,000,000,000,000,000" in a locale that uses
         * commas.
         */
        fun formatNumber (value: Double): String {
            // 使用自定义格式化器避免科学计数法
            val formatter = DecimalFormat("#,##0.#################").apply {
                roundingMode = RoundingMode.FLOOR
            }
            return formatter.format(BigDecimal(value).round(MathContext(15)))
        }
    }

    // 格式化的分隔符
    val groupingSeparator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator.toString()

    /**
     * isInt is true when the key, with grouping removed, parses as an integer, as digit keys do.
     * It decides how the cursor is restored after reformatting.
     */
    fun scheduleFormat(view: View, newChar: String, editText: EditText) {

        val isInt = newChar.replace(groupingSeparator,(""))
            .toIntOrNull()!=null
        // Runs on Main, so each key reads the text that the key before it wrote.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main){
                // The haptic tap is given before the text is read or changed.
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }

            val str = editText.text.toString()
            // Text and cursor position are captured once, and every later step works from this
            // snapshot.
            val selectionStart = editText.selectionStart
            var text = str.subSequence(0, selectionStart).toString()
            // oldFront is the formatted text left of the cursor, and it places the cursor after a
            // non-digit key.
            val oldFront = NumberTextUtils.formatNumber(text, decimalSeparator, groupingSeparator)

            text += newChar
            text += str.subSequence(selectionStart, str.length).toString()

            // newValue keeps the unformatted length, so the digit-key branch can measure how many
            // separators formatting added or removed.
            val newValue = text
            text = NumberTextUtils.formatNumber(text, decimalSeparator, groupingSeparator)
            withContext(Dispatchers.Main) {
                // ignore a second decimal separator within the same number
                if (newChar == decimalSeparator
                    && editText.text.toString().contains(decimalSeparator)
                    && editText.text.toString().isNotEmpty()
                ) {
                    // frontChar is taken only when the character just left of the cursor is a
                    // digit, a backslash or the decimal separator.
                    var frontChar = ""
                    if (selectionStart > 0) {
                        val digitSet = "0123456789\\".plus(decimalSeparator)
                        val leftStr = editText.text.toString()
                            .substring(0, selectionStart)
                        if (digitSet.contains(leftStr.last())) {
                            val left =
                                NumberTextUtils.splitNumber(
                                    editText.text.toString()
                                        .substring(0, selectionStart),
                                    decimalSeparator
                                )
                            // The last chunk of the left side is the number the cursor sits in or
                            // directly after.
                            frontChar = left.last()
                        }
                    }
                    var backChar = ""
                    // With the cursor at the end, the right side is not examined, so only the
                    // number to the left is checked.
                    if (selectionStart < editText.text.length) {
                        val right = NumberTextUtils.splitNumber(
                            editText.text.toString()
                                .substring(selectionStart, editText.text.length),
                            decimalSeparator
                        )
                        // The first chunk of the right side is the number that continues after the
                        // cursor.
                        backChar = right.first()
                    }
                    // If either neighbouring chunk already holds a decimal separator, the block
                    // returns before setText, so the key press changes nothing.
                    if (frontChar.contains(decimalSeparator) || backChar.contains(decimalSeparator)) {
                        return@withContext
                    }
                }

                // setText fires the TextWatcher of this field, so when the field has focus its
                // conversion runs on the reformatted text.
                editText.setText(text)
                if(isInt) {
                    // With "123", the cursor at 3 and key "4", if formatting gives "1,234" then
                    // offset is 5 − 4 = 1 and the cursor lands at 1 + 3 + 1 = 5, the end.
                    val offset = text.length - newValue.length
                    editText.setSelection(newChar.length+selectionStart+offset)
                }else{
                    // For a non-digit key, the cursor goes right after the formatted prefix plus
                    // the inserted character.
                    editText.setSelection(newChar.length+oldFront.length)
                }
            }
            }
    }

}
