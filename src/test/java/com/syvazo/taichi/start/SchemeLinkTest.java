package com.syvazo.taichi.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.media.activity.MediaMiddleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A link of the app's own scheme, from a browser, another app or a web page, opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSignatureTaichiUtils.class)
public class SchemeLinkTest {

    @Before
    public void setUp() throws Exception {
        StartTestSupport.freshInstall();
        StartTestSupport.useBackend();
    }

    @After
    public void tearDown() {
        StartTestSupport.idle();
        StartTestSupport.freshInstall();
    }

    /** The activity that a phone starts for link (an implicit VIEW, so only DEFAULT filters count). */
    private static ResolveInfo resolve(String link) {
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        return app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    }

    @Test
    public void schemeLinkOpensMainOnTheTabItNames() {
        ResolveInfo handler = resolve("ixdatia://main?tab=mine");
        assertEquals(MainActivity.class.getName(), handler.activityInfo.name);
        assertTrue(handler.activityInfo.exported);
        // The links a web page hands on reach it too; the video link keeps its own screen.
        assertEquals(MainActivity.class.getName(), resolve("ixdatia://login?shugege=1").activityInfo.name);
        assertEquals(MediaMiddleActivity.class.getName(), resolve("ixdatia://video?vid=v100").activityInfo.name);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ixdatia://main?tab=mine"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        StartTestSupport.idle();
        MainActivity main = controller.get();
        assertEquals(3, main.main_viewPager.getCurrentItem());
        assertTrue(main.mineTab.isItemSelected());

        // Already running (singleTask), it gets the next link as a phone hands it over: paused,
        // the new intent, resumed.
        controller.pause()
                .newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ixdatia://main?tab=tinyvideo"))
                        .addCategory(Intent.CATEGORY_BROWSABLE))
                .resume();
        StartTestSupport.idle();
        assertEquals(2, main.main_viewPager.getCurrentItem());
        assertTrue(main.topicTab.isItemSelected());
    }
}
