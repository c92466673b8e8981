/*
 * Extends ConstraintLayout with rounded-corner clipping, a touch area limited to the rounded
 * shape, a checked state and optional custom measuring. Corner radii, stroke, clip flag and
 * checked state live in an RcHelper. Setters write into the helper and then call invalidate, which
 * refreshes the helper's region before redrawing. Ripple, stroke size and radius can also be set
 * through a separate ShapeMaker, which applies a change only when submit is called. If a Measurer
 * is created, it supplies the specs that ConstraintLayout measures with.
 */
package com.syvazo.taichi.views.tdwidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Checkable
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvazo.widget.rclayout.RcHelper
import measure.MeasureTarget
import measure.Measurer
import shape.ShapeMaker
import stroke.StrokeColorTarget

internal class TDConstraintLayout @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, set, defStyle), MeasureTarget, Checkable, StrokeColorTarget {
    /**
     * Initialised before the init block runs, because Kotlin runs property initialisers and init
     * blocks in declaration order.
     */
    val shapeMaker: ShapeMaker = ShapeMaker(this, set)
    private var measureHelper: Measurer<*>? = null
    private var roundRectHelper: RcHelper? = null

    init {
        measureHelper = Measurer.create(this, set, defStyle)
        roundRectHelper = RcHelper().also { it.initAttrs(context, set) }
    }

    /**
     * The MeasureTarget callback lets a Measurer set this view's measured size directly.
     */
    override fun setMeasuredSize(width: Int, height: Int) {
        setMeasuredDimension(width, height)
    }

    /**
     * radii holds two values per corner, in the order top-left, top-right, bottom-right,
     * bottom-left. The getters read the first value of each pair (index 0, 2, 4, 6) and throw if
     * the helper or radii is null.
     */
    val topLeftRadius: Float
        get() = roundRectHelper!!.radii!![0]

    val topRightRadius: Float
        get() = roundRectHelper!!.radii!![2]

    val bottomRightRadius: Float
        get() = roundRectHelper!!.radii!![4]

    val bottomLeftRadius: Float
        get() = roundRectHelper!!.radii!![6]

