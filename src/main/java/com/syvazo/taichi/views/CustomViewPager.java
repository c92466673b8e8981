/*
 * Horizontal ViewPager whose swipe paging can be turned off through setScroll; only touch handling
 * is gated by the flag.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean scrollEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled keeps the pager from stealing gestures from its pages,
        // which then get every touch event.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setScroll(boolean state) {
        this.scrollEnabled = state;
    }

}
