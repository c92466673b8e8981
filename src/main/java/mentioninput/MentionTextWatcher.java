package mentioninput;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvazo.taichi.views.mentionEdit.MentionEditTextSuper;

import java.util.ArrayList;

import textrange.TextRange;

/**
 * Keeps the mention ranges in step with edits: ranges after a change move with it, a range that
 * a change cuts into is no longer a mention and is dropped.
 */
public class MentionTextWatcher implements TextWatcher {
    private final MentionEditTextSuper editText;

    public MentionTextWatcher(MentionEditTextSuper editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editText.rangeManager == null) {
            return;
        }
        int changeEnd = start + before;
        int delta = count - before;
        ArrayList<TextRange> ranges = editText.rangeManager.getRanges();
        for (int i = ranges.size() - 1; i >= 0; i--) {
            TextRange range = ranges.get(i);
            if (range.getEnd() <= start) {
                continue;
            }
            if (range.getStart() >= changeEnd) {
                range.offset(delta);
            } else {
                ranges.remove(i);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
