/*
 * Fills a circle whose bottom edge touches the bottom centre of the view, sized from the measured
 * width; the paint starts fully transparent, so nothing shows until setColor is called.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HomeArcBgView extends View {

    public int width, height;
    public float arcRadius;

    public Paint paint;
    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x00000000);
        paint.setStyle(Paint.Style.FILL);
    }


    public HomeArcBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HomeArcBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(width / 2, height - arcRadius,arcRadius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Example: a width of 300 gives a radius of 150 × 2.2533333 ≈ 338, centred at height −
        // 338, so the circle is far wider than the view and only its lower arc shows.
        arcRadius = width / 2.0F * 2.2533333F;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

}
