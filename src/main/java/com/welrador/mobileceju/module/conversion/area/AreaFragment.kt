/*
 * Converts an area value between two units picked from the view model's unit list, keeping two
 * input fields in step. Each field's TextWatcher writes a converted value into the other field,
 * but only while its own field has focus. Picking a unit in the dialog reruns the same conversion
 * from the focused field. Key presses go through formatInputText, which inserts text at the caret,
 * reformats the field, blocks a second decimal separator and restores the caret.
 */
package com.welrador.mobileceju.module.conversion.area

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.welrador.mobileceju.data.bean.AreaConverter
import com.welrador.mobileceju.databinding.FragmentArea1Binding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.welrador.mobileceju.util.NumberTextUtils
import com.welrador.mobileceju.util.SelectItemList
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

class AreaFragment :  MYBaseFragment<FragmentArea1Binding, AreaVm>() {

    val groupingSeparator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()//thousands separator, like ',' in 1,000
    /**
     * Before parsing, the grouping separator is removed and the decimal separator becomes '.', so
     * in a locale with '.' grouping and ',' decimals "1.234,5" becomes "1234,5" and then "1234.5".
     */
    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator.toString() //decimal separator, like '.' in 0.01

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getViewModel
     * override below.
     */
    @get:JvmName("vm") private val viewModel: AreaVm by viewModel()
    override fun getViewModel() = viewModel

    //弹出单位列表对话框
    fun showSelectDialog(flag:Int){
        val activity = requireActivity()
        val builder = DialogBuilder.create(SelectItemList(viewModel.units) {
            // DEFAULT_FLAG selects the primary unit; any other flag value selects the secondary
            // unit.
            val unitLiveData=if (flag== DEFAULT_FLAG) viewModel.primaryUnit else viewModel.secondaryUnit
            unitLiveData.value=it

            // The focused field is the source and the other field is recalculated; if neither has
            // focus, inputText2 is the source. Empty or unparseable source text keeps the new unit
            // but skips the recalculation.
            if (mViewBinding.inputText1.isFocused) {
            //触发计算
                if (mViewBinding.inputText1.text?.isNotEmpty() == true)
                    mViewBinding.inputText2.setText(formatArea(
                        AreaConverter.convertArea(mViewBinding.inputText1.text.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return@SelectItemList,
                            viewModel.primaryUnit.value?.name.toString(),viewModel.secondaryUnit.value?.name.toString())
                    ))
            }
            else{
                if (mViewBinding.inputText2.text?.isNotEmpty() == true)
                    mViewBinding.inputText1.setText(formatArea(
                        AreaConverter.convertArea(mViewBinding.inputText2.text.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return@SelectItemList,
                            viewModel.secondaryUnit.value?.name.toString(),viewModel.primaryUnit.value?.name.toString())
                                          ))
            }
        })
        builder.show(activity)
    }


