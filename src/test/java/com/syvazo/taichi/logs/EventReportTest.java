package com.syvazo.taichi.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvazo.taichi.activity.AboutUsActivity;
import com.syvazo.taichi.activity.FeedbackActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.databinding.ActivityFeedbackBinding;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.albedor.EventCenter;
import app.albedor.PageTracker;
import app.stat.EventLog;
import app.tracking.EventReporter;

/**
 * Event reports: a screen's click events (EventReporter) and page views (PageTracker) reach the
 * backend stand-in, and EventCenter hands each of its codes 0..9 to AdEventRouter's report call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class,
        instrumentedPackages = "com.syvazo.taichi.logs.sandbox.events")
public class EventReportTest {

    /**
     * Indexed by EventCenter code: entry n is the stat call that code n must reach. For example,
     * code 5 goes out as stat/page_view, the same code the page-view listener below filters on.
     */
    private static final String[] CODE_CALLS = {"video_display", "video_click", "refresh_list",
            "tiny_video_display", "tiny_song_click", "page_view", "element_show", "element_click",
            "object_display", "object_click"};

    @Before
    public void setUp() throws Exception {
        LogsTestSupport.consentAndUseBackend();
    }

    @Test
    public void screensReportClicksAndPageViews() throws Exception {
        // This follows the lifecycle order of a forward navigation: About pauses, Feedback is
        // created and resumed, then About stops. About's page view, TJP021, is expected after
        // this.
        ActivityController<AboutUsActivity> about = Robolectric.buildActivity(AboutUsActivity.class).setup();
        // The user opens the feedback screen from About.
        about.pause();
        ActivityController<FeedbackActivity> feedback = Robolectric.buildActivity(FeedbackActivity.class).setup();
        about.stop();
        assertTrue(LogsTestSupport.waitFor(10, () -> LogsTestSupport.arrived("stat/page_view", "c_page", "TJP021")));

        ActivityFeedbackBinding binding = feedback.get().getBinding();
        binding.etFeedback.setText("每天练一会儿");
        binding.btnSubmit.performClick();
        // The submit click is expected as a stat/event carrying the button's label as p_name.
        assertTrue(LogsTestSupport.waitFor(10, () -> LogsTestSupport.arrived("stat/event", "p_name", "提交")));
        Map<String, String> click = LogsTestSupport.find("stat/event", "p_name", "提交");
        assertEquals("e_taiji_app_mypage_ck", click.get("event_id"));
        // TJP020 is the feedback screen's page, which its later page view carries as c_page.
        assertEquals("TJP020", click.get("p_page"));

        // The feedback is accepted and the screen closes: its page view names where the user came from.
        assertTrue(LogsTestSupport.waitFor(10, () -> feedback.get().isFinishing()));
        assertTrue(LogsTestSupport.arrived("owner/feedback", "content", "每天练一会儿"));
        // Ending Feedback's lifecycle is followed by its page view, which is awaited next.
        feedback.pause().stop().destroy();
        assertTrue(LogsTestSupport.waitFor(10, () -> LogsTestSupport.arrived("stat/page_view", "c_page", "TJP020")));
        Map<String, String> view = LogsTestSupport.find("stat/page_view", "c_page", "TJP020");
        // f_page names the page before Feedback, which is About's TJP021.
        assertEquals("TJP021", view.get("f_page"));
        // Only the sign of duration is checked, while both timestamps must be non-empty.
        assertTrue(Long.parseLong(view.get("duration")) >= 0);
        assertFalse(view.get("in_time").isEmpty());
        assertFalse(view.get("quit_time").isEmpty());
    }

    @Test
    public void eventCenterRoutesEachCodeToItsReport() throws Exception {
        // Every screen starts the event center in onCreate; the application registered AdEventRouter.
        EventCenter.getInstance().start();
        // Each report carries the marker m plus its code, for example m5 for code 5, so the checks
        // below can tell which call it reached.
        for (int code = 0; code < 10; code++) {
            Map<String, Object> params = new HashMap<>();
            params.put("marker", "m" + code);
            EventCenter.getInstance().getReporter().report(code, params);
        }
        for (int code = 0; code < 10; code++) {
            String marker = "m" + code;
            String call = "stat/" + CODE_CALLS[code];
            assertTrue(call, LogsTestSupport.waitFor(10, () -> LogsTestSupport.arrived(call, "marker", marker)));
            // The marker must appear on its own call and on none of the other nine, which rules
            // out a code reaching several calls.
            for (int other = 0; other < 10; other++) {
                if (other != code) {
                    // find returns null when no logged request of that call has the marker.
                    assertNull(LogsTestSupport.find("stat/" + CODE_CALLS[other], "marker", marker));
                }
            }
        }

        // An exposure goes out as object_display, a click as object_click.
        EventLog.Builder builder = new EventLog.Builder().setType("course").setCPage("TJP001").setCModule("M1");
        // The same builder is reused. oid changes between builds and position is set only before
        // the click, so the two reports differ in both.
        builder.oid = "exposed-7";
        builder.build().reportExposure();
        builder.oid = "clicked-7";
        builder.position = "3";
        builder.build().reportClick();
        assertTrue(LogsTestSupport.waitFor(10, () -> LogsTestSupport.arrived("stat/object_click", "oid", "clicked-7")));
        assertTrue(LogsTestSupport.waitFor(10, () -> LogsTestSupport.arrived("stat/object_display", "oid", "exposed-7")));
        // Cross-checks that neither oid shows up on the other call.
        assertNull(LogsTestSupport.find("stat/object_click", "oid", "exposed-7"));
        assertNull(LogsTestSupport.find("stat/object_display", "oid", "clicked-7"));
        Map<String, String> click = LogsTestSupport.find("stat/object_click", "oid", "clicked-7");
        assertEquals("course", click.get("type"));
        assertEquals("TJP001", click.get("c_page"));
        assertEquals("M1", click.get("c_module"));
        assertEquals("3", click.get("position"));
        // group was never set on the builder and goes out as an empty string, while frames is not
        // sent at all.
        assertEquals("", click.get("group"));
        assertFalse(click.containsKey("frames"));
    }

    @Test
    public void pageViewsFollowTheTrackersRules() throws Exception {
        // A copy-on-write list, since the test thread reads it while the listener adds to it.
        List<Map<String, Object>> views = new CopyOnWriteArrayList<>();
        // Code 5 is the page-view event, and the listener keeps each one's parameters.
        EventCenter.getInstance().register((event, params) -> {
            if (event == 5) {
                views.add(params);
            }
        });
        EventCenter.getInstance().start();
        PageTracker tracker = PageTracker.getInstance();

        // A page without a name is not tracked; a quit without an enter is not reported.
        tracker.addPageRecord("k-unnamed", "");
        tracker.onPageEnter("k-unnamed");
        tracker.onPageQuit("k-unnamed");
        tracker.addPageRecord("k-a", "PAGE_A");
        tracker.onPageQuit("k-a");
        // One enter, one report: a second quit reports nothing.
        tracker.onPageEnter("k-a");
        // Sleeping 150 ms makes the visit longer than the 100 ms below which a return is dropped,
        // so this quit reports.
        Thread.sleep(150);
        tracker.onPageQuit("k-a");
        tracker.onPageQuit("k-a");
        // Back on the same page for less than 100 ms: dropped, and the next quit counts from that enter.
        tracker.onPageEnter("k-a");
        tracker.onPageQuit("k-a");
        Thread.sleep(150);
        // This quit counts from the re-enter above, so it lasts at least 150 ms and is the second
        // PAGE_A report.
        tracker.onPageQuit("k-a");
        // The next page names the one before it.
        tracker.updatePageModule("k-a", "MODULE_A");
        tracker.addPageRecord("k-b", "PAGE_B");
        tracker.onPageEnter("k-b");
        // PAGE_B is quit at once and is still expected once, so the short-visit drop hits only a
        // return to the same page.
        tracker.onPageQuit("k-b");

        // Waits for PAGE_B, the last page quit, before counting anything.
        assertTrue(LogsTestSupport.waitFor(10, () -> pages(views, "PAGE_B") == 1));
        // The unnamed page must have no report, whether its c_page would come out empty or absent.
        assertEquals(0, pages(views, "") + pages(views, null));
        assertEquals(2, pages(views, "PAGE_A"));
        for (Map<String, Object> view : views) {
            if ("PAGE_A".equals(view.get("c_page"))) {
                // Both counted PAGE_A visits had a 150 ms sleep before their quit, so each lasts
                // at least 100 ms.
                assertTrue(((Number) view.get("duration")).longValue() >= 100);
            }
            if ("PAGE_B".equals(view.get("c_page"))) {
                assertEquals("PAGE_A", view.get("f_page"));
                assertEquals("MODULE_A", view.get("f_module"));
            }
        }
    }

    /**
     * Counts page views whose c_page equals name. A null name counts those without any c_page.
     */
    private static int pages(List<Map<String, Object>> views, String name) {
        int count = 0;
        for (Map<String, Object> view : views) {
            if (name == null ? view.get("c_page") == null : name.equals(view.get("c_page"))) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void eventParametersFollowTheReportersRules() throws Exception {
        // A null value goes out empty; an event_id in the parameters wins over the argument.
        Map<String, Object> params = new HashMap<>();
        params.put("p_page", "rules-1");
        params.put("p_name", null);
        params.put("event_id", "e_from_params");
        // The map's event_id, e_from_params, is expected to win over the argument, and the null
        // p_name to go out as an empty string.
        EventReporter.sendEventWithParams("e_from_argument", params);
        // The item id goes out as p_vid for type 3, as p_courseid for type 5, and not for others.
        EventReporter.reportItemClick("rules-3", "n", "c3", 3);
        EventReporter.reportItemClick("rules-5", "n", "c5", 5);
        EventReporter.reportItemClick("rules-4", "n", "c4", 4);
        // Positions go out from 1; empty values are left out.
        EventReporter.INSTANCE.reportCourseItemClick("c9", "rules-course", 0, "", "全部");

        // Waits for all five reports before reading any, since they may arrive in any order.
        assertTrue(LogsTestSupport.waitFor(10, () -> LogsTestSupport.arrived("stat/event", "p_page", "rules-1")
                && LogsTestSupport.arrived("stat/event", "p_page", "rules-3")
                && LogsTestSupport.arrived("stat/event", "p_page", "rules-5")
                && LogsTestSupport.arrived("stat/event", "p_page", "rules-4")
                && LogsTestSupport.arrived("stat/event", "p_page", "rules-course")));
        Map<String, String> withNull = LogsTestSupport.find("stat/event", "p_page", "rules-1");
        assertEquals("e_from_params", withNull.get("event_id"));
        assertEquals("", withNull.get("p_name"));

        Map<String, String> video = LogsTestSupport.find("stat/event", "p_page", "rules-3");
        assertEquals("e_taiji_app_item_ck", video.get("event_id"));
        assertEquals("c3", video.get("p_vid"));
        assertFalse(video.containsKey("p_courseid"));
        Map<String, String> course = LogsTestSupport.find("stat/event", "p_page", "rules-5");
        assertEquals("c5", course.get("p_courseid"));
        assertFalse(course.containsKey("p_vid"));
        Map<String, String> other = LogsTestSupport.find("stat/event", "p_page", "rules-4");
        assertFalse(other.containsKey("p_vid") || other.containsKey("p_courseid"));

        Map<String, String> item = LogsTestSupport.find("stat/event", "p_page", "rules-course");
        assertEquals("4", item.get("p_name"));
        assertEquals("c9", item.get("p_courseid"));
        // Position 0 goes out as p_pos 1, and the empty fourth argument leaves p_stitle out.
        assertEquals("1", item.get("p_pos"));
        assertEquals("全部", item.get("p_tabname"));
        assertFalse(item.containsKey("p_stitle"));
    }
}
