/*
 * Provides a clickable text span that draws in one of two colours, chosen by a highlighted flag.
 * On click it notifies an optional view listener, an optional span-click listener, a list of text
 * callbacks and a single callback field, passing each one the span's text. Every constructor
 * chains into init, which stores the fields and appends the given callback to the list. A null
 * callback therefore becomes a null list entry, which onClick skips.
 */
package com.syvazo.taichi.views.expandabletext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import spanclick.SpanClickInfo;

public class EllipsisSpan extends ClickableSpan {
    public String text;
    public int normalColor;
    public int highlightColor;
    public boolean highlighted;
    public boolean underlined;
    public OnSpanClickListener onSpanClickListener;
    /**
     * Filled by init and addCallback in insertion order; onClick calls the entries in that same
     * order.
     */
    public List<SpanCallback> callbacks = new ArrayList<>();

    public android.view.View.OnClickListener viewClickListener;

    // by default dispatch the click event.
    public boolean dispatchEnabled = true;

    /**
     * Delegates with underline off and no span-click listener.
     */
    public EllipsisSpan(String text, SpanCallback callback, int normalColor, int highlightColor) {
        this(text, callback, normalColor, highlightColor, false);
    }

    /**
     * Called by onClick after all list callbacks, when non-null.
     */
    public SpanCallback callback = null;

    public void init(String text, SpanCallback callback, int normalColor, int highlightColor,
                     boolean underline, OnSpanClickListener onSpanClickListener) {
        this.text = text;
        this.normalColor = normalColor;
        this.highlightColor = highlightColor;
        this.underlined = underline;
        this.callbacks.add(callback);
        this.onSpanClickListener = onSpanClickListener;
    }

    @Override
    public void onClick(View widget) {
        if (null != viewClickListener) {
            viewClickListener.onClick(widget);
        }
        // Only the span-click listener is gated by dispatchEnabled. The view listener above and
        // the callbacks below still run when dispatch is disabled.
        if (dispatchEnabled) {
            if (null != onSpanClickListener) {
                onSpanClickListener.onSpanClick(widget, null, text);
            }
        }
        if (null != callbacks) {
            for (SpanCallback callback : callbacks) {
                if (null != callback) {
                    callback.onTextClick(text);
                }
            }
        }
        if (null != callback) {
            callback.onTextClick(text);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base ClickableSpan call sets the link colour and underline. The lines after replace
        // the colour according to highlighted and always clear underline and fake bold.
        super.updateDrawState(ds);
        if (highlighted) {
            ds.setColor(highlightColor);
        } else {
            ds.setColor(normalColor);
        }
        ds.setUnderlineText(false);
        ds.setFakeBoldText(false);
    }

    public EllipsisSpan(String text, SpanCallback callback, int normalColor, int highlightColor, boolean underlined) {
        this(text, callback, normalColor, highlightColor, underlined, null);
    }

    public EllipsisSpan(String text, SpanCallback callback, int normalColor, int highlightColor, boolean underlined,
                        OnSpanClickListener onSpanClickListener) {
        init(text, callback, normalColor, highlightColor, underlined, onSpanClickListener);
    }

    public void addCallback(SpanCallback callback) {
        this.callbacks.add(callback);
    }

    public interface SpanCallback {
        void onTextClick(String text);
    }

    /**
     * Only stores the flag; the colour changes at the next draw pass that calls updateDrawState.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setDispatchEnabled(boolean dispatcher) {
        this.dispatchEnabled = dispatcher;
    }

    public interface OnSpanClickListener {
        public void onSpanClick(android.view.View widget, SpanClickInfo spanClickInfo, String text);
    }
}
