/*
 * Handles touches in TextViews so that a press on an EllipsisSpan highlights it and selects its
 * text, moving off the span cancels the press, and a release still on it is passed to
 * LinkMovementMethod's handling. findTouchedSpan maps the touch point to a character offset
 * through the view's layout and returns the span there. getInstance hands out one shared instance,
 * so activeSpan, the span pressed between events, is shared by every view using it.
 */
package app.textlayout;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.syvazo.taichi.views.expandabletext.EllipsisSpan;

public class EllipsisMovementMethod extends LinkMovementMethod {
    public static EllipsisMovementMethod instance;
    public EllipsisSpan activeSpan;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new EllipsisMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activeSpan = findTouchedSpan(widget, buffer, event);
            if (activeSpan != null) {
                activeSpan.setHighlighted(true);
                Selection.setSelection(buffer, buffer.getSpanStart(activeSpan),
                        buffer.getSpanEnd(activeSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            EllipsisSpan touchedSpan = findTouchedSpan(widget, buffer, event);
            // Leaving the pressed span drops it so a later release does nothing; moving within the
            // same span keeps the press.
            if (activeSpan != null && touchedSpan != activeSpan) {
                activeSpan.setHighlighted(false);
                activeSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // Touch ended: hand a span hit on to the link handling.
            if (activeSpan != null) {
                activeSpan.setHighlighted(false);
                // Only a release whose press began on a span and stayed there reaches
                // LinkMovementMethod.
                super.onTouchEvent(widget, buffer, event);
            }
            activeSpan = null;
            Selection.removeSelection(buffer);
        }
        // Returns true for every event, whether or not a span was hit.
        return true;
    }

    public static EllipsisSpan findTouchedSpan(TextView widget, Spanned buffer, MotionEvent event) {
        if (buffer == null) {
            return null;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts view coordinates to layout coordinates: e.g. touch x 50 with left padding 10
        // and scroll 0 gives layout x 40.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }

        try {
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            int start = layout.getLineStart(line);
            int end = layout.getLineEnd(line);

            // A touch right of the text can map to the line's end offset; treating that as a miss
            // keeps it from hitting a span at the line end.
            if (off < start || off >= end) {
                return null;
            }
            EllipsisSpan[] spans = buffer.getSpans(off, off, EllipsisSpan.class);
            if (spans != null && spans.length > 0) {
                // When spans overlap, the first one returned by getSpans is used.
                return spans[0];
            }
        } catch (Exception ignore) {
            return null;
        }

        return null;
    }
}
