/*
 * Text view that can draw a red, 2 dp horizontal line across its full width at half its height
 * when strikeThrough is true.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syvazo.basic.utils.AndroidUtils;

public class CustomTextView extends TextView {
    /**
     * Assigning this does not redraw the view; call invalidate() for the change to show.
     */
    public boolean strikeThrough = false;
    public Paint paint;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(AndroidUtils.dpToPx(context, 2.0F));
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw, so the line sits on top of the text rather than under it.
        if (strikeThrough) {
            canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, paint);
        }
    }
}
