package com.syvazo.taichi.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import apm.config.MemoryThreshold;
import apm.monitor.HeapMonitor;
import apm.monitor.MonitorEvent;
import app.device.AppServices;
import app.device.DeviceInfo;
import app.oom.ScaledFrame;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The memory monitor: with the heap over a (lowered) threshold it reports heap_beyond_threshold to
 * the log host, has the heap dumped (the dumper is a stand-in that fails) and keeps one report;
 * every 15 minutes it reports the app's resource limits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class,
        instrumentedPackages = "com.syvazo.taichi.logs.sandbox.memory")
public class MemoryMonitorTest {

    /** The monitor's 15-minute timer runs on this clock. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        LogsTestSupport.consentAndUseBackend();
        // Set in setUp, before the test starts the monitor, so its 15-minute timer fires only on
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Puts the real computation scheduler back so later tests in the sandbox don't run on this
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    private static JsonArray savedReports() {
        String saved = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("td_apm_report", Context.MODE_PRIVATE).getString("saved_reports", null);
        // No saved reports yet reads as an empty array, so size() is 0 rather than a null
        // dereference.
        return saved == null ? new JsonArray() : JsonParser.parseString(saved).getAsJsonArray();
    }

    @Test
    public void heapOverTheThresholdGivesOneReport() throws Exception {
        // Any heap in use counts as over, two polls in a row, every 100 ms.
        MemoryThreshold.heapPercent = 0f;
        // Two polls over the threshold in a row at 100 ms each: the first event is due about 200
        // ms in, well inside the 10 s wait.
        MemoryThreshold.overTimes = 2;
        MemoryThreshold.pollMillis = 100;
        // The build switch behind the dump and its toasts (the release build sets it false).
        DeviceInfo.sdkReady = true;
        // As the application starts it once the consent is given.
        AppServices.getApmMonitor();

        assertTrue(LogsTestSupport.waitFor(10, () -> savedReports().size() == 1));
        // The monitor has stopped: more polls give no second report.
        LogsTestSupport.waitFor(2, () -> false);
        assertEquals(1, savedReports().size());
        assertEquals("heap", savedReports().get(0).getAsJsonObject().get("type").getAsString());

        // Fifteen minutes on the test clock fires the limits report once, which is why its
        // duration reads "15".
        clock.advanceTimeBy(15, TimeUnit.MINUTES);
        // The log reporter sends what it holds every 15 s.
        assertTrue(LogsTestSupport.waitFor(25, () -> !LogsTestSupport.reports("log/heap_beyond_threshold").isEmpty()
                && !LogsTestSupport.reports("log/key_app_limits").isEmpty()));
        List<Map<String, String>> heap = LogsTestSupport.reports("log/heap_beyond_threshold");
        assertEquals(1, heap.size());
        long max = Long.parseLong(heap.get(0).get("max"));
        long used = Long.parseLong(heap.get(0).get("used"));
        assertTrue(max > 0 && used >= 0 && used <= max);
        // The reported threshold is the lowered heapPercent, 0.
        assertEquals(0f, Float.parseFloat(heap.get(0).get("threshold")), 0f);
        Map<String, String> limits = LogsTestSupport.reports("log/key_app_limits").get(0);
        assertEquals("15", limits.get("duration"));
        assertTrue(Integer.parseInt(limits.get("jvm_thread_num")) > 0);
        assertNotNull(limits.get("fd_limit"));
    }

    @Test
    public void heapMonitorCountsPollsInARow() {
        // Never over 100 %: no event however long it polls.
        HeapMonitor never = new HeapMonitor(new ScaledFrame(100f, 1, 100));
        for (int i = 0; i < 5; i++) {
            assertNull(never.check());
        }
        // Always over 0 %: an event on every third poll, the count starting again after each.
        HeapMonitor always = new HeapMonitor(new ScaledFrame(0f, 3, 100));
        for (int round = 0; round < 2; round++) {
            // Polls one and two of three give nothing; the third gives the event. The second round
            // shows the count starts again after it.
            assertNull(always.check());
            assertNull(always.check());
            MonitorEvent event = always.check();
            assertNotNull(event);
            HeapMonitor.HeapUsage usage = (HeapMonitor.HeapUsage) event.data();
            assertTrue(usage.used() <= usage.max());
        }
        // The interval is the frame's third argument, 100 ms.
        assertEquals(100, always.pollInterval());
    }
}
