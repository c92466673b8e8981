package measure

/**
 * A view measured with the help of a [Measurer]: it exposes setMeasuredDimension.
 */
interface MeasureTarget {
    fun setMeasuredSize(width: Int, height: Int)
}
