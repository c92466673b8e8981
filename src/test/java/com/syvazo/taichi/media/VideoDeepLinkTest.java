package com.syvazo.taichi.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.media.activity.MediaMiddleActivity;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The video deep link (ixdatia://video?...): MediaMiddleActivity rewrites it and hands it on. */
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
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ixdatia://video?vid=v100&source=push"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(MediaMiddleActivity.class.getName(), handler.activityInfo.name);

        link.setClassName(app, handler.activityInfo.name);
        MediaMiddleActivity middle = Robolectric.buildActivity(MediaMiddleActivity.class, link).setup().get();
        Intent next = shadowOf(middle).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("ixdatia://video_old?vid=v100&source=push", next.getDataString());
        assertTrue(next.getBooleanExtra("app_scheme_open", false));
        assertTrue(middle.isFinishing());
    }

    @Test
    public void linkWithoutDataOnlyCloses() {
        Intent empty = new Intent(ApplicationProvider.getApplicationContext(), MediaMiddleActivity.class);
        MediaMiddleActivity middle = Robolectric.buildActivity(MediaMiddleActivity.class, empty).setup().get();
        assertNull(shadowOf(middle).getNextStartedActivity());
        assertTrue(middle.isFinishing());
    }
}
