/*
 * Draws the image inside a rounded rectangle the size of the view, so the height set from the
 * picture's aspect ratio gets rounded corners as well.
 */
package com.syvazo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

/**
 * [DynamicHeightImageView] with rounded corners (8dp).
 */
class DynamicHeightSetRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DynamicHeightImageView(context, attrs, defStyle) {

    /**
     * 8dp in pixels; at density 3 this is 24px.
     */
    private val radius = 8 * resources.displayMetrics.density
    private val clipPath = Path()
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        // Saving first limits the clip to the image drawn by super, and restore lifts it
        // afterwards.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
