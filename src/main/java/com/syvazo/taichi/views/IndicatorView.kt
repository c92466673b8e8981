/*
 * Draws a horizontal row of dotCount circles centered in the view, filling the one at index
 * selectedDot with selectedColor and the rest with normalColor. Radius, spacing and colors come
 * from XML attributes or setters. Changes that alter size request a new layout as well as a
 * redraw, while color and selection changes only redraw.
 */
package com.syvazo.taichi.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.syvazo.taichi.R

class IndicatorView : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var dotRadius = dpToPx(4f) // Default value in dp
    /**
     * Distance between neighbouring dot centers, not the gap between their edges.
     */
    private var dotSpacing = dpToPx(8f) // Default value in dp
    private var selectedColor = Color.RED // Default value
    private var normalColor = Color.GRAY // Default value
    private var dotCount = 0
    /**
     * An index outside 0 until dotCount leaves every dot in normalColor.
     */
    private var selectedDot = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.IndicatorView, 0, 0)
        try {
            dotRadius = a.getDimension(R.styleable.IndicatorView_dotRadius, dpToPx(4f))
            dotSpacing = a.getDimension(R.styleable.IndicatorView_dotSpacing, dpToPx(8f))
            selectedColor = a.getColor(R.styleable.IndicatorView_selectedColor, Color.RED)
            normalColor = a.getColor(R.styleable.IndicatorView_normalColor, Color.GRAY)
        } finally {
            a.recycle()
        }
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: width 100, 3 dots and spacing 24 give startX = (100 - 48) / 2 = 26, so the
        // centers fall at 26, 50 and 74.
        val startX = (width - (dotCount - 1) * dotSpacing) / 2f
        val centerY = height / 2f

        for (i in 0 until dotCount) {
            paint.color = if (i == selectedDot) selectedColor else normalColor
            canvas.drawCircle(startX + i * dotSpacing, centerY, dotRadius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 3 dots, spacing 24 and radius 8 ask for 48 + 16 = 64 px wide and 16 px high;
        // resolveSize then fits this to the parent's spec.
        val desiredWidth = ((dotCount - 1) * dotSpacing + 2 * dotRadius).toInt()
        val desiredHeight = (2 * dotRadius).toInt()

        val width = View.resolveSize(desiredWidth, widthMeasureSpec)
        val height = View.resolveSize(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    fun setDotCount(count: Int) {
        dotCount = count
        requestLayout()
        invalidate()
    }

    fun setSelectedDot(dot: Int) {
        selectedDot = dot
        invalidate()
    }

    fun setDotRadius(radius: Float) {
        // The setter takes dp and converts it, while the XML attribute is read as an already
        // resolved pixel dimension.
        dotRadius = dpToPx(radius)
        requestLayout()
        invalidate()
    }

    fun setDotSpacing(spacing: Float) {
        dotSpacing = dpToPx(spacing)
        requestLayout()
        invalidate()
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    fun setNormalColor(color: Int) {
        normalColor = color
        invalidate()
    }
}
