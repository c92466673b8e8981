/*
 * Vertical pager whose touch paging can be switched off with setScroll(false); the flag is checked
 * on every touch event.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class CustomVerticalViewPager extends VerticalViewPager {

    public boolean scrollEnabled = true;

    public CustomVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While disabled, both this and onInterceptTouchEvent return false, so the pager neither
        // takes nor consumes touches and its children still receive them.
        return scrollEnabled && super.onTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setScroll(boolean state) {
        this.scrollEnabled = state;
    }

}
