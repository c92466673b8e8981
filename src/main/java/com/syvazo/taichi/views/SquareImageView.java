/*
 * An ImageView kept square by measuring with the width spec in place of the height spec.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is ignored, so the height always follows the width constraints.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
