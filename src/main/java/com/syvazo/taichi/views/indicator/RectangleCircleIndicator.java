/*
 * Draws a banner page indicator in which the current page is a rounded rectangle and each other
 * page is a filled circle, laid out left to right. onMeasure sizes the view to fit that row, and
 * onDraw walks the pages with a running x offset. Both read the shared config from BaseIndicator
 * and do nothing beyond the superclass when there is one page or none.
 */
package com.syvazo.taichi.views.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class RectangleCircleIndicator extends BaseIndicator {
    public float halfHeight;
    public RectF selectedRect;

    public RectangleCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Serves as both the radius of each circle and its vertical centre, and is read once here
        // from the configured height.
        halfHeight = config.getHeight() / 2f;
        selectedRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }

        float centerY = halfHeight;
        float centerX = 0;
        // centerX is the left edge of the current slot and grows by that slot's width plus the
        // gap. With normal width 8, selected width 20, a gap of 10 and page 1 selected, the slots
        // start at 0, 18 and 48.
        for (int i = 0; i < indicatorSize; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int width = config.getCurrentPosition()==i ? config.getSelectedWidth() : config.getNormalWidth();
            selectedRect.set(centerX ,0 ,centerX + width,config.getHeight());
            if(config.getCurrentPosition() == i){
                canvas.drawRoundRect(selectedRect,config.getRadius(),config.getRadius(),mPaint);
            }else{
                canvas.drawCircle(centerX + halfHeight,getMeasuredHeight() - centerY, halfHeight, mPaint);
            }


            centerX = centerX + (width + config.getIndicatorSpace());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }

        // The width is one selected slot, n-1 normal slots and n-1 gaps. For 3 pages with gap 10,
        // normal width 8 and selected width 20, this is 20 + 16 + 20 = 56.
        int measuredWidth = config.getIndicatorSpace() * (indicatorSize - 1) + config.getNormalWidth() * (indicatorSize - 1) + config.getSelectedWidth();
        setMeasuredDimension(measuredWidth, config.getHeight());
    }
}
