/*
 * Follows a video from a course's list to the shared player. The course page for c1 fills its
 * RecyclerView from the local BackendServer, and a click on the first item starts
 * SimplePlayerVideoActivity. The test checks that the URL does not reach the player while there is
 * no surface, nor while the mobile-data dialog is open. It must arrive only after the user
 * confirms. setUp starts the backend, points both API clients at it and records every state 0
 * payload of SinglePlayer into sources; tearDown disposes that subscription.
 */
package com.syvazo.taichi.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.app.ApiClient;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.CourseVideoActivity;
import com.syvazo.taichi.activity.SimplePlayerVideoActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;
import com.syvazo.taichi.views.SimplePlayerView;
import com.syvazo.taichi.views.VideoTextureView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player2.SinglePlayer;
import io.reactivex.disposables.Disposable;
import stubs.backend.BackendServer;

/**
 * The video page (SimplePlayerVideoActivity, opened from a course's video list): its player view
 * hands the video URL to the shared player once the picture surface is there, and on mobile data
 * only after the user chose to go on playing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class VideoScreenTest {

    /**
     * Written by the player's subscription on other threads and read by waitFor, hence a
     * CopyOnWriteArrayList.
     */
    private final List<Object> sources = new CopyOnWriteArrayList<>();
    private Disposable playerStates;

    @Before
    public void setUp() throws Exception {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        ShadowEnvironment.addExternalDir("sdcard");
        BackendServer.start(0);
        ApiClient.resetBaseUrl(BackendServer.baseUrl());
        ApiClient.resetTDLogService(BackendServer.baseUrl());
        // The phone can play whatever video it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // State 0 of the shared player carries the URL it was given.
        playerStates = SinglePlayer.Companion.getInstance().observeState()
                .filter(state -> state.getCode() == 0)
                .subscribe(state -> sources.add(state.getPayload()));
    }

    @After
    public void tearDown() {
        // Without this the singleton player would keep adding into this instance's list in later
        // tests.
        playerStates.dispose();
    }

    @Test
    public void urlReachesThePlayerAfterMobileDataConsent() throws Exception {
        // The user opens course c1 and taps its first video.
        Intent course = new Intent(ApplicationProvider.getApplicationContext(), CourseVideoActivity.class)
                .putExtra("course_id", "c1");
        CourseVideoActivity coursePage = Robolectric.buildActivity(CourseVideoActivity.class, course).setup().get();
        RecyclerView videos = coursePage.findViewById(R.id.rvCourseList);
        // The list is filled only once the backend's course answer is back.
        assertTrue(MediaTestSupport.waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0));
        // RecyclerView creates item views only during layout, so it is measured and laid out by
        // hand to give getChildAt(0) a child to click.
        videos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        videos.layout(0, 0, 1080, videos.getMeasuredHeight());
        videos.getChildAt(0).performClick();
        Intent open = shadowOf(coursePage).getNextStartedActivity();
        assertEquals(SimplePlayerVideoActivity.class.getName(), open.getComponent().getClassName());
        String url = BackendServer.baseUrl() + "video/v101.mp4";

        SimplePlayerVideoActivity page = Robolectric.buildActivity(SimplePlayerVideoActivity.class, open).setup().get();
        SimplePlayerView player = (SimplePlayerView) page.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).requireView();
        // Nothing plays before the picture surface exists.
        long settled = System.currentTimeMillis() + 1000;
        // The condition is false until the second has passed, so this only runs the main looper
        // for about one second; the result is ignored.
        MediaTestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        // Even after that second, nothing may reach the player without a surface.
        assertFalse(sources.contains(url));

        // The renderer makes the surface; the test phone is on mobile data, so the page asks first.
        VideoTextureView texture = player.getBinding().videoTextureView;
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 405);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Real time without running the looper; any play request queued while the dialog is open
        // would still show up in sources.
        Thread.sleep(300);
        assertFalse(sources.contains(url));

        TextView goOn = ask.findViewById(R.id.confirm);
        // The button is checked by its label, so the click below is the "continue playing" choice.
        assertEquals(page.getString(R.string.dialog_continue_play), goOn.getText().toString());
        goOn.performClick();
        assertTrue(MediaTestSupport.waitFor(() -> sources.contains(url)));
    }
}
