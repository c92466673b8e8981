/*
 * Opens MainActivity under Robolectric, switches tabs by clicking their buttons, and checks what
 * each fragment shows once its loads finish, waiting with waitFor. Clicks on tab content are
 * checked by reading the intent they started from the application's shadow. The static helpers
 * nextStarted and webUrl are also used by CourseScreensTest.
 */
package com.syvazo.taichi.course;

import static com.syvazo.taichi.evaluation.EvalTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.Chip;

import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.CourseFilterActivity;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.databinding.ActivityCourseFilterBinding;
import com.syvazo.taichi.databinding.FragmentCourseBinding;
import com.syvazo.taichi.databinding.FragmentHomeBinding;
import com.syvazo.taichi.databinding.FragmentTopicBinding;
import com.syvazo.taichi.evaluation.EvalTestSupport;
import com.syvazo.taichi.models.event.EventChangeSex;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The Home, Course and Topic tabs of the main screen, each on the backend stand-in's data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class TabsTest {

    @Before
    public void setUp() throws Exception {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        EvalTestSupport.useBackend();
    }

    @Test
    public void homeTabShowsIndexAndPlanCard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding home = FragmentHomeBinding.bind(main.homeFragment.requireView());
        View card = home.flCustomPlan21dayView;
        // Waiting on the plan card before anything else gives the home loads time to land before
        // the checks that follow.
        assertTrue("plan card", waitFor(() -> card.getVisibility() == View.VISIBLE));
        assertTrue(waitFor(() -> "名师课堂".contentEquals(home.tvTeachInfo.getText())));
        assertEquals("新手入门", home.tvTopInfo.getText().toString());
        assertEquals(2, home.recyclerView.getAdapter().getItemCount());      // short videos
        assertTrue(home.vListview.getChildCount() > 0);                       // course lists
        assertEquals(View.VISIBLE, home.vFreeSevenCourse.getVisibility());   // 7-day free course
        // A user who has not bought the plan sees the fixed first-day progress and week rows.
        assertTrue(((androidx.recyclerview.widget.RecyclerView) card.findViewById(R.id.rv_calendar)).getAdapter().getItemCount() > 0);
        assertEquals("1/21", ((android.widget.TextView) card.findViewById(R.id.tv_progress)).getText().toString());

        // Claiming the 7-day free course asks a logged-out user to log in first.
        home.vFreeSevenCourse.findViewById(R.id.tv_submit).performClick();
        // A logged-out claim goes through the login gate, so the activity started is LoginUtil
        // rather than any claim screen.
        Intent login = nextStarted();
        assertEquals(com.syvazo.basic.utils.LoginUtil.class.getName(), login.getComponent().getClassName());

        // Not bought: a tap on the card opens the plan's pay page.
        card.performClick();
        // The login intent was consumed above, so this call reads the one the card tap started.
        Intent pay = nextStarted();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(webUrl(pay).contains("h5/pay?plan=plan21"));
    }

    @Test
    public void courseTabShowsFeaturedCourseAndItsAreaChipOpensTheFilterOnTheAreaCategory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking hbv_course switches to the Course tab, so courseFragment has a view to bind.
        main.findViewById(R.id.hbv_course).performClick();
        FragmentCourseBinding course = FragmentCourseBinding.bind(main.courseFragment.requireView());
        assertTrue(waitFor(() -> "二十四式简化太极拳".contentEquals(course.tvName.getText())));
        assertEquals("精选课程", course.tvPickedCourse.getText().toString());
        assertEquals("99元", course.tvPrice.getText().toString());
        assertTrue(course.vListview.getChildCount() > 0);

        // The training-area chip opens the filter with its category label "部位" as key_click.
        course.tdflTrainingArea.performClick();
        Intent intent = nextStarted();
        assertEquals(CourseFilterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("部位", intent.getStringExtra("key_click"));

        // The filter screen, started with that intent, opens on the area category (the third).
        CourseFilterActivity filter = Robolectric.buildActivity(CourseFilterActivity.class, intent).setup().get();
        ActivityCourseFilterBinding b = ActivityCourseFilterBinding.bind(
                ((ViewGroup) filter.findViewById(android.R.id.content)).getChildAt(0));
        // Visibility and a child count are both awaited because the chips are added only after the
        // categories load.
        assertTrue(waitFor(() -> b.chipGroup3.getVisibility() == View.VISIBLE && b.chipGroup3.getChildCount() > 0));
        assertEquals("部位", b.tvCategory3.getText().toString());
        assertEquals(View.GONE, b.chipGroup1.getVisibility());
        assertTrue(((Chip) b.chipGroup3.getChildAt(0)).isChecked());
    }

    @Test
    public void topicTabShowsTopicsAndReloadsOnGenderChange() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking hbv_topics switches to the Topic tab so topicFragment has a view.
        main.findViewById(R.id.hbv_topics).performClick();
        FragmentTopicBinding topic = FragmentTopicBinding.bind(main.topicFragment.requireView());
        assertTrue(waitFor(() -> topic.vListview.getChildCount() > 0));
        // Emptying the list before posting EventChangeSex makes the wait pass only if the fragment
        // reloads on the gender change.
        topic.vListview.removeAllViews();
        EventBus.getDefault().post(new EventChangeSex("2"));
        assertTrue("reloaded", waitFor(() -> topic.vListview.getChildCount() > 0));
    }

    /**
     * Consumes the next activity the application shadow recorded as started, or returns null when
     * there is none.
     */
    static Intent nextStarted() {
        Application app = ApplicationProvider.getApplicationContext();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Looks first for EXTRA_WEBVIEW_URL inside the serialized params map and, if the map or that
     * entry is missing, for a plain string extra of the same name; an intent carrying only the
     * plain extra returns that value.
     */
    @SuppressWarnings("unchecked")
    static String webUrl(Intent web) {
        Map<String, Object> params = (Map<String, Object>) web.getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP");
        if (params != null && params.get("EXTRA_WEBVIEW_URL") != null) {
            return String.valueOf(params.get("EXTRA_WEBVIEW_URL"));
        }
        return web.getStringExtra("EXTRA_WEBVIEW_URL");
    }
}
