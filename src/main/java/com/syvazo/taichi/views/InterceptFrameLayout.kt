package com.syvazo.taichi.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * FrameLayout that can take every touch for itself, so its children get none (its own click
 * listener then handles the tap).
 */
class InterceptFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var enableInterceptTouchEvent = false

    fun setEnableInterceptTouchEvent(enable: Boolean) {
        enableInterceptTouchEvent = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return enableInterceptTouchEvent || super.onInterceptTouchEvent(ev)
    }
}
