/*
 * Builds HomeBottomItemView directly from attribute sets, as layout inflation would, and checks
 * what reaches its inner icon-and-label view: the label text, the normal or selected icon and
 * colour picked by the selected attribute, and the label size in sp. tabAttributes gives a full
 * tab declaration with the selected flag as its only variable part. iconRes reads back, through
 * Robolectric's drawable shadow, which resource the icon was made from. The context wraps the app
 * theme so that themed attributes resolve.
 */
package com.syvazo.taichi.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The main screen's bottom tab item as a layout declares it (the switching is in MainScreenViewsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HomeBottomItemViewTest {

    /**
     * These are the same ARGB values as the textColor and selectTextColor strings below, so each
     * assertion shows which of the two colours the label took.
     */
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int SELECTED_COLOR = 0xFFE71404;

    private final Context context =
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    /**
     * The two icons are distinct resources so that iconRes can tell which one the tab shows. Only
     * the selected flag changes between calls.
     */
    private AttributeSet tabAttributes(boolean selected) {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.image, "@drawable/local_player_ic_play")
                .addAttribute(R.attr.selectImage, "@drawable/local_player_ic_pause")
                .addAttribute(R.attr.text, "课程")
                .addAttribute(R.attr.textColor, "#FF999999")
                .addAttribute(R.attr.selectTextColor, "#FFE71404")
                .addAttribute(R.attr.selected, selected ? "true" : "false")
                .build();
    }

    /**
     * The resource id is recorded by the drawable's shadow in legacy graphics mode, so comparing
     * against R.drawable ids works without decoding pixels.
     */
    private static int iconRes(HomeBottomItemView tab) {
        return shadowOf(tab.getImage().getDrawable()).getCreatedFromResId();
    }

    @Test
    public void layoutAttributesReachTheTab() {
        // The item reads the tab's attributes and hands them to its inner icon-and-label view.
        HomeBottomItemView tab = new HomeBottomItemView(context, tabAttributes(false));
        // The label belongs to the inner view returned by getHomeBottomView, not to the item
        // itself.
        TDTextView label = tab.getHomeBottomView().getText();
        assertEquals("课程", label.getText().toString());
        assertFalse(tab.isItemSelected());
        assertEquals(R.drawable.local_player_ic_play, iconRes(tab));
        assertEquals(NORMAL_COLOR, label.getCurrentTextColor());

        // A tab marked selected in the layout starts in its selected icon and colour.
        HomeBottomItemView preselected = new HomeBottomItemView(context, tabAttributes(true));
        assertTrue(preselected.isItemSelected());
        assertEquals(R.drawable.local_player_ic_pause, iconRes(preselected));
        assertEquals(SELECTED_COLOR, preselected.getHomeBottomView().getText().getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void labelSizesAreInSpOnADenseScreen() {
        // A size the layout gives and the 11sp default both show at their sp size.
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text, "课程")
                .addAttribute(R.attr.textSize, "14sp")
                .build();
        HomeBottomItemView normal = new HomeBottomItemView(context, attributes);
        assertEquals(14 * sp, normal.getHomeBottomView().getText().getTextSize(), 0.5f);
        // tabAttributes sets no textSize, so this tab falls back to the 11sp default, about 33 px
        // here.
        HomeBottomItemView selected = new HomeBottomItemView(context, tabAttributes(true));
        assertEquals(11 * sp, selected.getHomeBottomView().getText().getTextSize(), 0.5f);
    }
}
