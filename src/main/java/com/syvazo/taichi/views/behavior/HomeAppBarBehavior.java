/*
 * Changes how AppBarLayout's nested-scroll stop is handled. When a non-touch (fling) scroll stops
 * while the bar is only partly collapsed, the stop is passed to the base behavior as a touch
 * scroll instead.
 */
package com.syvazo.taichi.views.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class HomeAppBarBehavior extends AppBarLayout.Behavior {
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // Partly collapsed means the offset lies strictly between 0 and minus the first child's
        // height. With a 200px child, -80 qualifies, but 0 and -200 do not.
        if (type == ViewCompat.TYPE_NON_TOUCH &&
                (getTopAndBottomOffset() < 0 && getTopAndBottomOffset() > -abl.getChildAt(0).getHeight())) {
            type = ViewCompat.TYPE_TOUCH;
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }

    public HomeAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
