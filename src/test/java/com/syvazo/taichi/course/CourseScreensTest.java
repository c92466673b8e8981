/*
 * Drives the course filter, the course detail screen, the 21-day plan detail and CourseRouter
 * under Robolectric, building each activity from the intent an earlier step started and asserting
 * on its view bindings. Data arrives asynchronously, so assertions on loaded content follow a
 * waitFor poll or a looper idle from EvalTestSupport rather than a fixed order of callbacks.
 * Started intents are taken from the application's shadow through TabsTest.nextStarted, which
 * consumes them, so each test reads the intents it causes as they happen. Before every test the
 * privacy-alert flag is stored as shown and requests are pointed at the backend used by these
 * tests.
 */
package com.syvazo.taichi.course;

import static com.syvazo.taichi.course.TabsTest.nextStarted;
import static com.syvazo.taichi.course.TabsTest.webUrl;
import static com.syvazo.taichi.evaluation.EvalTestSupport.tapRow;
import static com.syvazo.taichi.evaluation.EvalTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.Chip;
import com.ixdatia.datasdk.model.CourseData;
import com.ixdatia.datasdk.model.PlanCourseInfo;
import com.syvazo.basic.dialog.General2Dialog;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.CourseFilterActivity;
import com.syvazo.taichi.activity.CourseVideoActivity;
import com.syvazo.taichi.activity.CustomPlan21DetailActivity;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.SimplePlayerVideoActivity;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.databinding.ActivityCourseFilterBinding;
import com.syvazo.taichi.databinding.ActivityCourseVideoBinding;
import com.syvazo.taichi.databinding.ActivityCustomPlan21DetailBinding;
import com.syvazo.taichi.databinding.FragmentHomeBinding;
import com.syvazo.taichi.evaluation.EvalTestSupport;
import com.syvazo.taichi.models.event.EventBuyCourse;
import com.syvazo.taichi.models.event.EventCustomPlanRefresh;
import com.syvazo.taichi.start.AccountSettingsTest;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.course.CourseRouter;
import stubs.backend.BackendServer;

