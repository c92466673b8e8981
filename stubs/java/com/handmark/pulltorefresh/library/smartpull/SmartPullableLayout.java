/*
 * Stand-in for SmartPullableLayout (com.handmark.pulltorefresh.library.smartpull), a pull-to-
 * refresh container in the pull-to-refresh package; that library was asked of Maven Central by
 * name and refused. It is a stand-in, written from its only use (the view type of
 * FragmentHomeSimpleBinding.pullLayout, which a layout inflates); it is not the library's code.
 * Plain: a FrameLayout with no pull gesture.
 */
package com.handmark.pulltorefresh.library.smartpull;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartPullableLayout extends FrameLayout {

    public SmartPullableLayout(Context context) {
        super(context);
    }

    public SmartPullableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
