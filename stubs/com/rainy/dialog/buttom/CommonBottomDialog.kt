// Stand-in for the rainy dialog kit: a dialog at the bottom of the screen that inflates a data-binding layout.
package com.rainy.dialog.buttom

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.BaseDialog

open class CommonBottomDialog<T : ViewDataBinding> : BaseDialog() {

    // In dp on each side.
    var horizontalMargin = 0f
    var widthRatio = 1f
    var dimAmount = 0.5f
    // Kept for callers; the content keeps its own height.
    var heightRatio = 1f
    // Combined with BOTTOM.
    var gravity = Gravity.CENTER_HORIZONTAL
    var backCancelable = true
    var outsideCancelable = true
    var dialogTag: String? = null
    var layoutId = 0
    var onBind: (T, Dialog?) -> Unit = { _, _ -> }

    private lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBind(binding, dialog)
    }

    override fun onStart() {
        super.onStart()
        isCancelable = backCancelable
        dialog?.setCanceledOnTouchOutside(outsideCancelable)
        val metrics = resources.displayMetrics
        dialog?.window?.apply {
            setLayout((metrics.widthPixels * widthRatio - 2 * horizontalMargin * metrics.density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM or gravity)
            setDimAmount(dimAmount)
        }
    }
}
