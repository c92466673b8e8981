/*
 * A LinearLayout that adds rounded-corner clipping, a stroke, a checked state and a restricted
 * touch area through an RcHelper, shape backgrounds through a ShapeMaker, and replacement measure
 * specs through an optional Measurer. Setters that change clip geometry write into rcHelper and
 * then call invalidate, which refreshes rcHelper's region before the redraw. When drawing,
 * children are painted into an offscreen layer that rcHelper then clips, and the background is
 * clipped to rcHelper's path only when clipBackground is set. Touch and checked-state changes call
 * refreshDrawableState, which reaches rcHelper through drawableStateChanged.
 */
package com.syvazo.taichi.views.tdwidget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Checkable
import android.widget.LinearLayout
import com.syvazo.widget.rclayout.RcHelper
import measure.MeasureTarget
import measure.Measurer
import shape.ShapeMaker
import stroke.StrokeColorTarget

/**
 * The defStyle default of -1 goes both to LinearLayout and to Measurer.create.
 */
open class TDLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : LinearLayout(context, attrs, defStyle),
    MeasureTarget, Checkable, StrokeColorTarget {

    /**
     * Each ShapeMaker setter below is a chain that ends in submit(), which applies the accumulated
     * shape.
     */
    val shapeMaker: ShapeMaker = ShapeMaker(this, attrs)

    /**
     * When null, onMeasure passes the incoming specs through unchanged; setSpan creates a Measurer
     * on demand.
     */
    private var measurer: Measurer<*>? = Measurer.create(this, attrs, defStyle)
    /**
     * Kotlin runs this initializer after the LinearLayout constructor, so any override called from
     * that constructor sees rcHelper as null; the ?. calls throughout cover that case.
     */
    private var rcHelper: RcHelper? = RcHelper().also { it.initAttrs(context, attrs) }

    override fun setStrokeColor(strokeColor: Int) {
        rcHelper?.strokeColor = strokeColor
        invalidate()
    }

    fun setStrokeWidth(strokeWidth: Int) {
        rcHelper?.strokeWidth = strokeWidth
        invalidate()
    }

    /**
     * Writes the given value into every entry of radii, and throws NullPointerException if radii
     * is null. Unlike setRadius(Float), it changes the clip corners, not the ShapeMaker
     * background.
     */
    fun setRadius(strokeWidth: Int) {
        rcHelper?.apply {
            this@apply.radii!!.indices
                .forEach {
                    this@apply.radii!![it] = strokeWidth.toFloat()
                }
        }
        invalidate()
    }

    /**
     * As these setters index it, radii holds two values per corner: 0–1 top-left, 2–3 top-right,
     * 4–5 bottom-right and 6–7 bottom-left. Each setter writes both values of its pair.
     */
    fun setTopLeftRadius(radius: Int) {
        rcHelper?.let {
            it.radii?.set(0, radius.toFloat())
        }
        rcHelper?.let {
            it.radii?.set(1, radius.toFloat())
        }
        invalidate()
    }

    /**
     * Each corner getter reads the first value of its pair and throws if rcHelper or radii is
     * null.
     */
    val topLeftRadius: Float
        get() = rcHelper!!.radii!![0]

    fun setTopRightRadius(radius: Int) {
        rcHelper?.let {
            it.radii?.set(2, radius.toFloat())
        }
        rcHelper?.let {
            it.radii?.set(3, radius.toFloat())
        }
        invalidate()
    }

    val topRightRadius: Float
        get() = rcHelper!!.radii!![2]

    fun setBottomLeftRadius(radius: Int) {
        rcHelper?.let {
            it.radii?.set(6, radius.toFloat())
        }
        rcHelper?.let {
            it.radii?.set(7, radius.toFloat())
        }
        invalidate()
    }

    val bottomRightRadius: Float
        get() = rcHelper!!.radii!![4]

    fun setBottomRightRadius(radius: Int) {
        rcHelper?.let {
            it.radii?.set(4, radius.toFloat())
        }
        rcHelper?.let {
            it.radii?.set(5, radius.toFloat())
        }
        invalidate()
    }

    val bottomLeftRadius: Float
        get() = rcHelper!!.radii!![6]

    val strokeColor: Int
        get() = rcHelper!!.strokeColor

    val strokeWidth: Int
        get() = rcHelper!!.strokeWidth

    override fun setMeasuredSize(width: Int, height: Int) {
        setMeasuredDimension(width, height)
    }

    fun setBackgroundSource(source: Int) {
        shapeMaker.backgroundSource(source).submit()
    }

    fun applyShape(strokeSize: Int, strokeSource: Int) {
        shapeMaker.strokeWidth(strokeSize).strokeSource(strokeSource).submit()
    }

    /**
     * The Float overload goes to the ShapeMaker background; setRadius(Int) sets the clip radii.
     */
    fun setRadius(radius: Float) {
        shapeMaker.radius(radius).submit()
    }

    fun setRippleColor(source: Int) {
        shapeMaker.rippleColor(source).submit()
    }

    fun setStrokeSize(size: Int) {
        shapeMaker.strokeWidth(size).submit()
    }

    /** Fill colour of the normal state and of the pressed state (0: no pressed colour). */
    fun setFillColorNormal(normalColor: Int, pressedColor: Int) {
        shapeMaker.backgroundSource(normalColor).pressedSource(pressedColor).submit()
    }

    /** Card fill colour and its pressed colour (0: no pressed colour). */
    fun setCardBackground(color: Int, pressedColor: Int) {
        shapeMaker.backgroundSource(color).pressedSource(pressedColor).submit()
    }

    /**
     * Measures the width as one of [count] columns of the parent width, [spacing] px apart;
     * a count of 0 or less measures as usual.
     */
    fun setSpan(count: Int, spacing: Int) {
        (measurer ?: Measurer(this).also { measurer = it }).setSpan(count, spacing)
    }

    fun setRoundAsCircle(roundAsCircle: Boolean) {
        rcHelper?.roundAsCircle = roundAsCircle
        invalidate()
    }

    fun setClipBackground(clipBackground: Boolean) {
        rcHelper?.clipBackground = clipBackground
        invalidate()
    }

    override fun isChecked(): Boolean {
        return rcHelper?.checked == true
    }

    override fun toggle() {
        // The call passes the opposite of the current value, so a checked view gets
        // setChecked(false).
        setChecked(rcHelper?.checked == false)
    }

    override fun setChecked(checked: Boolean) {
        // The early return on an unchanged value means the listener fires only on a real change.
        if (rcHelper?.checked == checked) {
            return
        }
        rcHelper?.checked = checked
        // This call leads to drawableStateChanged, which forwards the new state to rcHelper.
        refreshDrawableState()

        rcHelper?.apply {
            onCheckedChangeListener?.onCheckedChanged(this@TDLinearLayout, rcHelper!!.checked)
        }
    }

    public fun setOnCheckedChangeListener(listener: RcHelper.OnCheckedChangeListener?) {
        rcHelper?.apply { onCheckedChangeListener = listener }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        rcHelper?.drawableStateChanged(this)
    }

    override fun invalidate() {
        // The region is refreshed before the redraw is requested, so touch filtering and clipping
        // use the latest radii and stroke.
        rcHelper?.refreshRegion(this)
        super.invalidate()
    }

    override fun draw(canvas: Canvas) {
        if (rcHelper?.clipBackground == true) {
            // save/restore keep the clip from affecting anything drawn after this view.
            canvas.save()
            canvas.clipPath(rcHelper?.clipPath!!)
            super.draw(canvas)
            canvas.restore()
        } else {
            super.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newWidthMeasureSpec = widthMeasureSpec
        var newHeightMeasureSpec = heightMeasureSpec
        if (measurer != null) {
            // measure must run before the two spec getters are read, because they return the specs
            // computed from these inputs.
            measurer!!.measure(widthMeasureSpec, heightMeasureSpec)
            newWidthMeasureSpec = measurer!!.widthMeasureSpec()
            newHeightMeasureSpec = measurer!!.heightMeasureSpec()
        }
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // 31 saves all state flags for the offscreen layer
        canvas.saveLayer(rcHelper?.layer, null, 31)
        // Children are drawn into the layer first, so onClipDraw can clip them before restore
        // composites the layer. With no rcHelper, the layer bounds are null and the layer covers
        // the whole canvas.
        super.dispatchDraw(canvas)
        rcHelper?.onClipDraw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rcHelper?.onSizeChanged(this, w, h)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Touches starting outside the clipped area are not handled
        if (event.action == MotionEvent.ACTION_DOWN) {
            // With no areaRegion, nothing is filtered. Returning false on ACTION_DOWN means
            // Android delivers no later events of that gesture to this view.
            rcHelper?.areaRegion?.let { region ->
                if (!region.contains(event.x.toInt(), event.y.toInt())) {
                    return false
                }
            }
        }

        return when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP -> {
                // Refreshing on down and up lets rcHelper see the pressed state change.
                refreshDrawableState()
                super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_CANCEL -> {
                // On ACTION_CANCEL, pressed is cleared explicitly before the refresh, so the
                // pressed look does not stay.
                isPressed = false
                refreshDrawableState()
                super.dispatchTouchEvent(event)
            }
            else -> {
                super.dispatchTouchEvent(event)
            }
        }
    }
}
