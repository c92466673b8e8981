/*
 * Text view that shifts its content so a left compound drawable and the text are centred together
 * as one group, and can draw the text in fake bold. The styled attribute is read once in init.
 * onDraw measures the text and drawable on every draw, translates the canvas, sets the paint flags
 * and only then lets the text view draw.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvazo.taichi.R;

public class DrawableCenterTextView extends AppCompatTextView {

    public boolean fakeBold = false;

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableCenterTextView, defStyleAttr, 0);
        // Index 0 of the DrawableCenterTextView styleable is read as the fake-bold flag, false
        // when absent.
        fakeBold = ta.getBoolean(0, false);
        setIncludeFontPadding(false);
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {


        float textWidth = 0;
        float drawableWidth = 0;
        float totalWidth = 0;
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable leftDrawable = drawables[0];
            if (leftDrawable != null) {
                textWidth = getPaint().measureText(getText().toString());
                drawableWidth = leftDrawable.getIntrinsicWidth();
                int drawablePadding = getCompoundDrawablePadding();
                totalWidth = textWidth + drawableWidth + drawablePadding;
                // Shift by half the free width. Example: a width of 200, text of 80, a drawable of
                // 24 and padding of 8 give a total of 112 and a shift of 44, leaving 44 pixels on
                // each side.
                canvas.translate((getWidth() - totalWidth) / 2, 0);
            }

            // With both drawables set, this translation is opposite to the left one, so the two
            // shifts largely cancel.
            Drawable rightDrawable = drawables[2];
            if (rightDrawable != null) {
                textWidth = getPaint().measureText(getText().toString());
                drawableWidth = rightDrawable.getIntrinsicWidth();
                int drawablePadding = getCompoundDrawablePadding();
                totalWidth = textWidth + drawableWidth + drawablePadding;
                canvas.translate(-(getWidth() - totalWidth) / 2, 0);
            }
        }

        if (fakeBold) {
            TextPaint tp = getPaint();
            tp.setAntiAlias(true);
            // Set on the view's paint before super.onDraw, so this draw already uses it; nothing
            // here clears the flag, so it stays on for later draws.
            tp.setFakeBoldText(true);
        }

        // Must come after the translate calls, so the text view draws into the shifted canvas.
        super.onDraw(canvas);
    }
}
