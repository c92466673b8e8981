package app.player

/**
 * Crop rectangle region
 */
class CropRect(val left: Int, val top: Int, val right: Int, val bottom: Int)