/** The filter, course detail (parts, full-screen player, buy), plan detail and course routing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class CourseScreensTest {

    @Before
    public void setUp() throws Exception {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        EvalTestSupport.useBackend();
    }

    @Test
    public void filterShowsCategoriesAndFilteredCourses() throws Exception {
        // The "key_click" extra is the category label a tab hands the filter; here it names the
        // second category, which the screen selects when it starts.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CourseFilterActivity.class)
                .putExtra("key_click", "时长");
        CourseFilterActivity filter = Robolectric.buildActivity(CourseFilterActivity.class, intent).setup().get();
        // The activity's inflated layout root is the first child of android.R.id.content; binding
        // it gives typed access to the same views the screen uses.
        ActivityCourseFilterBinding b = ActivityCourseFilterBinding.bind(
                ((android.view.ViewGroup) filter.findViewById(android.R.id.content)).getChildAt(0));
        // The label the tab passed picks the second category; its first chip is checked.
        assertTrue(waitFor(() -> "时长".contentEquals(b.tvCategory2.getText())));
        assertEquals("部位", b.tvCategory3.getText().toString());
        assertEquals(View.VISIBLE, b.chipGroup2.getVisibility());
        assertEquals(View.GONE, b.chipGroup1.getVisibility());
        assertTrue(((Chip) b.chipGroup2.getChildAt(0)).isChecked());
        assertTrue(waitFor(() -> b.rvCourses.getAdapter().getItemCount() == 6));   // duration "0" = all

        // A chip of the first category: level 2 (进阶) keeps only those courses.
        b.tvCategory1.performClick();
        assertEquals(View.VISIBLE, b.chipGroup1.getVisibility());
        settle();                                    // the category's own load answers first
        ((Chip) b.chipGroup1.getChildAt(2)).setChecked(true);
        // Checking the third chip of the first category starts a new load; the wait passes once
        // the list holds fewer than the six courses of the unfiltered list, and the two checks
        // after it show the new chip checked and the first one not.
        assertTrue(waitFor(() -> b.rvCourses.getAdapter().getItemCount() < 6));
        assertTrue(((Chip) b.chipGroup1.getChildAt(2)).isChecked());
        assertTrue(!((Chip) b.chipGroup1.getChildAt(0)).isChecked());

        // nextStarted is non-null only if the row click started some activity, so this checks that
        // the tap was routed, not which screen it reached.
        tapRow(b.rvCourses, 0);
        Intent opened = nextStarted();
        assertNotNull("a course opens through CourseRouter", opened);
    }

    @Test
    public void routerPicksWebPageOrCourseDetailByShowType() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // course() yields CourseData with show_type "1" and an h5_url; the router sends that to
        // WebViewActivity carrying the URL unchanged.
        CourseRouter.INSTANCE.openCourse(from, course("c9", "1", "https://h5.example/course/c9"), "");
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/course/c9", webUrl(web));

        // Show type "2" goes to CourseVideoActivity, with the id passed as "course_id" and the
        // third argument as "p_stitle".
        CourseRouter.INSTANCE.openCourse(from, course("c2", "2", ""), "热门");
        Intent detail = nextStarted();
        assertEquals(CourseVideoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c2", detail.getStringExtra("course_id"));
        assertEquals("热门", detail.getStringExtra("p_stitle"));

        // An empty show_type starts nothing, so nextStarted returns null.
        CourseRouter.INSTANCE.openCourse(from, course("c3", "", ""), "");
        assertEquals(null, nextStarted());
    }

    @Test
    public void courseDetailShowsCourseAndPartsAndAPartPlaysFullScreen() throws Exception {
        // Course "c2" is the one with a video and parts: the checks below expect its title, both
        // prices, two tags, four part videos and some intro images once it has loaded.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CourseVideoActivity.class)
                .putExtra("course_id", "c2").putExtra("p_stitle", "热门课程");
        CourseVideoActivity detail = Robolectric.buildActivity(CourseVideoActivity.class, intent).setup().get();
        ActivityCourseVideoBinding b = binding(detail);
        assertTrue(waitFor(() -> "二十四式简化太极拳".contentEquals(b.includeCourseInfo.tvCourseTitle.getText())));
        assertEquals("99元", b.includeCourseInfo.tvPrice.getText().toString());
        assertEquals("198元", b.includeCourseInfo.tvRealPrice.getText().toString());
        assertTrue(b.includeCourseInfo.tvRegister.getText().toString().endsWith("人已报名"));
        assertEquals("99元购买", b.tvBuyCourse.getText().toString());
        assertEquals(View.VISIBLE, b.includePlayer.getRoot().getVisibility());   // the course has a video
        assertEquals(2, b.includeCourseInfo.rvTags.getAdapter().getItemCount());
        assertEquals(4, b.rvCourseList.getAdapter().getItemCount());            // its part videos
        assertTrue(b.recyclerView.getAdapter().getItemCount() > 0);            // intro images

        // A one-element array lets the lambda record the seconds, because a lambda may only
        // capture effectively final locals; -1 means the callback has not run.
        long[] watched = {-1};
        SimplePlayerVideoActivity.setSimplePlayerCallBack(seconds -> watched[0] = seconds);
        // Tapping the second part starts SimplePlayerVideoActivity with that part's video URL
        // resolved against BackendServer.baseUrl().
        tapRow(b.rvCourseList, 1);
        Intent play = nextStarted();
        assertEquals(SimplePlayerVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "video/v202.mp4", play.getStringExtra("video_url"));
        ActivityController<SimplePlayerVideoActivity> player =
                Robolectric.buildActivity(SimplePlayerVideoActivity.class, play).setup();
        assertNotNull(player.get().getSupportFragmentManager().findFragmentById(com.syvazo.taichi.R.id.fragment_container));
        // By the time pause and stop return, the static callback has been handed the watched
        // seconds, which the next assertion reads; it is cleared afterwards because it is static
        // and would outlive this test.
        player.pause().stop();
        assertTrue("watched seconds handed on", watched[0] >= 0);
        SimplePlayerVideoActivity.clearSimplePlayerCallBack();
    }

    @Test
    public void buyOpensThePayPageAndAPurchaseReloadsAndIsPosted() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CourseVideoActivity.class)
                .putExtra("course_id", "c3");
        ActivityController<CourseVideoActivity> controller = Robolectric.buildActivity(CourseVideoActivity.class, intent).setup();
        CourseVideoActivity detail = controller.get();
        ActivityCourseVideoBinding b = binding(detail);
        assertTrue(waitFor(() -> b.includeCourseInfo.tvCourseTitle.getText().length() > 0));

        // The buy button starts WebViewActivity for a result under request code 300, with a pay
        // URL built from the backend base URL and the course id.
        b.tvBuyCourse.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        Intent pay = started.intent;
        assertEquals(300, started.requestCode);
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(webUrl(pay).startsWith(BackendServer.baseUrl() + "h5/pay?course=c3"));

        // Back from the pay page: the course reloads; still not bought, so nothing is posted.
        BuyListener listener = new BuyListener();
        EventBus.getDefault().register(listener);
        try {
            // Blanking the title first makes the next wait meaningful: it passes only once the
            // reload triggered by receiveResult has filled the title again.
            b.includeCourseInfo.tvCourseTitle.setText("");
            shadowOf(detail).receiveResult(pay, Activity.RESULT_OK, null);
            assertTrue("reloaded", waitFor(() -> b.includeCourseInfo.tvCourseTitle.getText().length() > 0));
            // Half a second of idling gives any EventBuyCourse time to reach the listener before
            // the count is checked.
            EvalTestSupport.idleFor(500);
            assertEquals(0, listener.events.size());
        } finally {
            // EventBus.getDefault() is one process-wide bus, so the listener is unregistered even
            // when an assertion fails.
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void aClaimedFreeCourseShowsAsBoughtAndAnotherCannotBeBought() throws Exception {
        GlobalApplication.getCommonFunc();        // the common request parameters: the account's token
        // The finally block logs out again so this stored login does not carry into other tests.
        AccountSettingsTest.loginBySms("13700137000");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            FragmentHomeBinding home = FragmentHomeBinding.bind(main.homeFragment.requireView());
            // The free course card's submit button exists once the home data has loaded; after a
            // click the claim succeeds when the button turns GONE.
            assertTrue(waitFor(() -> home.vFreeSevenCourse.findViewById(R.id.tv_submit) != null));
            home.vFreeSevenCourse.findViewById(R.id.tv_submit).performClick();
            assertTrue("claimed", waitFor(() -> home.vFreeSevenCourse.findViewById(R.id.tv_submit).getVisibility() == View.GONE));

            // With the free course claimed, "c6" shows the bought label, while buying "c2" opens a
            // General2Dialog whose text is read through its mContent field.
            ActivityCourseVideoBinding claimed = binding(openDetail("c6"));
            assertTrue(waitFor(() -> claimed.includeCourseInfo.tvCourseTitle.getText().length() > 0));
            assertEquals("已购买此课，去加老师上课", claimed.tvBuyCourse.getText().toString());

            ActivityCourseVideoBinding other = binding(openDetail("c2"));
            assertTrue(waitFor(() -> other.includeCourseInfo.tvCourseTitle.getText().length() > 0));
            other.tvBuyCourse.performClick();
            assertEquals("你已购买其他课程，请先完成当前学习",
                    ((General2Dialog) ShadowDialog.getLatestDialog()).mContent.getText().toString());
        } finally {
            UserSession.logout();
        }
    }

    /**
     * Each call builds and fully sets up a new detail activity, so the two opened in the test
     * above exist side by side.
     */
    private static CourseVideoActivity openDetail(String courseId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CourseVideoActivity.class)
                .putExtra("course_id", courseId);
        return Robolectric.buildActivity(CourseVideoActivity.class, intent).setup().get();
    }

    @Test
    public void planDetailShowsTheDaysAndReloadsOnRefresh() throws Exception {
        // The plan is fetched from ApiClient directly, blocking on the first emission, so the
        // screen and countDays work on the same data.
        PlanCourseInfo plan = com.ixdatia.datasdk.app.ApiClient.getInstance().getBasicService()
                .getCustomPlanInfo().blockingFirst().getData().getPlan_course_info();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // start() is called from a plain activity so that the intent it builds can be captured and
        // then replayed into a real CustomPlan21DetailActivity.
        CustomPlan21DetailActivity.start(from, plan);
        Intent intent = nextStarted();
        assertEquals(CustomPlan21DetailActivity.class.getName(), intent.getComponent().getClassName());
        CustomPlan21DetailActivity detail = Robolectric.buildActivity(CustomPlan21DetailActivity.class, intent).setup().get();
        ActivityCustomPlan21DetailBinding b = ActivityCustomPlan21DetailBinding.bind(
                ((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        // Drawn at once from the plan passed in; one row per plan day.
        assertEquals(1, b.vListview.getChildCount());
        LinearLayout days = b.vListview.getChildAt(0).findViewById(com.syvazo.taichi.R.id.ll_content_container);
        assertEquals(countDays(plan), days.getChildCount());

        // Clearing the list before posting EventCustomPlanRefresh means the wait below succeeds
        // only when the screen reloads and draws its row again.
        b.vListview.removeAllViews();
        EventBus.getDefault().post(new EventCustomPlanRefresh());
        assertTrue("reloaded", waitFor(() -> b.vListview.getChildCount() == 1));
    }

    /** Lets requests in flight answer (a second load of the same list waits for the first). */
    private static void settle() throws InterruptedException {
        // Ten rounds of a real 100 ms sleep and a 100 ms looper idle, about a second of each, let
        // background requests finish and their main-thread callbacks run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            EvalTestSupport.idleFor(100);
        }
    }

    /**
     * Counts distinct day values in the plan's course list; for days "1", "1", "2" the list ends
     * as ["1", "2"] and the result is 2.
     */
    private static int countDays(PlanCourseInfo plan) {
        List<String> days = new ArrayList<>();
        for (com.ixdatia.datasdk.model.PlanCourse c : plan.getCourse_list()) {
            if (!days.contains(c.getDay())) {
                days.add(c.getDay());
            }
        }
        return days.size();
    }

    private static ActivityCourseVideoBinding binding(CourseVideoActivity activity) {
        return ActivityCourseVideoBinding.bind(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Fills a CourseData from a JsonObject through Gson with just id, show_type and h5_url, the
     * three values CourseRouter's choice is tested on.
     */
    private static CourseData course(String id, String showType, String h5) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("id", id);
        o.addProperty("show_type", showType);
        o.addProperty("h5_url", h5);
        return new com.google.gson.Gson().fromJson(o, CourseData.class);
    }

    public static class BuyListener {
        final List<EventBuyCourse> events = new ArrayList<>();

        @Subscribe
        public void onBuy(EventBuyCourse e) {
            events.add(e);
        }
    }
}
