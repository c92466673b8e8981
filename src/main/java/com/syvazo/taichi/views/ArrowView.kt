package com.syvazo.taichi.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A right-pointing arrow (a line with a head) across the view's width, centred vertically.
 */
class ArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CCCCCC")
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat() + paint.strokeWidth
        val right = (width - paddingRight).toFloat() - paint.strokeWidth
        val cy = height / 2f
        val head = minOf(height / 2f, (right - left) / 3f)
        path.reset()
        path.moveTo(left, cy)
        path.lineTo(right, cy)
        path.moveTo(right - head, cy - head)
        path.lineTo(right, cy)
        path.lineTo(right - head, cy + head)
        canvas.drawPath(path, paint)
    }
}
