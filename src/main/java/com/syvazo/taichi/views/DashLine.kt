/*
 * Draws one dashed line through the middle of the view, horizontal or vertical, styled from XML
 * attributes read once at construction.
 */
package com.syvazo.taichi.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.syvazo.taichi.R

class DashLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                         defStyleAttr: Int = -1) : View(context, attrs, defStyleAttr) {
    var paint = Paint()
    var orientation = 0
    var horizontal = 0

    init {
        // Attributes are read by position in the DashLine styleable array: 0 is color (default 0,
        // fully transparent), 1 is gap length (default 5), 2 is dash length (default 5), 3 is
        // orientation (default 0) and 4 is stroke width (default 3).
        val array = context.obtainStyledAttributes(attrs, R.styleable.DashLine)
        val space = array.getDimension(1, 5f)
        val lineLength = array.getDimension(2, 5f)
        val lineHeight = array.getDimension(4, 3f)
        val color = array.getColor(0, 0)
        orientation = array.getInt(3, 0)
        array.recycle()
        paint.isAntiAlias = true
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineHeight
        paint.pathEffect = DashPathEffect(floatArrayOf(lineLength, space), 0f)
        // Uses a software layer so the dash path effect is rendered with this paint.
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
    }

    override fun onDraw(canvas: Canvas) {
        // An orientation of 0 matches horizontal and draws across the full width at half the
        // height. Any other value draws from top to bottom at half the width.
        if (orientation == horizontal) {
            val y = height * 0.5f
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        } else {
            val x = width * 0.5f
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }
}
