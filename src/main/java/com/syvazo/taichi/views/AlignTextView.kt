package com.syvazo.taichi.views

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose lines are justified: every line but the last of a paragraph is stretched to
 * the full width by spreading its characters.
 */
class AlignTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    override fun onDraw(canvas: Canvas) {
        val layout: Layout? = layout
        if (layout == null || layout.lineCount <= 1 || gravity and android.view.Gravity.HORIZONTAL_GRAVITY_MASK == android.view.Gravity.CENTER_HORIZONTAL) {
            super.onDraw(canvas)
            return
        }
        val paint = paint
        paint.color = currentTextColor
        paint.drawableState = drawableState
        val text = text.toString()
        val width = (measuredWidth - compoundPaddingLeft - compoundPaddingRight).toFloat()
        for (line in 0 until layout.lineCount) {
            val start = layout.getLineStart(line)
            val end = layout.getLineEnd(line)
            val lineText = text.substring(start, end)
            val baseline = (layout.getLineBaseline(line) + totalPaddingTop).toFloat()
            val left = compoundPaddingLeft.toFloat()
            val lastOfParagraph = line == layout.lineCount - 1 || lineText.endsWith("\n")
            val drawn = lineText.trimEnd('\n')
            if (lastOfParagraph || drawn.length <= 1) {
                canvas.drawText(drawn, left, baseline, paint)
                continue
            }
            val gap = (width - paint.measureText(drawn)) / (drawn.length - 1)
            var x = left
            for (ch in drawn) {
                val s = ch.toString()
                canvas.drawText(s, x, baseline, paint)
                x += paint.measureText(s) + gap
            }
        }
    }
}
