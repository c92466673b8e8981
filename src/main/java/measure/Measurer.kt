package measure

import android.util.AttributeSet
import android.view.View
import com.syvazo.taichi.R

/**
 * Turns the parent's measure specs into the specs a view measures itself with:
 * - ratio (height / width): the height follows the measured width;
 * - span (count, spacing): the width is the parent width split into count columns, less the
 *   spacing between them.
 * Both rules need a known width; with an unspecified width the specs pass through unchanged.
 */
class Measurer<T>(private val target: T) where T : View, T : MeasureTarget {

    /** height / width; 0 or less turns the rule off. */
    var ratio: Float = 0f

    private var spanCount = 0
    private var spanSpacing = 0
    private var widthSpec = 0
    private var heightSpec = 0

    fun setSpan(count: Int, spacing: Int) {
        spanCount = count
        spanSpacing = spacing
        target.requestLayout()
    }

    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        widthSpec = widthMeasureSpec
        heightSpec = heightMeasureSpec
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        if (widthMode == View.MeasureSpec.UNSPECIFIED) {
            return
        }
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        if (spanCount > 0) {
            width = (width - spanSpacing * (spanCount - 1)) / spanCount
            widthSpec = View.MeasureSpec.makeMeasureSpec(maxOf(width, 0), View.MeasureSpec.EXACTLY)
        }
        if (ratio > 0f) {
            val height = (width * ratio).toInt()
            heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        }
    }

    fun widthMeasureSpec(): Int = widthSpec

    fun heightMeasureSpec(): Int = heightSpec

    companion object {
        /**
         * A measurer when the attributes ask for a ratio; null otherwise (specs pass through).
         */
        @JvmStatic
        fun <T> create(target: T, attrs: AttributeSet?, defStyle: Int): Measurer<T>? where T : View, T : MeasureTarget {
            if (attrs == null) {
                return null
            }
            val ta = target.context.obtainStyledAttributes(attrs, R.styleable.Measurer, maxOf(defStyle, 0), 0)
            val ratio = ta.getFloat(R.styleable.Measurer_measure_ratio, 0f)
            ta.recycle()
            if (ratio <= 0f) {
                return null
            }
            return Measurer(target).also { it.ratio = ratio }
        }
    }
}
