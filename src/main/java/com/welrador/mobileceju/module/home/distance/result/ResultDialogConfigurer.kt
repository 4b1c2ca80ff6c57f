package com.welrador.mobileceju.module.home.distance.result

import com.welrador.mobileceju.R
import com.rainy.dialog.CommonBindDialog

/**
 * Uses the deviation tips layout and binds it with DeviationTipsDialogBinder.
 */
val ResultDialogConfigurer: ((CommonBindDialog) -> Unit) = { dialog ->
    dialog.G = R.layout.dialog_deviation_tips
    dialog.j(20.0f)
    dialog.h(0.5f)
    dialog.F = DeviationTipsDialogBinder
}
