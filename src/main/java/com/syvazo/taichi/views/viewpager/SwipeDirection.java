/*
 * Swipe modes for CanotSlidingViewpager; all and none skip the position check.
 */
package com.syvazo.taichi.views.viewpager;

public enum SwipeDirection
{

    all, left, right, none;

}
