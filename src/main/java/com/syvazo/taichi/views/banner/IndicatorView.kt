/*
 * Draws one banner page indicator, picking its shape and colour from the view's selected state: a
 * rounded bar when selected and a small centred dot otherwise. The sizes are fixed in dp when the
 * view is built, not taken from the view's bounds.
 */
package com.syvazo.taichi.views.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.syvazo.basic.utils.ActivityUtil
import com.syvazo.taichi.R

internal class IndicatorView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) :
    View(context, set, defStyle) {
    var index = 0
        private set

    private var paint = Paint()
    private var width = 0f;
    private var height = 0f;
    private var selectedColor = 0
    private var unselectedColor = 0
    private var radius = 0f

    init {
        // Converted to pixels once. onDraw uses these fixed sizes, so the shape does not scale
        // with the view's measured width or height.
        width = ActivityUtil.dpToPx(context, 20f).toFloat()
        height = ActivityUtil.dpToPx(context, 6f).toFloat()
        // Radius is the full height, not half of it, so both ends of the bar are fully rounded.
        radius = height
        selectedColor = context.resources.getColor(R.color.color_C8C8C8)
        unselectedColor = context.resources.getColor(R.color.white)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isSelected) {
            paint.color = selectedColor
            val rect = RectF(0f, 0f, width, height)
            canvas.drawRoundRect(rect, radius, radius, paint)
        } else {
            paint.color = unselectedColor
            // The dot is a height-by-height square centred on the bar's span. With width 20 and
            // height 6, it spans x from 7 to 13, and the large radius rounds it into a dot.
            val rect = RectF(width / 2 - height / 2, 0f, width / 2 + height / 2, height)
            canvas.drawRoundRect(rect, radius, radius, paint)
        }

    }
}
