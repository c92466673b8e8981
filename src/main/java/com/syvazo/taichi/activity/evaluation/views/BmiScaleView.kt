/*
 * Draws a bar of three coloured segments, labels the two inner boundaries below it, and places a
 * downward triangle above the bar at the value passed to setBmi. Segment edges are mapped linearly
 * from BMI values onto the padded width. setBmi only stores the value and invalidates, so onDraw
 * does all layout on each pass, and a value of zero or below draws no marker.
 */
package com.syvazo.taichi.activity.evaluation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * BMI scale from 10 to 35 in three bands (low under 18.5, normal up to 24, high above), with a
 * marker over the current BMI.
 */
class BmiScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = 11 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()
    private val marker = Path()
    private var bmi = 0f

    fun setBmi(bmi: Float) {
        this.bmi = bmi
        invalidate()
    }

    /**
     * Clamps first so values off the scale pin to an end, then maps linearly onto [left, right];
     * e.g. with left 0 and right 250, 18.5 gives 8.5 / 25 × 250 = 85, and 40 gives 250.
     */
    private fun xOf(value: Float, left: Float, right: Float): Float =
        left + (value.coerceIn(MIN, MAX) - MIN) / (MAX - MIN) * (right - left)

    /**
     * Uses an exact parent height when one is given and 40 dp otherwise; the width follows the
     * default size rules.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            (40 * density).toInt()
        }
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft + 8 * density
        val right = width - paddingRight - 8 * density
        val barTop = 10 * density
        val barBottom = barTop + 6 * density
        // Each consecutive pair of bounds gives one segment's start and end, so there is one more
        // bound than colours.
        val bands = floatArrayOf(MIN, LOW, HIGH, MAX)
        val colors = intArrayOf(Color.parseColor("#5989E2"), Color.parseColor("#ACFA80"), Color.parseColor("#EF7670"))
        for (i in colors.indices) {
            paint.color = colors[i]
            rect.set(xOf(bands[i], left, right), barTop, xOf(bands[i + 1], left, right), barBottom)
            canvas.drawRect(rect, paint)
        }
        canvas.drawText(LOW.toString(), xOf(LOW, left, right), barBottom + 14 * density, textPaint)
        // HIGH is cut to an Int so it prints 24 rather than 24.0, while LOW keeps its decimal.
        canvas.drawText(HIGH.toInt().toString(), xOf(HIGH, left, right), barBottom + 14 * density, textPaint)
        if (bmi > 0f) {
            val x = xOf(bmi, left, right)
            val size = 5 * density
            marker.reset()
            // The base spans 5 dp on each side of the value above the bar, and the tip points down
            // to 2 dp over the bar top.
            marker.moveTo(x - size, barTop - size - 2 * density)
            marker.lineTo(x + size, barTop - size - 2 * density)
            marker.lineTo(x, barTop - 2 * density)
            marker.close()
            paint.color = Color.parseColor("#333333")
            canvas.drawPath(marker, paint)
        }
    }

    private companion object {
        const val MIN = 10f
        const val LOW = 18.5f
        const val HIGH = 24f
        const val MAX = 35f
    }
}
