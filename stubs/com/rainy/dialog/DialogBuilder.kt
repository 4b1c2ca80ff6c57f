// Stand-in for the rainy dialog kit: builds a CommonBindDialog from a configuration block.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object DialogBuilder {
    fun <T : ViewDataBinding> create(block: (CommonBindDialog<T>) -> Unit): CommonBindDialog<T> =
        CommonBindDialog<T>().also(block)
}
