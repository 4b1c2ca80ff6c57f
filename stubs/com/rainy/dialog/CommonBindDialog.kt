// Stand-in for the rainy dialog kit: a dialog that inflates a data-binding layout and hands the binding to onStart.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class CommonBindDialog<T : ViewDataBinding> : BaseDialog() {

    var layout: Int = 0

    // In dp on each side.
    var horizontalMargin: Float = 0f

    var dialogWidthRatio: Float = 1f

    // Shown as plain text when no layout is set.
    var message: CharSequence? = null

    private var binding: T? = null
    private var onStartBlock: ((T, Dialog?) -> Unit)? = null

    fun onStart(block: (T, Dialog?) -> Unit) {
        onStartBlock = block
    }

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, null)

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (layout == 0) TextView(requireContext()).apply { text = message; setPadding(48, 48, 48, 48) }
        else DataBindingUtil.inflate<T>(inflater, layout, container, false).also { binding = it }.root

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        val width = minOf(metrics.widthPixels * dialogWidthRatio, metrics.widthPixels - 2 * horizontalMargin * metrics.density)
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        binding?.let { onStartBlock?.invoke(it, dialog) }
    }
}
