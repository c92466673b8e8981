/*
 * Keeps mentions as tracked, coloured ranges inside an editable text field. insert writes the
 * mention text at the cursor or at the start, records a MentionSpan in the shared RangeManagerImpl
 * and colours that stretch. containsMention reads the same manager to refuse a mention whose key
 * text is already present. onSelectionChanged asks the manager for a range near the cursor and
 * moves the cursor or widens the selection to its bounds. The text watcher and the wrapped input
 * connection are both handed this view, and the formatted getters pass the plain text to the
 * manager for conversion.
 */
package com.syvazo.taichi.views.mentionEdit;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.syvazo.taichi.views.mentionEdit.MentionSpan.MentionInfo;

import mentioninput.MentionInputConnection;
import mentioninput.MentionItem;
import mentioninput.MentionTextWatcher;
import textrange.TextRange;
import rangemanager.RangeManager;
import rangemanager.RangeManagerImpl;

import java.util.ArrayList;

/**
 * 包含富文本的EditTextView
 */

public class MentionEditTextSuper extends AppCompatEditText {
    /**
     * Created in init, after the superclass constructor has returned, so any code reached from
     * that constructor sees null here.
     */
    public RangeManagerImpl rangeManager;
    /**
     * Backs isSelected and setSelected, and is cleared when the selection end lands exactly on the
     * end of a tracked range.
     */
    public boolean selectedState;
    /**
     * Built on the first setText call and reused for every later post.
     */
    public Runnable cursorEndTask;

    public MentionEditTextSuper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditTextSuper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        rangeManager = new RangeManagerImpl();
        // The watcher receives this view so that it has access to the range manager as the text
        // changes.
        addTextChangedListener(new MentionTextWatcher(this));
    }

    public final boolean containsMention(MentionItem item) {
        if (item == null) return false;

        MentionInfo info = item.getInfo();
        if (info == null) return false;

        // This is the key used for duplicate detection; an item with an empty key never counts as
        // present.
        CharSequence text2 = info.getText2();
        if (TextUtils.isEmpty(text2)) return false;

        ArrayList<TextRange> all = rangeManager.getRanges();
        if (all.size() > 0) {
            for (TextRange span : all) {
                // Only MentionSpan ranges carry an info to compare, so other TextRange kinds in
                // the manager are passed over.
                if (span instanceof MentionSpan) {
                    MentionInfo info2 = ((MentionSpan) span).getInfo();
                    CharSequence temp = info2.getText2();
                    if (!TextUtils.isEmpty(temp) && temp.equals(text2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void insert(MentionItem item) {
        if (item != null) {
            if (containsMention(item)) {
                return;
            }

            CharSequence text3 = item.getText3();
            Editable edit = getText();
            int start = getSelectionStart();
            // The range end is worked out from the cursor before the insert; with the cursor at 4
            // and the text "@Ann", the new range covers 4 to 8.
            int end = start + text3.length();
            edit.insert(start, text3);

            MentionInfo info = item.getInfo();
            MentionSpan span = new MentionSpan(start, end);
            span.setInfo(info);
            span.setText(text3);
            rangeManager.addRange(span);
            int color = item.getColor();
            // EXCLUSIVE_EXCLUSIVE keeps characters typed right at either edge of the mention out
            // of its colour.
            edit.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void insert(CharSequence text) {
        // Wraps the text as a red mention whose key is the text itself, so inserting text equal to
        // an already tracked key is skipped.
        insert(new PlainTextMention(text));
    }

    public RangeManager getRangeManager() {
        return rangeManager;
    }


    public CharSequence getFormatCharSequence() {
        String org = getText().toString();
        return rangeManager.formatCharSequence(org);
    }

    public CharSequence getFormatCharSequenceCustomer() {
        String org = getText().toString();
        return rangeManager.formatCharSequenceCustomer(org);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The superclass constructor can move the selection before init has created the manager,
        // so nothing happens until the manager exists.
        if (rangeManager != null) {
            boolean isok = rangeManager.isSameSelection(selStart, selEnd);
            if (isok) return;
            TextRange textRange = rangeManager.findRangeAt(selStart, selEnd);
            if (textRange != null && textRange.getEnd() == selEnd) {
                selectedState = false;
            }
            TextRange span = rangeManager.findNearbyRange(selStart, selEnd);
            if (span != null) {
                try {
                    // A bare cursor is moved to whatever position the nearby range returns from
                    // getAnchorPosition.
                    if (selStart == selEnd) {
                        setSelection(span.getAnchorPosition(selStart));
                    } else {
                        // A selection that reaches only partway into the range is widened to cover
                        // it. First the end is pushed out to the range end, then the start is
                        // pulled back to the range start; the second call uses the original
                        // selEnd.
                        if (selEnd < span.getEnd()) {
                            setSelection(selStart, span.getEnd());
                        }
                        if (selStart > span.getStart()) {
                            setSelection(span.getStart(), selEnd);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while moving the selection is printed and is not rethrown.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean isSelected() {
        // Reports this view's own flag rather than the state kept by View.
        return selectedState;
    }

    @Override
    public void setSelected(boolean selected) {
        // Only the flag is stored, because View.setSelected is not called.
        selectedState = selected;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        // Every connection handed to the keyboard is the platform connection wrapped in
        // MentionInputConnection together with this view.
        return new MentionInputConnection(ic, true, this);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // 设置文本后将光标移到末尾
        if (cursorEndTask == null) {
            cursorEndTask = new Runnable() {
                @Override
                public void run() {
                    setSelection(getText().length());
                }
            };
        }

        // Posting defers the cursor move until the current message has been handled, so it runs
        // once the new text is in place and leaves the cursor at the end.
        post(cursorEndTask);
    }

    /**
     * getInfo returns a fresh info object on each call, and that object's key reads this item's
     * own text field, so the key always equals the inserted text.
     */
    public class PlainTextMention implements MentionItem {
        public final CharSequence text;

        public PlainTextMention(CharSequence text) {
            this.text = text;
        }

        @Override
        public CharSequence getText3() {
            return text;
        }

        @Override
        public MentionInfo getInfo() {
            return new PlainTextMentionInfo();
        }

        @Override
        public int getColor() {
            return Color.RED;
        }

        public class PlainTextMentionInfo implements MentionInfo {
            @Override
            public CharSequence getText2() {
                return text;
            }

            @Override
            public CharSequence getExtra() {
                return null;
            }
        }
    }

    public void insert(MentionItem item, boolean top) {
        if (item != null) {
            if (containsMention(item)) {
                return;
            }
            CharSequence text3 = item.getText3();
            Editable edit = getText();
            // With top set, the text goes to offset 0 whatever the cursor position, and its range
            // is put first in the manager's list through insertRange(0, ...). Otherwise this
            // behaves like insert(MentionItem).
            int start = top ? 0 : getSelectionStart();
            int end = start + text3.length();
            edit.insert(start, text3);

            MentionInfo info = item.getInfo();
            MentionSpan span = new MentionSpan(start, end);
            span.setInfo(info);
            span.setText(text3);
            if (top) {
                rangeManager.insertRange(0, span);
            } else {
                rangeManager.addRange(span);
            }
            int color = item.getColor();
            edit.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

}
