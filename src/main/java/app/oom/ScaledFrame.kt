/*
 * Holds a scale with a width and height; isSupported always answers true.
 */
package app.oom

class ScaledFrame(
    val scale: Float,
    val width: Int,
    val height: Int,
) {
    fun isSupported(): Boolean {
        return true
    }
}
