/*
 * Reacts to the weight ruler by showing the value with a kg suffix and storing it unchanged as
 * kilograms in the shared holder.
 */
package com.welrador.mobileceju.module.home.bmi

import com.welrador.mobileceju.widget.OnSelectedListener
import kotlin.jvm.internal.Ref

/**
 * @description:体重选择
 */
class BmiWeightListener(private val fragment: BmiCalcFragment,private val weightRef: Ref.FloatRef
): OnSelectedListener{
    override fun onSelected(selectedValue: Int) {
        fragment.getViewModel().weightText.value = "${selectedValue}kg"
        weightRef.element = selectedValue.toFloat()
    }
}
