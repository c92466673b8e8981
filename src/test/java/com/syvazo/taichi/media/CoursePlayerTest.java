package com.syvazo.taichi.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.CourseVideoActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.databinding.LayoutPlayerProgressNewAbBinding;
import com.syvazo.taichi.databinding.LayoutPurePlayerBinding;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.player2.SinglePlayer;

/** The course page's own player (PurePlayerController over the alternate shared player). */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class CoursePlayerTest {

    /**
     * Every source gets this duration; 240 000 ms is 240 s, so a 10 s forward stays inside it.
     */
    private static final int DURATION_MS = 240_000;

    @Before
    public void setUp() throws Exception {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        MediaTestSupport.useBackend();
        // The phone plays any video it is given and shows its first frame 100 ms in.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // The second argument is the preparation delay in ms, so preparation completes without
            // waiting.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0);
            // Scheduled info is what lets the page hide its cover once the first frame renders.
            info.scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
    }

    @Test
    public void coursePartPlaysPausesSeeksAndGoesFullScreen() throws Exception {
        Intent course = new Intent(ApplicationProvider.getApplicationContext(), CourseVideoActivity.class)
                .putExtra("course_id", "c1");
        CourseVideoActivity page = Robolectric.buildActivity(CourseVideoActivity.class, course).setup().get();
        SinglePlayer player = SinglePlayer.Companion.getAltInstance();

        // The course arrives with a video; on mobile data the player asks before it plays.
        assertTrue("mobile-data dialog", MediaTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.confirm).performClick();
        // Confirming the prompt alone gives the player no surface, so it is still not available
        // here.
        assertFalse("no surface yet", player.isAvailable());

        LayoutPurePlayerBinding binding = LayoutPurePlayerBinding.bind(page.findViewById(R.id.include_player));
        LayoutPlayerProgressNewAbBinding controls = binding.includePlayerProgress;
        // Robolectric never creates a texture view's surface, so the test fires the listener
        // itself with a 640x360 texture.
        binding.videoTextureView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 360);
        assertTrue("plays", MediaTestSupport.waitFor(player::isPlaying2));
        assertTrue(controls.normalBtnPlay.isSelected());
        // The cover hides only after the rendering-start info, 100 ms into playback.
        assertTrue("first frame hides the cover", MediaTestSupport.waitFor(() -> binding.ivCover.getVisibility() == View.GONE));

        controls.normalBtnPlay.performClick();
        assertTrue("pauses", MediaTestSupport.waitFor(() -> !player.isPlaying2() && !controls.normalBtnPlay.isSelected()));

        // Fast forward: 10 s on, and the page hears where the seek went.
        long before = player.getCurrentPosition();
        controls.ivFastForward.performClick();
        // From a paused position of, say, 3 000 ms, the target is 13 000 ms.
        assertTrue("seeks", MediaTestSupport.waitFor(() -> player.getCurrentPosition() == before + 10_000));
        // The page records the seek target as its progress start.
        assertEquals(before + 10_000, page.getProgressStart());

        controls.normalPlayScreenSizeBtn.performClick();
        assertEquals(View.VISIBLE, controls.fullscreenPlayerBottomLayout.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_buy_course).getVisibility());
        // In full screen, back leaves full screen and keeps the page open.
        page.onBackPressed();
        assertEquals(View.GONE, controls.fullscreenPlayerBottomLayout.getVisibility());
        assertFalse(page.isFinishing());
    }
}
