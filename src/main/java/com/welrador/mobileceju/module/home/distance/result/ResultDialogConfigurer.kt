/*
 * Sets up the deviation-tips dialog: its layout, a horizontal margin of 20 and a width ratio of
 * 0.5. It then hands the binding and dialog to DeviationTipsDialogBinder when the dialog starts.
 */
package com.welrador.mobileceju.module.home.distance.result

import com.welrador.mobileceju.R
import com.welrador.mobileceju.databinding.DialogDeviationTipsBinding
import com.rainy.dialog.CommonBindDialog

val ResultDialogConfigurer: ((CommonBindDialog<DialogDeviationTipsBinding>) -> Unit) = { dialog ->
    dialog.layout = R.layout.dialog_deviation_tips
    dialog.horizontalMargin = 20.0f
    dialog.dialogWidthRatio = 0.5f
    dialog.onStart { binding, dlg -> DeviationTipsDialogBinder(binding, dlg!!) }
}
