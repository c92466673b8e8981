package com.syvazo.taichi.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.models.event.EventProjectState;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import screencast.ProjectionFragment;
import stubs.backend.BackendServer;

/**
 * Casting to a TV: an H5 page asks for the cast panel, which finds the TV behind the Lelink
 * stand-in, plays the video on it, pauses and resumes, seeks, changes speed and reports success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = {ShadowSignatureTaichiUtils.class})
public class CastTest {

    /** What the panel tells the rest of the app (EventProjectState). */
    public static class States {
        final List<Integer> seen = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(EventProjectState state) {
            seen.add(state.getProjectState());
        }
    }

    private final States states = new States();

    @Before
    public void setUp() throws Exception {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        MediaTestSupport.useBackend();
        MediaTestSupport.loadAppConfig();
        MediaTestSupport.login("13900000007");
        EventBus.getDefault().register(states);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(states);
    }

    @Test
    public void panelFindsTheTvPlaysPausesSeeksAndChangesSpeed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.openWebView(host, BackendServer.baseUrl() + "h5/course");
        Intent intent = shadowOf(host).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        // The page asks for the cast panel through its bridge.
        String video = BackendServer.baseUrl() + "video/v100.mp4";
        Object bridge = shadowOf((WebView) web.webView.getView()).getJavascriptInterface("Android");
        bridge.getClass().getMethod("openProjection", String.class, String.class)
                .invoke(bridge, "{\"url\":\"" + video + "\"}", "1");
        MediaTestSupport.runMainLooper(100);
        Fragment found = web.getSupportFragmentManager().findFragmentById(R.id.rl_projection_search);
        assertTrue(found instanceof ProjectionFragment);
        ProjectionFragment panel = (ProjectionFragment) found;
        assertEquals(video, panel.mediaUrl);

        // The page changes the video before a TV is picked: the TV gets the new one.
        video = BackendServer.baseUrl() + "video/v101.mp4";
        bridge.getClass().getMethod("openProjection", String.class, String.class)
                .invoke(bridge, "{\"url\":\"" + video + "\"}", "1");
        MediaTestSupport.runMainLooper(100);

        // The TV shows up in the list; the user picks it and the video plays on it.
        assertTrue("device found", MediaTestSupport.waitFor(() -> panel.deviceAdapter.getCount() == 1));
        assertEquals("客厅电视", panel.deviceAdapter.getItem(0).getServiceInfo().getName());
        panel.deviceAdapter.getView(0, null, panel.deviceList).performClick();
        assertTrue("plays on the TV", MediaTestSupport.waitFor(() -> panel.playing));
        assertTrue(LelinkSourceSDK.getInstance().played.toString().contains("url=" + video));
        assertTrue(panel.isReady());
        assertTrue(states.seen.contains(1));
        assertTrue("success reported", MediaTestSupport.waitFor(() -> !BackendServer.reports("live/lebo_success").isEmpty()));

        // The panel's controls (DetailPanelController binds them in its own bar) are on the web
        // screen, above the device list, and none of them covers it.
        View playPause = panel.playPauseButton;
        assertSame(playPause, web.findViewById(R.id.iv_projection_play));
        assertTrue(playPause.isAttachedToWindow() && playPause.isShown() && panel.speedText.isShown());
        assertTrue(panel.deviceList.isShown());
        int[] play = new int[2];
        int[] list = new int[2];
        playPause.getLocationInWindow(play);
        panel.deviceList.getLocationInWindow(list);
        assertTrue(playPause.getHeight() > 0 && play[1] + playPause.getHeight() <= list[1]);
        playPause.performClick();
        assertTrue(LelinkSourceSDK.getInstance().paused);
        assertFalse(panel.playing);
        assertTrue(states.seen.contains(4));
        playPause.performClick();
        assertFalse(LelinkSourceSDK.getInstance().paused);
        assertTrue(panel.playing);

        // The TV says it is 10 s into a 240 s video; the user drags to the middle.
        LelinkSourceSDK.getInstance().reportPosition(240, 10);
        MediaTestSupport.runMainLooper(100);
        SeekBar bar = panel.seekBar;
        assertEquals(240_000, bar.getMax());
        bar.setProgress(120_000);
        panel.onStopTrackingTouch(bar);
        assertEquals(120, LelinkSourceSDK.getInstance().seekedTo);

        // Slow motion: 0.75, then 0.5, then back to normal.
        View speed = panel.speedText;
        assertEquals(View.VISIBLE, speed.getVisibility());
        speed.performClick();
        assertNotNull(panel.speedPopup);
        panel.speedPopup.getContentView().findViewById(R.id.tv_rate_1).performClick();
        assertEquals(0.75f, LelinkSourceSDK.getInstance().rate, 0f);
        assertEquals("0.75", panel.speedText.getText().toString());
        speed.performClick();
        panel.speedPopup.getContentView().findViewById(R.id.tv_rate_2).performClick();
        assertEquals(0.5f, LelinkSourceSDK.getInstance().rate, 0f);
        speed.performClick();
        panel.speedPopup.getContentView().findViewById(R.id.tv_rate_old).performClick();
        assertEquals(1f, LelinkSourceSDK.getInstance().rate, 0f);

        // The page leaves the cast: the panel leaves the screen with the fragment, and the TV is
        // let go.
        bridge.getClass().getMethod("exitProjection", String.class, String.class).invoke(bridge, "{}", "2");
        MediaTestSupport.runMainLooper(100);
        assertFalse(playPause.isAttachedToWindow());
        assertSame(LelinkSourceSDK.TV, LelinkSourceSDK.getInstance().disconnected);
    }
}
