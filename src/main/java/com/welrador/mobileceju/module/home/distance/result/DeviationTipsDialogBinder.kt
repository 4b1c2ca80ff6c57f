/*
 * Wires the deviation-tips dialog's confirm button to a ResultDismissListener built around that
 * same dialog.
 */
package com.welrador.mobileceju.module.home.distance.result

import android.app.Dialog
import com.welrador.mobileceju.databinding.DialogDeviationTipsBinding

val DeviationTipsDialogBinder: ((DialogDeviationTipsBinding, Dialog) -> Unit) = { binding, dlg ->
    binding.confirm.setOnClickListener(ResultDismissListener(dlg))
}
