/*
 * Passes video, display, aspect-ratio and rotation settings to a MeasureHelper and takes the
 * view's measured size entirely from it. The size setters ignore non-positive values and request a
 * layout, so onMeasure runs again with the helper's updated state.
 */
package com.syvazo.taichi.views

import android.content.Context
import android.util.AttributeSet
import media.MeasureHelper

class VideoTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureSavedView(context, attrs ,defStyleAttr) {

    private val sizeHelper = MeasureHelper(this)


    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        if((videoWidth > 0 && videoHeight > 0)) {
            sizeHelper.setVideoSize(videoWidth, videoHeight)
            requestLayout()
        }
    }

    fun setDisplaySize(displayWidth: Int, displayHeight: Int) {
        if(displayWidth > 0 && displayHeight > 0) {
            sizeHelper.setDisplaySize(displayWidth, displayHeight)
            requestLayout()
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        sizeHelper.doMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(sizeHelper.getMeasuredWidth(), sizeHelper.getMeasuredHeight())
    }

    fun setAspectRatio(aspectRatio: Int) {
        sizeHelper.setAspectRatio(aspectRatio)
        requestLayout()
    }

    /**
     * Besides informing the helper, rotates the view itself by the given degrees; no layout is
     * requested here.
     */
    fun setVideoRotation(degree: Int) {
        sizeHelper.setVideoRotation(degree)
         rotation = degree.toFloat()
    }
}
