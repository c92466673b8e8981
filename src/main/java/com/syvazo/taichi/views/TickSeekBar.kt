/*
 * Draws round tick marks behind a SeekBar at chosen progress values. onMeasure computes the
 * spacing as pixels per progress unit, from the content width divided by max. onDraw paints one
 * circle per tick at that scale before the bar itself. setTicks replaces the tick list and
 * redraws, and updateTicks recomputes the spacing after max changes.
 */
package com.syvazo.taichi.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.syvazo.taichi.R

class TickSeekBar : AppCompatSeekBar {

    private var tickPaint: Paint? = null
    /**
     * Pixels per progress unit, e.g. width 420, padding 10 and 10, max 100 gives (420-10-10)/100 =
     * 4.
     */
    private var tickStep = 0f

    //刻度列表
    private var ticks: MutableList<Tick>? = null

    /**
     * Both constructors create the paint; setTicks also creates it if it is missing.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initPaint()
    }

    //配置属性
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
    }

    private fun updateTickStep() {
        tickStep =
            (measuredWidth - paddingLeft - paddingRight).toFloat() / max.toFloat()
    }

    @SuppressLint("ResourceAsColor")
    private fun drawTicks(canvas: Canvas) {
        if (ticks == null || ticks!!.size == 0) {
            return
        }
        for (i in ticks!!.indices) {
            // 加上左侧padding，刻度才与进度条对齐
            val x = tickStep * ticks!![i].value + paddingLeft
            // A tick strictly below the current progress uses the primary colour. A tick equal to
            // progress stays grey.
            tickPaint!!.color = if (ticks!![i].value < progress)
                resources.getColor(R.color.primary)
            else
                resources.getColor(R.color.grey_300)
            // A fixed 8 px radius, centred vertically in the measured height.
            canvas.drawCircle(x, measuredHeight * 0.5f, 8f, tickPaint!!)
        }
    }

    private fun initPaint() {
        if (tickPaint == null) {
            tickPaint = Paint()
        }
        tickPaint?.isAntiAlias = true
    }

    /**
     * The incoming list is copied into this view's own ArrayList, so later changes to the caller's
     * list do not show.
     */
    fun addTicks(ticks1: List<Tick>) {
        if (ticks == null) {
            ticks = ArrayList()
        } else {
            ticks?.clear()
        }
        ticks?.addAll(ticks1)
    }

    override fun onDraw(canvas: Canvas) {
        // Ticks are painted first, so the track and thumb drawn by super appear over them.
        drawTicks(canvas)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spacing depends on measuredWidth, so it is refreshed after every measure.
        updateTickStep()
    }

    /** Recomputes the tick spacing (after the max changed) and redraws. */
    fun updateTicks() {
        updateTickStep()
        invalidate()
    }

    fun setTicks(ticks1: List<Tick>) {
        initPaint()
        addTicks(ticks1)
        invalidate()
    }

    class Tick {
        /**
         * In progress units, on the same scale as max.
         */
        var value = 0
    }

}
