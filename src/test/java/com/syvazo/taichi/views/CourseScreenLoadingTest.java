/*
 * Drives a course page against a local stub backend and checks its loading placeholder: the
 * progress bar shows alone while answers are held back, and once they are let through, the
 * progress, error, empty and reload views are gone and the course title is filled in. setUp stores
 * the privacy consent, adds a shared-storage directory and points both API services at the stub
 * server before any activity is built. The test then swaps RxAndroid's main-thread scheduler for a
 * TestScheduler, so main-thread work waits until triggerActions runs it. tearDown puts the default
 * handler back.
 */
package com.syvazo.taichi.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.app.ApiClient;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.CourseVideoActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;

import stubs.backend.BackendServer;

/** A course page shows the loading placeholder until the course has come, then clears it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class CourseScreenLoadingTest {

    @Before
    public void setUp() throws Exception {
        // With the consent stored, the app runs as on a later launch where the user has already
        // agreed.
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        ShadowEnvironment.addExternalDir("sdcard");
        BackendServer.start(0);
        // baseUrl() is read only after start, so the main API and the log service both reach the
        // running stub.
        ApiClient.resetBaseUrl(BackendServer.baseUrl());
        ApiClient.resetTDLogService(BackendServer.baseUrl());
    }

    @After
    public void tearDown() {
        // RxAndroidPlugins holds static state, so without this reset the TestScheduler handler
        // would stay installed for later tests in the same JVM and hold back their main-thread
        // work.
        RxAndroidPlugins.reset();
    }

    @Test
    public void placeholderLoadsThenClears() throws Exception {
        // Answers reach the page only when this test lets them, so the loading look can be seen.
        TestScheduler answers = new TestScheduler();
        // Each later request for the main-thread scheduler gets the TestScheduler, so answers
        // observed on the main thread stay queued until triggerActions releases them.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> answers);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CourseVideoActivity.class)
                .putExtra("course_id", "c1");
        CourseVideoActivity page = Robolectric.buildActivity(CourseVideoActivity.class, intent).setup().get();
        EmptyLoadingView placeholder = page.findViewById(R.id.elv_empty_loading);
        View progress = placeholder.findViewById(R.id.load_progress_bar);
        // Right after setup nothing has been released, so the progress bar is the only visible
        // part of the placeholder.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, placeholder.findViewById(R.id.error_text).getVisibility());
        assertEquals(View.GONE, placeholder.findViewById(R.id.empty_text).getVisibility());

        // Each round releases the queued answers, advances the main looper 100 ms for posted UI
        // work, and sleeps 50 ms so io threads can finish their requests. The loop stops when the
        // progress bar leaves or after 10 s, and the assertion below turns a timeout into a
        // failure.
        long end = System.currentTimeMillis() + 10_000;
        while (progress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            answers.triggerActions();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, placeholder.findViewById(R.id.error_text).getVisibility());
        assertEquals(View.GONE, placeholder.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.GONE, placeholder.findViewById(R.id.empty_reload_button).getVisibility());
        // and the course it waited for is on the page
        assertEquals("太极入门第一课", ((TextView) page.findViewById(R.id.tv_course_title)).getText().toString());
    }
}
