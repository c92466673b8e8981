package app.textlayout;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

public class TextLayoutUtils {

    /**
     * Calculates how many characters at the end of {@code content} have to give way
     * so that the ellipsis fits in the specified width.
     *
     * @param ellipsis The ellipsis string to fit in the specified width
     * @param content  The string to fit as much as possible of in the specified width
     * @param start    The start index within {@code content} at which to begin the line
     * @param end      The end index within {@code content} at which to end the line
     * @param width    The horizontal width within which characters must be laid out
     * @return the number of characters as an {@code int}
     */
    public static int countFittingChars(TextPaint p, CharSequence ellipsis,
            CharSequence content, int start, int end, int width, float ellipsizedWidth) {
        // No ellipsis means nothing to trim; without a paint the ellipsis length is returned
        // unmeasured.
        if (TextUtils.isEmpty(ellipsis)) {
            return 0;
        }

        if (p == null) {
            return ellipsis.length();
        }

        // The range is clamped to content; an empty or inverted range gives 0.
        if (start < 0) {
            start = 0;
        }
        if (end > content.length()) {
            end = content.length();
        }
        if (end <= start) {
            return 0;
        }

        float ellipsisWidth = Layout.getDesiredWidth(ellipsis, p) + ellipsizedWidth;
        float spaceWidth = Layout.getDesiredWidth(content, start, end, p);
        // Nothing is trimmed when the room left beside the line exceeds the ellipsis width.
        if (width - spaceWidth - ellipsizedWidth > ellipsisWidth) {
            return 0;
        }
        // An ellipsis at least as wide as the line takes the whole range.
        if (ellipsisWidth >= spaceWidth) {
            return end - start;
        }

        float remaining = 0;
        int count = 0;
        // Walks back from end, adding each char's width truncated to int, until that reaches the
        // ellipsis width; chars of 7.8 and 6.9 px add 7 and 6.
        while (remaining < ellipsisWidth && count < end - start) {
            count++;
            int index = end - count;
            char c = content.charAt(index);
            String charString = Character.valueOf(c).toString();
            remaining += (int) p.measureText(charString);
        }

        return count;
    }

    /**
     * Uses the TextView's paint and line spacing, with font padding included.
     */
    public static StaticLayout buildStaticLayout(CharSequence text, TextView textView, int width) {
        return new StaticLayout(text, textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), true);
    }
}
