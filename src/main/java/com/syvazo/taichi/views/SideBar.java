/*
 * A vertical index strip of 28 labels ("*", A to Z, "#") drawn in rows of equal height. Touches
 * map the finger's y position to a row, then notify the listener and show that label in an
 * optional TextView. selectedIndex is shared between touch handling and drawing: a touch sets it,
 * the next draw highlights that row, and then the draw resets it to -1.
 */
package com.syvazo.taichi.views;

import com.syvazo.taichi.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SideBar extends View {

    public static String[] LETTERS = {
            "*", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
            "#"};
    public TextView textView;
    public OnTouchingLetterChangedListener listener;
    public final Paint paint = new Paint();
    public int selectedIndex = -1;

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        final int listLen = LETTERS.length;
        // The row is the touch's share of the height, times 28. With a height of 560 and y of 45
        // that is 2.25, truncated to 2, which is "B". Slightly above the top truncates to 0, and
        // below the bottom gives 28 or more, which is rejected further down.
        final int c = (int) (y / getHeight() * listLen);
        switch (action) {
            // On release the popup label is hidden, while selectedIndex is left as it is.
            case MotionEvent.ACTION_UP:
                setBackgroundColor(0xFFFFFFFF);
                invalidate();
                if (textView != null) {
                    textView.setVisibility(INVISIBLE);
                }
                break;
            default:
                setBackgroundColor(0xFFFFFFFF);
                // Fires only when the row differs from selectedIndex. Because onDraw resets that
                // to -1, staying in one row after a redraw fires the callback again.
                if (oldSelectedIndex != c) {
                    if (c >= 0 && c < listLen) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(LETTERS[c]);
                        }
                        if (textView != null) {
                            textView.setText(LETTERS[c]);
                            textView.setVisibility(VISIBLE);
                        }
                        selectedIndex = c;
                        invalidate();
                    }
                }
                break;
        }
        // Consuming every event, including the down, keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewHeight = getHeight();
        int viewWidth = getWidth();
        // Each row is height/28 tall, and the baseline of row i sits at its bottom edge; at 560
        // px, "A" (i = 1) is drawn at baseline 40.
        float itemHeight = viewHeight * 1.0f / LETTERS.length;
        int i = 0;
        while (i < LETTERS.length) {
            paint.setColor(getResources().getColor(R.color.side_bar_letter_color));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(22f);
            if (i == selectedIndex) {
                paint.setColor(getResources().getColor(R.color.side_bar_letter_color_selected));
                paint.setFakeBoldText(true);
            }
            float xPos = viewWidth / 2 - paint.measureText(LETTERS[i]) / 2;
            canvas.drawText(LETTERS[i], xPos, itemHeight * i + itemHeight, paint);
            // The paint is reset after each label so the selected color and fake bold do not carry
            // over to the next row.
            paint.reset();
            i++;
        }
        selectedIndex = -1;
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchingLetterChangedListener(final OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
