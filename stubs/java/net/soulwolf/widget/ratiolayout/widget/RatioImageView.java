/*
 * Stand-in for the ratio-layout library's RatioImageView (net.soulwolf.widget.ratiolayout.widget);
 * net.soulwolf.widget:ratiolayout was asked of Maven Central by name and refused. It is a
 * stand-in, written from its only use (a view type in FragmentTopicBinding and ItemWatchDownBinding, which a
 * layout inflates); it is not the library's code. Plain: a ImageView that keeps no aspect
 * ratio of its own (the layout gives its size).
 */
package net.soulwolf.widget.ratiolayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageView extends ImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
