/*
 * Extends LinearLayoutManager so that smoothScrollToPosition moves the target item to a chosen
 * spot instead of the nearest visible edge. The scrollMode field picks one of three nested
 * LinearSmoothScroller subclasses. They differ only in calculateDtToFit: one centres the item in
 * the list, one lines its start up with the list's start, and one does that and then shifts it by
 * offset pixels. All three share the same speed rule. Each call builds a new scroller, so changes
 * to scrollMode or offset affect only scrolls started afterwards.
 */
package com.syvazo.taichi.activity.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

// 自定义LinearLayoutManager 以便处理居中的问题
open class CenterLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )


    companion object {
        // 向前靠
        const val MODE_START = 0

        // 偏移多少
        const val MODE_OFFSET = 1

        // 居中
        const val MODE_CENTER = 2
    }

    // 偏移值
    var offset = 0

    // 滚动模式
    var scrollMode = MODE_CENTER

    /**
     * A new scroller is made on each call and started with the target position. A scrollMode value
     * outside the three constants keeps the centring scroller picked first.
     */
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        var scroller:RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView.context)
        if (scrollMode == MODE_START) {
            scroller = StartSmoothScroller(recyclerView.context)
        } else if (scrollMode == MODE_OFFSET) {
            scroller = OffsetSmoothScroller(recyclerView.context, offset)
        } else if (scrollMode == MODE_CENTER) {
            scroller = CenterSmoothScroller(recyclerView.context)
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)

    }

    // 将需要滚动的view push到中间
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // The distance is the box centre minus the view centre. For a box of 0..1000 and a
            // view of 700..900 this gives 500 - 800 = -300, so the view moves 300 pixels toward
            // the start. Integer division drops half-pixels for odd widths.
            val bc = boxStart + (boxEnd - boxStart) / 2
            val vc = viewStart + (viewEnd - viewStart) / 2
            return bc - vc
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // 100 divided by the screen's densityDpi gives milliseconds per pixel. At 480 dpi each
            // pixel takes about 0.21 ms, so 300 pixels take about 62 ms.
            return 100f / displayMetrics.densityDpi.toFloat()
        }
    }

    // 把view push到最前边
    class StartSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Lines the view's start up with the box start; a view starting at 250 in a box
            // starting at 0 gives -250.
            return boxStart - viewStart
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 100f / displayMetrics.densityDpi.toFloat()
        }
    }

    // 把view 偏移多少
    class OffsetSmoothScroller(context: Context?, private val offset: Int) :
        LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Start alignment plus offset: with offset 40, a view at 250 gives -210, ending 40
            // pixels past the box start.
            return boxStart - viewStart + offset
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 100f / displayMetrics.densityDpi.toFloat()
        }
    }
}
