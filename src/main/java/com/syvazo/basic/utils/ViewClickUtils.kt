/*
 * Blocks repeated taps by disabling a view and re-enabling it after delayTime milliseconds through
 * the view's message queue.
 */
package com.syvazo.basic.utils

import android.view.View

object ViewClickUtils {
    /**
     * View 点击优化
     * @param delayTime 延迟时间
     */
    @JvmStatic
    fun disableTemporarily(view: View, delayTime: Int) {
        view.isEnabled = false
        view.isClickable = false
        view.postDelayed(Runnable { enableView(view) }, delayTime.toLong())
    }

    private fun enableView(view: View) {
        view.isEnabled = true
        view.isClickable = true
    }
}
