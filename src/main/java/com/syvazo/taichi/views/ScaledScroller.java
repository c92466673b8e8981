/*
 * A Scroller that multiplies the duration of each startScroll by scaleFactor; for example, a
 * factor of 2.0 turns a 250 ms scroll into 500 ms.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {

    public double scaleFactor = 1.0;

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public double getScaleFactor() {
        return this.scaleFactor;
    }

    public void setScaleFactor(double factor) {
        this.scaleFactor = factor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int
            duration) {
        // The int cast truncates, so a factor of 0.5 on 255 ms gives 127 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration *
                scaleFactor));
    }
}
