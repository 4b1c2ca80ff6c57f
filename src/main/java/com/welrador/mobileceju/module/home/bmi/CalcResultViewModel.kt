/*
 * Reads BMI, height in metres and weight in kilograms from the argument Bundle once, at
 * construction. A missing key yields 0 from getFloat.
 */
package com.welrador.mobileceju.module.home.bmi

import android.app.Application
import android.os.Bundle
import com.welrador.mobileceju.module.base.MYBaseViewModel

class CalcResultViewModel(app: Application,bundle: Bundle) :
    MYBaseViewModel(app) {

    val bmiResult = bundle.getFloat("INTENT_BMI_RESULT")
    val height = bundle.getFloat("INTENT_HEIGHT")
    val weight = bundle.getFloat("INTENT_WEIGHT")

}
