/*
 * A text span that sets an absolute text size and, when drawn, applies a hex colour and optional
 * fake bold.
 */
package com.syvazo.basic.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan

/**
 * 自定义指定大小，颜色的span
 */
class SizedColorSpan protected constructor(size: Int) : AbsoluteSizeSpan(size) {

    lateinit var colorHex: String
    var bold = false

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        // colorHex must be set before drawing. Color.parseColor throws IllegalArgumentException
        // for text it cannot parse, such as a value missing its leading #.
        paint.color = Color.parseColor(colorHex)
        if (this.bold) {
            paint.isAntiAlias = true
        }
        paint.isFakeBoldText = this.bold
        paint.isUnderlineText = false
    }

}
