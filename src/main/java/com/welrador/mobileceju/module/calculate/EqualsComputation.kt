/*
 * Handles "=". calculate runs on the caller's context, and only the view updates switch to the
 * main thread. On success the result replaces the input, the live result is cleared and the
 * expression is kept as previousValue.
 */
package com.welrador.mobileceju.module.calculate

import android.view.View

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 点击"="：计算输入，把结果写回输入框并记入历史；出错时结果区显示"错误"
 *
 */
suspend fun EqualsComputation(fragment: CalculateFragment, v: View) {
    val expression = fragment.mViewBinding.input.text.toString()
    // An empty input returns without any feedback.
    if (expression.isEmpty()) return
    val result = fragment.calculate(expression)
    withContext(Dispatchers.Main) {
        fragment.keyFeedback(v)
        if (result == null) {
            fragment.mViewBinding.resultDisplay.text = "错误"
            return@withContext
        }
        fragment.mViewBinding.input.setText(result)
        fragment.mViewBinding.resultDisplay.text = ""
        fragment.isCursorAtEnd = true
        // The task moves the cursor to the end; a bare number that "=" leaves unchanged is cleared.
        fragment.isInputUpdatePending = true
        fragment.mViewBinding.input.post(InputUpdateTask(fragment, false, result))
        fragment.previousValue = expression
        // A result equal to its expression, such as '5', is not recorded.
        if (result != expression) fragment.addHistory("$expression = $result")
    }
}
