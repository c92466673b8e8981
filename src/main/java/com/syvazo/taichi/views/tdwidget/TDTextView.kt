package com.syvazo.taichi.views.tdwidget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import measure.MeasureTarget
import measure.Measurer
import shape.ShapeMaker
import stroke.StrokeColorTarget

/**
 * TextView of the TD family: its background is a shape (fill, pressed fill, stroke, radius,
 * ripple) built by [ShapeMaker], and it can be measured to a ratio by a [Measurer].
 */
open class TDTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle), MeasureTarget, StrokeColorTarget {

    val shapeMaker: ShapeMaker = ShapeMaker(this, attrs)

    /**
     * Null leaves measuring to AppCompatTextView unchanged.
     */
    private var measurer: Measurer<*>? = Measurer.create(this, attrs, defStyle)

    /** Draws the text in fake bold (or not). */
    fun setBold(bold: Boolean) {
        paint.isFakeBoldText = bold
        // Only redrawn, not re-measured: the size is kept from the last measure pass.
        invalidate()
    }

    override fun setStrokeColor(strokeColor: Int) {
        // The stroke here is part of the shape background, not drawn over the content.
        shapeMaker.strokeSource(strokeColor).submit()
    }

    /** Plain fill colour of the background shape. */
    fun setSolidColor(color: Int) {
        shapeMaker.backgroundSource(color).submit()
    }

    /** Fill colour showing a status, and its pressed colour (0: no pressed colour). */
    fun setStatusColor(color: Int, pressedColor: Int) {
        shapeMaker.backgroundSource(color).pressedSource(pressedColor).submit()
    }

    /** Text colour, and the colour while pressed (0: the same colour). */
    fun setTextColorCompat(color: Int, pressedColor: Int) {
        // 0 means "none", so fully transparent black cannot be a pressed colour.
        if (pressedColor == 0) {
            setTextColor(color)
        } else {
            // States match in order and the empty set matches any state, so it must come last.
            setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                    intArrayOf(pressedColor, color)
                )
            )
        }
    }

    override fun setMeasuredSize(width: Int, height: Int) {
        setMeasuredDimension(width, height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val m = measurer
        if (m == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        m.measure(widthMeasureSpec, heightMeasureSpec)
        // Text is laid out within the specs the Measurer returns, not the parent's.
        super.onMeasure(m.widthMeasureSpec(), m.heightMeasureSpec())
    }
}
