/*
 * Keeps one outline per view. initAttrs reads radii, stroke and flags from the RCAttrs attributes,
 * onSizeChanged sets layer to the view size, and refreshRegion turns size, padding and radii into
 * clipPath and the touch region areaRegion. The host calls onClipDraw after drawing its children
 * into a layer. drawableStateChanged feeds the colour picked for the view's state back through
 * StrokeColorTarget.setStrokeColor. layer starts empty, so the outline has no area until the first
 * size change.
 */
package com.syvazo.widget.rclayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.syvazo.taichi.R
import stroke.StrokeColorTarget

/**
 * Rounded-corner clipping and stroke for a view: the view draws its children into a layer
 * ([layer]) and calls [onClipDraw], which draws the stroke and cuts away what lies outside
 * [clipPath]. [areaRegion] is the touchable area inside the outline.
 */
class RcHelper {

    /** x/y radius per corner: top-left, top-right, bottom-right, bottom-left. */
    var radii: FloatArray? = FloatArray(8)
    var clipPath: Path? = Path()
    var areaRegion: Region? = Region()
    var layer: RectF? = RectF()
    /**
     * The colour onClipDraw uses: set from the colour list's default in initAttrs, and later
     * through the view's setStrokeColor.
     */
    var strokeColor = Color.WHITE
    var strokeWidth = 0
    var clipBackground = false
    var roundAsCircle = false
    var checked = false
    var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Set from rc_stroke_color; a plain colour gives a list with no states, which
     * drawableStateChanged skips.
     */
    private var strokeColorList: ColorStateList? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View, isChecked: Boolean)
    }

    fun initAttrs(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs)
        roundAsCircle = ta.getBoolean(R.styleable.RCAttrs_rc_round_as_circle, false)
        strokeColorList = ta.getColorStateList(R.styleable.RCAttrs_rc_stroke_color)
        strokeColor = strokeColorList?.defaultColor ?: Color.WHITE
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_stroke_width, 0)
        clipBackground = ta.getBoolean(R.styleable.RCAttrs_rc_clip_background, false)
        val radius = ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_radius, 0)
        // Each corner falls back to rc_radius; e.g. rc_radius 12px with rc_top_left_radius 0 gives
        // radii [0,0,12,12,12,12,12,12].
        val topLeft = ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_top_left_radius, radius)
        val topRight = ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_top_right_radius, radius)
        val bottomRight = ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_bottom_right_radius, radius)
        val bottomLeft = ta.getDimensionPixelSize(R.styleable.RCAttrs_rc_bottom_left_radius, radius)
        // Recycling hands the TypedArray back, so it comes after every read.
        ta.recycle()
        val r = radii!!
        r[0] = topLeft.toFloat(); r[1] = topLeft.toFloat()
        r[2] = topRight.toFloat(); r[3] = topRight.toFloat()
        r[4] = bottomRight.toFloat(); r[5] = bottomRight.toFloat()
        r[6] = bottomLeft.toFloat(); r[7] = bottomLeft.toFloat()
    }

    fun onSizeChanged(view: View, w: Int, h: Int) {
        // The same box serves refreshRegion and the host's saveLayer.
        layer?.set(0f, 0f, w.toFloat(), h.toFloat())
        refreshRegion(view)
    }

    /** Rebuilds the clip path and touch region from the size, padding, radii and circle flag. */
    fun refreshRegion(view: View) {
        val bounds = layer ?: return
        val path = clipPath ?: return
        val w = bounds.width().toInt()
        val h = bounds.height().toInt()
        // The outline sits inside the padding: at 200x100 with padding 10, areas is
        // (10,10,190,90).
        val areas = RectF(
            view.paddingLeft.toFloat(), view.paddingTop.toFloat(),
            (w - view.paddingRight).toFloat(), (h - view.paddingBottom).toFloat()
        )
        path.reset()
        if (roundAsCircle) {
            // Half the shorter side of areas, centred on the view: in that example r = 40 at
            // (100,50).
            val r = minOf(areas.width(), areas.height()) / 2
            path.addCircle(w / 2f, h / 2f, r, Path.Direction.CW)
        } else {
            path.addRoundRect(areas, radii!!, Path.Direction.CW)
        }
        // Clipping to the padded box keeps the touch region inside areas; setPath gives an empty
        // region when the path has no area.
        val clip = Region(areas.left.toInt(), areas.top.toInt(), areas.right.toInt(), areas.bottom.toInt())
        areaRegion?.setPath(path, clip)
    }

    /** Draws the stroke, then clears the layer outside the outline. */
    fun onClipDraw(canvas: Canvas) {
        val path = clipPath ?: return
        val bounds = layer ?: return
        if (strokeWidth > 0) {
            // clear under the stroke first so a translucent stroke colour shows as set
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            paint.color = Color.WHITE
            // The stroke is centred on the path and the part outside it is erased below, so
            // doubling the width leaves strokeWidth pixels visible inside the outline.
            paint.strokeWidth = strokeWidth * 2f
            paint.style = Paint.Style.STROKE
            canvas.drawPath(path, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            paint.color = strokeColor
            canvas.drawPath(path, paint)
        }
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        val outside = Path()
        outside.addRect(0f, 0f, bounds.width(), bounds.height(), Path.Direction.CW)
        // outside is the layer's box minus the outline; filling it with DST_OUT makes those pixels
        // transparent, which cuts the corners.
        outside.op(path, Path.Op.DIFFERENCE)
        canvas.drawPath(outside, paint)
        paint.xfermode = null
    }

    /** Follows the view's drawable state with the stroke colour list, when it has states. */
    fun drawableStateChanged(view: View) {
        val list = strokeColorList ?: return
        // Lists with no states, and views that cannot take a stroke colour, are left alone.
        if (!list.isStateful || view !is StrokeColorTarget) {
            return
        }
        val states = ArrayList<Int>()
        // The state set is built from the view's flags, not its drawable state; getColorForState
        // falls back to the default colour when nothing matches.
        if (view is Checkable) {
            states.add(android.R.attr.state_checkable)
            if (view.isChecked) states.add(android.R.attr.state_checked)
        }
        if (view.isEnabled) states.add(android.R.attr.state_enabled)
        if (view.isFocused) states.add(android.R.attr.state_focused)
        if (view.isPressed) states.add(android.R.attr.state_pressed)
        if (view.isSelected) states.add(android.R.attr.state_selected)
        if (view.isActivated) states.add(android.R.attr.state_activated)
        // On the RC layouts, setStrokeColor stores the colour here and invalidates.
        view.setStrokeColor(list.getColorForState(states.toIntArray(), list.defaultColor))
    }
}
