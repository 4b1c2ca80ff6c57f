package com.welrador.mobileceju.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Horizontal scale picker: the scale slides under a fixed centre pointer, one tick per unit, a
 * long tick and number every 10. Dragging reports the value under the pointer to the listener.
 * The range and start value come from the un-namespaced XML attributes minValue, maxValue and
 * value.
 */
class CustomRuler @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    val minValue = attrs?.getAttributeIntValue(null, "minValue", 0) ?: 0

    val maxValue = attrs?.getAttributeIntValue(null, "maxValue", 250) ?: 250

    /** The value under the pointer. */
    var value = attrs?.getAttributeIntValue(null, "value", 160) ?: 160
        set(v) { field = v.coerceIn(minValue, maxValue); invalidate() }

    private var listener: OnSelectedListener? = null

    private val density = resources.displayMetrics.density

    /** Pixels between two ticks. */
    private val spacing = 10 * density

    private var downX = 0f
    private var downValue = 0

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        strokeWidth = 1 * density
    }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        strokeWidth = 3 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    fun setOnValueChangeListener(listener: OnSelectedListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downValue = value
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            // Dragging left brings larger values under the pointer.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                select(downValue + ((downX - event.x) / spacing).roundToInt())
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    performClick()
                }
            }
        }
        return true
    }

    /** Moves the scale to [newValue] (clamped) and reports it if it changed. */
    fun select(newValue: Int) {
        val old = value
        value = newValue
        if (value != old) {
            listener?.onSelected(value)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val tickHeight = height / 4f
        // Only the ticks that fit on screen are drawn.
        val half = (centerX / spacing).toInt() + 1
        for (v in maxOf(minValue, value - half)..minOf(maxValue, value + half)) {
            val x = centerX + (v - value) * spacing
            val long = v % 10 == 0
            canvas.drawLine(x, 0f, x, if (long) tickHeight * 2 else tickHeight, tickPaint)
            if (long) {
                canvas.drawText(v.toString(), x, tickHeight * 2 + textPaint.textSize * 1.2f, textPaint)
            }
        }
        canvas.drawLine(centerX, 0f, centerX, tickHeight * 2.5f, pointerPaint)
    }
}
