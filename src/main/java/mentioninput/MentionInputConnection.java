package mentioninput;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.syvazo.taichi.views.mentionEdit.MentionEditTextSuper;

import textrange.TextRange;

/**
 * Deletes a mention as a whole: the first backspace at a mention's end selects it, the second
 * deletes it.
 */
public class MentionInputConnection extends InputConnectionWrapper {
    private final MentionEditTextSuper editText;

    public MentionInputConnection(InputConnection target, boolean mutable, MentionEditTextSuper editText) {
        super(target, mutable);
        this.editText = editText;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                && editText.rangeManager != null) {
            int selStart = editText.getSelectionStart();
            int selEnd = editText.getSelectionEnd();
            TextRange range = editText.rangeManager.findRangeAt(selStart, selEnd);
            if (range == null || editText.isSelected() || selStart == range.getStart()) {
                editText.setSelected(false);
                return super.sendKeyEvent(event);
            }
            // selecting fires onSelectionChanged, which clears the flag: set it afterwards
            editText.setSelection(range.getStart(), range.getEnd());
            editText.setSelected(true);
            return true;
        }
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // a single backspace from a soft keyboard goes the same way as the key
        if (beforeLength == 1 && afterLength == 0) {
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
