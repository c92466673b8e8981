/*
 * Measures and places children in rows by one shared wrap rule: a child starts a new row when the
 * row already holds something and the child, with its margins plus tagSpacing, would pass the
 * content width. onMeasure runs that rule to find the widest row and the summed row heights, and
 * onLayout repeats it with x positions. Both passes skip the same GONE children, so they agree.
 * The layout-param overrides make every child carry MarginLayoutParams, which both passes cast to.
 */
package com.syvazo.taichi.views.tagcloudlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children (tags) out left to right, wrapping to a new line when a row is full.
 * Children's margins are kept; rows are [lineSpacing] apart and tags [tagSpacing] apart.
 */
class TagCloudLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    /**
     * Both spacings are 6 dp in pixels, truncated; a change takes effect on the next measure and
     * layout.
     */
    var tagSpacing: Int = (6 * resources.displayMetrics.density).toInt()
    var lineSpacing: Int = (6 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An unbounded width gives Int.MAX_VALUE, so every tag stays on one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Padding and the child's margins are taken off the spec here, and no width counts as
            // used, so every tag is measured against the full content width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val ch = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The first tag of a row is always placed, even when it is wider than the row. E.g.
            // with content width 300, tagSpacing 12 and tags of 120, 150 and 40: 120 + 12 + 150 =
            // 282 fits, but 282 + 12 + 40 = 334 does not, so the 40 starts row two.
            if (lineWidth > 0 && lineWidth + tagSpacing + cw > maxWidth) {
                usedWidth = maxOf(usedWidth, lineWidth)
                height += lineHeight + lineSpacing
                lineWidth = cw
                lineHeight = ch
            } else {
                lineWidth += if (lineWidth > 0) tagSpacing + cw else cw
                lineHeight = maxOf(lineHeight, ch)
            }
        }
        // The last row is closed here, with no lineSpacing after it.
        usedWidth = maxOf(usedWidth, lineWidth)
        height += lineHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val ch = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // x already includes the tagSpacing after the previous tag, so x + cw > maxRight is
            // the same test as in onMeasure whenever the laid-out width matches the measured one.
            if (x > paddingLeft && x + cw > maxRight) {
                x = paddingLeft
                y += lineHeight + lineSpacing
                lineHeight = 0
            }
            child.layout(
                x + lp.leftMargin, y + lp.topMargin,
                x + lp.leftMargin + child.measuredWidth, y + lp.topMargin + child.measuredHeight
            )
            // The spacing is added after every tag, and a row break resets x, so spacing never
            // shows at the start of a row.
            x += cw + tagSpacing
            lineHeight = maxOf(lineHeight, ch)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Rejecting other params types makes the ViewGroup convert them through
     * generateLayoutParams(p), so the MarginLayoutParams casts above hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
