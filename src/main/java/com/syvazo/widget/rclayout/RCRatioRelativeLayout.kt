/*
 * Gives RelativeLayout the same outline and ratio handling as the frame version. The Measurer
 * rewrites the specs that RelativeLayout then measures with. The RcHelper outline is rebuilt on
 * size change and on each invalidate, clips the background when clipBackground is set, trims the
 * children's layer in dispatchDraw and filters touch downs.
 */
package com.syvazo.widget.rclayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import measure.MeasureTarget
import measure.Measurer
import stroke.StrokeColorTarget

/**
 * RelativeLayout with rounded-corner clipping and stroke ([RcHelper]) whose height can follow its width
 * by a fixed ratio ([Measurer]).
 */
open class RCRatioRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), MeasureTarget, StrokeColorTarget {

    /**
     * Property initialisers run after the RelativeLayout constructor, so an override it calls,
     * such as invalidate or drawableStateChanged, would see these as null; hence the ?. calls.
     */
    private var measurer: Measurer<*>? = Measurer.create(this, attrs, defStyle)
    private var rcHelper: RcHelper? = RcHelper().also { it.initAttrs(context, attrs) }

    override fun setStrokeColor(strokeColor: Int) {
        rcHelper?.strokeColor = strokeColor
        invalidate()
    }

    override fun setMeasuredSize(width: Int, height: Int) {
        setMeasuredDimension(width, height)
    }

    override fun invalidate() {
        rcHelper?.refreshRegion(this)
        super.invalidate()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        rcHelper?.drawableStateChanged(this)
    }

    override fun draw(canvas: Canvas) {
        val helper = rcHelper
        if (helper != null && helper.clipBackground) {
            canvas.save()
            canvas.clipPath(helper.clipPath!!)
            super.draw(canvas)
            canvas.restore()
        } else {
            super.draw(canvas)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving a layer first lets the DST_OUT in onClipDraw cut the corners from the children
        // only; restore then composites the result onto the parent.
        canvas.saveLayer(rcHelper?.layer, null)
        super.dispatchDraw(canvas)
        rcHelper?.onClipDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val m = measurer
        if (m == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        m.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(m.widthMeasureSpec(), m.heightMeasureSpec())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rcHelper?.onSizeChanged(this, w, h)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // a touch that starts outside the rounded outline is not taken
        if (event.action == MotionEvent.ACTION_DOWN) {
            val region = rcHelper?.areaRegion
            // An empty region, as before the first size change, refuses every down, and a refused
            // down keeps the later events of that gesture away from this view.
            if (region != null && !region.contains(event.x.toInt(), event.y.toInt())) {
                return false
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
