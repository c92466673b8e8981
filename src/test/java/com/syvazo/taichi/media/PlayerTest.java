/*
 * Drives the full-screen video page through one viewing on the shared SinglePlayer. It opens
 * SimplePlayerVideoActivity from a host activity, makes the video surface available by hand and
 * confirms the mobile-data prompt. It then plays, pauses, seeks to a quarter and resumes, checking
 * both the player and the play button's selected state. The watched-seconds callback is a static
 * on the activity, so the test sets it first and clears it last. Each wait goes through
 * MediaTestSupport.waitFor, which runs the main looper while the player answers on other threads.
 */
package com.syvazo.taichi.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.SimplePlayerVideoActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;
import com.syvazo.taichi.views.SimplePlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.atomic.AtomicLong;

import app.player2.SinglePlayer;
import player.VideoPlayerFragment;

/** The player fragments on the shared player, the ijk stand-in handing on to MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class PlayerTest {

    /**
     * Nothing is served on this port; the URL only has to match the source registered with
     * ShadowMediaPlayer in setUp.
     */
    private static final String URL = "http://127.0.0.1:1/video/part1.mp4";
    /**
     * 600 000 ms is ten minutes, so a quarter of the video is 150 000 ms, the position the seek
     * step waits for.
     */
    private static final int DURATION_MS = 600_000;

    @Before
    public void setUp() {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        // Without this entry ShadowMediaPlayer has no duration for the URL; with it the player
        // reports DURATION_MS once prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApplicationProvider.getApplicationContext(), Uri.parse(URL)),
                new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0));
    }

    /** The system's part: the video's surface becomes available. */
    private static void surfaceAppears(SimplePlayerView view) {
        // A Robolectric TextureView never makes a surface by itself, so the listener the view
        // installed is called directly with a fresh SurfaceTexture.
        view.getBinding().videoTextureView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 360);
    }

    @Test
    public void fullScreenPlayerPlaysPausesSeeksAndReportsWatchedSeconds() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicLong watched = new AtomicLong(-1);
        // -1 marks that the callback has not run yet; watched::set keeps only the latest reported
        // value.
        SimplePlayerVideoActivity.setSimplePlayerCallBack(watched::set);
        SimplePlayerVideoActivity.newInstance(host, URL, "cover.jpg");
        // newInstance only queues the intent on the host's shadow; this takes it, so the test can
        // build the page from it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SimplePlayerVideoActivity.class.getName(), intent.getComponent().getClassName());

        // setup() runs create, start and resume, which adds the player fragment to
        // fragment_container.
        ActivityController<SimplePlayerVideoActivity> controller = Robolectric.buildActivity(SimplePlayerVideoActivity.class, intent).setup();
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment instanceof VideoPlayerFragment);
        SimplePlayerView view = fragment.requireView().findViewById(R.id.player_view);

        // One instance is shared by every test in the process, so its state carries over from
        // earlier tests.
        SinglePlayer player = SinglePlayer.Companion.getInstance();
        surfaceAppears(view);
        // Robolectric's network is mobile data: the player asks first, and the user goes on.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull("mobile-data dialog", ask);
        ask.findViewById(R.id.confirm).performClick();
        assertTrue("plays", MediaTestSupport.waitFor(player::isPlaying2));
        assertEquals(DURATION_MS, player.getDuration());
        assertTrue(view.getBinding().btnPlay.isSelected());

        view.getBinding().btnPlay.performClick();
        assertTrue("pauses", MediaTestSupport.waitFor(() -> !player.isPlaying2()));
        assertFalse(view.getBinding().btnPlay.isSelected());

        // The user drags the progress bar to a quarter of the video.
        SeekBar bar = view.getBinding().skbProgress;
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        bar.setProgress(bar.getMax() / 4);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // The exact match needs the view's progress-to-position mapping to give 150 000 ms for
        // max/4.
        assertTrue("seeks", MediaTestSupport.waitFor(() -> player.getCurrentPosition() == DURATION_MS / 4));
        view.getBinding().btnPlay.performClick();
        assertTrue("resumes", MediaTestSupport.waitFor(player::isPlaying2));

        // Real time, not looper time, so at least one second of playback passes before the page
        // stops and reports.
        Thread.sleep(1100);
        // Pausing and stopping the page is what sends the watched seconds to the callback checked
        // next.
        controller.pause().stop();
        assertTrue("watched seconds " + watched.get(), watched.get() >= 1);
        SimplePlayerVideoActivity.clearSimplePlayerCallBack();
    }
}
