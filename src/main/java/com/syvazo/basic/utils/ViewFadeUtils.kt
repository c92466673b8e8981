/*
 * Fades a view in or out using its property animator. fadeIn leaves the view VISIBLE at full
 * alpha, and fadeOut leaves it GONE with alpha reset to 1.
 */
package com.syvazo.basic.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * View淡入淡出工具类
 */
object ViewFadeUtils {
    /**
     * 淡入显示 View
     * @param duration 动画时长（毫秒）
     * @param onEnd 动画结束回调
     */
    @JvmStatic
    fun View?.fadeIn(
        duration: Long = 300,
        onEnd: (() -> Unit)? = null
    ) {
        // An already visible view is left as it is, so fadeIn does not restart it from alpha 0.
        if (this == null || visibility == View.VISIBLE) return
        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener is cleared so it does not fire again for later animations run
                    // through the same view's animator.
                    animate().setListener(null)
                    onEnd?.invoke()
                }
            })
            .setDuration(duration)
            .start()
    }

    /**
     * 淡出隐藏 View
     * @param duration 动画时长（毫秒）
     * @param onEnd 动画结束回调
     */
    @JvmStatic
    fun View?.fadeOut(
        duration: Long = 300,
        onEnd: (() -> Unit)? = null
    ) {
        // Only a visible view fades out; an INVISIBLE or GONE view returns at once.
        if (this == null || visibility != View.VISIBLE) return
        visibility = View.VISIBLE
        alpha = 1f
        animate()
            .alpha(0f)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animate().setListener(null)
                    visibility = View.GONE
                    // Alpha goes back to 1, so a later setVisibility(VISIBLE) shows the view
                    // fully.
                    alpha = 1f
                    onEnd?.invoke()
                }
            })
            .start()
    }
}
