/*
 * Robolectric tests that call the push SDK's entry points directly and check how the app reacts.
 * deliverClientId stores the client id, deliverMessage runs GTPushIntentService, and the tests
 * then check the posted notification and the reports that reach BackendServer. The notification's
 * tap and swipe intents are replayed to reach MainActivity and NotificationDismissedReceiver.
 * setUp runs before each test to start a fresh loopback backend, record consent and initialise the
 * SDK. Backend reports arrive on other threads, so they are read through ShareTestSupport's
 * bounded waits.
 */
package com.syvazo.taichi.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.igexin.sdk.PushManager;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.getui.activity.InvokeActivity;
import com.syvazo.getui.services.GTPushIntentService;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.PushClickActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.services.NotificationCloseReceiver;
import com.syvazo.taichi.services.NotificationDismissedReceiver;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPendingIntent;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import stubs.backend.BackendServer;

/**
 * Getui push through its stand-in: the client id, a transmitted message becoming a notification
 * (PushIntentFactory), its tap opening the screen the message names, the vendor-channel click
 * (PushClickActivity), and what the backend hears; then the rules and the notification receivers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class PushTest {
    /**
     * Application context from Robolectric, fetched again in setUp for each test.
     */
    private Application app;
    /**
     * System notification manager; its shadow lists what the push path posted, so counts start
     * from each test's fresh state.
     */
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // useBackend starts BackendServer on a free port (0) and points both API clients and the
        // stored base and log URLs at it, so every report in these tests lands there.
        ShareTestSupport.useBackend();
        // agreed records the privacy consent and sets the request layer's common parameters before
        // the SDK is initialised below.
        ShareTestSupport.agreed();
        // The push SDK as the app starts it once the user has agreed.
        GlobalApplication.initGeTui();
        GlobalApplication.initGeTuiPush();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Hands a message to GTPushIntentService as the SDK would, with message id "msg-" plus taskId
     * and the payload as UTF-8 bytes. It returns deliverMessage's boolean, which is true for
     * accepted deliveries and false once push is turned off; for example, task-1 gets message id
     * msg-task-1.
     */
    private static boolean deliver(String taskId, String payload) {
        return PushManager.deliverMessage(ApplicationProvider.getApplicationContext(), GTPushIntentService.class,
                taskId, "msg-" + taskId, payload.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void clientIdIsKeptAndAMessageBecomesANotificationWhoseTapOpensItsTarget() throws Exception {
        // The SDK records the activity it was registered with, and that must be InvokeActivity.
        assertEquals(InvokeActivity.class, PushManager.getRegisteredPushActivity());
        // The handed-over client id is expected to be persisted and read back from LocalStorage.
        assertTrue(PushManager.deliverClientId(app, GTPushIntentService.class, "cid-42"));
        assertEquals("cid-42", LocalStorage.getGtCid(app));

        // Type 23 with url 3: the third tab of the main screen.
        assertTrue(deliver("task-1", "{\"type\":\"23\",\"url\":\"3\",\"title\":\"练习提醒\","
                + "\"content\":\"今天的课程已更新\",\"job_id\":\"501_1_2_3\",\"vid\":\"v9\"}"));
        // Feedback entries have the form taskId|messageId|code, with messageId built by deliver.
        assertTrue(PushManager.getSentFeedback().contains("task-1|msg-task-1|90001"));
        assertEquals(1, shadowOf(notifications).size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getPackageName(), shown.getChannelId());
        assertEquals("练习提醒", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("今天的课程已更新", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // reportsReach waits up to 10 s for the asynchronous report, so index 0 is then the first
        // report received.
        assertTrue(ShareTestSupport.reportsReach("push/received", 1));
        Map<String, String> received = BackendServer.reports("push/received").get(0);
        assertEquals("501_1_2_3", received.get("job_id"));
        assertEquals("getui", received.get("push_channel"));

        // Both of its intents are immutable, as Android 12+ requires; a swipe tells the receiver.
        ShadowPendingIntent tap = shadowOf(shown.contentIntent);
        assertTrue(tap.isActivityIntent());
        // The flag is masked, so other flags may also be set on the PendingIntent.
        assertEquals(PendingIntent.FLAG_IMMUTABLE, tap.getFlags() & PendingIntent.FLAG_IMMUTABLE);
        ShadowPendingIntent swipe = shadowOf(shown.deleteIntent);
        assertTrue(swipe.isBroadcastIntent() && swipe.isImmutable());
        assertEquals(NotificationDismissedReceiver.class.getName(), swipe.getSavedIntent().getComponent().getClassName());

        // The tap opens the main screen on that tab, which reports the click and feeds it back.
        Intent[] stack = tap.getSavedIntents();
        // The tap may carry a back stack of intents; the last one is the screen that ends up on
        // top.
        Intent open = stack[stack.length - 1];
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // setup() drives the activity through create, start and resume with the tapped intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // The view pager index is zero-based, so url "3" becomes item 2.
        assertEquals(2, main.main_viewPager.getCurrentItem());
        // The click report is sent asynchronously, so the test waits for it; it carries tag "1"
        // and the same job_id as the received report.
        assertTrue(ShareTestSupport.waitFor(() -> BackendServer.reports("push/add_notification").stream()
                .anyMatch(r -> "1".equals(r.get("tag")) && "501_1_2_3".equals(r.get("job_id")))));
        // The click is fed back under the same task id, with a different code than the receipt
        // feedback above.
        assertTrue(PushManager.getSentFeedback().stream().anyMatch(f -> f.startsWith("task-1|") && f.endsWith("|60002")));
    }

    @Test
    public void vendorChannelClickReportsFeedsBackAndOpensNothingItself() throws Exception {
        // A vendor-channel click arrives as extras: the message JSON, plus gttask and gtaction,
        // which end up in the feedback entry checked below.
        Intent click = new Intent(app, PushClickActivity.class)
                .putExtra("message", "{\"type\":\"1\",\"job_id\":\"502_1_2_3\",\"vid\":\"v2\"}")
                .putExtra("gttask", "task-3").putExtra("gtaction", "60002");
        PushClickActivity activity = Robolectric.buildActivity(PushClickActivity.class, click).create().get();
        // The activity finishes during create, so no screen of its own is left open.
        assertTrue(activity.isFinishing());
        assertTrue(ShareTestSupport.reportsReach("push/received", 1));
        Map<String, String> report = BackendServer.reports("push/received").get(0);
        assertEquals("502_1_2_3", report.get("job_id"));
        // Reports from this path carry a different push_channel value than the getui path.
        assertEquals("u_umeng", report.get("push_channel"));
        assertTrue(PushManager.getSentFeedback().stream().anyMatch(f -> f.startsWith("task-3|") && f.endsWith("|60002")));
    }

    @Test
    public void aBadPayloadShowsNothingAndAJobArrivingTwiceIsShownOnce() throws Exception {
        // The SDK still accepts unparseable and empty payloads (true), but no notification
        // results.
        assertTrue(deliver("task-4", "not json"));
        assertTrue(deliver("task-5", ""));
        assertEquals(0, shadowOf(notifications).size());

        // Channels deliver the same job with other tails: its first three parts decide.
        deliver("task-6", "{\"type\":\"1\",\"job_id\":\"7_8_9_getui\"}");
        deliver("task-7", "{\"type\":\"1\",\"job_id\":\"7_8_9_xiaomi\"}");
        deliver("task-8", "{\"type\":\"4\",\"url\":\"http://127.0.0.1:9/h5/pay\",\"job_id\":\"7_8_10\"}");
        assertEquals(2, shadowOf(notifications).size());
        assertTrue(ShareTestSupport.reportsReach("push/received", 2));
        // settle gives late reports 1.5 s to arrive, so a count of 2 shows the duplicate was never
        // reported, not just reported late.
        ShareTestSupport.settle(1_500);
        assertEquals(2, BackendServer.reports("push/received").size());

        // Push turned off: nothing more arrives.
        PushManager.getInstance().turnOffPush(app);
        assertFalse(deliver("task-9", "{\"type\":\"1\",\"job_id\":\"9_9_9\"}"));
    }

    @Test
    public void aPictureThatCannotBeFetchedStillShowsTheMessage() throws Exception {
        // The pic URL names a path BackendServer does not serve, so the picture fetch fails.
        assertTrue(deliver("task-10", "{\"type\":\"1\",\"job_id\":\"601_1_2\",\"title\":\"练习提醒\","
                + "\"pic\":\"" + BackendServer.baseUrl() + "no/such.png\",\"pic_type\":\"1\"}"));
        // The notification may be posted only after the fetch attempt, so the test waits rather
        // than counting at once.
        assertTrue(ShareTestSupport.waitFor(() -> shadowOf(notifications).size() == 1));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("练习提醒", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Without the picture, no custom content view is set; the standard title and text layout
        // is used.
        assertNull(shown.contentView);
        assertTrue(ShareTestSupport.reportsReach("push/received", 1));
    }

    @Test
    public void aSwipeIsReportedAndCloseCancels() throws Exception {
        Intent dismissed = new Intent(app, NotificationDismissedReceiver.class)
                .putExtra("job_id", "503_1_2_3").putExtra("push_channel", "getui").putExtra("id", "v3");
        // The receiver is called directly with the extras that a notification's delete intent
        // carries.
        new NotificationDismissedReceiver().onReceive(app, dismissed);
        assertTrue(ShareTestSupport.reportsReach("push/add_notification", 1));
        Map<String, String> report = BackendServer.reports("push/add_notification").get(0);
        // A swipe reports tag "2", while the tap path above reports tag "1".
        assertEquals("2", report.get("tag"));
        assertEquals("503_1_2_3", report.get("job_id"));

        Notification ongoing = new Notification.Builder(app, "default").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        // Two notifications are posted with ids MAX_VALUE and 5; closing with notify_id MAX_VALUE
        // must cancel just that one, leaving a count of 1.
        notifications.notify(Integer.MAX_VALUE, ongoing);
        notifications.notify(5, ongoing);
        new NotificationCloseReceiver().onReceive(app, new Intent().putExtra("notify_id", Integer.MAX_VALUE));
        assertNull(shadowOf(notifications).getNotification(Integer.MAX_VALUE));
        assertEquals(1, shadowOf(notifications).size());
    }
}
