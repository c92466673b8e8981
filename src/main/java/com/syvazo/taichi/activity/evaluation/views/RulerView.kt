/*
 * Keeps one pixel offset as its only position state. Drags move the offset directly. A fast
 * release hands the offset to an OverScroller that computeScroll reads back each frame, while a
 * slow release or the end of a fling rounds it to the nearest tick. The value is always derived
 * from the offset, and report passes it on only when it differs from the last one sent. Subclasses
 * set the range through the protected fields.
 */
package com.syvazo.taichi.activity.evaluation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.OverScroller
import kotlin.math.roundToInt

/**
 * Horizontal ruler picker: ticks from [minValue] to [maxValue] in steps of [step]; the value
 * under the centre line is the picked one. It is dragged and flung, and comes to rest on a
 * tick. Each new value is passed to [onValueChanged].
 */
open class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    protected var minValue = 0f
    protected var maxValue = 100f
    protected var step = 1f
    /** Every how many steps a long tick with a label is drawn. */
    protected var majorEvery = 10
    protected var onValueChanged: ((Float) -> Unit)? = null

    private val density = resources.displayMetrics.density
    private val tickGap = 8 * density
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CCCCCC")
        strokeWidth = density
    }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E71404")
        strokeWidth = 3 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = 14 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastX = 0f
    private var dragging = false

    /** Distance in px from [minValue] to the value under the centre line. */
    private var offset = 0f
    /**
     * Null until the first report, so the first value always goes out.
     */
    private var reported: Float? = null

    /**
     * The offset at maxValue; e.g. 100 to 230 in steps of 1 at density 1 gives 130 × 8 = 1040 px.
     */
    private val maxOffset: Float
        get() = (maxValue - minValue) / step * tickGap

    /**
     * Rounds the offset to the nearest tick before converting, so a ruler resting between ticks
     * still reads a tick value; roundToStep then trims the float error from multiplying by step.
     */
    val value: Float
        get() = roundToStep(minValue + (offset / tickGap).roundToInt() * step)

    /** Puts [value] under the centre line and reports it. */
    fun setValue(value: Float) {
        // Stops any fling first, or computeScroll would overwrite the new offset on the next
        // frame.
        scroller.forceFinished(true)
        offset = ((value.coerceIn(minValue, maxValue) - minValue) / step * tickGap)
        snap()
        invalidate()
    }

    private fun roundToStep(v: Float): Float {
        // Keeps one decimal for sub-unit steps and none for whole ones; e.g. with step 0.1,
        // 60.000004 × 10 rounds to 600, giving 60.0.
        val decimals = if (step >= 1f) 1f else 10f
        return (v * decimals).roundToInt() / decimals
    }

    private fun report() {
        val v = value
        if (v != reported) {
            reported = v
            onValueChanged?.invoke(v)
        }
    }

    private fun snap() {
        // Clamping after rounding keeps the offset in range even if rounding lands past the last
        // tick.
        offset = ((offset / tickGap).roundToInt() * tickGap).coerceIn(0f, maxOffset)
        report()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            (72 * density).toInt()
        }
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        // Draws only ticks within half the width of the centre plus one, clamped to the first and
        // last tick.
        val stepsVisible = (width / 2f / tickGap).toInt() + 1
        val centerStep = (offset / tickGap).toInt()
        val totalSteps = ((maxValue - minValue) / step).roundToInt()
        val shortTick = height * 0.25f
        val longTick = height * 0.45f
        for (i in (centerStep - stepsVisible).coerceAtLeast(0)..(centerStep + stepsVisible).coerceAtMost(totalSteps)) {
            val x = centerX + i * tickGap - offset
            // Major ticks are counted from minValue, so 30 to 150 at step 0.1 with majorEvery 10
            // labels 30, 31, 32 and so on.
            val major = i % majorEvery == 0
            canvas.drawLine(x, 0f, x, if (major) longTick else shortTick, tickPaint)
            if (major) {
                val label = roundToStep(minValue + i * step)
                // Whole labels drop the trailing .0, so 31.0 shows as 31.
                val text = if (label == label.toInt().toFloat()) label.toInt().toString() else label.toString()
                canvas.drawText(text, x, height - textPaint.descent() - 4 * density, textPaint)
            }
        }
        canvas.drawLine(centerX, 0f, centerX, longTick + 4 * density, centerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastX = event.x
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger right lowers the offset and the value; the value is reported
                // live without snapping.
                offset = (offset - (event.x - lastX)).coerceIn(0f, maxOffset)
                lastX = event.x
                report()
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                tracker.computeCurrentVelocity(1000)
                // Negated for the same reason, in px per second after
                // computeCurrentVelocity(1000).
                val velocity = -tracker.xVelocity.toInt()
                velocityTracker?.recycle()
                velocityTracker = null
                // Below 50 dp per second the release counts as a plain drop and snaps at once.
                if (Math.abs(velocity) > 50 * density) {
                    scroller.fling(offset.toInt(), 0, velocity, 0, 0, maxOffset.toInt(), 0, 0)
                } else {
                    snap()
                }
                invalidate()
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Intermediate values are reported while flinging, and the snap waits until the
            // scroller finishes, so the final value is on a tick.
            offset = scroller.currX.toFloat().coerceIn(0f, maxOffset)
            if (scroller.isFinished) {
                snap()
            } else {
                report()
            }
            invalidate()
        }
    }
}
