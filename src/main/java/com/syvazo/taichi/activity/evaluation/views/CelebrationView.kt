package com.syvazo.taichi.activity.evaluation.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syvazo.taichi.databinding.ViewCelebrationBinding

/**
 * Plays a one-off celebration (fireworks) animation over the page and says when it is over.
 */
class CelebrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    interface OnAnimationEndListener {
        fun onFinished()
    }

    private val binding = ViewCelebrationBinding.inflate(LayoutInflater.from(context), this)
    private var listener: OnAnimationEndListener? = null

    init {
        // The listener is read when the animation ends, so one set after show() is still called.
        binding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener?.onFinished()
            }
        })
    }

    fun setOnAnimationEndListener(listener: OnAnimationEndListener?) {
        this.listener = listener
    }

    /** Shows the view and plays the animation once; with nothing to play it ends at once. */
    fun show() {
        visibility = VISIBLE
        // With no composition loaded there is nothing to play, so the end is reported without an
        // animation.
        if (binding.lottieView.composition == null) {
            // posted, so a listener set right after show() still hears the end
            Handler(Looper.getMainLooper()).post { listener?.onFinished() }
            return
        }
        // A repeat count of 0 plays once, so onAnimationEnd fires and the listener hears the end.
        binding.lottieView.repeatCount = 0
        binding.lottieView.playAnimation()
    }
}
