package com.syvazo.taichi.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * A curve of health getting better over time (falling from the left, levelling out on the
 * right), drawn from left to right as its progress runs from 0 to 1.
 */
class HealthLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E71404")
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#DDDDDD")
        strokeWidth = density
    }
    private val curve = Path()
    private val drawn = Path()
    private val measure = PathMeasure()
    private var progress = 0f
    private var animator: ValueAnimator? = null

    /** Back to an empty chart, with any running animation stopped. */
    fun resetProgress() {
        animator?.cancel()
        progress = 0f
        invalidate()
    }

    /** Draws the curve from the start over 1.5 s. */
    fun startAnimation() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val left = paddingLeft + linePaint.strokeWidth
        val right = w - paddingRight - linePaint.strokeWidth
        val top = paddingTop + h * 0.15f
        val bottom = h - paddingBottom - h * 0.2f
        val span = right - left
        curve.reset()
        curve.moveTo(left, top)
        curve.cubicTo(left + span * 0.35f, top, left + span * 0.45f, bottom, right, bottom)
        measure.setPath(curve, false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val baseline = height - paddingBottom - height * 0.1f
        canvas.drawLine(paddingLeft.toFloat(), baseline, (width - paddingRight).toFloat(), baseline, axisPaint)
        if (progress <= 0f) return
        drawn.reset()
        measure.getSegment(0f, measure.length * progress, drawn, true)
        canvas.drawPath(drawn, linePaint)
    }
}
