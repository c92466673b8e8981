package textrange;

/**
 * A range of characters in an edit text, start inclusive and end exclusive, that is edited as a
 * whole (a mention).
 */
public class TextRange implements Comparable<TextRange> {
    protected int start;
    protected int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /** Moves the range by delta characters (text was inserted or removed before it). */
    public void offset(int delta) {
        // No bounds check: a negative delta can move start below 0.
        start += delta;
        end += delta;
    }

    /** True when the selection start..end lies within this range, bounds included. */
    public boolean contains(int selStart, int selEnd) {
        return start <= selStart && selEnd <= end;
    }

    /** True when start..end touches the inside of this range without covering it whole. */
    public boolean cuts(int selStart, int selEnd) {
        // Covering the whole range, or touching only its bounds, is not a cut. For range 10..14,
        // selection 12..20 cuts it, while 10..14 and 8..16 do not.
        return (selStart > start && selStart < end) || (selEnd > start && selEnd < end);
    }

    /** The bound of this range nearer to value: a cursor inside the range moves there. */
    public int getAnchorPosition(int value) {
        // For range 10..14: value 11 gives 1 - 3 = -2, so 10; value 12 gives 0, so 14. Ties go to
        // the end.
        return (value - start) - (end - value) >= 0 ? end : start;
    }

    @Override
    public int compareTo(TextRange other) {
        // Orders by start only, so ranges with equal starts compare as equal.
        return start - other.start;
    }
}
