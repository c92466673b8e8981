package com.syvazo.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose height follows its width by the picture's own aspect ratio, so pictures of
 * any shape show whole in a staggered grid.
 */
open class DynamicHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * The ratio applies only when the drawable has a positive size and the parent gives a width
     * (EXACTLY or AT_MOST); otherwise the view measures as a plain ImageView.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 ||
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        ) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height is width times the picture's height over its width, rounded down: a 300px width
        // with a 400x200 picture gives 150px. The height spec is not consulted.
        setMeasuredDimension(width, width * d.intrinsicHeight / d.intrinsicWidth)
    }
}