    private fun formatArea(number: Double):String {
        // Rounding to 15 significant digits first stops binary noise from losing a digit under
        // FLOOR: a double held as 0.28999999999999998... becomes 0.290000000000000 and prints
        // "0.29", not "0.28". FLOOR then truncates to at most two decimals, so 1234.567 prints
        // "1,234.56" with ',' grouping.
        return DecimalFormat("#,##0.##").apply {roundingMode = RoundingMode.FLOOR }.format(BigDecimal(number).round(MathContext(15)))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun hasTopBar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding gets this fragment and the view model, and the lifecycle owner lets it
        // follow LiveData such as the selected units.
        mViewBinding.page=this
        mViewBinding.viewModel=viewModel
        mViewBinding.lifecycleOwner=this
        // With this off, focusing either field does not bring up the system soft keyboard.
        mViewBinding.inputText1.showSoftInputOnFocus=false
        mViewBinding.inputText2.showSoftInputOnFocus=false

        //按钮添加快捷方式
        mViewBinding.onclickAdd= AreaClickListener(this)


        mViewBinding.inputText1.addTextChangedListener(object : TextWatcher {//输入框输入内容时触发计算
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // A cleared field returns here, so the other field keeps its last value.
                if (s.isNullOrEmpty()) return
                // Only the focused field drives conversion; the setText below fires inputText2's
                // watcher, which stops at its own focus check, so the watchers do not feed back
                // into each other.
                if (mViewBinding.inputText1.isFocused)
                    mViewBinding.inputText2.setText(formatArea(
                        AreaConverter.convertArea(s.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return,
                            viewModel.primaryUnit.value?.name.toString(), viewModel.secondaryUnit.value?.name.toString())
                    ))
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        mViewBinding.inputText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s.isNullOrEmpty()) return
                // Mirrors the first watcher, converting from the secondary unit back to the
                // primary unit into inputText1.
                if (mViewBinding.inputText2.isFocused)
                    mViewBinding.inputText1.setText(formatArea(
                        AreaConverter.convertArea(s.toString().replace(groupingSeparator, "").replace(decimalSeparator, ".").toDoubleOrNull() ?: return,
                            viewModel.secondaryUnit.value?.name.toString(),viewModel.primaryUnit.value?.name.toString())
                    ))
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    // 格式化输入内容
    fun formatInputText(view:View,original:String,editText:EditText) {

        // True for a digit key such as "7"; a decimal separator gives false and selects the other
        // caret rule at the end.
        val isOriginalIntValue = original.replace(groupingSeparator, "").toIntOrNull() != null


        // Runs on Main, so each key reads the text that the key before it wrote.
        lifecycleScope.launch(Dispatchers.Main) {


            withContext(Dispatchers.Main){
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }

            // Text and caret are read after the haptic tap has completed; the caret position is
            // reused later for both substrings and selection.
            val fullText = editText.text.toString()
            val cursorPosition = editText.selectionStart

            // The text is split at the caret, and the before part is also formatted alone so its
            // formatted length can place the caret for non-digit keys.
            val beforeCursorPositionTextOriginal=fullText.run {
                substring(0, cursorPosition)
            }

            val beforeCursorPositionTextFormatted=
                NumberTextUtils.formatNumber(
                    beforeCursorPositionTextOriginal,
                    decimalSeparator,
                    groupingSeparator
                )

            val afterCursorPositionTextOriginal=fullText.run {
                substring(cursorPosition)
            }

            //插入后的完整内容
            val newTextOriginal=beforeCursorPositionTextOriginal + original + afterCursorPositionTextOriginal

            //插入后的完整内容 格式化后
            val newTextFormatted=NumberTextUtils.formatNumber(newTextOriginal, decimalSeparator, groupingSeparator)




            withContext(Dispatchers.Main) {

                //检测是否重复输入
                val textOriginal=editText.text.toString()
                // A decimal separator key is checked only when the field already contains one, by
                // looking at the number segment touching the caret on each side.
                if (original== decimalSeparator && textOriginal.contains(decimalSeparator) &&textOriginal.isNotEmpty()) {
                    //防止重复输入小数点

                    //小数点前面是否是数字
                    var beforePointText=""
                    if (cursorPosition>0) {
                        // The before segment is taken only when the character just before the
                        // caret belongs to a number; otherwise it stays empty.
                        beforePointText = if ("0123456789\\$decimalSeparator".contains(
                                textOriginal.substring(0, cursorPosition).last()
                            )
                        )
                            NumberTextUtils.splitNumber(textOriginal.substring(0, cursorPosition), decimalSeparator)
                                .last()
                        else
                            ""
                    }

                    //小数点后面是否是数字
                    var afterPointText=""
                    // The text after the caret is checked whenever a character follows it.
                    if (cursorPosition<editText.text.length)
                        afterPointText = NumberTextUtils.splitNumber(textOriginal.substring(cursorPosition,editText.text.length), decimalSeparator).first()

                    // A separator in either segment means the number at the caret already has one,
                    // so the block exits before setText and the field is left unchanged.
                    if (beforePointText.contains(decimalSeparator) || afterPointText.contains(decimalSeparator))
                        return@withContext
                }

                // Setting the text fires this field's TextWatcher, which fills the other field
                // when this one is focused.
                editText.setText(newTextFormatted)


                // For digit keys the caret moves past the inserted text plus whatever length
                // formatting added: caret at 3 in "123", typing "4", and formatting to "1,234"
                // gives 3 + (5 − 4) + 1 = 5, the end. Other keys put it after the formatted
                // before-caret text plus the inserted text.
                if (isOriginalIntValue)
                    editText.setSelection(cursorPosition + (newTextFormatted.length - newTextOriginal.length) + original.length)
                else
                    editText.setSelection(original.length + beforeCursorPositionTextFormatted.length)
            }

        }



    }

}
