package stroke

/**
 * A view whose outline (stroke) colour can be set; the rounded-corner helper calls it when a
 * stroke colour list changes with the view's drawable state.
 */
interface StrokeColorTarget {
    /**
     * Receives the colour picked for the view's current drawable state.
     */
    fun setStrokeColor(strokeColor: Int)
}
