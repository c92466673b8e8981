/*
 * Limits text to a collapsed line count and, when the text is longer, replaces the end of the last
 * visible line with a clickable ellipsis label that reports clicks through
 * OnEllipsisClickListener. setOriginText lays the text out once into a StaticLayout at layoutWidth
 * and records its line count. setText then uses that layout to find where the last allowed line
 * ends. setExpanded switches maxLines between unlimited and the collapsed count and re-applies the
 * stored text. The cut in setText is taken from the layout of originText, whatever text it is
 * given, so it matches only after setOriginText has run for the same text.
 */
package com.syvazo.taichi.views.expandabletext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvazo.basic.utils.DisplayUtils;
import com.syvazo.taichi.R;

import app.textlayout.EllipsisMovementMethod;
import app.textlayout.TextLayoutUtils;

public class ExpandableTextView extends AppCompatTextView {
    /**
     * ellipsis expand span callback
     */
    public EllipsisSpan.SpanCallback spanCallback;
    public OnEllipsisClickListener ellipsisListener;

    /**
     * text state expanded or collapsed (default state).
     */
    public boolean expanded;

    /**
     * current expand max line.
     */
    public int maxLines = Integer.MAX_VALUE;

    /**
     * init collapse max line.
     */
    public int collapsedLines = Integer.MAX_VALUE;

    /**
     * origin text.
     */
    public CharSequence originText;

    /**
     * origin text line count.
     */
    public int lineCount;


    /**
     * origin text layout.
     */
    public StaticLayout layout;

    /**
     * width used to lay out the origin text.
     */
    public int layoutWidth;

    /**
     * ellipsis text.
     */
    public final String ellipsisText = "...全文";

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs);
        initSpanListener();
    }

    /**
     * The content argument is not forwarded; the listener only learns that the ellipsis was
     * clicked.
     */
    private void notifyEllipsisClick(String content) {
        if (null != ellipsisListener) {
            ellipsisListener.onEllipsisClick();
        }
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Values are read by raw index into the styleable array: index 1 for the collapsed line
        // count (unlimited when absent), index 0 for the bold flag.
        collapsedLines = array.getInt(1, Integer.MAX_VALUE);
        boolean isBold = array.getBoolean(0, false);
        array.recycle();
        if (isBold) {
            getPaint().setAntiAlias(true);
            getPaint().setFakeBoldText(true);
        }
        // maxLines starts unlimited, so a limit is applied only when the attribute gave one.
        if (collapsedLines != maxLines) {
            setTextMaxLines(collapsedLines);
        }
    }

    public final void initSpanListener() {
        // Each ellipsis span built in setText gets this lambda as a callback, so span clicks reach
        // notifyEllipsisClick.
        spanCallback = content -> notifyEllipsisClick(content);
        setMovementMethod(EllipsisMovementMethod.getInstance());
    }

    public void setExpanded(boolean expanded) {
        // Repeated calls with the same state do nothing. The setText call goes through the
        // override below, which re-cuts the text for the new maxLines.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            if (expanded) {
                setTextMaxLines(Integer.MAX_VALUE);
            } else {
                setTextMaxLines(collapsedLines);
            }
            setText(originText);
        }
    }

    public void setOriginText(CharSequence text) {
        originText = text;
        // A zero width falls back to the screen width, and that value is kept for later calls.
        if (layoutWidth == 0) {
            layoutWidth = DisplayUtils.getScreenWidth();
        }
        layout = TextLayoutUtils.buildStaticLayout(originText, this, layoutWidth);
        // Must be set before setText, which compares it with maxLines.
        lineCount = layout.getLineCount();
        setText(originText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        try {
            // Cutting happens only when the laid-out text has more lines than allowed. For
            // example, 5 lines with maxLines 3 uses the start and end of line index 2.
            if (lineCount > maxLines && layout != null && maxLines > 0) {
                // cut the last visible line so that the ellipsis text fits at its end
                final int lastCharShown = layout.getLineEnd(maxLines - 1);
                final int lastLineStart = layout.getLineStart(maxLines - 1);
                // Falls back to plain end truncation when the last shown character is at or past
                // the end of the given text, lies within the first five characters, or the line
                // start is negative.
                if (lastCharShown >= text.length()
                        || lastCharShown - 5 <= 0
                        || lastLineStart < 0) {
                    if (!TextUtils.isEmpty(text) && maxLines > 0) {
                        setEllipsize(TextUtils.TruncateAt.END);
                        super.setMaxLines(maxLines);
                    }
                    super.setText(text, type);
                    this.setMovementMethod(EllipsisMovementMethod.getInstance());
                } else {
                    final int start = TextLayoutUtils.countFittingChars(getPaint(), ellipsisText, text,
                            lastLineStart, lastCharShown, layout.getWidth(), 2.0F);
                    // Drops the characters countFittingChars reports plus one from the last
                    // visible character, so the ellipsis text fits on the last line; the result is
                    // clamped to [0, text.length()].
                    int endIndex = lastCharShown - start - 1;
                    // For example, lastCharShown 120 and a count of 6 give endIndex 113.
                    endIndex = endIndex < 0 ? 0 : endIndex;
                    endIndex = endIndex > text.length() ? text.length() : endIndex;
                    SpannableStringBuilder end = new SpannableStringBuilder(text.subSequence(0, endIndex));
                    end.append(ellipsisText);
                    // Clicks reach this view only through spanCallback, added below, because
                    // dispatch is disabled and the constructor callback is null.
                    EllipsisSpan span = new EllipsisSpan("", null,
                            getResources().getColor(R.color.expandable_span_color),
                            getResources().getColor(R.color.expandable_span_color_pressed));
                    span.setDispatchEnabled(false);
                    span.addCallback(spanCallback);
                    // The span covers only the last two characters of ellipsisText, so the three
                    // dots stay uncoloured and are not clickable.
                    end.setSpan(span, end.length() -
                            2, end.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    super.setText(end, BufferType.SPANNABLE);
                    this.setMovementMethod(EllipsisMovementMethod.getInstance());
                    // Returns early so the fallback below does not replace the spanned text.
                    return;
                }
            }
        } catch (Exception e) {

        }
        // Reached when no cutting is needed or when the block above threw. The text is then shown
        // as given, with end truncation at the view's max lines.
        setEllipsize(TextUtils.TruncateAt.END);
        super.setText(text, type);
        this.setMovementMethod(EllipsisMovementMethod.getInstance());
    }

    public void setTextMaxLines(int maxLines) {
        // setMaxLines runs only on a change, keeping the base view's limit equal to this field,
        // which setText reads for cutting.
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            setMaxLines(maxLines);
        }
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyAttributes(context, attrs);
        initSpanListener();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLayoutWidth(int width) {
        // Only stored; the next setOriginText builds its layout at this width.
        layoutWidth = width;
    }

    public interface OnEllipsisClickListener {
        void onEllipsisClick();
    }

    public void setOnEllipsisTextClickListener(OnEllipsisClickListener listener) {
        ellipsisListener = listener;
    }

}
