package com.welrador.mobileceju.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.hypot
import kotlin.math.min

/**
 * Bubble level: a round vial with a cross; the bubble moves toward the raised side. The offsets
 * are the axes' tilt in degrees, so ±[MAX_OFFSET] means the axis is vertical.
 */
class LevelMeasureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var offsetDegreeX = 0
    private var offsetDegreeY = 0

    private val density = resources.displayMetrics.density

    private val vialPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2E7D32.toInt() }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 1 * density
        style = Paint.Style.STROKE
    }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFCDDC39.toInt() }

    fun setOffsetDegreeX(degree: Int) {
        offsetDegreeX = degree
        invalidate()
    }

    fun setOffsetDegreeY(degree: Int) {
        offsetDegreeY = degree
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 2f * 0.9f
        val bubbleRadius = radius / 6
        canvas.drawCircle(cx, cy, radius, vialPaint)
        canvas.drawLine(cx - radius, cy, cx + radius, cy, linePaint)
        canvas.drawLine(cx, cy - radius, cx, cy + radius, linePaint)
        canvas.drawCircle(cx, cy, bubbleRadius * 1.5f, linePaint)

        // x > 0: the right edge is up, so the bubble goes right; y > 0: the top is up.
        val travel = radius - bubbleRadius
        var dx = offsetDegreeX / MAX_OFFSET * travel
        var dy = -offsetDegreeY / MAX_OFFSET * travel
        val distance = hypot(dx, dy)
        if (distance > travel) {
            dx = dx * travel / distance
            dy = dy * travel / distance
        }
        canvas.drawCircle(cx + dx, cy + dy, bubbleRadius, bubblePaint)
    }

    companion object {
        const val MAX_OFFSET = 90f
    }
}
