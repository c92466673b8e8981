package com.syvazo.taichi.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.device.AppServices;
import logging.LogReporter;

/**
 * The log reporter the app's callers share (AppServices: the log host, "log.php", batches of 8,
 * a flush every 15 s): entries wait for a full batch or the timer, then reach the log host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class,
        instrumentedPackages = "com.syvazo.taichi.logs.sandbox.logreporter")
public class LogReporterTest {

    @Before
    public void setUp() throws Exception {
        LogsTestSupport.consentAndUseBackend();
    }

    @Test
    public void logsGoOutInBatchesOrOnTheTimer() throws Exception {
        LogReporter reporter = AppServices.getLogReporter();
        // Seven entries is one short of the batch of 8, so none of them may go out before the
        // timer.
        for (int i = 0; i < 7; i++) {
            reporter.report("app_upgrade", "code", i, "type", "2");
        }
        // One second is well short of the 15 s flush, so an empty log host here means the entries
        // are held, not sent.
        Thread.sleep(1000);
        assertTrue(LogsTestSupport.reports("log/app_upgrade").isEmpty());

        // The eighth entry fills the batch: all go out at once.
        reporter.report("heap_beyond_threshold", Collections.singletonMap("used", 12));
        // Waiting at most 5 s, under the 15 s flush, shows the batch left because it was full and
        // not on the timer.
        assertTrue(LogsTestSupport.waitFor(5, () -> LogsTestSupport.reports("log/app_upgrade").size() == 7
                && LogsTestSupport.reports("log/heap_beyond_threshold").size() == 1));
        List<Map<String, String>> upgrades = LogsTestSupport.reports("log/app_upgrade");
        for (int i = 0; i < 7; i++) {
            assertEquals(String.valueOf(i), upgrades.get(i).get("code"));
            assertEquals("2", upgrades.get(i).get("type"));
            assertFalse(upgrades.get(i).get("time").isEmpty());
        }
        assertEquals("12", LogsTestSupport.reports("log/heap_beyond_threshold").get(0).get("used"));

        // A lone entry goes out with the next timed flush.
        reporter.report("application_lunch", "duration", 1200L);
        // Twenty seconds covers one whole 15 s period from whenever the timer last fired.
        assertTrue(LogsTestSupport.waitFor(20, () -> LogsTestSupport.arrived("log/application_lunch", "duration", "1200")));
    }
}
