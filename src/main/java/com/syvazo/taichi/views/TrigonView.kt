/*
 * Fills a triangle whose corners touch the view's edges, using a direction and colour read once
 * from XML attributes. Direction 0 points the apex right, 1 left and 2 down, and any other value
 * points it up. Without attributes the triangle points right and is white. A new Paint and Path
 * are built on every draw from the current width and height.
 */
package com.syvazo.taichi.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import com.syvazo.taichi.R

class TrigonView : View {
    private val direction: Int
    private val color: Int

    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0)

    constructor(
            context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        // Null attributes fall back to direction 0 and white.
        if (attributes == null) {
            direction = 0
            color = Color.WHITE
        } else {
            // Passing defStyleAttr lets a theme style supply direction and color when the layout
            // does not.
            val typedArray = context.theme.obtainStyledAttributes(attributes,
                    R.styleable.TrigonView, defStyleAttr, 0)
            direction = typedArray.getInt(R.styleable.TrigonView_direction, 0)
            color = typedArray.getColor(R.styleable.TrigonView_color, Color.WHITE)
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The default Paint style is FILL, so the triangle is solid. Anti-aliasing is not enabled.
        val paint = Paint()
        paint.setColor(color)
        val path = Path()
        val point1 = Point()
        val point2 = Point()
        val point3 = Point()
        when (direction) {
            0 -> {
                // Apex at the right middle, base along the left edge. For a 40x20 view the points
                // are (40,10), (0,0) and (0,20).
                point1.x = width
                // Integer division, so an odd height puts the apex half a pixel high.
                point1.y = height / 2
                point2.x = 0
                point2.y = 0
                point3.x = 0
                point3.y = height
            }
            1 -> {
                point1.x = 0
                point1.y = height / 2
                point2.x = width
                point2.y = 0
                point3.x = width
                point3.y = height
            }
            2 -> {
                point1.x = width / 2
                point1.y = height
                point2.x = 0
                point2.y = 0
                point3.x = width
                point3.y = 0
            }
            else -> {
                // Every value outside 0..2 draws the upward triangle: apex at top centre, base
                // along the bottom.
                point1.x = width / 2
                point1.y = 0
                point2.x = 0
                point2.y = height
                point3.x = width
                point3.y = height
            }
        }
        path.moveTo(point1.x.toFloat(), point1.y.toFloat())
        path.lineTo(point2.x.toFloat(), point2.y.toFloat())
        path.lineTo(point3.x.toFloat(), point3.y.toFloat())
        // close() adds the third side back to the apex before filling.
        path.close()
        canvas.drawPath(path, paint)
    }
}
