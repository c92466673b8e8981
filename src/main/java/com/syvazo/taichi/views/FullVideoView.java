/*
 * Video view that sets its measured size to the width and height its parent offers, rather than
 * the size the video asks for.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullVideoView extends VideoView {
    public FullVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With a default of 0, an exact or at-most spec yields its size and an unspecified spec
        // yields 0.
        int screenWidth = getDefaultSize(0, widthMeasureSpec);
        int screenHeight = getDefaultSize(0, heightMeasureSpec);

        setMeasuredDimension(screenWidth, screenHeight);

    }
}
