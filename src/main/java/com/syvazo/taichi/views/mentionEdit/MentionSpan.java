/*
 * Extends TextRange with a MentionInfo payload and the inserted text, so a tracked range can be
 * matched back to its mention. MentionInfo supplies the key getText2, used for duplicate checks,
 * and an extra value.
 */
package com.syvazo.taichi.views.mentionEdit;

import textrange.TextRange;

public class MentionSpan extends TextRange {
    public MentionInfo info;
    public CharSequence text;

    public MentionSpan(int start, int end) {
        super(start, end);
    }

    public MentionInfo getInfo() {
        return info;
    }

    public void setInfo(MentionInfo info) {
        this.info = info;
    }

    public interface MentionInfo {
        CharSequence getText2();

        CharSequence getExtra();
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

}
