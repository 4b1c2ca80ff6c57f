// Stand-in for the rainy dialog kit: the base of its dialogs.
package com.rainy.dialog

import androidx.fragment.app.DialogFragment

open class BaseDialog : DialogFragment()
