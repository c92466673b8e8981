package com.syvazo.taichi.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.basic.utils.DisplayUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.models.TDVideoModel;
import com.syvazo.taichi.player.views.MediaWrapperView;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import api.ApiManager;
import stubs.backend.BackendServer;

/** The feed's inline player (MediaWrapperView): cover tap, mobile-data consent, play URL from the backend, play, watch count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class FeedPlayerTest {

    @Before
    public void setUp() throws Exception {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        MediaTestSupport.useBackend();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(240_000, 0));
    }

    @Test
    public void coverTapFetchesThePlayUrlPlaysAndReports() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        MediaWrapperView feed = new MediaWrapperView(page, null);
        page.setContentView(feed);
        feed.setVideoInfo(new TDVideoModel());
        feed.setVideoId("v100");

        feed.findViewById(R.id.fl_cover_container).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.butnConfirm).performClick();

        assertTrue("plays", MediaTestSupport.waitFor(feed::isPlaying));
        assertEquals(View.GONE, feed.getCoverView().getVisibility());
        // The watch count went up by one at the backend (this test's own call makes the second).
        Object count = ApiManager.getService().watchPersonNum("").blockingFirst().getData();
        assertTrue(String.valueOf(count), String.valueOf(count).contains("2"));

        // Full screen moves the player into the screen's content, and a second tap moves it back.
        View fullscreen = feed.findViewById(R.id.fullscreen);
        fullscreen.performClick();
        assertNull(feed.findViewById(R.id.fullscreen));
        fullscreen.performClick();
        assertSame(fullscreen, feed.findViewById(R.id.fullscreen));
        // The orientation helper with a context that has no screen turns nothing.
        DisplayUtils.setOrientation(ApplicationProvider.getApplicationContext(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A release right after a switch is ignored.
        Thread.sleep(400);

        // Leaving the video reports how it played (action "exit").
        feed.release();
        assertTrue("play-speed report", MediaTestSupport.waitFor(() -> !BackendServer.reports("video/playspeed").isEmpty()));
        assertEquals("exit", BackendServer.reports("video/playspeed").get(0).get("action"));
    }
}
