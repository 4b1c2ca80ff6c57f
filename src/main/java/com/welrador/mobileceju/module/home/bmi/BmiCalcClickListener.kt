/*
 * Computes body mass index from the shared weight and height holders when the button is tapped,
 * then opens the result screen with all three values.
 */
package com.welrador.mobileceju.module.home.bmi

import android.view.View
import com.welsalia.base.util.IntentStarter
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * @description:计算点击
 */
class BmiCalcClickListener(
    private val bmiRef: Ref.FloatRef,
    private val weightRef: Ref.FloatRef,
    private val heightRef: Ref.FloatRef,
    private val fragment: BmiCalcFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // BMI is weight over height squared, rounded to one decimal through text: 50 kg at 1.6 m
        // gives 19.53, stored as 19.5. Locale.US keeps a dot separator so toFloat can parse it.
        bmiRef.element = String.format(Locale.US, "%.1f",
            weightRef.element / (heightRef.element * heightRef.element)
        ).toFloat();

        val launcher = IntentStarter(fragment.requireActivity())
        // These keys must match the ones CalcResultViewModel reads from its Bundle.
        launcher.putExtra(
            "INTENT_BMI_RESULT", bmiRef.element
        )
        launcher.putExtra("INTENT_HEIGHT", heightRef.element)
        launcher.putExtra("INTENT_WEIGHT", weightRef.element)
        IntentStarter.startFragment(launcher, CalcResultFragment::class.java)

    }

}
