package app.course;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plan card's day label (VerticalListView) as the app builds it from a course's day. */
@RunWith(RobolectricTestRunner.class)
public class ChineseNumberFormatterTest {

    @Test
    public void labelsLeadInDaysAndNumberedDays() {
        // The lead-in day "导学" is labelled "先导课", numbers become Chinese numerals (21 is "第二十一天"),
        // and anything else gets "未知天数".
        assertEquals("先导课", ChineseNumberFormatter.INSTANCE.lessonDayLabel("导学"));
        assertEquals("第一天", ChineseNumberFormatter.INSTANCE.lessonDayLabel("1"));
        assertEquals("第二十一天", ChineseNumberFormatter.INSTANCE.lessonDayLabel("21"));
        assertEquals("未知天数", ChineseNumberFormatter.INSTANCE.lessonDayLabel("x"));
    }
}
