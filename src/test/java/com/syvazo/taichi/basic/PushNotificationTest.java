package com.syvazo.taichi.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.app.ApiClient;
import com.syvazo.basic.utils.PushIntentFactory;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.services.NotificationDismissedReceiver;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;
import com.syvazo.taichi.xmpush.UMessageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPendingIntent;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/**
 * A push message (Getui or the local push service) becomes a notification built by
 * PushIntentFactory: shown once per job, a tap opens the screen the message names, a swipe tells
 * NotificationDismissedReceiver, and the backend hears that it arrived.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class PushNotificationTest {

    private GlobalApplication app;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        // A fresh stand-in per test (it keeps what clients reported), left running: other test
        // classes in this JVM read BackendServer.baseUrl() as well.
        BackendServer.start(0);
        app = ApplicationProvider.getApplicationContext();
        ApiClient.resetBaseUrl(BackendServer.baseUrl());
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static UMessageModel message(String jobId) {
        UMessageModel model = new UMessageModel();
        model.cls = MainActivity.class;
        model.title = "练习提醒";
        model.text = "今天的课程已更新";
        model.type = "23";
        model.url = "3";
        model.vid = "v7";
        model.job_id = jobId;
        model.push_id = "p1";
        model.pushChannel = "getui";
        return model;
    }

    private static boolean waitForReports(String kind, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (BackendServer.reports(kind).size() >= count) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void messageBecomesOneNotificationThatOpensItsScreen() throws Exception {
        PushIntentFactory.showNotification(app, message("100_200_300_1"), 41);

        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(41);
        assertEquals(app.getPackageName(), notification.getChannelId());
        assertEquals(app.getPackageName(), manager.getNotificationChannel(app.getPackageName()).getId());
        assertEquals("练习提醒", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("今天的课程已更新", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // Tap: an activity PendingIntent, updated in place and immutable, to the named screen.
        ShadowPendingIntent click = shadowOf(notification.contentIntent);
        assertTrue(click.isActivityIntent());
        int clickFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        assertEquals(clickFlags, click.getFlags() & clickFlags);
        Intent[] stack = click.getSavedIntents();
        Intent open = stack[stack.length - 1];
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("100_200_300_1", open.getStringExtra("job_id"));
        assertEquals("2", open.getStringExtra("push_type"));
        // Type 23 names a tab of the main screen (1-based in the message).
        assertEquals(2, open.getIntExtra("tab", -1));
        assertEquals("v7", open.getStringExtra("vid"));

        // Swipe: an immutable broadcast to the app's own receiver, under the same request code.
        ShadowPendingIntent dismiss = shadowOf(notification.deleteIntent);
        assertTrue(dismiss.isBroadcastIntent());
        assertTrue(dismiss.isImmutable());
        assertEquals(click.getRequestCode(), dismiss.getRequestCode());
        Intent dismissed = dismiss.getSavedIntent();
        assertEquals(NotificationDismissedReceiver.class.getName(), dismissed.getComponent().getClassName());
        assertEquals(app.getPackageName(), dismissed.getPackage());
        assertEquals("100_200_300_1", dismissed.getStringExtra("job_id"));

        // The backend hears that it arrived.
        assertTrue(waitForReports("push/received", 1));
        Map<String, String> report = BackendServer.reports("push/received").get(0);
        assertEquals("100_200_300_1", report.get("job_id"));
        assertEquals("v7", report.get("vid"));
        assertEquals("getui", report.get("push_channel"));
    }

    @Test
    public void aJobArrivingTwiceIsShownOnce() throws Exception {
        // Channels deliver the same job with different tails: the first three parts decide.
        PushIntentFactory.showNotification(app, message("7_8_9_getui"), 1);
        PushIntentFactory.showNotification(app, message("7_8_9_xiaomi"), 2);
        PushIntentFactory.showNotification(app, message("7_8_10"), 3);

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        assertEquals(null, shadowOf(manager).getNotification(2));
        assertTrue(waitForReports("push/received", 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, BackendServer.reports("push/received").size());
    }
}
