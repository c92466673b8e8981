/*
 * Stand-in for castorflex's VerticalViewPager (fr.castorflex.android.verticalviewpager);
 * com.github.castorflex.verticalviewpager:library was asked of Maven Central by name and refused.
 * It is a stand-in, written from its only caller (com.syvazo.taichi.views.CustomVerticalViewPager,
 * which calls the (Context, AttributeSet) constructor and overrides scrollTo, onTouchEvent and
 * onInterceptTouchEvent); it is not the library's code. Nothing sets an adapter on it. Plain: a
 * FrameLayout that shows its children and does no paging.
 */
package fr.castorflex.android.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike this FrameLayout, the library's pager pages adapter views vertically.
 */
public class VerticalViewPager extends FrameLayout {

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
