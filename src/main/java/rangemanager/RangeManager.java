package rangemanager;

import java.util.ArrayList;

import textrange.TextRange;

/**
 * Keeps the mention ranges of an edit text and answers where the selection stands against them.
 */
public interface RangeManager {

    ArrayList<TextRange> getRanges();

    void addRange(TextRange range);

    /**
     * Index runs from 0 to the current count, as for a list insert.
     */
    void insertRange(int index, TextRange range);

    /**
     * A range that is not held leaves the ranges as they were.
     */
    void removeRange(TextRange range);

    /** The text with each mention replaced by its info's text. */
    CharSequence formatCharSequence(String text);

    /** The text with each mention replaced by its info's extra (its own text when it has none). */
    CharSequence formatCharSequenceCustomer(String text);

    /** True when start..end is the selection seen last time; remembers it otherwise. */
    boolean isSameSelection(int selStart, int selEnd);

    /** The range holding the selection start..end, bounds included; null if none. */
    TextRange findRangeAt(int selStart, int selEnd);

    /** A range that the selection start..end cuts into; null if none. */
    TextRange findNearbyRange(int selStart, int selEnd);
}
