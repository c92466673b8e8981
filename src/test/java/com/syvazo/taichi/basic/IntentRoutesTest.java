/*
 * Each test calls an IntentUtils route from a bare host activity and reads the started intent back
 * through BasicTestSupport, checking the target screen's class name, extras, flags and request
 * code. setUp turns on Robolectric's manifest check, so a route to an undeclared screen fails to
 * start, and clears the static login debounce. tearDown advances the main looper so the debounce
 * timer runs out and resets the static isOtherLoginOrShare flag, which the gallery route sets. The
 * stored one-key result is put back to an empty string in a finally block, so it cannot reach
 * other tests.
 */
package com.syvazo.taichi.basic;

import static com.syvazo.taichi.basic.BasicTestSupport.nextStarted;
import static com.syvazo.taichi.basic.BasicTestSupport.nextStartedForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.basic.permission.PermissionsActivity;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.SetHttpActivity;
import com.syvazo.taichi.activity.ShareActivity;
import com.syvazo.taichi.activity.SystemWebViewActivity;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.activity.webview.WebCallBack;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.login.LoginByCodeActivity;
import com.syvazo.taichi.login.LoginOneKeyActivity;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;

/**
 * IntentUtils, the navigation hub every screen goes through: each route opens the screen it
 * names (a screen the manifest declares) with the extras that screen reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class IntentRoutesTest {

    private GlobalApplication app;
    /**
     * A plain Activity with no screen of its own; routes start from it and next() reads the starts
     * back through its shadow.
     */
    private Activity host;

    @Before
    public void setUp() {
        // Used for the routes that start from an application context and for the package-level
        // shadow switches.
        app = ApplicationProvider.getApplicationContext();
        // A start of a screen the manifest does not declare fails, as on a phone.
        shadowOf(app).checkActivities(true);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // A login debounce another test left (its timer dies with that test's looper).
        IntentUtils.setLoginPending(false);
    }

    @After
    public void tearDown() {
        // Lets the login debounce (one second, a static flag) run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GlobalApplication.isOtherLoginOrShare = false;
    }

    /**
     * Consumes the start from both of Robolectric's lists, so a later nextStartedForResult cannot
     * return the same start again.
     */
    private Intent next() {
        return nextStarted(host);
    }

    /**
     * Only the class name is compared, so the check holds whichever context built the intent.
     */
    private static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * The web screens get their URL and options in one serialized HashMap under this extra, not as
     * separate extras.
     */
    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> params(Intent intent) {
        return (HashMap<String, Object>) intent.getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP");
    }

    @Test
    public void webPagesOpenTheX5OrTheSystemWebView() {
        // A plain https URL goes to WebViewActivity with the URL copied into the map unchanged,
        // query included.
        IntentUtils.openWebView(host, "https://h5.example/page?id=3");
        Intent web = next();
        assertScreen(WebViewActivity.class, web);
        assertEquals("https://h5.example/page?id=3", params(web).get("EXTRA_WEBVIEW_URL"));

        // is_system=1 in the query selects SystemWebViewActivity instead.
        IntentUtils.openWebView(host, "https://h5.example/page?is_system=1");
        assertScreen(SystemWebViewActivity.class, next());

        // The URL given wins over one in the map; the contact-tip page names its source and page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("EXTRA_WEBVIEW_URL", "https://old.example/");
        IntentUtils.startWebView(host, "https://h5.example/new", map);
        assertEquals("https://h5.example/new", params(next()).get("EXTRA_WEBVIEW_URL"));
        // The source number comes back boxed as an Integer, so it equals the int 5 after
        // autoboxing.
        IntentUtils.openWebViewWithContactSource(host, "https://h5.example/contact", 5);
        HashMap<String, Object> contact = params(next());
        assertEquals(5, contact.get("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_SOURCE"));
        assertEquals(true, contact.get("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_VIEW"));
        assertEquals("TJP015", contact.get("EXTRA_WEBVIEW_C_PAGE"));

        // The boolean argument lands in the map under EXTRA_WEBVIEW_NO_COMMON_PARAM.
        IntentUtils.openSystemWebView(host, "https://h5.example/plain", true);
        Intent system = next();
        assertScreen(SystemWebViewActivity.class, system);
        assertEquals(true, params(system).get("EXTRA_WEBVIEW_NO_COMMON_PARAM"));

        // The for-result route keeps the caller's request code, 9 here, unchanged.
        IntentUtils.openWebViewForResult(host, "https://h5.example/pay", 9);
        ShadowActivity.IntentForResult forResult = nextStartedForResult(host);
        assertScreen(WebViewActivity.class, forResult.intent);
        assertEquals(9, forResult.requestCode);
    }

    @Test
    public void mainScreenRoutesCarryTheTab() {
        // The tab index travels as an int extra; -1 as the default shows when it is missing.
        IntentUtils.openMainTab(host, 2);
        Intent main = next();
        assertScreen(MainActivity.class, main);
        assertEquals(2, main.getIntExtra("tab", -1));

        // A home sub-page opens tab 0 and adds the sub-page id as homeSubId.
        IntentUtils.openHomeSub(host, 7);
        main = next();
        assertEquals(0, main.getIntExtra("tab", -1));
        assertEquals(7, main.getIntExtra("homeSubId", -1));

        // The push route puts the notification flag, the video id and the page type into three
        // extras.
        IntentUtils.openMainFromPush(host, true, "v9", "12");
        main = next();
        assertTrue(main.getBooleanExtra("notification", false));
        assertEquals("v9", main.getStringExtra("push_vid"));
        assertEquals("12", main.getStringExtra("EXTRA_WEBVIEW_TYPE"));

        // From outside a task: a new task that replaces the old one.
        IntentUtils.openMainNewTask(app);
        main = next();
        assertScreen(MainActivity.class, main);
        // Masking keeps only these two bits, so any other flag the route sets does not affect the
        // check.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, main.getFlags() & flags);

        IntentUtils.openSetHttp(host);
        assertScreen(SetHttpActivity.class, next());
    }

    @Test
    public void loginOpensOneKeyWithAStoredResultElseCodeLoginOnce() {
        // Without a stored one-key result, login opens code login for a result with request code
        // 233.
        IntentUtils.loginOrQuick(host, false);
        ShadowActivity.IntentForResult login = nextStartedForResult(host);
        assertScreen(LoginByCodeActivity.class, login.intent);
        assertEquals(233, login.requestCode);
        // A second tap within a second opens nothing more.
        IntentUtils.loginOrQuick(host, false);
        // The debounce swallowed the second call, so nothing was started and next() finds nothing.
        assertNull(next());
        // 1100 ms passes the one-second debounce, so the next call is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Started from the application context, so the intent needs FLAG_ACTIVITY_NEW_TASK, which
        // the next check confirms.
        IntentUtils.loginDefault(app);
        Intent fromApp = next();
        assertScreen(LoginByCodeActivity.class, fromApp);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // After the one-key SDK answered, login opens the one-key screen with that answer.
        kvstore.KvStaticFacadeKt.putString("mainactivity_quik_login_result", "{\"token\":\"t\"}");
        try {
            // This overload passes its own request code, 5, instead of 233.
            IntentUtils.loginOrQuick(host, false, 5);
            login = nextStartedForResult(host);
            assertScreen(LoginOneKeyActivity.class, login.intent);
            assertEquals(5, login.requestCode);
            // The stored JSON is handed over unchanged as the result extra.
            assertEquals("{\"token\":\"t\"}", login.intent.getStringExtra("result"));
        } finally {
            // An empty result sends later logins back to code login.
            kvstore.KvStaticFacadeKt.putString("mainactivity_quik_login_result", "");
        }
    }

    @Test
    public void shareHandsItsDataToTheShareScreen() {
        // The DataShare is not put into the intent; the route posts it as a sticky EventBus event
        // for the share screen.
        WebCallBack.DataShare data = new WebCallBack.DataShare();
        IntentUtils.shareWithCallback(host, "https://v.example/1.mp4", "https://h5.example/share",
                "内容", "v1", "标题", "活动", 3, "utm", "gh_1", "pages/index", data);
        Intent share = next();
        assertScreen(ShareActivity.class, share);
        assertEquals("https://h5.example/share", share.getStringExtra("targetUrl"));
        assertEquals("https://v.example/1.mp4", share.getStringExtra("shareurl"));
        assertEquals("内容", share.getStringExtra("sharecontent"));
        assertEquals("v1", share.getStringExtra("vid"));
        assertEquals(3, share.getIntExtra("share_type", 0));
        assertEquals("1", share.getStringExtra("lite"));
        assertEquals("gh_1", share.getStringExtra("shareAppId"));
        assertEquals("pages/index", share.getStringExtra("sharePagePath"));
        // removeStickyEvent returns the very object posted and clears it, so the next check and
        // later tests start without it.
        assertSame(data, EventBus.getDefault().removeStickyEvent(WebCallBack.DataShare.class));

        // Without data nothing sticky is left for the share screen.
        IntentUtils.shareSimple(host, "u", "t", "c", "v", "ti", "at", 1, "utm");
        // Without share data the app id extra is an empty string, not missing.
        assertEquals("", next().getStringExtra("shareAppId"));
        assertNull(EventBus.getDefault().getStickyEvent(WebCallBack.DataShare.class));
    }

    @Test
    public void galleryCameraAndInstallerIntents() {
        // No gallery app: the start fails inside (a toast tells the user), and nothing is marked
        // as gone to another app.
        GlobalApplication.isOtherLoginOrShare = false;
        // With the manifest check on, no activity answers ACTION_PICK, so the start fails inside
        // the route.
        IntentUtils.pickImageFromGallery(host);
        assertFalse(GlobalApplication.isOtherLoginOrShare);

        // With one (the phone's gallery, camera and installer are outside apps).
        shadowOf(app).checkActivities(false);
        IntentUtils.pickImageFromGallery(host);
        ShadowActivity.IntentForResult pick = nextStartedForResult(host);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Gallery picks use request code 201.
        assertEquals(201, pick.requestCode);
        // A successful start marks the app as gone to another app.
        assertTrue(GlobalApplication.isOtherLoginOrShare);

        // The downloaded APK goes to the installer through the app's FileProvider.
        File apk = new File(app.getExternalFilesDir(null), "bokecc/taichi.apk");
        // Takes only a path, no activity, and starts the installer itself.
        IntentUtils.installApk(apk.getPath());
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.syvazo.taichi.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Without the read grant the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The camera opens once the permission screen reports camera and storage (all-files access,
        // on by default here) granted.
        ShadowEnvironment.addExternalDir("sdcard");
        // Camera is granted here; the other permission the screen checks is covered by the default
        // noted above.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        File photo = new File(app.getExternalFilesDir(null), "photo.jpg");
        // Type 1 asks for a photo.
        IntentUtils.capturePhotoOrVideo(host, photo, 1, "");
        // The route opens the permission screen first, not the camera.
        Intent ask = next();
        assertScreen(PermissionsActivity.class, ask);
        // Running the permission screen through setup performs its check; with both granted it
        // starts the camera.
        Robolectric.buildActivity(PermissionsActivity.class, ask).setup();
        ShadowActivity.IntentForResult camera = nextStartedForResult(host);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(200, camera.requestCode);
        // The camera writes to a content URI from the app's FileProvider, not to a file path.
        android.net.Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.syvazo.taichi.fileprovider", output.getAuthority());
        // Type 2 asks for a video, with request code 202.
        IntentUtils.capturePhotoOrVideo(host, photo, 2, "");
        Robolectric.buildActivity(PermissionsActivity.class, next()).setup();
        camera = nextStartedForResult(host);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        assertEquals(202, camera.requestCode);
    }

    @Test
    public void aScreenAskedForCustomAnimationsWithoutThemOpensAndCloses() {
        // Extra value 3 is passed to a screen whose code has no animations for it.
        Intent intent = new Intent(app, SetHttpActivity.class).putExtra("activity_trans_type", 3);
        SetHttpActivity screen = Robolectric.buildActivity(SetHttpActivity.class, intent).setup().get();
        screen.finish();
        // The test passes when setup and finish both run without throwing.
        assertTrue(screen.isFinishing());
    }
}
