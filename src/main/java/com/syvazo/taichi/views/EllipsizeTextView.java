/*
 * Text view that, each time it draws more than four laid-out lines, passes the listener a
 * shortened copy of its text ending at line four.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class EllipsizeTextView extends TextView {

    public final int maxLines;

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxLines = 4;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Needs a layout, so it runs from onDraw; it fires on every draw while there are more than
        // four lines, not just once.
        if (getLayout().getLineCount() > 4) {
            int lastCharShown = getLayout().getLineEnd(3);
            // Ends one character before the end of the fourth line (index 3) and appends "...".
            // Example: if line four ends at offset 120, the text is characters 0 to 118 plus the
            // dots.
            String text = getText().subSequence(0, lastCharShown - 1) + "...";
            if (ellipsizeListener != null) {
                ellipsizeListener.onEllipsized(lastCharShown, text);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public EllipsizeListener ellipsizeListener;

    public void setEllipsizeListenner(EllipsizeListener l) {
        ellipsizeListener = l;
    }

    public interface EllipsizeListener {
        void onEllipsized(int lastShown, String text);
    }
}
