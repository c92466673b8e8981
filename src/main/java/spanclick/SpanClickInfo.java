package spanclick;

/**
 * What was tapped in a clickable span: the span's start and end in the text. Handed to
 * {@code EllipsisSpan.OnSpanClickListener}.
 */
public class SpanClickInfo {
    /**
     * Plain mutable fields; both are 0 until the span code fills them.
     */
    public int start;
    public int end;
}
