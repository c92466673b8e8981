/*
 * Exercises the shared SinglePlayer directly: playing through the cache proxy and without it, the
 * speed event, both loop settings, clearing the cache, recovery after a failing source, and
 * refusal of empty or unsupported URLs. State and event emissions are gathered into
 * CopyOnWriteArrayLists because they arrive on other threads while waitFor reads them on the test
 * thread. ShadowIjkPreloader is added so the preloader class loads without its native libraries.
 * setUp gives every source a 1 s duration, so completion comes within one short wait. The player
 * is a process-wide singleton, so one test resets it before finishing.
 */
package com.syvazo.taichi.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player.ProxyCacheManager;
import app.player2.SinglePlayer;
import app.startup.PlaybackState;

/** The shared player (SinglePlayer) with and without the cache proxy, its two streams, speed, loop, and a bad URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = {ShadowSignatureTaichiUtils.class, ShadowIjkPreloader.class})
public class SharedPlayerTest {

    private static final String URL = "http://127.0.0.1:1/video/v200.mp4";

    @Before
    public void setUp() {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        // Every video is 1 s long on the test phone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
    }

    // True when any entry has the code and, if payload is non-null, an equal payload; null matches
    // any payload. For example has(events, 2, 75) needs a boxed Integer 75, and a Long 75 would
    // not match.
    private static boolean has(List<PlaybackState> list, int code, Object payload) {
        for (PlaybackState s : list) {
            if (s.getCode() == code && (payload == null || payload.equals(s.getPayload()))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void playsThroughTheCacheProxyAndWithoutItChangesSpeedAndLoops() throws Exception {
        SinglePlayer player = SinglePlayer.Companion.getInstance();
        List<PlaybackState> states = new CopyOnWriteArrayList<>();
        List<PlaybackState> events = new CopyOnWriteArrayList<>();
        // Subscribed before any playback so the first state 0 of this test is not missed.
        player.observeState().subscribe(states::add);
        player.observeEvents().subscribe(events::add);
        // The player gets a surface before play is asked for, as a view would have given it.
        player.setSurface(new Surface(new SurfaceTexture(false)));

        // With the cache proxy: the manager records the video under its key; it is not cached yet.
        assertTrue(player.playWithCache(URL, "v200", true));
        assertTrue("plays", MediaTestSupport.waitFor(player::isPlaying2));
        assertTrue(has(states, 0, URL));
        ProxyCacheManager cache = ProxyCacheManager.getDefaultInstance();
        // The proxy records the entry under the key passed to playWithCache ("v200"), holding the
        // original URL.
        assertEquals(URL, cache.getCacheInfos().get("v200").getUrl());
        assertFalse(cache.isCached("v200"));

        // Speed 0.75 reaches the player, which reports it in percent on the event stream.
        player.setSpeed2(0.75f);
        // The event reports the speed in percent, so 0.75f is matched as the integer 75.
        assertTrue(has(events, 2, 75));

        // Without the proxy and not looping in the player: at the end the shared player's own
        // loop starts the video over.
        player.setLooping(true);
        // Cleared so that the completion found next comes from this play and not the cached one.
        states.clear();
        assertTrue(player.playWithoutCache(URL, false, ""));
        assertTrue("completes", MediaTestSupport.waitFor(() -> has(states, 8, null)));
        // Passes once a code 6 follows the first code 8, that is, playback started again after it
        // completed. With codes [0, 6, 8, 0, 6] the 6 before the 8 is skipped and the last one
        // passes.
        assertTrue("starts over", MediaTestSupport.waitFor(() -> {
            int end = -1;
            for (int i = 0; i < states.size(); i++) {
                // The end < 0 test keeps the index of the first completion, so a later 8 cannot
                // move it.
                if (states.get(i).getCode() == 8 && end < 0) {
                    end = i;
                } else if (end >= 0 && states.get(i).getCode() == 6) {
                    return true;
                }
            }
            return false;
        }));

        // Not looping: it stays stopped at the end.
        player.setLooping(false);
        states.clear();
        assertTrue(player.playWithoutCache(URL, false, ""));
        assertTrue("completes", MediaTestSupport.waitFor(() -> has(states, 8, null)));
        // 500 ms of looper time after completion gives a restart the chance to happen; still not
        // playing then shows the player did not loop.
        MediaTestSupport.runMainLooper(500);
        assertFalse(player.isPlaying2());

        // Settings' "clear cache" empties the video cache and drops its database.
        Context app = ApplicationProvider.getApplicationContext();
        File db = app.getDatabasePath("video.db");
        // A fresh Robolectric app may have no databases directory yet, and createNewFile would
        // fail without it.
        db.getParentFile().mkdirs();
        // Must return true, so the file is known to be created by this test before clear() runs.
        assertTrue(db.createNewFile());
        cache.clear();
        assertFalse(db.exists());
    }

    @Test
    public void aVideoThePlayerFailsOnLeavesItPlayingTheNext() throws Exception {
        SinglePlayer player = SinglePlayer.Companion.getInstance();
        player.setSurface(new Surface(new SurfaceTexture(false)));
        String broken = "http://127.0.0.1:1/video/broken.mp4";
        // ShadowMediaPlayer throws this IllegalStateException when the player sets that source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(ApplicationProvider.getApplicationContext(),
                Uri.parse(broken)), new IllegalStateException("bad state"));
        // The result is not checked; only the player's state afterwards matters.
        player.playWithoutCache(broken, false, "");
        MediaTestSupport.runMainLooper(200);

        // The same instance must take the next video after the failure.
        assertTrue(player.playWithoutCache(URL, false, ""));
        assertTrue("plays", MediaTestSupport.waitFor(player::isPlaying2));
        // The shared player is left stopped for the other tests.
        player.reset2();
        assertTrue(MediaTestSupport.waitFor(() -> !player.isPlaying2()));
    }

    @Test
    public void emptyOrUnsupportedUrlIsRefused() throws Exception {
        SinglePlayer player = SinglePlayer.Companion.getInstance();
        // Empty URL with a null cache key is refused with false, before any playback starts.
        assertFalse(player.playWithCache("", null, true));
        // An rtmp URL is refused by the uncached path too.
        assertFalse(player.playWithoutCache("rtmp://127.0.0.1:1/live", true, ""));

        // The full-screen player given a stream it can't play resets instead of playing.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity gets the same rtmp URL that the player refused directly above.
        SimplePlayerVideoActivity.newInstance(host, "rtmp://127.0.0.1:1/live", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        SimplePlayerVideoActivity page = Robolectric.buildActivity(SimplePlayerVideoActivity.class, intent).setup().get();
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        SimplePlayerView view = fragment.requireView().findViewById(R.id.player_view);
        view.getBinding().videoTextureView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 360);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.confirm).performClick();
        // Looper time for the page's play attempt and its reset to run.
        MediaTestSupport.runMainLooper(200);
        // The unselected play button shows that the view reset rather than switched to playing.
        assertFalse(view.getBinding().btnPlay.isSelected());
        assertFalse(player.isPlaying2());
    }
}
