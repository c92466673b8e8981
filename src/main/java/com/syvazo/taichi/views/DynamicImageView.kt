/*
 * Adjusts the size from the normal image-view measure pass so the view keeps the ratio
 * aspectWidth:aspectHeight whenever both are nonzero. A positive exactlyDis replaces the measured
 * width and height as the base. mode picks which side is kept: 0 keeps the width, and any other
 * value keeps the height.
 */
package com.syvazo.taichi.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.syvazo.basic.utils.ActivityUtil
import com.syvazo.basic.utils.LogUtils

class DynamicImageView : AppCompatImageView {
    var aspectWidth = 0f
    var aspectHeight = 0f
    var mode = 0
    var exactlyDis = 0
    val size160 = ActivityUtil.appDpToPx(160f)
    val size120 = ActivityUtil.appDpToPx(120f)
    val size195 = ActivityUtil.appDpToPx(195f)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectWidth != 0f && aspectHeight != 0f) {
            var w = exactlyDis
            if (w <= 0) {
                w = measuredWidth
            }
            var h = exactlyDis
            if (h <= 0) {
                h = measuredHeight
            }
            // mode 0 keeps the width and derives the height from the aspect ratio, otherwise the reverse
            if (mode == 0) {
                // Example: w = 300 with aspect 4:3 gives h = 300 / 4 * 3 = 225; fractional results
                // are truncated by toInt.
                h = (w.toFloat() / aspectWidth * aspectHeight).toInt()
            } else {
                w = (h.toFloat() / aspectHeight * aspectWidth).toInt()
            }
            LogUtils.defaultDebug("h = $h,w = $w,exactlyDis = $exactlyDis,$this")
            // The derived size is set directly and is not checked again against the parent's
            // measure specs.
            this.setMeasuredDimension(w, h)
        }
    }
}
