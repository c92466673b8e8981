package com.syvazo.taichi.player.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.motion.widget.MotionLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * Wrapper around [MotionLayout] which keeps track of the collapsed state
 * of an [AppBarLayout] parent to trigger the [MotionScene] to sync to the progress.
 */
class CollapsibleToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * Progress is only pushed to the MotionLayout while this is true; it starts false.
     */
    var progressEnable = false
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (progressEnable){
            // Offset runs from 0 (expanded) down to -totalScrollRange (collapsed), giving progress
            // 0..1; e.g. offset -150 of range 300 gives 0.5. A zero range divides to NaN or
            // Infinity.
            val progress: Float = -verticalOffset.toFloat() / appBarLayout?.totalScrollRange!!.toFloat()
            setProgress(progress)
        }

    }

    /**
     * The listener is registered only when the direct parent is an AppBarLayout, and removed on
     * detach so the bar does not keep a detached view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
    }
}
