// Stand-in for the rainy dialog kit: DialogBuilder.create with the configuration as a receiver block.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> bindDialog(block: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> = DialogBuilder.create(block)
