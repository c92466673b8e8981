/*
 * Decodes a bitmap of source type T in RGB_565, optionally downsampled; subclasses supply only
 * decode, which loadSampled calls once for bounds and again for pixels.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

abstract class BaseBitmapDecoder<T> {
    fun loadSampled(model: T, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply {
            // With a non-positive width or height no bounds pass is made, so the first decode
            // returns the full image.
            if (reqWidth > 0 && reqHeight > 0) {
                inJustDecodeBounds = true
            }
            inPreferredConfig =
                Bitmap.Config.RGB_565 //设置为565 ，图片失真会明显点，但是默认是8888,遇到大图时容易OOM
        }
        val bitmap = decode(model, options)
        if (options.inJustDecodeBounds) {
            // 计算inSampleSize
            options.inSampleSize =
                InSampleSizeCalculator.calculateInSampleSize(options, reqWidth, reqHeight)
            options.inJustDecodeBounds = false
            return decode(model, options)
        } else {
            return bitmap
        }
    }

    abstract fun decode(model: T, options: BitmapFactory.Options): Bitmap?
}
