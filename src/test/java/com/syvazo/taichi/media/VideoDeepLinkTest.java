/*
 * Follows a video link from the system's resolver to playback. The link resolves to
 * MediaMiddleActivity, which starts a VIEW intent with host video_old and the app_scheme_open
 * extra set, then finishes; a link without data only finishes. That second intent resolves to
 * NewVideoPlayActivity, which asks the local BackendServer about the vid. It then either adds a
 * player fragment whose "url" argument comes from the backend, or shows a toast and finishes.
 * openThroughMiddle chains the two activities, and the playback test checks the URL in the shared
 * player's state 0 payloads.
 */
package com.syvazo.taichi.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.NewVideoPlayActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.media.activity.MediaMiddleActivity;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;
import com.syvazo.taichi.views.SimplePlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player2.SinglePlayer;
import io.reactivex.disposables.Disposable;
import stubs.backend.BackendServer;

/**
 * The video deep link (ixdatia://video?...): MediaMiddleActivity rewrites it and hands it on to
 * NewVideoPlayActivity, which plays the URL that the backend gives for the link's vid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class VideoDeepLinkTest {

    @Before
    public void setUp() {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
    }

    @Test
    public void videoLinkIsRewrittenAndDispatchedAgain() {
        Context app = ApplicationProvider.getApplicationContext();
        // CATEGORY_BROWSABLE is added as a browser would when following the link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ixdatia://video?vid=v100&source=push"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(MediaMiddleActivity.class.getName(), handler.activityInfo.name);

        // Makes the intent explicit, so Robolectric builds exactly the resolved activity.
        link.setClassName(app, handler.activityInfo.name);
        MediaMiddleActivity middle = Robolectric.buildActivity(MediaMiddleActivity.class, link).setup().get();
        Intent next = shadowOf(middle).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Only the host changes, from video to video_old; the query, vid and source alike, is
        // carried over unchanged.
        assertEquals("ixdatia://video_old?vid=v100&source=push", next.getDataString());
        assertTrue(next.getBooleanExtra("app_scheme_open", false));
        assertTrue(middle.isFinishing());
    }

    @Test
    public void linkWithoutDataOnlyCloses() {
        Intent empty = new Intent(ApplicationProvider.getApplicationContext(), MediaMiddleActivity.class);
        MediaMiddleActivity middle = Robolectric.buildActivity(MediaMiddleActivity.class, empty).setup().get();
        // With no data there is nothing to hand on, so no activity is started.
        assertNull(shadowOf(middle).getNextStartedActivity());
        assertTrue(middle.isFinishing());
    }

    @Test
    public void videoLinkPlaysTheUrlOfItsVid() throws Exception {
        MediaTestSupport.useBackend();
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // State 0 of the shared player carries the URL it was given.
        List<Object> sources = new CopyOnWriteArrayList<>();
        // Subscribed before the page opens, so the state 0 for this video is collected.
        Disposable states = SinglePlayer.Companion.getInstance().observeState()
                .filter(state -> state.getCode() == 0)
                .subscribe(state -> sources.add(state.getPayload()));
        // finally disposes the subscription even when an assertion fails, so this collector stops
        // receiving later states.
        try {
            NewVideoPlayActivity page = openThroughMiddle("ixdatia://video?vid=v202");
            String url = BackendServer.baseUrl() + "video/v202.mp4";
            // The fragment is added only once the backend's answer has come back, so the test
            // waits for it.
            assertTrue(MediaTestSupport.waitFor(() ->
                    page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null));
            Fragment player = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertEquals(url, player.requireArguments().getString("url"));

            // The renderer makes the surface; the test phone is on mobile data, so the player asks first.
            SimplePlayerView view = (SimplePlayerView) player.requireView();
            view.getBinding().videoTextureView.getSurfaceTextureListener()
                    .onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 405);
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
            // The backend-given URL reaches the player only after the mobile-data prompt is
            // confirmed.
            assertTrue(MediaTestSupport.waitFor(() -> sources.contains(url)));
        } finally {
            states.dispose();
        }
    }

    @Test
    public void unknownVidShowsTheBackendsFailureAndCloses() throws Exception {
        MediaTestSupport.useBackend();
        NewVideoPlayActivity page = openThroughMiddle("ixdatia://video?vid=v999");
        // The page closes itself after the backend's failure answer, which arrives asynchronously.
        assertTrue(MediaTestSupport.waitFor(page::isFinishing));
        assertNull(page.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertNotNull(ShadowToast.getLatestToast());
        // The toast uses a custom view, so its message is read from that view's text child.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("视频不存在", text.getText().toString());
    }

    /** Opens link as a phone does: MediaMiddleActivity, then the activity its link resolves to. */
    private static NewVideoPlayActivity openThroughMiddle(String link) {
        Context app = ApplicationProvider.getApplicationContext();
        // Same shape as a link a phone opens: VIEW action plus BROWSABLE category.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        MediaMiddleActivity middle = Robolectric.buildActivity(MediaMiddleActivity.class, intent).setup().get();
        Intent next = shadowOf(middle).getNextStartedActivity();
        // MATCH_DEFAULT_ONLY resolves as startActivity does, so the target must accept DEFAULT.
        ResolveInfo handler = app.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(NewVideoPlayActivity.class.getName(), handler.activityInfo.name);
        return Robolectric.buildActivity(NewVideoPlayActivity.class, next).setup().get();
    }
}
