/*
 * Builds RoundCornerImageView straight from attribute sets and reads back the four corner radii.
 * In the first case every corner gets its own value, so reading the wrong position would show up.
 * In the second, one corner overrides the shared rcRadius while the rest inherit it.
 */
package com.syvazo.taichi.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.taichi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rounded covers of the home and course lists: each corner attribute of a layout reaches its
 * own corner (the view reads the attributes by position), and unset corners take the common one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoundCornerImageViewTest {

    private final Context context =
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    @Test
    public void eachCornerAttributeReachesItsCorner() {
        // Four different values mean two swapped positions would show up as a mismatch. Values in
        // px are not scaled by density, so 1px reads back as 1.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rcRadiusLeftTop, "1px")
                .addAttribute(R.attr.rcRadiusRightTop, "2px")
                .addAttribute(R.attr.rcRadiusRightBottom, "3px")
                .addAttribute(R.attr.rcRadiusLeftBottom, "4px")
                .build();
        RoundCornerImageView cover = new RoundCornerImageView(context, attrs);
        assertEquals(1, cover.getLeftTopRadius());
        assertEquals(2, cover.getRightTopRadius());
        assertEquals(3, cover.getRightBottomRadius());
        assertEquals(4, cover.getLeftBottomRadius());

        AttributeSet shared = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rcRadius, "9px")
                .addAttribute(R.attr.rcRadiusLeftTop, "5px")
                .build();
        // Left-top keeps its own 5px over the shared 9px, while the three corners left unset all
        // report 9.
        RoundCornerImageView card = new RoundCornerImageView(context, shared);
        assertEquals(5, card.getLeftTopRadius());
        assertEquals(9, card.getRightTopRadius());
        assertEquals(9, card.getRightBottomRadius());
        assertEquals(9, card.getLeftBottomRadius());
    }
}
