/*
 * Converts a length between two selectable units in two linked input fields whose soft keyboard is
 * suppressed. Text typed in either field is parsed by stripping the locale grouping separator and
 * mapping the locale decimal separator to a dot. It is then converted by LengthConverter from that
 * field's unit to the other unit and written, formatted, into the other field. Choosing a unit in
 * the dialog updates the view model and reconverts from the focused field. formatInputAsync
 * inserts a key's text at the cursor, reformats the field and repositions the cursor.
 */
package com.welrador.mobileceju.module.conversion.length

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.welrador.mobileceju.data.bean.LengthConverter
import com.welrador.mobileceju.databinding.FragmentLengthBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.welrador.mobileceju.util.NumberTextUtils
import com.welrador.mobileceju.util.SelectItemList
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

class LengthFragment : MYBaseFragment<FragmentLengthBinding, LengthVm>() {

    companion object {
        const val FIRST_UNIT_TYPE = 0
    }

    /**
     * Read once from the default locale when the fragment is built, so parsing, formatting and key
     * handling all use the same symbols.
     */
    val groupingSeparator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()// 默认千位分隔符
    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator.toString() // 默认小数点符号

    private val lengthVm: LengthVm by viewModel()

    override fun hasTopBar() = false
    override fun getViewModel(): LengthVm {
        return lengthVm
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this
        // The fields can still take focus, and the watchers and the unit dialog depend on which
        // one has it.
        mViewBinding.inputText1.showSoftInputOnFocus = false
        mViewBinding.inputText2.showSoftInputOnFocus = false
        // 单位点击事件
        mViewBinding.onclickAdd = LengthClickListener(this)
        // text1输入监听
        mViewBinding.inputText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied field leaves the other field holding its last value.
                if (s.isNullOrEmpty()) return
                // This guard stops a loop: the setText on inputText2 below fires inputText2's
                // watcher, which returns here because inputText2 is not focused.
                if (!mViewBinding.inputText1.isFocused) return
                // Grouping is stripped before the decimal is mapped, so "1.234,5" in a locale with
                // '.' grouping and ',' decimal becomes "1234.5". Text that does not parse, such as
                // a lone separator, returns without touching the other field.
                val value = s.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return
                // A null unit reaches the converter as the string "null", because toString is
                // called on the null name.
                val convertedValue = LengthConverter.convertLength(
                    value,
                    getViewModel().firstLive.value?.name.toString(),
                    getViewModel().secondLive.value?.name.toString()
                )

                mViewBinding.inputText2.setText(formatValue(convertedValue))
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // text2输入监听
        mViewBinding.inputText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) return
                if (!mViewBinding.inputText2.isFocused) return
                val value = s.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return
                // This is the reverse direction, converting from the second unit to the first.
                val convertedValue = LengthConverter.convertLength(
                    value,
                    getViewModel().secondLive.value?.name.toString(),
                    getViewModel().firstLive.value?.name.toString()
                )

                mViewBinding.inputText1.setText(formatValue(convertedValue))
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Rounds to 15 significant digits before formatting, so binary noise such as
     * 2.9999999999999996 becomes 3 and prints "3" rather than "2.99". The pattern then groups
     * thousands and keeps at most two fraction digits, cut with FLOOR. For example, 1234.5678
     * gives "1,234.56", and -1.239 gives "-1.24" because FLOOR rounds toward negative infinity.
     * Locale symbols are used, so the watchers can parse the output back.
     */
    private fun formatValue(value: Double): String {
        val decimalFormat = DecimalFormat("#,##0.##").apply {
            roundingMode = RoundingMode.FLOOR // 保留后两位，不进行四舍五入
        }
        return decimalFormat.format(BigDecimal(value).round(MathContext(15)))
    }

    // 位置kind是0的时第一个spinner的改变，是1的时候第二个spinner发生改变
    fun showUnitDialog(kind: Int) {
        // FIRST_UNIT_TYPE sets the first unit, and any other kind sets the second. After the
        // change, the value is reconverted from inputText1 if it is focused; otherwise it is
        // reconverted from inputText2 into inputText1, even when neither field has focus.
        val unitList = getViewModel().units
        DialogBuilder.create(
            SelectItemList(
                unitList
            ) {
                if (kind == FIRST_UNIT_TYPE) {
                    getViewModel().firstLive.value = it
                } else {
                    getViewModel().secondLive.value = it

                }
                //返回一个单位，做出具体的操作
                // 以碰输入的位置进行转换
                if (mViewBinding.inputText1.isFocused) {
                    // An empty or unparseable source field leaves the other field unchanged.
                    if (mViewBinding.inputText1.text.isNullOrEmpty()) return@SelectItemList
                    val value = mViewBinding.inputText1.text.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return@SelectItemList
                    mViewBinding.inputText2.setText(
                        formatValue(
                            LengthConverter.convertLength(
                                value,
                                getViewModel().firstLive.value?.name.toString(),
                                getViewModel().secondLive.value?.name.toString()
                            )
                        )
                    )

                } else {
                    if (mViewBinding.inputText2.text.isNullOrEmpty()) return@SelectItemList
                    val value = mViewBinding.inputText2.text.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return@SelectItemList
                    mViewBinding.inputText1.setText(
                        formatValue(
                            LengthConverter.convertLength(
                                value,
                                getViewModel().secondLive.value?.name.toString(),
                                getViewModel().firstLive.value?.name.toString()
                            )
                        )
                    )
                }

            }
        ).show(requireActivity())
    }

