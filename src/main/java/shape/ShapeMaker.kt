package shape

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import com.syvazo.taichi.R

/**
 * Builds a view's background from a few shape values: fill colour (and a pressed fill colour),
 * stroke width and colour, corner radius and a ripple colour. Setters collect values; [submit]
 * sets the background. A colour of 0 (transparent) means "none" for the pressed fill and the
 * ripple.
 */
class ShapeMaker(private val view: View, attrs: AttributeSet?) {

    /**
     * All values start at 0: transparent fill, no pressed fill, no stroke, no corners, no ripple.
     */
    private var fillColor = 0
    private var pressedColor = 0
    private var strokeWidth = 0
    private var strokeColor = 0
    private var radius = 0f
    private var rippleColor = 0

    init {
        if (attrs != null) {
            val ta = view.context.obtainStyledAttributes(attrs, R.styleable.ShapeMaker)
            // True only if the XML set at least one attribute; otherwise the view's background is
            // left as it is.
            val hasShape = ta.indexCount > 0
            fillColor = ta.getColor(R.styleable.ShapeMaker_shape_solid_color, 0)
            pressedColor = ta.getColor(R.styleable.ShapeMaker_shape_pressed_color, 0)
            strokeWidth = ta.getDimensionPixelSize(R.styleable.ShapeMaker_shape_stroke_width, 0)
            strokeColor = ta.getColor(R.styleable.ShapeMaker_shape_stroke_color, 0)
            radius = ta.getDimension(R.styleable.ShapeMaker_shape_radius, 0f)
            rippleColor = ta.getColor(R.styleable.ShapeMaker_shape_ripple_color, 0)
            // Recycled after every read and before submit, which only uses the copied fields.
            ta.recycle()
            if (hasShape) {
                submit()
            }
        }
    }

    /**
     * The setters change nothing on screen until submit is called.
     */
    fun backgroundSource(color: Int): ShapeMaker = apply { fillColor = color }

    fun pressedSource(color: Int): ShapeMaker = apply { pressedColor = color }

    fun strokeWidth(width: Int): ShapeMaker = apply { strokeWidth = width }

    fun strokeSource(color: Int): ShapeMaker = apply { strokeColor = color }

    fun radius(radius: Float): ShapeMaker = apply { this.radius = radius }

    fun rippleColor(color: Int): ShapeMaker = apply { rippleColor = color }

    fun submit() {
        var background: Drawable = shape(fillColor)
        if (pressedColor != 0) {
            // Pressed comes first, because a state list uses the first matching entry, and the
            // empty state set matches every state.
            background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), shape(pressedColor))
                addState(intArrayOf(), background)
            }
        }
        if (rippleColor != 0) {
            // The mask is an opaque white copy of the shape, so the ripple is clipped to the same
            // rounded corners. The ripple wraps the pressed fill, so both show.
            background = RippleDrawable(ColorStateList.valueOf(rippleColor), background, shape(-0x1))
        }
        // Replaces whatever background the view had.
        view.background = background
    }

    private fun shape(color: Int): GradientDrawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
        // a stroke colour without a width draws a 1dp outline
        val width = if (strokeWidth > 0 || strokeColor == 0) strokeWidth
        else Math.round(view.resources.displayMetrics.density)
        // No width and no colour means no stroke at all.
        if (width > 0) {
            setStroke(width, strokeColor)
        }
    }
}
