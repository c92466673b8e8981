/*
 * Stand-in for the ratio-layout library's RatioRelativeLayout (net.soulwolf.widget.ratiolayout.widget);
 * net.soulwolf.widget:ratiolayout was asked of Maven Central by name and refused. It is a
 * stand-in, written from its only use (a view type in FragmentCourseBinding (tdflTeacher), which a
 * layout inflates); it is not the library's code. Plain: a RelativeLayout that keeps no aspect
 * ratio of its own (the layout gives its size).
 */
package net.soulwolf.widget.ratiolayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RatioRelativeLayout extends RelativeLayout {

    public RatioRelativeLayout(Context context) {
        super(context);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
