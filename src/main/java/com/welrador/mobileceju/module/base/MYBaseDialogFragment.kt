package com.welrador.mobileceju.module.base

import androidx.fragment.app.DialogFragment

/**
 * The app's dialog base, the fragment DialogKeyListener works on in mode 0.
 */
open class MYBaseDialogFragment : DialogFragment()
