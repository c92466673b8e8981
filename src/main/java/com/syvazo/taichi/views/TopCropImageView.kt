/*
 * Scales an image to cover the whole view, centres it horizontally and pins it to the top, so any
 * extra height is cut off at the bottom. Corners can be rounded by clipping. The image matrix is
 * recomputed from onMeasure, onSizeChanged and both image setters. While needsRecalc is set, the
 * setters defer that work with post until the view has a size. The clip path is built in onLayout
 * and rebuilt by setCornerRadius.
 */
package com.syvazo.taichi.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.syvazo.taichi.R

/**
 * 自定义ImageView，实现图片顶部对齐显示
 */
class TopCropImageView : AppCompatImageView {
    // 需要保存的变量：图片的宽高
    private var imageWidth: Int = 0
    /**
     * Current image size. updateMatrix does nothing while either dimension is 0.
     */
    private var imageHeight: Int = 0
    private val matrix = Matrix()
    /**
     * In pixels. A radius of 0 disables clipping in onDraw and onLayout.
     */
    private var cornerRadius: Float = 0f
    private val clipPath = Path()
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context, attrs: AttributeSet?) :
        this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        // MATRIX mode makes ImageView draw with imageMatrix exactly as updateMatrix sets it.
        scaleType = ImageView.ScaleType.MATRIX

        // 读取圆角属性
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.TopCropImageView
            )
            // getDimension converts dp/sp values to pixels.
            cornerRadius = typedArray.getDimension(
                R.styleable.TopCropImageView_cornerRadius,
                0f
            )
            typedArray.recycle()
        }
    }

    private fun updateMatrix() {
        // 在这里检查确保所有必要的值都已经就绪
        if (width == 0 || height == 0 || imageWidth == 0 || imageHeight == 0) {
            return
        }

        matrix.reset()

        // 计算缩放
        val ratio = Math.max(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
        matrix.postScale(ratio, ratio)

        // 计算水平居中
        val scaledWidth = imageWidth * ratio
        // Because ratio is at least width/imageWidth, scaledWidth is not below width. In the
        // example, dx = (400-600)/2 = -100, trimming 100 px from each side.
        val dx = if (scaledWidth > width) {
            (width - scaledWidth) / 2
        } else {
            0f
        }

        // There is no vertical offset, so the top edge stays at 0. A 400x400 image in a 400x300
        // view (ratio 1) loses its bottom 100 px.
        matrix.postTranslate(dx, 0f)

        imageMatrix = matrix
        invalidate() // 确保视图重绘
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 当视图附加到窗口时，标记需要重新计算Matrix
        needsRecalc = true
    }

    // 用于跟踪是否需要重新计算Matrix的标签
    private var needsRecalc = true

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 当视图被从窗口中分离时，重置标签
        needsRecalc = true
    }

    override fun onDraw(canvas: Canvas) {
        if (cornerRadius > 0) {
            // save/restore keeps the rounded clip from affecting later drawing on the same canvas.
            canvas.save()
            // The clip path is built in onLayout and rebuilt by setCornerRadius when the radius
            // changes.
            canvas.clipPath(clipPath)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        if (cornerRadius > 0) {
            // View-local bounds, so the clip matches the view's own rectangle.
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            clipPath.reset()
            clipPath.addRoundRect(
                rect,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
        }
    }

    // 测量完成后更新Matrix
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        drawable?.let { drawable ->
            if (measuredWidth > 0 && measuredHeight > 0) {
                imageWidth = drawable.intrinsicWidth
                imageHeight = drawable.intrinsicHeight
                if (imageWidth > 0 && imageHeight > 0) {
                    updateMatrix()
                }
            }
        }
    }

    // 尺寸变化时更新Matrix
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (drawable != null && w > 0 && h > 0) {
            updateMatrix()
        }
    }

    // 仅在圆角变化时重绘
    fun setCornerRadius(radius: Float) {
        // An exact float comparison. Setting the same radius again does nothing.
        if (cornerRadius != radius) {
            cornerRadius = radius
            // Before layout, width and height are 0, which gives an empty path until onLayout
            // rebuilds it.
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            clipPath.reset()
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
            invalidate()
        }
    }

    // 设置图片时更新尺寸，需要重新计算时延后更新Matrix
    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        bm?.let {
            imageWidth = it.width
            imageHeight = it.height
            if (needsRecalc) {
                // 使用post确保在下一个布局周期进行计算
                post {
                    if (width > 0 && height > 0) {
                        updateMatrix()
                        // 再post一次确保所有布局都已完成
                        post { updateMatrix() }
                    }
                }
                // Cleared at once, so later images set while attached take the synchronous branch
                // whenever the view already has a size.
                needsRecalc = false
            } else if (width > 0 && height > 0) {
                updateMatrix()
            }
        }
    }

    // 设置图片时更新尺寸，需要重新计算时延后更新Matrix
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        drawable?.let {
            imageWidth = it.intrinsicWidth
            imageHeight = it.intrinsicHeight
            if (needsRecalc) {
                // 使用post确保在下一个布局周期进行计算
                post {
                    if (width > 0 && height > 0) {
                        updateMatrix()
                        // 再post一次确保所有布局都已完成
                        post { updateMatrix() }
                    }
                }
                needsRecalc = false
            } else if (width > 0 && height > 0) {
                updateMatrix()
            }
        }
    }
}
