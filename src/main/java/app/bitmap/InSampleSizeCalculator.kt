/*
 * Picks a power-of-two downsampling factor from the bounds already read into options.
 */
package app.bitmap

import android.graphics.BitmapFactory

object InSampleSizeCalculator {
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // 原始图片的宽高
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            // 计算出实际宽高和目标宽高的比率
            val half_height: Int = height / 2
            val half_width: Int = width / 2
            // Doubles while halving again still meets both targets; e.g. 4000x3000 to 1000x750
            // gives halves 2000x1500, the check passes at 1 and 2 and fails at 4, so the result is
            // 4.
            while (half_height / inSampleSize >= reqHeight && half_width / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
}
