/*
 * Shows either a full text or a shortened copy ending in five dots, selected by the isTrim flag.
 * Every setText call is intercepted: the original is stored, the trimmed copy is rebuilt, and
 * refreshText hands whichever version is selected to the base setText. Changing the trim length
 * rebuilds the copy, while toggling trimming only re-displays the stored versions.
 */
package com.syvazo.taichi.views.expandabletext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvazo.taichi.R;

public class ExpandableOnlyTextView extends AppCompatTextView {
    public boolean isTrim = true;
    public int trimLength;
    public CharSequence originalText;
    public CharSequence displayText;
    public BufferType bufferType;

    public ExpandableOnlyTextView(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Default limit of 70 characters; setTrimLength can change it afterwards.
        trimLength = 70;
        array.recycle();
        // The super constructor may already have set text while trimLength was still 0.
        displayText = buildTrimText(originalText);
        refreshText();
    }

    /**
     * Reads the originalText field rather than the argument; every caller here passes that field.
     */
    public final CharSequence buildTrimText(CharSequence text) {
        if (originalText != null && originalText.length() > trimLength) {
            // Keeps trimLength + 1 characters. With the default 70, a 100-character text shows its
            // first 71 characters and then five dots, and text of 70 characters or fewer is
            // returned unchanged.
            SpannableStringBuilder s = new SpannableStringBuilder(originalText, 0, trimLength + 1);
            s.append(".....");
            return s;
        }

        return originalText;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Must be stored first because buildTrimText reads the field.
        originalText = text;
        displayText = buildTrimText(originalText);
        bufferType = type;
        refreshText();
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        displayText = buildTrimText(originalText);
        refreshText();
    }

    public void setTrimText(Boolean trim) {
        // Only switches which stored version is shown; the trimmed copy is not rebuilt.
        this.isTrim = trim;
        refreshText();
    }

    private CharSequence getDisplayableText() {
        return isTrim ? displayText : originalText;
    }

    public final void refreshText() {
        super.setText(getDisplayableText(), bufferType);
    }

    public boolean getIsTrim() {
        return isTrim;
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    public int getTrimLength() {
        return trimLength;
    }
}
