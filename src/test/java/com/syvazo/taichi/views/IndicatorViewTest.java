/*
 * Checks IndicatorView's measuring and drawing, and Banner's page-change reporting. A Canvas
 * subclass records each drawCircle call instead of painting, so dot positions and colours can be
 * compared as lists. Dot size and spacing are given in px through a Robolectric attribute set, so
 * the measured and drawn numbers are exact.
 */
package com.syvazo.taichi.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.ixdatia.datasdk.model.Recommend;
import com.syvazo.taichi.R;
import com.syvazo.taichi.views.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The page dots under the body-type pictures (one dot per page, the current one highlighted) and
 * the banner's pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndicatorViewTest {

    /**
     * The views are created in a context wrapped with AppTheme, while the application itself is a
     * plain Application.
     */
    private final Context context =
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    /** Records the centre x and the colour of each dot as it is drawn. */
    private static final class DotCanvas extends Canvas {
        final List<Float> xs = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();

        DotCanvas() {
            // The 200×40 bitmap matches the bounds the view is laid out with.
            super(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            // Only the centre x and the paint colour are kept. cy and radius are ignored, and
            // super is not called, so nothing is painted.
            xs.add(cx);
            colors.add(paint.getColor());
        }
    }

    @Test
    public void drawsOneDotPerPageAndHighlightsTheCurrentOne() {
        IndicatorView dots = new IndicatorView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dotRadius, "5px")
                .addAttribute(R.attr.dotSpacing, "20px")
                .addAttribute(R.attr.selectedColor, "#FFFF0000")
                .addAttribute(R.attr.normalColor, "#FF888888")
                .build());
        // With the first dot selected, only the first recorded colour should be the selected red.
        dots.setDotCount(3);
        dots.setSelectedDot(0);
        // Wrap-content size: the span of the dot centres plus one dot.
        dots.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.AT_MOST));
        // Width is the 2 × 20 px span of the centres plus one 10 px diameter, that is 50. Height
        // is the 10 px diameter.
        assertEquals(50, dots.getMeasuredWidth());
        assertEquals(10, dots.getMeasuredHeight());
        // The view is laid out wider than it measured, so the dots are centred within the full 200
        // px.
        dots.layout(0, 0, 200, 40);

        DotCanvas first = new DotCanvas();
        dots.draw(first);
        // Centred in the view: (200 - 2 * 20) / 2 = 80.
        assertEquals(Arrays.asList(80f, 100f, 120f), first.xs);
        // Colours follow the drawing order from left to right.
        assertEquals(Arrays.asList(0xFFFF0000, 0xFF888888, 0xFF888888), first.colors);

        // Paging on moves the highlight.
        dots.setSelectedDot(2);
        DotCanvas last = new DotCanvas();
        dots.draw(last);
        // Only the third colour is now red.
        assertEquals(Arrays.asList(0xFF888888, 0xFF888888, 0xFFFF0000), last.colors);
    }

    @Test
    public void bannerTellsItsListenerTheRealPageWithoutDots() {
        Banner banner = new Banner(context, null);
        List<Recommend> cards = new ArrayList<>();
        for (String pic : Arrays.asList("a.png", "b.png", "c.png")) {
            Recommend card = new Recommend();
            card.pic = pic;
            cards.add(card);
        }
        banner.setBannerData(cards);                        // no indicator gravity: no dots
        List<Integer> selected = new ArrayList<>();
        // Collects each position the banner reports, so the test can check that exactly one page
        // change was delivered.
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        // Moves one page forward from wherever Banner left the pager, without smooth scrolling.
        // The listener and getCurrentIndex must both report 1, the second card.
        banner.viewPager.setCurrentItem(banner.viewPager.getCurrentItem() + 1, false);
        assertEquals(Arrays.asList(1), selected);
        assertEquals(1, banner.getCurrentIndex());
    }
}
