/*
 * Lets an edit text scroll its own overflowing content inside a scrolling parent. scrollable is
 * recomputed by canScroll after each measure and after large text growth. While it is true, every
 * touch asks the parent not to intercept, and reaching either end of the scroll hands interception
 * back to the parent.
 */
package com.syvazo.taichi.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class EditTextWithScrollView : AppCompatEditText {
    private var scrollable = false
    private var scrollRange = 0
    private var lastTextLength = 0

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    // Whether the text overflows the view and can still be scrolled
    fun canScroll(): Boolean {
        val offset = scrollY
        // scrollRange is the text layout height minus the visible content height, and it is
        // negative when the text is shorter. For example, layout 200 and visible 300 give -100, so
        // at offset 0 the check returns false.
        scrollRange = (layout?.height ?: 0) - (height - compoundPaddingTop - compoundPaddingBottom)
        return !(scrollRange == 0 || offset <= 0 && offset >= scrollRange - 1)
    }

    private fun init() {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        scrollable = canScroll()
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        if (scrollY == scrollRange || scrollY == 0) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Only growth of more than 10 characters past the last recorded length triggers a recheck;
        // deletions leave lastTextLength unchanged.
        if (text != null && text.length - lastTextLength > 10) {
            lastTextLength = text.length
            scrollable = canScroll()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val isConsume = super.onTouchEvent(event)
        if (scrollable) {
            parent.requestDisallowInterceptTouchEvent(true)
        } else {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        return isConsume
    }
}
