/*
 * Builds TDTextView and TDLinearLayout from attribute sets and checks the results. TDTextView
 * turns its shape attributes into a GradientDrawable background, or into a pressed/normal state
 * list when a pressed colour is given. TDLinearLayout covers corner radii with per-corner
 * overrides, the measure_ratio height, the circular touch area, and setSpan with the values the
 * course rows pass. layout gives a view an exact width and a chosen height spec before any size or
 * touch check. downAt delivers one down event at view-local coordinates.
 */
package com.syvazo.taichi.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The TD widgets that the app's layouts use everywhere (buttons, cards, tabs): their shape, corner
 * and ratio attributes as written in a layout, and the span call of the course rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TdWidgetsTest {

    private final Context context =
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    /**
     * The width is fixed exactly while the height spec varies, so a test can let the view choose
     * its height (UNSPECIFIED) or force one. layout then places the view at the origin, which hit
     * tests rely on.
     */
    private static void layout(View view, int width, int heightSpec) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Returns whether the view consumed the down event. The event is recycled in finally because
     * MotionEvent.obtain hands out pooled instances.
     */
    private static boolean downAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        try {
            return view.dispatchTouchEvent(down);
        } finally {
            down.recycle();
        }
    }

    @Test
    public void textViewShapeComesFromItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shape_solid_color, "#FF112233")
                .addAttribute(R.attr.shape_radius, "12px")
                .addAttribute(R.attr.shape_stroke_width, "3px")
                .addAttribute(R.attr.shape_stroke_color, "#FF445566")
                .build();
        TDTextView button = new TDTextView(context, attrs);
        // With only a solid colour, the background is a single GradientDrawable rather than a
        // state list.
        GradientDrawable shape = (GradientDrawable) button.getBackground();
        assertEquals(0xFF112233, shape.getColor().getDefaultColor());
        assertEquals(12f, shape.getCornerRadius(), 0f);
        // GradientDrawable offers no public getters for its stroke, so the Robolectric shadow
        // reports the width and colour it was given.
        assertEquals(3, org.robolectric.Shadows.shadowOf(shape).getStrokeWidth());
        assertEquals(0xFF445566, org.robolectric.Shadows.shadowOf(shape).getStrokeColor());

        // A pressed colour turns the background into a pressed / normal pair of the same shape.
        AttributeSet pressable = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shape_solid_color, "#FF112233")
                .addAttribute(R.attr.shape_pressed_color, "#FF778899")
                .addAttribute(R.attr.shape_radius, "8px")
                .build();
        TDTextView pressButton = new TDTextView(context, pressable);
        StateListDrawable states = (StateListDrawable) pressButton.getBackground();
        // The state list picks its current drawable from the state set: pressed selects the
        // pressed-colour shape, and an empty set falls back to the normal one.
        states.setState(new int[] {android.R.attr.state_pressed});
        GradientDrawable pressed = (GradientDrawable) states.getCurrent();
        assertEquals(0xFF778899, pressed.getColor().getDefaultColor());
        assertEquals(8f, pressed.getCornerRadius(), 0f);
        states.setState(new int[0]);
        assertEquals(0xFF112233, ((GradientDrawable) states.getCurrent()).getColor().getDefaultColor());

        // Without shape attributes the view keeps the theme's background; code can still set one.
        TDTextView plain = new TDTextView(context, Robolectric.buildAttributeSet().build());
        Drawable before = plain.getBackground();
        assertFalse(before instanceof GradientDrawable);
        // setStatusColor builds a GradientDrawable in the given colour even though no shape
        // attributes were set.
        plain.setStatusColor(Color.RED, 0);
        assertEquals(Color.RED, ((GradientDrawable) plain.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void linearLayoutCornersRatioAndTouchArea() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rc_radius, "10px")
                .addAttribute(R.attr.rc_top_left_radius, "20px")
                .addAttribute(R.attr.measure_ratio, "0.5")
                .build();
        TDLinearLayout card = new TDLinearLayout(context, attrs);
        // rc_top_left_radius overrides the shared rc_radius for its own corner only, so the other
        // three corners take 10px.
        assertEquals(20f, card.getTopLeftRadius(), 0f);
        assertEquals(10f, card.getTopRightRadius(), 0f);
        assertEquals(10f, card.getBottomRightRadius(), 0f);
        assertEquals(10f, card.getBottomLeftRadius(), 0f);
        // measure_ratio is height / width.
        layout(card, 200, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(200, card.getMeasuredWidth());
        assertEquals(100, card.getMeasuredHeight());

        // A round layout takes no touch that starts outside its circle.
        AttributeSet round = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rc_round_as_circle, "true")
                .build();
        TDLinearLayout avatar = new TDLinearLayout(context, round);
        // Being clickable, the view consumes a down event inside the circle, so dispatchTouchEvent
        // returns true there.
        avatar.setClickable(true);
        layout(avatar, 100, View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // The point (2, 2) lies about 68 px from the centre (50, 50), beyond the radius of 50, so
        // it is refused. The centre itself is inside.
        assertFalse(downAt(avatar, 2, 2));
        assertTrue(downAt(avatar, 50, 50));

        // The course rows call setSpan(maxCount, 0) with maxCount -1 or 0: the card keeps the row's
        // full width.
        FrameLayout row = new FrameLayout(context);
        // Built without attributes, so no corner or ratio setting affects how it is measured.
        TDLinearLayout rowCard = new TDLinearLayout(context);
        row.addView(rowCard, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 50));
        rowCard.setSpan(-1, 0);
        // The row is measured at exactly 330 by 50, so MATCH_PARENT hands the card 330 px unless
        // setSpan changed it.
        layout(row, 330, View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        assertEquals(330, rowCard.getMeasuredWidth());
    }
}
