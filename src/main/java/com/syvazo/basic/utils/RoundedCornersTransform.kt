/*
 * Glide bitmap transformation that rounds only the corners selected in a four-bit mask.
 * roundBitmap converts the bitmap to ARGB_8888, or keeps RGBA_F16, and paints it through a shader
 * as a rounded rectangle into a pooled bitmap. It then paints square patches over the corners that
 * were not selected. The disk cache key, equals and hashCode all derive from radius and
 * cornerFlags, so each setting is cached separately. Because cornerFlags is mutable, changing it
 * changes all three.
 */
package com.syvazo.basic.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.security.MessageDigest

/** 按标志位决定哪些角为圆角的位图变换 */
class RoundedCornersTransform(
    private val radius: Float,
    var cornerFlags: Int
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Eight bytes, written after the ID bytes: the float radius followed by the int flags.
        messageDigest.update(
            ByteBuffer.allocate(8)
                .putFloat(radius)
                .putInt(cornerFlags)
                .array()
        )
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // A radius of zero or less returns the input untouched. outWidth and outHeight are
        // ignored, so the output keeps the source size.
        return if (radius > 0) {
            roundBitmap(pool, toTransform, radius, cornerFlags)
        } else {
            toTransform
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform &&
                other.radius == radius &&
                other.cornerFlags == cornerFlags
    }

    override fun hashCode(): Int {
        // Radius and flags are summed as a float, so (8f, 2) and (9f, 1) share a hash; equals
        // still tells them apart.
        return Util.hashCode(
            ID.hashCode(),
            Util.hashCode(radius + cornerFlags)
        )
    }

    companion object {
        const val ID = "RoundedCorners"
        val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)

        fun copyBitmap(pool: BitmapPool, bitmap: Bitmap): Bitmap {
            val safeConfig = pickConfig(bitmap)
            // Returns the same instance when the config already matches, which is why roundBitmap
            // compares identities before putting anything back in the pool.
            if (safeConfig == bitmap.config) {
                return bitmap
            }

            val copy = pool[bitmap.width, bitmap.height, safeConfig]
            val canvas = Canvas(copy)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            return copy
        }

        fun pickConfig(source: Bitmap): Bitmap.Config {
            // Keeps RGBA_F16 on API 26 and later; every other config, such as RGB_565, becomes
            // ARGB_8888, which can hold transparent corners.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                Bitmap.Config.RGBA_F16 == source.config
            ) {
                Bitmap.Config.RGBA_F16
            } else {
                Bitmap.Config.ARGB_8888
            }
        }

        fun roundBitmap(
            pool: BitmapPool,
            sourceBitmap: Bitmap,
            radius: Float,
            cornerFlags: Int
        ): Bitmap {
            val safeConfig = pickConfig(sourceBitmap)

            val safeBitmap = copyBitmap(pool, sourceBitmap)
            val output = pool.get(safeBitmap.width, safeBitmap.height, safeConfig)
            // Marks the output as having alpha so that the corners cut away by the rounded
            // rectangle stay transparent.
            output.setHasAlpha(true)

            val shader = BitmapShader(safeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val paint = Paint().apply {
                isAntiAlias = true
                setShader(shader)
            }

            val bounds = RectF(0f, 0f, output.width.toFloat(), output.height.toFloat())
            // Drawing happens while Glide's bitmap drawable lock is held; the finally block
            // releases it even if a draw call throws.
            TransformationUtils.getBitmapDrawableLock().lock()
            try {
                val canvas = Canvas(output)
                canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                canvas.drawRoundRect(bounds, radius, radius, paint)

                // 未设置标志位的角用直角覆盖
                val accumulatorFlags = cornerFlags xor 0xF

                if (accumulatorFlags and 1 != 0) {
                    // The patch uses the shader paint, so it fills the corner with image pixels
                    // rather than a solid color.
                    canvas.drawRect(0f, 0f, radius, radius, paint)
                }

                if (accumulatorFlags and 2 != 0) {
                    canvas.drawRect(bounds.right - radius, 0f, bounds.right, radius, paint)
                }

                if (accumulatorFlags and 4 != 0) {
                    canvas.drawRect(0f, bounds.bottom - radius, radius, bounds.bottom, paint)
                }

                if (accumulatorFlags and 8 != 0) {
                    canvas.drawRect(
                        bounds.right - radius,
                        bounds.bottom - radius,
                        bounds.right,
                        bounds.bottom,
                        paint
                    )
                }
                canvas.setBitmap(null)
            } finally {
                TransformationUtils.getBitmapDrawableLock().unlock()
            }

            if (safeBitmap != sourceBitmap) {
                // Only the temporary converted copy goes back to the pool; the source bitmap is
                // not put there.
                pool.put(safeBitmap)
            }

            return output
        }
    }
}