    /**
     * 格式化后进行还原匹配
     */
    fun formatInputAsync(view: View, value: String, editText: EditText) {
        // This is true for digit keys such as "7" and false for the decimal separator. It selects
        // how the cursor is placed after the text is reformatted.
        val isValueInt = value.replace(groupingSeparator, "").toIntOrNull() != null

        // Runs on Main, so each key reads the text that the key before it wrote.
        lifecycleScope.launch(Dispatchers.Main) {
            // This already runs on Main, so the switch only wraps the haptic tap.
            withContext(Dispatchers.Main) {// 切换到主线程，尝试振动效果
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP) // 使用适合你需要的振动反馈类型
            }
            // 获取当前输入框的文本
            val currentText = editText.text.toString()
            // 获取光标位置
            val cursorPosition = editText.selectionStart
            // 1. 获取未格式化的光标前面的文本
            val unformattedTextBeforeCursor = currentText.subSequence(0, cursorPosition).toString()
            // This is used only to place the cursor after a non-integer key.
            val formattedTextBeforeCursor = NumberTextUtils.formatNumber(unformattedTextBeforeCursor, decimalSeparator, groupingSeparator)
            // 2. 获取光标后面的文本
            val unformattedTextAfterCursor = currentText.subSequence(cursorPosition, currentText.length).toString()
            // 3. 组合未格式化的文本
            val newUnformattedText = "$unformattedTextBeforeCursor$value$unformattedTextAfterCursor"
            // 4. 格式化组合后的文本
            val formattedText = NumberTextUtils.formatNumber(newUnformattedText, decimalSeparator, groupingSeparator)
            // 回到主线程更新UI
            withContext(Dispatchers.Main) {
                // This applies to a decimal separator key when the field already holds one. The
                // number run touching the cursor on each side is taken as
                // NumberTextUtils.splitNumber splits it. The run before the cursor is used only if
                // the character there is a digit or separator.
                if (value == decimalSeparator && editText.text.toString().contains(decimalSeparator) && editText.text.toString().isNotEmpty()) {
                    //判断过去联系没有小数点
                    val previousNumber =
                        if (cursorPosition > 0 && "0123456789\\$decimalSeparator".contains(
                                editText.text.toString().substring(0, cursorPosition).last()
                            )
                        ) {
                            NumberTextUtils.splitNumber(
                                editText.text.toString().substring(0, cursorPosition),
                                decimalSeparator
                            ).last()
                        } else {
                            ""
                        }
                    //判断后面联系没有小数点
                    val followingNumber =
                        if (cursorPosition < editText.text.length) {
                            NumberTextUtils.splitNumber(
                                editText.text.toString().substring(cursorPosition, editText.text.length),
                                decimalSeparator
                            ).first()
                        } else {
                            ""
                        }
                    // If either neighbouring run already has a separator, the key is dropped. Text
                    // and cursor stay as they were, so one number never gets two separators.
                    if (previousNumber.contains(decimalSeparator) || followingNumber.contains(decimalSeparator)) {
                        return@withContext
                    }
                }
                // 更新UI应在主线程中进行
                editText.setText(formattedText)
                // 设置光标位置
                if (isValueInt) {
                    // newUnformattedText is built from the current text, which may already hold
                    // separators, so this counts only separators gained or lost and can be
                    // negative. If formatting turns "1234" into "1,234" after "4" is typed at
                    // cursor 3, the count is 1 and the cursor goes to 3 + 1 + 1 = 5, the end.
                    val addedSeparatorCount = formattedText.length - newUnformattedText.length
                    val valueLength = value.length
                    editText.setSelection(cursorPosition + addedSeparatorCount + valueLength)
                } else {
                    // The cursor goes after the formatted prefix plus the key's text, so text
                    // after the cursor is not counted.
                    val newPosition = formattedTextBeforeCursor.length + value.length // 增加模拟输入的长度
                    editText.setSelection(newPosition)
                }
            }
        }
    }
}
