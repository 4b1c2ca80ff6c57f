package com.welrador.mobileceju.module.conversion.volume

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.welrador.mobileceju.data.bean.VolumeConverter
import com.welrador.mobileceju.databinding.FragmentVolumeBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.welrador.mobileceju.util.NumberTextUtils
import com.welrador.mobileceju.util.showSelectDialog
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class VolumeFragment : MYBaseFragment<FragmentVolumeBinding, VolumeVm>() {


    override fun hasTopBar(): Boolean = false

    companion object {
        /**
         * Mode value for selectUnit: ZERO changes the from-unit, and any other value changes the
         * to-unit.
         */
        const val ZERO = 0
    }

    /**
     * Taken from the default locale when the fragment is created. The same values are used to
     * remove separators before parsing and are passed to NumberTextUtils when formatting.
     */
    val groupingSeparator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator.toString()


    // 格式化显示效果，最多保留两位小数，去除无效的零
    private fun VolumeFragment.formatVolume(value: Double): String {
        // Rounding to 15 significant digits first removes binary noise. For example,
        // 0.30000000000000004 becomes 0.300000000000000, and the "#,##0.##" pattern then formats
        // it as "0.3". FLOOR drops any extra decimals, so 2.999 becomes "2.99".
        val df = DecimalFormat("#,##0.##")
        df.roundingMode = RoundingMode.FLOOR  // 设置舍入模式为向下取整
        return df.format(BigDecimal(value).round(MathContext(15)))
    }

    fun selectUnit(mode: Int) {
        val activity = requireActivity()
        val units = viewModel.units
        // The callback runs once the user picks an item; it writes the unit and then converts
        // again.
        showSelectDialog(activity, units) { item ->
            // 更新 ViewModel 中选中的单位
            if (mode == ZERO) {
                viewModel.fromUnitLiveData.value = item
            } else {
                viewModel.toUnitLiveData.value = item
            }

            // 按新的单位重新换算当前输入
            if (mViewBinding.inputText1.isFocused) {
                val content = mViewBinding.inputText1.text
                if (!content.isNullOrEmpty()) {
                    // Grouping commas from formatVolume are stripped before parsing.
                    val inputValue = mViewBinding.inputText1.text.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return@showSelectDialog
                    val convertedValue = VolumeConverter.convertVolume(
                        inputValue,
                        viewModel.fromUnitLiveData.value?.name.toString(),
                        viewModel.toUnitLiveData.value?.name.toString()
                    )
                    mViewBinding.inputText2.setText(formatVolume(convertedValue))
                }
            } else {
                val content = mViewBinding.inputText2.text
                if (!content.isNullOrEmpty()) {
                    // The units are passed in reverse order, because this value is in the to-unit
                    // and is converted back into the from-unit.
                    val inputValue = mViewBinding.inputText2.text.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return@showSelectDialog
                    val convertedValue = VolumeConverter.convertVolume(
                        inputValue,
                        viewModel.toUnitLiveData.value?.name.toString(),
                        viewModel.fromUnitLiveData.value?.name.toString()
                    )
                    mViewBinding.inputText1.setText(formatVolume(convertedValue))
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These are the data binding variables. lifecycleOwner lets the views bound to LiveData
        // update when a unit changes.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        // The system keyboard is suppressed. Input arrives through the page's own keys via
        // onclickAdd and insertTextToEditAtCursor.
        mViewBinding.inputText1.showSoftInputOnFocus = false
        mViewBinding.inputText2.showSoftInputOnFocus = false
        mViewBinding.onclickAdd = VolumeClickListener(this)
        mViewBinding.inputText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When a field is cleared, the other field keeps its last value and is not
                // cleared.
                if (s == null || s.isEmpty()) {
                    return
                }
                // Only the field the user is editing starts a conversion. The setText below fires
                // the other field's watcher, and that watcher stops at its own focus check.
                if (mViewBinding.inputText1.isFocused) {
                    val inputValue = s.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return
                    val convertedValue = VolumeConverter.convertVolume(
                        inputValue,
                        viewModel.fromUnitLiveData.value?.name.toString(),
                        viewModel.toUnitLiveData.value?.name.toString()
                    )
                    mViewBinding.inputText2.setText(formatVolume(convertedValue))
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        mViewBinding.inputText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    return
                }
                if (mViewBinding.inputText2.isFocused) {
                    // Same parsing as inputText1's watcher, but the conversion runs from the
                    // to-unit back into the from-unit.
                    val inputValue = s.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return
                    val convertedValue = VolumeConverter.convertVolume(
                        inputValue,
                        viewModel.toUnitLiveData.value?.name.toString(),
                        viewModel.fromUnitLiveData.value?.name.toString()
                    )
                    mViewBinding.inputText1.setText(formatVolume(convertedValue))
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Resolved lazily through Koin. The JvmName keeps the property getter from clashing with the
     * getViewModel() override.
     */
    @get:JvmName("vm") private val viewModel: VolumeVm by viewModel()
    override fun getViewModel() = viewModel

    fun insertTextToEditAtCursor(view: View, input: String, editText: EditText) {
        // This is true for digit keys such as "7" and false for the decimal separator. The result
        // chooses how the cursor is placed at the end.
        val isValueInt = input.replace(groupingSeparator, "").toIntOrNull() != null

        lifecycleScope.launch(Dispatchers.Main) {
            // Runs on Main, so each key reads the text that the key before it wrote.
            withContext(Dispatchers.Main) {
                // 在主线程中执行震动反馈
                // press to vibrate
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }

            // The text and cursor are captured before any change. All of the splicing and cursor
            // maths below uses these values.
            val inputText = editText.text.toString()
            val cursorPosition = editText.selectionStart
            // 获取光标左侧的输入内容
            val leftContent = inputText.subSequence(0, cursorPosition).toString()
            // 格式化左侧内容
            val formattedLeftValue = NumberTextUtils.formatNumber(
                numberString = leftContent,
                decimalSeparator = decimalSeparator,
                groupingSeparator = groupingSeparator
            )

            // 获取光标右侧的输入内容
            val rightContent = inputText.subSequence(cursorPosition, inputText.length).toString()
            // Example: text "12" with the cursor at 1 and key "3" gives "132".
            val valueString = leftContent + input + rightContent
            val formattedValue = NumberTextUtils.formatNumber(
                numberString = valueString,
                decimalSeparator = decimalSeparator,
                groupingSeparator = groupingSeparator
            )

            withContext(Dispatchers.Main) {
                // 在主线程中更新EditText
                if (input == decimalSeparator && editText.text.toString()
                        .contains(decimalSeparator)
                ) {
                    if (editText.text.toString().isNotEmpty()) {
                        // 获取小数点左侧数字
                        var leftNum = ""
                        // The left side is read only when the character before the cursor is a
                        // digit, a backslash or the decimal separator. The last piece that
                        // splitNumber returns for that text is the number next to the cursor.
                        if (cursorPosition > 0
                            && ("0123456789\\" + decimalSeparator).contains(
                                editText.text.toString().substring(0, cursorPosition).last()
                            )
                        ) {
                            val split = NumberTextUtils.splitNumber(
                                editText.text.toString().substring(0, cursorPosition),
                                decimalSeparator
                            )
                            leftNum = split.last()
                        }
                        // 获取小数点右侧数字
                        var rightNum = ""
                        // The right side is read only when a character follows the cursor.
                        if (cursorPosition < editText.text.length) {
                            val split = NumberTextUtils.splitNumber(
                                editText.text.toString().substring(cursorPosition, editText.text.length),
                                decimalSeparator
                            )
                            // The first piece that splitNumber returns for the text after the
                            // cursor is the number next to the cursor.
                            rightNum = split.first()
                        }
                        // 判断小数点左右两侧是否已有小数点
                        if (leftNum.contains(decimalSeparator) || rightNum.contains(decimalSeparator)) {
                            return@withContext
                        }
                    }
                }
                editText.setText(formattedValue)
                // 如果输入的是数字，就将光标移动到数字后面
                if (isValueInt
                ) {
                    // 设置光标位置为光标位置 + (格式化后的文本长度 - 格式化前的文本长度) + 输入文本的长度
                    editText.setSelection(cursorPosition + (formattedValue.length - valueString.length + input.length))
                } else {
                    // This places the cursor after the formatted left part plus the key. Example:
                    // the separator pressed after "12" puts the cursor at 2 + 1 = 3, if
                    // formatNumber returns "12" unchanged.
                    editText.setSelection(input.length + formattedLeftValue.length)
                }
            }
        }
    }

}
