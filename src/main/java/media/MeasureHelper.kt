package media

import android.view.View

/**
 * Measures a video surface view: it keeps the video's aspect (the display size's aspect when one
 * is given, else the video size's), turned by the video rotation, inside the parent's specs.
 * Aspect modes: 0 fit inside the parent (default), 1 fill the parent (cropping), 2 the video's
 * own size, 3 match the parent whatever the aspect.
 */
class MeasureHelper(view: View) {

    private val viewRef = java.lang.ref.WeakReference(view)
    private var videoWidth = 0
    private var videoHeight = 0
    private var displayWidth = 0
    private var displayHeight = 0
    private var videoRotationDegree = 0
    private var aspectRatio = AR_ASPECT_FIT_PARENT
    private var measuredWidth = 0
    private var measuredHeight = 0

    val view: View?
        get() = viewRef.get()

    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
    }

    fun setDisplaySize(displayWidth: Int, displayHeight: Int) {
        this.displayWidth = displayWidth
        this.displayHeight = displayHeight
    }

    fun setVideoRotation(videoRotationDegree: Int) {
        this.videoRotationDegree = videoRotationDegree
    }

    fun setAspectRatio(aspectRatio: Int) {
        this.aspectRatio = aspectRatio
    }

    fun doMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        if (videoRotationDegree == 90 || videoRotationDegree == 270) {
            widthSpec = heightMeasureSpec
            heightSpec = widthMeasureSpec
        }
        // the aspect comes from the display size when known, else from the video size
        val aspectW = if (displayWidth > 0 && displayHeight > 0) displayWidth else videoWidth
        val aspectH = if (displayWidth > 0 && displayHeight > 0) displayHeight else videoHeight
        var width = View.getDefaultSize(aspectW, widthSpec)
        var height = View.getDefaultSize(aspectH, heightSpec)
        if (aspectRatio == AR_MATCH_PARENT) {
            width = View.MeasureSpec.getSize(widthSpec)
            height = View.MeasureSpec.getSize(heightSpec)
        } else if (aspectW > 0 && aspectH > 0) {
            val widthMode = View.MeasureSpec.getMode(widthSpec)
            val heightMode = View.MeasureSpec.getMode(heightSpec)
            val widthSize = View.MeasureSpec.getSize(widthSpec)
            val heightSize = View.MeasureSpec.getSize(heightSpec)
            if (aspectRatio == AR_ASPECT_WRAP_CONTENT) {
                width = minOf(aspectW, widthSize)
                height = minOf(aspectH, heightSize)
            } else if (widthMode == View.MeasureSpec.UNSPECIFIED && heightMode == View.MeasureSpec.UNSPECIFIED) {
                width = aspectW
                height = aspectH
            } else {
                val videoRatio = aspectW.toFloat() / aspectH
                val boxRatio = widthSize.toFloat() / heightSize
                val widerThanBox = videoRatio > boxRatio
                val fitWidth = if (aspectRatio == AR_ASPECT_FILL_PARENT) !widerThanBox else widerThanBox
                if (heightMode == View.MeasureSpec.UNSPECIFIED || (fitWidth && widthMode != View.MeasureSpec.UNSPECIFIED)) {
                    width = widthSize
                    height = (widthSize / videoRatio).toInt()
                } else {
                    height = heightSize
                    width = (heightSize * videoRatio).toInt()
                }
            }
        }
        measuredWidth = width
        measuredHeight = height
    }

    fun getMeasuredWidth(): Int = measuredWidth

    fun getMeasuredHeight(): Int = measuredHeight

    companion object {
        const val AR_ASPECT_FIT_PARENT = 0
        const val AR_ASPECT_FILL_PARENT = 1
        const val AR_ASPECT_WRAP_CONTENT = 2
        const val AR_MATCH_PARENT = 3
    }
}
