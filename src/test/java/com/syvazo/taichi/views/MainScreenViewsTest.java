/*
 * Builds MainActivity against a local stub backend and checks two of its own views. The bottom
 * tabs trade the selected icon and label colour as the user clicks from tab to tab. The Home week
 * strip appears once the home answer arrives and lists today plus the six following days, each
 * with its weekday character and date. setUp stores the consent and points both API services at
 * the stub before any activity is built. waitFor pumps the main looper while answers come in on io
 * threads.
 */
package com.syvazo.taichi.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.app.ApiClient;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.MainLooperWait;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.databinding.ItemDateViewBinding;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * The main screen's own views: the bottom tabs take the selected look as the user switches tabs,
 * and the Home tab shows the week strip from today once the home data has come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MainScreenViewsTest {

    private static final String WEEKDAYS = "一二三四五六日";

    @Before
    public void setUp() throws Exception {
        // Stored consent lets the start-up steps that wait for it run while the activity is being
        // built.
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        // A phone has shared storage; MainActivity asks about access to it on start.
        ShadowEnvironment.addExternalDir("sdcard");
        BackendServer.start(0);
        ApiClient.resetBaseUrl(BackendServer.baseUrl());
        ApiClient.resetTDLogService(BackendServer.baseUrl());
    }

    /** Runs the main looper until the condition holds (answers come on io threads), at most 10 s. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The caller asserts the boolean result, so a timeout fails the test instead of hanging
        // it.
        return MainLooperWait.waitFor(10_000, condition);
    }

    private static int iconRes(HomeBottomItemView tab) {
        return shadowOf(tab.getImage().getDrawable()).getCreatedFromResId();
    }

    private static int labelColor(HomeBottomItemView tab) {
        return tab.getHomeBottomView().getText().getCurrentTextColor();
    }

    @Test
    public void tabsTakeTheSelectedLook() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The colours are read from the app's resources rather than written out, so the check
        // follows whatever palette the app defines.
        int normalColor = ContextCompat.getColor(main, R.color.color_shutter_speed);
        int selectedColor = ContextCompat.getColor(main, R.color.color_shutter_speed_select);
        assertTrue(main.homeTab.isItemSelected());
        assertEquals(R.drawable.ic_home_layout_home_selected, iconRes(main.homeTab));

        main.findViewById(R.id.hbv_course).performClick();
        assertTrue(main.courseTab.isItemSelected());
        // The tabs share the home icons: a selected tab shows ic_home_layout_home_selected and a
        // deselected one shows ic_home_layout_home_normal.
        assertEquals(R.drawable.ic_home_layout_home_selected, iconRes(main.courseTab));
        assertEquals(selectedColor, labelColor(main.courseTab));
        assertFalse(main.homeTab.isItemSelected());
        assertEquals(R.drawable.ic_home_layout_home_normal, iconRes(main.homeTab));
        assertEquals(normalColor, labelColor(main.homeTab));

        // Switching from Course to Mine checks the tab that loses the selection, not only the one
        // that gains it.
        main.findViewById(R.id.hbv_mine).performClick();
        assertTrue(main.mineTab.isItemSelected());
        assertFalse(main.courseTab.isItemSelected());
        assertEquals(R.drawable.ic_home_layout_home_normal, iconRes(main.courseTab));
        assertEquals(normalColor, labelColor(main.courseTab));
    }

    @Test
    public void homeShowsTheWeekFromToday() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DateRowView week = main.findViewById(R.id.date_v);
        // The strip shows once the home data names a beginner course.
        assertTrue(waitFor(() -> week.getVisibility() == View.VISIBLE && week.isShown()));
        assertEquals(7, week.getChildCount());
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            ItemDateViewBinding day = ItemDateViewBinding.bind(week.getChildAt(i));
            LocalDate date = today.plusDays(i);
            // getValue() runs from 1 for Monday to 7 for Sunday, so subtracting one indexes
            // WEEKDAYS. For example, a Wednesday gives 3, which selects index 2, the third
            // character.
            assertEquals(String.valueOf(WEEKDAYS.charAt(date.getDayOfWeek().getValue() - 1)),
                    day.tvWeek.getText().toString());
            // Position 0 shows the today marker instead of a number. The other dates come from
            // plusDays, so a strip that crosses a month end still expects the right day of the
            // month.
            assertEquals(i == 0 ? "今" : String.valueOf(date.getDayOfMonth()), day.tvDate.getText().toString());
        }
        // Today's date is set apart in the primary colour. The colour of the other days is not
        // checked.
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary),
                ItemDateViewBinding.bind(week.getChildAt(0)).tvDate.getCurrentTextColor());
    }
}
