/*
 * A ViewPager that can refuse page swipes in one finger direction. Each touch event, whether
 * ViewPager is deciding to intercept it or handling it, first goes through isSwipeAllowed. That
 * check records the x position on ACTION_DOWN and compares later ACTION_MOVE positions against it.
 * A refused event returns false and never reaches ViewPager, so the page stays put. The direction
 * is a mutable field, set through setAllowedSwipeDirection or directly, and it is read on every
 * event.
 */
package com.syvazo.taichi.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CanotSlidingViewpager extends ViewPager
{
    /**
     * Defaults to right, which under the check below refuses moves where the finger travels toward
     * larger x.
     */
    public SwipeDirection allowedSwipeDirection = SwipeDirection.right;
    /**
     * X of the most recent ACTION_DOWN; every ACTION_MOVE is measured from it, so a move judged
     * before any down compares against 0.
     */
    public float            touchStartX;

    public CanotSlidingViewpager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public final boolean isSwipeAllowed(MotionEvent event)
    {

        if (this.allowedSwipeDirection == SwipeDirection.all)
            return true;

        if (this.allowedSwipeDirection == SwipeDirection.none)
            return false;

        // Recording the start point and returning true lets the down event through, so ViewPager
        // still sees the gesture begin.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            touchStartX = event.getX();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            try
            {
                float diffX = event.getX() - touchStartX;
                new StringBuilder().append("IsSwipeAllowed: ").append(diffX);
                // With right, a move from x=100 to x=140 gives diffX=40 and is refused; left
                // refuses a negative diffX; a diffX of 0 passes in both modes.
                if (diffX > 0 && this.allowedSwipeDirection == SwipeDirection.right)
                {
                    return false;
                } else if (diffX < 0 && this.allowedSwipeDirection == SwipeDirection.left)
                    return false;
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        // ACTION_UP, ACTION_CANCEL and any other action always pass.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {

        // Returning false when refused keeps ViewPager from taking the gesture away from its
        // children.
        if (this.isSwipeAllowed(event))
        {
            return super.onInterceptTouchEvent(event);
        } else
            return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {

        if (this.isSwipeAllowed(event))
        {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction)
    {

        this.allowedSwipeDirection = direction;
    }
}
