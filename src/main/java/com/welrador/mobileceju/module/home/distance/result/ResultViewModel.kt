/*
 * Reads the measurement results from the Bundle that ResultFragment supplies from its arguments.
 */
package com.welrador.mobileceju.module.home.distance.result

import android.app.Application
import android.os.Bundle
import com.welrador.mobileceju.module.base.MYBaseViewModel

class ResultViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * getInt yields 0 when a key is absent.
     */
    val distance = bundle.getInt("distance")
    val height = bundle.getInt("height")
    val downAngle = bundle.getInt("down_angle")
}
