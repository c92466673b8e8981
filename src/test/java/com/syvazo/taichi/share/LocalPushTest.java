/*
 * Checks LocalPushService's handling of the stored push list against the last startup date. Three
 * pushes are stored, of which only the first is for today within its hours. While the startup
 * stamp is today, the service shows nothing and keeps all three. Once the stamp is an old date,
 * the next check shows the due push as a notification and removes it from the list. It also
 * reports push/received with channel "local" to the BackendServer. The service's thread outlives
 * the test, so tearDown empties the list.
 */
package com.syvazo.taichi.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.ixdatia.datasdk.model.LocalPushModel;
import com.syvazo.basic.utils.DateFormatUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.services.LocalPushService;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/** The local push service: a due push from the stored list shows unless the app was opened that day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class LocalPushTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        // The service's checking thread runs on; leave it nothing to show.
        LocalStorage.saveLocalPush(app, new ArrayList<>());
    }

    @Test
    public void aDuePushShowsUnlessTheAppWasOpenedToday() throws Exception {
        ShareTestSupport.useBackend();
        ShareTestSupport.agreed();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String today = DateFormatUtils.formatNow(DateFormatUtils.DATE_PATTERN);
        Gson gson = new Gson();
        List<LocalPushModel> list = new ArrayList<>();
        // start_time 0 to end_time 24 covers every hour of today, so this entry is due whatever
        // time the test runs.
        list.add(gson.fromJson("{\"push_time\":\"" + today + "\",\"start_time\":\"0\",\"end_time\":\"24\","
                + "\"title\":\"今日练习\",\"content\":\"该练太极了\",\"job_id\":\"504_1_2_3\",\"type\":\"1\"}", LocalPushModel.class));
        // Not due: another day.
        list.add(gson.fromJson("{\"push_time\":\"2000-01-01\",\"start_time\":\"0\",\"end_time\":\"24\","
                + "\"title\":\"旧\",\"content\":\"旧\",\"job_id\":\"505_1_2_3\",\"type\":\"1\"}", LocalPushModel.class));
        // Not due: today, but outside its hours.
        list.add(gson.fromJson("{\"push_time\":\"" + today + "\",\"start_time\":\"0\",\"end_time\":\"0\","
                + "\"title\":\"早\",\"content\":\"早\",\"job_id\":\"506_1_2_3\",\"type\":\"1\"}", LocalPushModel.class));
        // The service reads its work from this stored list on each check.
        LocalStorage.saveLocalPush(app, list);

        // Opened today: the service's check (every 10 s) keeps the push.
        LocalStorage.putStringPref(app, "KEY_LAST_STARTUP_TIME", DateFormatUtils.getCurrentDateCompact());
        // create() and startCommand(0, 1) start the service's periodic check.
        Robolectric.buildService(LocalPushService.class).create().startCommand(0, 1);
        // Just over one 10 s period, so at least one check has run with the startup stamp set to
        // today.
        Thread.sleep(10_500);
        ShareTestSupport.idle();
        assertEquals(0, shadowOf(notifications).size());
        // All three entries remain, the due one included, since nothing was shown.
        assertEquals(3, LocalStorage.loadLocalPush(app).size());

        // Not opened today: the next check shows it, drops it from the list and tells the backend.
        LocalStorage.putStringPref(app, "KEY_LAST_STARTUP_TIME", "19700101");
        // Up to 15 s covers the next 10 s check after the stamp change.
        assertTrue(ShareTestSupport.waitFor(15_000, () -> shadowOf(notifications).size() == 1));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("今日练习", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Only the shown entry is dropped, so three entries become two.
        assertTrue(ShareTestSupport.waitFor(() -> LocalStorage.loadLocalPush(app).size() == 2));
        // The entry for 2000-01-01 is now first, so the remaining entries keep their stored order.
        assertEquals("505_1_2_3", LocalStorage.loadLocalPush(app).get(0).getJob_id());
        // Still one notification, so the push was not shown a second time.
        assertEquals(1, shadowOf(notifications).size());
        assertTrue(ShareTestSupport.reportsReach("push/received", 1));
        assertEquals("local", BackendServer.reports("push/received").get(0).get("push_channel"));
    }
}
