/*
 * Holds the fixed list of nine icon names that ConversionFragment submits to its grid adapter, one
 * cell per name.
 */
package com.welrador.mobileceju.module.conversion

import android.app.Application
import com.welrador.mobileceju.module.base.MYBaseViewModel

class ConversionViewModel(app: Application) : MYBaseViewModel(app) {
    val iconNames: ArrayList<String> = arrayListOf("conversion_ic1", "conversion_ic2", "conversion_ic3", "conversion_ic4", "conversion_ic5", "conversion_ic6", "conversion_ic7", "conversion_ic8", "conversion_ic9")

}