    protected override fun dispatchDraw(canvas: Canvas) {
        // Children draw into an offscreen layer bounded by the helper's layer rect, so onClipDraw
        // can cut and stroke that layer before restore composites it.
        canvas.saveLayer(roundRectHelper?.layer, null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        roundRectHelper?.onClipDraw(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // opt for ACTION_DOWN
        val action: Int = event.action
        // When an ACTION_DOWN lands outside the helper's area region, the method returns false, so
        // the view does not take that gesture.
        if (action == MotionEvent.ACTION_DOWN) {
            val helper: RcHelper? = roundRectHelper
            val region: Region? = helper?.areaRegion
            if (helper != null && region != null) {
                if (!region.contains(
                        event.x.toInt(),
                        event.y.toInt()
                    )
                ) { // if not in touch region then block event
                    return false
                }
            }
        }
        // Down and up refresh the drawable state so the helper sees the change. On cancel, pressed
        // is cleared first so the pressed look does not linger.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            refreshDrawableState()
        } else if (action == MotionEvent.ACTION_CANCEL) {
            isPressed = false
            refreshDrawableState()
        }
        return super.dispatchTouchEvent(event)
    }

    override fun draw(canvas: Canvas) {
        // Clipping wraps super.draw so background and children are cut to the rounded path;
        // clipPath is assumed non-null whenever clipBackground is true.
        if (roundRectHelper?.clipBackground == true) {
            canvas.save()
            canvas.clipPath(roundRectHelper?.clipPath!!)
            super.draw(canvas)
            canvas.restore()
        } else {
            super.draw(canvas)
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        val helper: RcHelper? = roundRectHelper
        helper?.drawableStateChanged(this)
    }

    /**
     * The region is refreshed before redrawing, so the touch area follows radius or shape changes
     * made by the setters.
     */
    override fun invalidate() {
        val helper: RcHelper? = roundRectHelper
        helper?.refreshRegion(this)
        super.invalidate()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // When a Measurer exists, its results replace the incoming specs passed to
        // ConstraintLayout, so they must be valid MeasureSpec values.
        var widthSpec: Int = widthSpec
        var heightSpec: Int = heightSpec
        val helper: Measurer<*>? = measureHelper
        if (helper != null) {
            helper.measure(widthSpec, heightSpec)
            widthSpec = helper.widthMeasureSpec()
            heightSpec = helper.heightMeasureSpec()
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun onSizeChanged(
        w: Int, h: Int, oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        val helper: RcHelper? = roundRectHelper
        helper?.onSizeChanged(
            this,
            w,
            h
        )
    }

    /**
     * A corner's two radius values are both set to the same number, giving a circular corner.
     * Bottom-left uses indices 6 and 7.
     */
    fun setBottomLeftRadius(bottomLeftRadius: Int) {
        roundRectHelper?.radii?.set(6, bottomLeftRadius.toFloat())
        roundRectHelper?.radii?.set(7, bottomLeftRadius.toFloat())
        invalidate()
    }

    fun setBottomRightRadius(bottomRightRadius: Int) {
        roundRectHelper?.radii?.set(4, bottomRightRadius.toFloat())
        roundRectHelper?.radii?.set(5, bottomRightRadius.toFloat())
        invalidate()
    }

    /**
     * Returns early when the value is unchanged, so the listener fires only on a real change.
     * Without a helper, the state is refreshed but isChecked stays false.
     */
    override fun setChecked(checked: Boolean) {
        val helper: RcHelper? = roundRectHelper
        if (helper != null && helper.checked == checked) {
            return
        }
        if (helper != null) {
            helper.checked = checked
        }
        refreshDrawableState()
        val listener: RcHelper.OnCheckedChangeListener? =
            roundRectHelper?.onCheckedChangeListener
        if (helper != null && listener != null) {
            listener.onCheckedChanged(this, helper.checked)
        }
    }

    fun setClipBackground(clip: Boolean) {
        roundRectHelper?.clipBackground = clip
        invalidate()
    }

    fun setRadius(radius: Int) {
        // Fills all entries of radii with the same value. The !! throws if the helper or its radii
        // array is null.
        roundRectHelper?.radii?.indices!!.forEach { index ->
            roundRectHelper?.radii?.set(
                index,
                radius.toFloat()
            )
        }
        invalidate()
    }

    fun setRippleColor(@ColorInt color: Int) {
        // Goes through ShapeMaker, not RcHelper. This is independent of setStrokeColor and
        // setStrokeWidth, which change the helper's clip-stroke settings.
        shapeMaker.rippleColor(color).submit()
    }

    fun setRoundAsCircle(roundAsCircle: Boolean) {
        roundRectHelper?.roundAsCircle = roundAsCircle
        invalidate()
    }

    override fun setStrokeColor(@ColorInt color: Int) {
        roundRectHelper?.strokeColor = color
        invalidate()
    }

    fun setStrokeSize(size: Int) {
        shapeMaker.strokeWidth(size).submit()
    }

    fun setStrokeWidth(@Dimension strokeWidth: Int) {
        roundRectHelper?.strokeWidth = strokeWidth
        invalidate()
    }

    fun setTDRadius(cornerRadius: Float) {
        shapeMaker.radius(cornerRadius).submit()
    }

    fun setTopLeftRadius(topLeftRadius: Int) {
        roundRectHelper?.radii?.set(0, topLeftRadius.toFloat())
        roundRectHelper?.radii?.set(1, topLeftRadius.toFloat())
        invalidate()
    }

    fun setTopRightRadius(topRightRadius: Int) {
        roundRectHelper?.radii?.set(2, topRightRadius.toFloat())
        roundRectHelper?.radii?.set(3, topRightRadius.toFloat())
        invalidate()
    }

    val strokeWidth: Int
        get() = roundRectHelper!!.strokeWidth

    val strokeColor: Int
        @ColorInt
        get() = roundRectHelper!!.strokeColor

    override fun isChecked(): Boolean {
        val helper: RcHelper? = roundRectHelper
        return helper != null && helper.checked
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: RcHelper.OnCheckedChangeListener?) {
        roundRectHelper?.onCheckedChangeListener = onCheckedChangeListener
    }

    override fun toggle() {
        val helper: RcHelper? = roundRectHelper
        // With no helper, this calls setChecked(false).
        setChecked(helper != null && !helper.checked)
    }
}
