package com.syvazo.taichi.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdatia.datasdk.model.Account;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.activity.ShareActivity;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.activity.webview.WebViewUtil;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;
import com.tencent.smtt.sdk.WebViewClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/** The X5 JS bridge of WebViewActivity, called as a page calls it; what the page gets back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class,
        shadows = {ShadowSignatureTaichiUtils.class, WebTestSupport.PageShadow.class})
public class WebBridgeTest {
    private Activity host;
    private ActivityController<WebViewActivity> controller;

    @Before
    public void setUp() throws Exception {
        WebTestSupport.useBackend();
        WebTestSupport.loadAppConfig();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        UserSession.logout();
    }

    private WebViewActivity open(String url, HashMap<String, Object> extras) {
        IntentUtils.startWebView(host, url, extras);
        Intent intent = WebTestSupport.started(host, WebViewActivity.class);
        controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        return controller.get();
    }

    private static WebViewUtil.WebAppInterface bridge(WebViewActivity web) {
        android.webkit.WebView page = (android.webkit.WebView) web.webView.getView();
        return (WebViewUtil.WebAppInterface) shadowOf(page).getJavascriptInterface("Android");
    }

    @Test
    public void getDataAnswersThePageWithTheLoggedInUser() {
        Account account = WebTestSupport.login("13800138001");
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/me", null);
        WebTestSupport.received();

        bridge(web).getData("{\"datatype\":200}", "7");

        List<String> got = WebTestSupport.received();
        assertEquals(got.toString(), 1, got.size());
        assertTrue(got.get(0), got.get(0).contains("\"callbackId\":7"));
        assertTrue(got.get(0), got.get(0).contains("\"uid\":\"" + account.uid + "\""));
        assertTrue(got.get(0), got.get(0).contains("\"token\":\"" + account.token + "\""));
    }

    @Test
    public void mTDRequestReachesTheBackendAndItsAnswerComesBackToThePage() throws Exception {
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/feedback", null);
        WebTestSupport.received();

        bridge(web).mTDRequest("{\"url\":\"" + BackendServer.baseUrl() + "api.php\",\"method\":\"POST\","
                + "\"params\":{\"mod\":\"owner\",\"ac\":\"feedback\"},\"data\":{\"content\":\"very good\"}}", "12");

        StringBuilder answer = new StringBuilder();
        assertTrue("no answer reached the page", WebTestSupport.waitFor(() -> {
            List<String> got = WebTestSupport.received();
            if (!got.isEmpty()) {
                answer.append(got.get(0));
            }
            return answer.length() > 0;
        }));
        assertTrue(answer.toString(), answer.toString().contains("\"callbackId\":12"));
        assertTrue(answer.toString(), answer.toString().contains("\\\"code\\\":0"));
        List<Map<String, String>> sent = BackendServer.reports("owner/feedback");
        assertEquals("very good", sent.get(sent.size() - 1).get("content"));
    }

    @Test
    public void aShareActionFromThePageOpensTheShareSheet() {
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/share", null);

        bridge(web).doAction("{\"action\":1001,\"data\":{\"title\":\"太极\",\"desc\":\"一起练\","
                + "\"link\":\"" + BackendServer.baseUrl() + "h5/share\",\"icon\":\"\"}}", "3");

        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("太极", share.getStringExtra("title"));
        assertEquals("一起练", share.getStringExtra("sharecontent"));
        assertEquals(BackendServer.baseUrl() + "h5/share", share.getStringExtra("targetUrl"));
    }

    @Test
    public void aBridgeCallWithMalformedJsonIsDroppedAndTheBridgeKeepsAnswering() {
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/bad", null);
        WebTestSupport.received();

        bridge(web).getData("{\"datatype\":", "5");
        bridge(web).doAction("{\"action\":1001,\"data\":", "6");
        assertTrue(WebTestSupport.received().isEmpty());
        assertNull(shadowOf(web).getNextStartedActivity());

        bridge(web).getData("{\"datatype\":201}", "8");
        List<String> got = WebTestSupport.received();
        assertEquals(got.toString(), 1, got.size());
        assertTrue(got.get(0), got.get(0).contains("\"callbackId\":8") && got.get(0).contains("\"platform\":\"2\""));
    }

    @Test
    public void installAppFromThePageDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        // The user has given the app all-files access and consent to install apps.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((android.app.AppOpsManager) host.getSystemService(android.content.Context.APP_OPS_SERVICE))
                .setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                        host.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        shadowOf(host.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), host.getPackageName());
        shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(true);
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/apps", null);

        bridge(web).InstallAPP(BackendServer.baseUrl() + "h5/pay&aksjdfhuwe=club-2.0");

        android.app.Application application = (android.app.Application) web.getApplicationContext();
        Intent[] installer = new Intent[1];
        assertTrue("no installer started", WebTestSupport.waitFor(() -> (installer[0] = shadowOf(application).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        assertTrue(installer[0].getDataString(), installer[0].getDataString().endsWith("club-2.0.apk"));
        assertTrue(new java.io.File(app.device.DeviceInfo.getBokeccDirectory() + "club-2.0.apk").length() > 0);
    }

    @Test
    public void setDataFromThePageSetsTheTitleTheAllowedSchemesAndTheBackButton() {
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/init", null);
        WebViewClient client = web.webView.getWebViewClient();

        bridge(web).setData("{\"datatype\":101,\"data\":\"练功打卡\"}", "1");
        assertEquals("练功打卡", web.titleView.getText().toString());

        // A link in a scheme nothing handles and the page has not allowed opens nothing.
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "tbopen://item?id=1"));
        assertNull(shadowOf(web).getNextStartedActivity());
        bridge(web).setData("{\"datatype\":202,\"data\":{\"allowlist\":[\"tbopen://\"]}}", "2");
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "tbopen://item?id=1"));
        assertEquals("tbopen://item?id=1", shadowOf(web).getNextStartedActivity().getDataString());

        // With the back button left to the page, back is sent to it (event 303) and the screen stays.
        bridge(web).setData("{\"datatype\":102,\"data\":{\"backButtonType\":\"h5\"}}", "3");
        WebTestSupport.triggers();
        web.backLayout.performClick();
        assertEquals(java.util.Arrays.asList("{\"event\":303}"), WebTestSupport.triggers());
        assertFalse(web.isFinishing());
    }
}
