package com.syvazo.taichi.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.serverlog.persist.EventLogDao;
import com.syvazo.taichi.serverlog.persist.EventLogEntity;
import com.syvazo.taichi.serverlog.persist.OfflineLogDB;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.tracking.EventReporter;
import app.tracking.OfflineLogUploader;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubs.backend.BackendServer;

/**
 * Offline logs: a report the API host can't take is kept in the Room database, and the uploader's
 * timer sends the kept rows to /log/offline on the log host and removes them; a failed upload
 * keeps them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class,
        instrumentedPackages = "com.syvazo.taichi.logs.sandbox.offline")
public class OfflineLogTest {

    /** The uploader's timer (5 s, then every 60 s) runs on this clock. */
    private final TestScheduler clock = new TestScheduler();
    /** Room refuses the main thread. */
    private final ExecutorService dbThread = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        LogsTestSupport.consentAndUseBackend();
        // Set before the test calls startUploadScheduler, so the 5 s and 60 s timer ticks happen
        // only on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // Stops the database thread so it doesn't outlive the test.
        dbThread.shutdownNow();
    }

    private List<EventLogEntity> stored() {
        EventLogDao dao = OfflineLogDB.Companion.inst().eventLogDao();
        try {
            // The query runs on dbThread and the test waits for it; 1000 is well above the most
            // rows kept here (25).
            return dbThread.submit(() -> dao.loadEventLogs(1000)).get();
        } catch (Exception e) {
            // Any query failure fails the test, with its cause attached.
            throw new AssertionError(e);
        }
    }

    private boolean storedHas(String text) {
        for (EventLogEntity row : stored()) {
            if (row.getData().contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static int uploaded(String text) {
        int count = 0;
        for (Map<String, String> report : LogsTestSupport.reports("log/offline")) {
            if (report.get("data").contains(text)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void offlineLogsAreKeptUntilAnUploadSucceeds() throws Exception {
        // As the application starts it once the consent is given.
        OfflineLogUploader.startUploadScheduler();
        int port = URI.create(BackendServer.baseUrl()).getPort();

        // The stand-in is down: a screen's event report fails and is kept.
        BackendServer.stop();
        EventReporter.reportEventWithPage("e_offline_check", "TJP020", "离线");
        assertTrue(LogsTestSupport.waitFor(10, () -> storedHas("e_offline_check")));
        String data = null;
        // If more than one row matches, the last one is kept.
        for (EventLogEntity row : stored()) {
            if (row.getData().contains("e_offline_check")) {
                data = row.getData();
            }
        }
        assertTrue(data.contains("\"ac\":\"event\""));
        assertTrue(data.contains("\"p_page\":\"TJP020\""));

        // The first upload (after 5 s) fails: the rows stay.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        // There is no condition to wait for when the rows should stay, so a fixed pause gives the
        // failing upload time to finish.
        Thread.sleep(2000);
        assertTrue(storedHas("e_offline_check"));

        // The stand-in is back: the next upload (60 s later) sends the rows and removes them.
        BackendServer.start(port);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertTrue(LogsTestSupport.waitFor(10, () -> uploaded("e_offline_check") == 1));
        assertTrue(LogsTestSupport.waitFor(10, () -> stored().isEmpty()));
        for (Map<String, String> report : LogsTestSupport.reports("log/offline")) {
            assertFalse(report.get("ts").isEmpty());
        }

        // More rows than one post takes (ten): the next upload sends them all.
        long time = 1_700_000_000_000L;
        for (int i = 0; i < 25; i++) {
            // "&n=dup" repeats the key n; the upload must keep n=i and drop "dup".
            OfflineLogUploader.INSTANCE.saveEventFromUrl(BackendServer.baseUrl() + "api.php?mod=stat&ac=event&event_id=e_batch&n=" + i + "&n=dup", time + i);
        }
        assertTrue(LogsTestSupport.waitFor(10, () -> stored().size() >= 25));
        // At ten per post, 25 rows take three posts (10 + 10 + 5), all within this one tick.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertTrue(LogsTestSupport.waitFor(10, () -> uploaded("e_batch") == 25));
        assertTrue(LogsTestSupport.waitFor(10, () -> stored().isEmpty()));
        int seen = 0;
        for (Map<String, String> report : LogsTestSupport.reports("log/offline")) {
            if (report.get("data").contains("e_batch")) {
                // A repeated query key keeps its first value.
                assertFalse(report.get("data").contains("dup"));
                long ts = Long.parseLong(report.get("ts"));
                // Each ts must be one of the saved times, time to time + 24.
                assertTrue(ts >= time && ts < time + 25);
                seen++;
            }
        }
        assertEquals(25, seen);
    }
}
