/*
 * Stand-in for the SVGA animation player's SVGAImageView (com.opensource.svgaplayer). It is a
 * stand-in, written from its only use (the view type of ItemHomeHeaderBinding.shoadowAnim, which
 * a layout inflates); it is not the vendor's code. Plain: an ImageView that plays no animation.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context) {
        super(context);
    }

    /**
     * SVGA layout attributes are ignored here, so no animation source is ever loaded or played.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
