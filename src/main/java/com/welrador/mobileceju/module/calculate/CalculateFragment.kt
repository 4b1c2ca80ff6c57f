/*
 * Runs the calculator page. Keys arrive through CalculateButtonClickListener and reach the input
 * through insertText or addSymbol, and each text change re-evaluates through updateResult,
 * calculate and Expression.evaluate to show a live result. isDegreeMode, isCursorAtEnd,
 * isInputUpdatePending and previousValue are shared with the key handlers and EqualsComputation,
 * which also appends to the history shown in the sliding panel. Input uses the locale's
 * separators, which are converted to '.' only for evaluation.
 */
package com.welrador.mobileceju.module.calculate

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.welrador.mobileceju.R
import com.welrador.mobileceju.databinding.FragmentCalculateBinding
import com.welrador.mobileceju.module.base.MYBaseFragment
import com.welrador.mobileceju.util.NumberTextUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [计算器页面]：标准/科学键盘，实时结果，历史记录（上拉面板），角度/弧度
 *
 */
class CalculateFragment : MYBaseFragment<FragmentCalculateBinding, CalculateViewModel>() {

    @get:JvmName("vm") private val viewModel by viewModel<CalculateViewModel>()

    /**
     * Both symbols are taken from the default locale at creation; input and results use them, and
     * calculate strips or converts them before evaluating.
     */
    val decimalSeparatorSymbol = DecimalFormatSymbols.getInstance().decimalSeparator.toString() // 默认小数点符号
    val groupingSeparatorSymbol = DecimalFormatSymbols.getInstance().groupingSeparator.toString()// 默认千位分隔符

    var soundPlayer: SoundPlayer? = null
    /**
     * calculate reads this on every evaluation, so toggling it changes the next live result.
     */
    var isDegreeMode = true
    var isInverseMode = false
    // Set by "=": the next key works from the end of the input, wherever the cursor is.
    var isCursorAtEnd = false
    /**
     * EqualsComputation sets this just before it posts InputUpdateTask.
     */
    var isInputUpdatePending = false
    /**
     * Holds the expression evaluated by the last successful "=".
     */
    var previousValue = ""

    private val history = mutableListOf<String>()
    /**
     * Each row shows one history string; rows are only appended, through addHistory.
     */
    private val historyAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = history.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = history[position]
        }
    }

    override fun getViewModel() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        soundPlayer = SoundPlayer(requireContext().assets)
        // The keys are the only keyboard; the field keeps its cursor.
        mViewBinding.input.showSoftInputOnFocus = false
        // Every setText, including those made by insertText and EqualsComputation, also fires this
        // listener.
        mViewBinding.input.doAfterTextChanged { updateResult() }
        mViewBinding.onclickAll = CalculateButtonClickListener(this, mViewBinding.root)
        // One listener serves the long press of the backspace keys on both keyboards.
        val clear = ClearInputOnLongClickListener(this)
        mViewBinding.incuLayout.root.findViewById<View>(R.id.buttonBackspace).setOnLongClickListener(clear)
        mViewBinding.incuScienceLayout.backspaceButton.setOnLongClickListener(clear)
        mViewBinding.resultDisplay.setOnLongClickListener(CopyResultOnLongClickListener(this))
        // 历史记录：上拉面板，点图标展开/收起
        mViewBinding.historyRecylcleView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.historyRecylcleView.adapter = historyAdapter
        mViewBinding.slidingLayout.setScrollableView(mViewBinding.historyRecylcleView)
        mViewBinding.showImages.setOnClickListener {
            mViewBinding.slidingLayout.panelState = if (mViewBinding.slidingLayout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED)
                SlidingUpPanelLayout.PanelState.COLLAPSED else SlidingUpPanelLayout.PanelState.EXPANDED
        }
    }

    /** 按键振动 */
    fun keyFeedback(view: View) {
        if (viewModel.vibrateEnabled.value == true) view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }

    /** 在光标处插入文本，并重新分组数字 */
    fun insertText(view: View, value: String) {
        keyFeedback(view)
        val text = mViewBinding.input.text.toString()
        // After "=", isCursorAtEnd puts the insertion at the end; it is then reset so that later
        // keys follow the real cursor.
        val cursor = if (isCursorAtEnd) text.length else mViewBinding.input.selectionStart
        isCursorAtEnd = false
        val formatted = NumberTextUtils.formatNumber(text.substring(0, cursor) + value + text.substring(cursor), decimalSeparatorSymbol, groupingSeparatorSymbol)
        // The cursor goes after as many non-separator characters as stood before it.
        var count = (text.substring(0, cursor) + value).replace(groupingSeparatorSymbol, "").length
        var newCursor = 0
        while (count > 0 && newCursor < formatted.length) if (formatted[newCursor++].toString() != groupingSeparatorSymbol) count--
        mViewBinding.input.setText(formatted)
        mViewBinding.input.setSelection(newCursor)
    }

    /** 插入运算符；紧跟在另一个运算符后时替换它（"-" 作负号时保留前一个） */
    fun addSymbol(view: View, symbol: String) {
        val text = mViewBinding.input.text.toString()
        val cursor = if (isCursorAtEnd) text.length else mViewBinding.input.selectionStart
        // Only '+', '×', '÷' and '^' replace a preceding operator; '-' is inserted after one, so
        // '2×-3' can be typed.
        if (cursor > 0 && text[cursor - 1] in "+-×÷^" && symbol in "+×÷^") {
            mViewBinding.input.setText(text.removeRange(cursor - 1, cursor))
            mViewBinding.input.setSelection(cursor - 1)
        }
        insertText(view, symbol)
    }

    /** 计算输入（去掉分组符，换成"."小数点）；出错时为 null */
    fun calculate(text: String): String? {
        // With ',' grouping and '.' decimal, '1,234.5' becomes '1234.5'. A failed evaluation
        // returns null at once.
        val value = Expression.evaluate(text.replace(groupingSeparatorSymbol, "").replace(decimalSeparatorSymbol, "."), isDegreeMode) ?: return null
        // A value of size 1e15 or more is written in scientific form, e.g. 1.5e15 gives '1.5E15',
        // which Expression can parse back. Smaller values are rounded half up to 10 decimals with
        // trailing zeros dropped, so 0.1+0.2 gives '0.3'.
        val plain = if (abs(value) >= 1e15) DecimalFormat("0.#########E0", DecimalFormatSymbols(Locale.US)).format(value)
            else BigDecimal(value).setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        return NumberTextUtils.formatNumber(plain.replace(".", decimalSeparatorSymbol), decimalSeparatorSymbol, groupingSeparatorSymbol)
    }

    /** 实时结果：能算出且不同于输入时显示 */
    fun updateResult() {
        val text = mViewBinding.input.text.toString()
        val result = calculate(text)
        // An input that already equals its result, such as a bare '5', shows nothing, and so does
        // an empty input, which Expression cannot parse.
        mViewBinding.resultDisplay.text = if (result == null || result == text) "" else result
    }

    fun addHistory(line: String) {
        history.add(line)
        historyAdapter.notifyItemInserted(history.size - 1)
    }
}
