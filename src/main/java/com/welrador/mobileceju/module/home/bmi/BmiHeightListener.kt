/*
 * Reacts to the height ruler by updating the view-model text in centimetres and the shared holder
 * in metres.
 */
package com.welrador.mobileceju.module.home.bmi

import com.welrador.mobileceju.widget.OnSelectedListener
import kotlin.jvm.internal.Ref

/**
 * @description:身高选择
 */
class BmiHeightListener(private val fragment: BmiCalcFragment,
                        private val heightRef: Ref.FloatRef):OnSelectedListener{
    override fun onSelected(selectedValue: Int) {
        fragment.getViewModel().heightText.value = "${selectedValue}cm"
        // Dividing by 100 gives the click listener metres, so 175 becomes 1.75.
        heightRef.element = selectedValue.toFloat()/100
    }
}
