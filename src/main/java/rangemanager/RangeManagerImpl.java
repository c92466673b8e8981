/*
 * Holds the mention ranges in an unsorted list, in the order they were added. Selection lookups
 * scan that list in order, while display text is built by walking a sorted copy. It also remembers
 * the last selection passed to isSameSelection, so an identical repeat reports true.
 */
package rangemanager;

import com.syvazo.taichi.views.mentionEdit.MentionSpan;

import java.util.ArrayList;
import java.util.Collections;

import textrange.TextRange;

public class RangeManagerImpl implements RangeManager {
    /**
     * getRanges returns this list itself, so callers read and change the same storage.
     */
    private final ArrayList<TextRange> ranges = new ArrayList<>();
    /**
     * -1 means no selection has been seen yet, so the first call with real offsets returns false.
     */
    private int lastSelStart = -1;
    private int lastSelEnd = -1;

    @Override
    public ArrayList<TextRange> getRanges() {
        return ranges;
    }

    @Override
    public void addRange(TextRange range) {
        ranges.add(range);
    }

    @Override
    public void insertRange(int index, TextRange range) {
        ranges.add(index, range);
    }

    @Override
    public void removeRange(TextRange range) {
        ranges.remove(range);
    }

    @Override
    public CharSequence formatCharSequence(String text) {
        return format(text, false);
    }

    @Override
    public CharSequence formatCharSequenceCustomer(String text) {
        return format(text, true);
    }

    private CharSequence format(String text, boolean extra) {
        // Null text or no ranges returns the input as it is, a String rather than a builder.
        if (text == null || ranges.isEmpty()) {
            return text;
        }
        // Sorting a copy by start keeps the stored order unchanged for the lookups.
        ArrayList<TextRange> sorted = new ArrayList<>(ranges);
        Collections.sort(sorted);
        StringBuilder builder = new StringBuilder();
        int last = 0;
        for (TextRange range : sorted) {
            // Skips ranges that are not mentions, ranges past the end of the text, and ranges that
            // overlap one already written. For example, with ranges 2..5 and 4..7 the second
            // starts at 4, before last = 5, so it stays plain text.
            if (!(range instanceof MentionSpan) || range.getStart() < last || range.getEnd() > text.length()) {
                continue;
            }
            MentionSpan.MentionInfo info = ((MentionSpan) range).getInfo();
            CharSequence replacement = null;
            if (info != null) {
                // extra selects getExtra and otherwise getText2 is used; a null info or a null
                // replacement falls back to the range's own characters.
                replacement = extra ? info.getExtra() : info.getText2();
            }
            if (replacement == null) {
                replacement = text.substring(range.getStart(), range.getEnd());
            }
            // Appends the plain text since the previous range, then the replacement. For example,
            // with "hi @bob!", range 3..7 and replacement "Bob", this appends "hi " + "Bob" and
            // sets last to 7; the "!" is added after the loop.
            builder.append(text, last, range.getStart()).append(replacement);
            last = range.getEnd();
        }
        builder.append(text, last, text.length());
        return builder;
    }

    @Override
    public boolean isSameSelection(int selStart, int selEnd) {
        if (selStart == lastSelStart && selEnd == lastSelEnd) {
            return true;
        }
        lastSelStart = selStart;
        lastSelEnd = selEnd;
        return false;
    }

    @Override
    public TextRange findRangeAt(int selStart, int selEnd) {
        // Ranges are checked in list order, so when ranges overlap the first one added wins.
        for (TextRange range : ranges) {
            if (range.contains(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }

    @Override
    public TextRange findNearbyRange(int selStart, int selEnd) {
        for (TextRange range : ranges) {
            if (range.cuts(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }
}
