/*
 * Opens WebViewActivity from a bare host through IntentUtils.startWebView and drives it the way a
 * page would: with URLs passed to its WebViewClient, login broadcasts, back presses and calls on
 * the JavaScript interface registered as "Android". What the page gets back is read from
 * WebTestSupport.PageShadow, which records every loadUrl and evaluateJavascript on the platform
 * WebView behind the screen, while started screens come from Robolectric's activity shadows. Every
 * test runs after useBackend and loadAppConfig against the local BackendServer; open keeps the
 * latest controller so that tearDown can close that screen before logging out.
 */
package com.syvazo.taichi.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixdatia.datasdk.model.Account;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.ShareActivity;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.activity.webview.WebViewUtil;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.login.LoginByCodeActivity;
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

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/** WebViewActivity (X5) and its JS bridge, driven and called as a page does; what the page gets back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class,
        shadows = {ShadowSignatureTaichiUtils.class, WebTestSupport.PageShadow.class})
public class WebViewActivityTest {
    private Activity host;
    // Set by open to the most recent screen; a test that opens two screens leaves only the second
    // here for tearDown.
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
            // Takes the screen down through the lifecycle in order before the session is cleared.
            controller.pause().stop().destroy();
        }
        UserSession.logout();
    }

    // Extras may be null. startWebView records the Intent on the host, started checks that it
    // targets WebViewActivity, and setup runs the screen through create, start and resume so it
    // has already loaded its URL when returned.
    private WebViewActivity open(String url, HashMap<String, Object> extras) {
        IntentUtils.startWebView(host, url, extras);
        Intent intent = WebTestSupport.started(host, WebViewActivity.class);
        controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        return controller.get();
    }


    @Test
    public void opensWithItsExtrasAndLoadsTheUrlWithCommonParams() {
        String page = BackendServer.baseUrl() + "h5/course";
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("EXTRA_WEBVIEW_TITLE", "课程");
        extras.put("EXTRA_WEBVIEW_ISSHARE", "1");
        extras.put("EXTRA_WEBVIEW_C_PAGE", "P057");
        extras.put("EXTRA_WEBVIEW_FROM_EVALUATION_RESULT", true);
        WebViewActivity web = open(page, extras);

        // The page URL has no query of its own, so the common parameters start a new one after
        // '?'.
        String loaded = WebTestSupport.PageShadow.loads.get(WebTestSupport.PageShadow.loads.size() - 1);
        assertTrue(loaded, loaded.startsWith(page + "?") && loaded.contains("platform=android"));
        assertEquals("课程", web.titleView.getText().toString());
        // The share flag "1" shows the share button, and the evaluation-result flag shows the
        // evaluation layout.
        assertEquals(View.VISIBLE, web.shareButton.getVisibility());
        assertEquals(View.VISIBLE, web.evaluationLayout.getVisibility());
        assertEquals("P057", web.cPage);

        // Told not to, it loads the URL as given; no share flag, no share button.
        HashMap<String, Object> plain = new HashMap<>();
        // With EXTRA_WEBVIEW_NO_COMMON_PARAM the URL is loaded exactly as given.
        plain.put("EXTRA_WEBVIEW_NO_COMMON_PARAM", true);
        WebViewActivity bare = open(page, plain);
        assertEquals(page, WebTestSupport.PageShadow.loads.get(WebTestSupport.PageShadow.loads.size() - 1));
        // With no share flag the share button is INVISIBLE and keeps its space, while the
        // evaluation layout is GONE.
        assertEquals(View.INVISIBLE, bare.shareButton.getVisibility());
        assertEquals(View.GONE, bare.evaluationLayout.getVisibility());
    }

    @Test
    public void pageUrlsAreInterceptedAndRouted() throws Exception {
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/links", null);
        // Calling the client directly stands in for the page following a link; true means the app
        // handled the URL itself.
        WebViewClient client = web.webView.getWebViewClient();

        // A web page stays in the web view.
        assertFalse(client.shouldOverrideUrlLoading(web.webView, BackendServer.baseUrl() + "h5/next"));
        // A plain http page returns false, so the web view loads it and no screen starts.
        assertNull(shadowOf(web).getNextStartedActivity());

        // The app's own "open URL" link opens a new web screen on the inner URL.
        String inner = BackendServer.baseUrl() + "h5/inner";
        // The inner URL is URL-encoded so it survives as one query value, and is_remove_params=1
        // turns into EXTRA_WEBVIEW_NO_COMMON_PARAM true for the new screen.
        assertTrue(client.shouldOverrideUrlLoading(web.webView,
                "ixdatia://webviewurl?url=" + URLEncoder.encode(inner, "UTF-8") + "&is_remove_params=1"));
        Intent opened = shadowOf(web).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The new screen's options travel together as one serializable HashMap under
        // EXTRA_WEBVIEW_PARAMS_MAP.
        HashMap<?, ?> map = (HashMap<?, ?>) opened.getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP");
        assertEquals(inner, map.get("EXTRA_WEBVIEW_URL"));
        assertEquals(Boolean.TRUE, map.get("EXTRA_WEBVIEW_NO_COMMON_PARAM"));

        // mailto: goes to the mail app.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "mailto:help@example.com"));
        // mailto: is handed off as ACTION_SENDTO.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(web).getNextStartedActivity().getAction());

        // jsbridge://auth: logged out it asks for the login page; logged in it calls the page back.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "jsbridge://auth?callback=onAuth"));
        assertEquals("ixdatia://login?shugege=1", shadowOf(web).getNextStartedActivity().getDataString());
        Account account = WebTestSupport.login("13800138002");
        // Loads are cleared so that the callback is the first load recorded afterwards.
        WebTestSupport.PageShadow.loads.clear();
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "jsbridge://auth?callback=onAuth"));
        // The answer comes back as a load that names the page's callback and carries the uid.
        String callback = WebTestSupport.PageShadow.loads.get(0);
        assertTrue(callback, callback.contains("onAuth") && callback.contains(account.uid));
    }

    @Test
    public void aLoggedOutPageAskingForTheAccountGetsItsCallbackAfterTheLogin() throws Exception {
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/club", null);
        // setUp logs nobody in, so this auth request goes to the login link.
        assertTrue(web.webView.getWebViewClient().shouldOverrideUrlLoading(web.webView, "jsbridge://auth?callback=cb"));

        // The link the page hands on opens the login screen, as a phone resolves it.
        Intent link = shadowOf(web).getNextStartedActivity();
        // The link is resolved against the manifest as a phone would do it; setting the class then
        // makes the Intent explicit so Robolectric can build the login screen.
        ResolveInfo screen = web.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(LoginByCodeActivity.class.getName(), screen.activityInfo.name);
        link.setClassName(screen.activityInfo.packageName, screen.activityInfo.name);
        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class, link).setup().get();
        String phone = "13800138004";
        ((EditText) login.findViewById(R.id.et_bind_phone)).setText(phone);
        // Requesting a code makes BackendServer issue one for the phone; it arrives on an io
        // thread, hence the wait.
        login.findViewById(R.id.tv_check_code).performClick();
        assertTrue(WebTestSupport.waitFor(() -> BackendServer.smsCode(phone) != null));
        ((EditText) login.findViewById(R.id.et_code)).setText(BackendServer.smsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_protrol)).setChecked(true);
        WebTestSupport.PageShadow.loads.clear();
        // Loads are cleared just before submitting, so only what happens after the login is
        // searched.
        login.findViewById(R.id.tv_bind).performClick();

        // Back on the page, it is called back with the new account's uid.
        assertTrue(WebTestSupport.waitFor(UserSession::isLoggedIn));
        assertEquals(phone, UserSession.getMobile());
        // The login answer comes on an io thread, so the loads are polled until one is a
        // javascript:cb( call carrying the new uid.
        assertTrue(WebTestSupport.PageShadow.loads.toString(), WebTestSupport.waitFor(() -> WebTestSupport.PageShadow.loads
                .stream().anyMatch(l -> l.startsWith("javascript:cb(") && l.contains(UserSession.getUid()))));
    }

    @Test
    public void afterALoginAskedByThePageTheLoginBroadcastReloadsItWithTheUser() throws Exception {
        String page = BackendServer.baseUrl() + "h5/club";
        WebViewActivity web = open(page, null);
        // The page asks for the login page through the app's own scheme.
        assertTrue(web.webView.getWebViewClient().shouldOverrideUrlLoading(web.webView, "ixdatia://login"));
        assertEquals("ixdatia://login", shadowOf(web).getNextStartedActivity().getDataString());

        Account account = WebTestSupport.login("13800138003");
        WebTestSupport.PageShadow.loads.clear();
        // Broadcast sent after a login: EXTRA_WEBVIEW_PARAMS names the user fields to pass on. The
        // main looper is then idled so the receiver runs and reloads.
        Intent loggedIn = new Intent("com.syvazo.taichi.login.h5");
        loggedIn.putExtra("EXTRA_WEBVIEW_URL", page);
        loggedIn.putExtra("EXTRA_WEBVIEW_PARAMS", "uid,name");
        web.sendBroadcast(loggedIn);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        String reloaded = WebTestSupport.PageShadow.loads.get(WebTestSupport.PageShadow.loads.size() - 1);
        assertTrue(reloaded, reloaded.startsWith(page + "?"));
        // The reload carries the named fields as Base64 (NO_WRAP) JSON in the userinfo query
        // parameter.
        String info = android.net.Uri.parse(reloaded).getQueryParameter("userinfo");
        String json = new String(android.util.Base64.decode(info, android.util.Base64.NO_WRAP), "UTF-8");
        assertTrue(json, json.contains("\"uid\":\"" + account.uid + "\"") && json.contains(account.name));
    }

    @Test
    public void aLoginFillsThePagesEmptyUidAndKeepsItsOtherParameters() throws Exception {
        // The page opens with an empty uid between two other parameters.
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/club?a=1&uid=&b=2", null);
        Account account = WebTestSupport.login("13800138005");
        WebTestSupport.PageShadow.loads.clear();
        Intent loggedIn = new Intent("com.syvazo.taichi.login.h5");
        // No URL extra is given, so the reload is built from the page already open.
        loggedIn.putExtra("EXTRA_WEBVIEW_PARAMS", "uid,name");
        web.sendBroadcast(loggedIn);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        android.net.Uri reloaded = android.net.Uri.parse(
                WebTestSupport.PageShadow.loads.get(WebTestSupport.PageShadow.loads.size() - 1));
        assertEquals("1", reloaded.getQueryParameter("a"));
        assertEquals("2", reloaded.getQueryParameter("b"));
        // The empty uid is filled in and a and b keep their values.
        assertEquals(account.uid, reloaded.getQueryParameter("uid"));
    }

    @Test
    public void leavingAPayPageWithRetentionOnShowsTheRetentionDialogsThenGoesHome() throws Exception {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("EXTRA_WEBVIEW_CLOSE_ALLPAGE", true);
        extras.put("EXTRA_WEBVIEW_RECEIVE_ALART", true);
        // Kept so the refetch can be detected by identity: the screen stores a new config object
        // when its own request is answered.
        Object before = config.CostBucketHelper.get();
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/pay", extras);
        // The screen fetches the app config again; then it is as the server would send it with
        // the retention popovers switched on.
        assertTrue(WebTestSupport.waitFor(() -> config.CostBucketHelper.get() != before));
        // Config answers to the screens of earlier tests may still land: they do before the switch.
        com.syvazo.taichi.MainLooperWait.waitFor(1_000, () -> false);
        // Popovers are switched on only after late config answers have landed, so none of them can
        // overwrite the change; the two messages are shown one per back press, in list order.
        config.CostBucketHelper.getConfig().popover = "1";
        config.CostBucketHelper.getConfig().popover_content = java.util.Arrays.asList("正在为您申请优惠", "正在申请体验特权");

        // First back: the pay status comes from the backend (not paid), the first dialog shows;
        // "receive" passes the tap on to the page.
        WebTestSupport.PageShadow.scripts.clear();
        // First back press: the pay status is fetched from BackendServer and, since it reports not
        // paid, the first retention dialog opens.
        web.onBackPressed();
        android.app.Dialog[] dialog = new android.app.Dialog[1];
        // A one-slot array lets the lambda keep the dialog it found; the wait lasts until the
        // latest dialog is showing.
        assertTrue(WebTestSupport.waitFor(() -> (dialog[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null
                && dialog[0].isShowing()));
        assertEquals("正在为您申请优惠", ((android.widget.TextView) dialog[0].findViewById(R.id.tv_message)).getText().toString());
        // Tapping receive evaluates appBtnClick('1') in the page.
        dialog[0].findViewById(R.id.tv_receive).performClick();
        assertTrue(WebTestSupport.PageShadow.scripts.toString(), WebTestSupport.PageShadow.scripts.contains("javascript:appBtnClick('1')"));

        // Second back: the next message; closing it counts too.
        android.app.Dialog first = dialog[0];
        web.onBackPressed();
        // The second press must open a new dialog, so the wait compares against the first one.
        assertTrue(WebTestSupport.waitFor(() -> (dialog[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != first
                && dialog[0].isShowing()));
        assertEquals("正在申请体验特权", ((android.widget.TextView) dialog[0].findViewById(R.id.tv_message)).getText().toString());
        // Closing with the close icon still counts the message as shown.
        dialog[0].findViewById(R.id.iv_close).performClick();

        // Every message shown: back now leaves for the home screen.
        web.onBackPressed();
        // Once every message has been shown, the screen finishes, and because
        // EXTRA_WEBVIEW_CLOSE_ALLPAGE is set it starts MainActivity.
        assertTrue(WebTestSupport.waitFor(web::isFinishing));
        assertEquals(com.syvazo.taichi.activity.MainActivity.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    // The screen's web view wraps a platform WebView returned by getView; the bridge object is
    // registered on that one under "Android".
    private static WebViewUtil.WebAppInterface bridge(WebViewActivity web) {
        android.webkit.WebView page = (android.webkit.WebView) web.webView.getView();
        return (WebViewUtil.WebAppInterface) shadowOf(page).getJavascriptInterface("Android");
    }

    @Test
    public void getDataAnswersThePageWithTheLoggedInUser() {
        Account account = WebTestSupport.login("13800138001");
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/me", null);
        // Drains the scripts run while loading, so only the bridge answer is counted.
        WebTestSupport.received();

        // Datatype 200 asks for the user; the answer carries uid, token and callbackId 7.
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

        // The JSON gives the URL, the method, the query params mod and ac, and the body data; the
        // backend's reply goes to the page as an escaped string inside the message, hence the \"
        // checks below.
        bridge(web).mTDRequest("{\"url\":\"" + BackendServer.baseUrl() + "api.php\",\"method\":\"POST\","
                + "\"params\":{\"mod\":\"owner\",\"ac\":\"feedback\"},\"data\":{\"content\":\"very good\"}}", "12");

        StringBuilder answer = new StringBuilder();
        // received() drains on each poll, so the first non-empty batch is kept in answer before it
        // could be lost.
        assertTrue("no answer reached the page", WebTestSupport.waitFor(() -> {
            List<String> got = WebTestSupport.received();
            if (!got.isEmpty()) {
                answer.append(got.get(0));
            }
            return answer.length() > 0;
        }));
        assertTrue(answer.toString(), answer.toString().contains("\"callbackId\":12"));
        assertTrue(answer.toString(), answer.toString().contains("\\\"code\\\":0"));
        // BackendServer keeps each owner/feedback body as a map; the last one is the latest
        // request.
        List<Map<String, String>> sent = BackendServer.reports("owner/feedback");
        assertEquals("very good", sent.get(sent.size() - 1).get("content"));

        // A value holding '=' and ',' reaches the backend whole.
        bridge(web).mTDRequest("{\"url\":\"" + BackendServer.baseUrl() + "api.php\",\"method\":\"POST\","
                + "\"params\":{\"mod\":\"owner\",\"ac\":\"feedback\"},\"data\":{\"content\":\"1=1, all good\"}}", "13");
        // Waits until one more report has arrived than the count captured before this second
        // request.
        assertTrue(WebTestSupport.waitFor(() -> BackendServer.reports("owner/feedback").size() > sent.size()));
        List<Map<String, String>> later = BackendServer.reports("owner/feedback");
        assertEquals("1=1, all good", later.get(later.size() - 1).get("content"));
    }

    @Test
    public void aShareActionFromThePageOpensTheShareSheet() {
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/share", null);

        // Action 1001 becomes the extras title, sharecontent and targetUrl on ShareActivity.
        bridge(web).doAction("{\"action\":1001,\"data\":{\"title\":\"太极\",\"desc\":\"一起练\","
                + "\"link\":\"" + BackendServer.baseUrl() + "h5/share\",\"icon\":\"\"}}", "3");

        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("太极", share.getStringExtra("title"));
        assertEquals("一起练", share.getStringExtra("sharecontent"));
        assertEquals(BackendServer.baseUrl() + "h5/share", share.getStringExtra("targetUrl"));
    }

    @Test
    public void aNetworkStatusRequestWithoutDataIsAnswered() {
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/net", null);
        WebTestSupport.received();

        // Action 2006 with no data still gets an answer; it is delivered through the main looper,
        // hence the idle.
        bridge(web).doAction("{\"action\":2006}", "9");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> got = WebTestSupport.received();
        assertEquals(got.toString(), 1, got.size());
        assertTrue(got.get(0), got.get(0).contains("\"callbackId\":9"));
    }

    @Test
    public void aBridgeCallWithMalformedJsonIsDroppedAndTheBridgeKeepsAnswering() {
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/bad", null);
        WebTestSupport.received();

        // Truncated JSON gets no answer and starts nothing.
        bridge(web).getData("{\"datatype\":", "5");
        bridge(web).doAction("{\"action\":1001,\"data\":", "6");
        assertTrue(WebTestSupport.received().isEmpty());
        assertNull(shadowOf(web).getNextStartedActivity());

        // The same bridge still answers afterwards: datatype 201 replies with platform "2".
        bridge(web).getData("{\"datatype\":201}", "8");
        List<String> got = WebTestSupport.received();
        assertEquals(got.toString(), 1, got.size());
        assertTrue(got.get(0), got.get(0).contains("\"callbackId\":8") && got.get(0).contains("\"platform\":\"2\""));
    }

    @Test
    public void installAppFromThePageDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        // The user has given the app all-files access and consent to install apps.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // All-files access is granted through AppOps for this app's uid and package, and the uid
        // is mapped to the package so the lookup matches.
        shadowOf((android.app.AppOpsManager) host.getSystemService(android.content.Context.APP_OPS_SERVICE))
                .setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                        host.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        shadowOf(host.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), host.getPackageName());
        // Lets the app hand APKs to the installer.
        shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(true);
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/apps", null);

        // The saved file is expected as club-2.0.apk, the value after aksjdfhuwe= in the URL with
        // .apk added.
        bridge(web).InstallAPP(BackendServer.baseUrl() + "h5/pay&aksjdfhuwe=club-2.0");

        android.app.Application application = (android.app.Application) web.getApplicationContext();
        Intent[] installer = new Intent[1];
        // The installer is started from the application context rather than the screen, so its
        // shadow is the one polled.
        assertTrue("no installer started", WebTestSupport.waitFor(() -> (installer[0] = shadowOf(application).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        assertTrue(installer[0].getDataString(), installer[0].getDataString().endsWith("club-2.0.apk"));
        // The download from BackendServer must have left a non-empty file in that directory.
        assertTrue(new java.io.File(app.device.DeviceInfo.getBokeccDirectory() + "club-2.0.apk").length() > 0);
    }

    @Test
    public void setDataFromThePageSetsTheTitleTheAllowedSchemesAndTheBackButton() {
        WebViewActivity web = open(BackendServer.baseUrl() + "h5/init", null);
        WebViewClient client = web.webView.getWebViewClient();

        // Datatype 101 sets the screen title.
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
        // Drains the earlier triggers so only the one from back remains.
        WebTestSupport.triggers();
        // After backButtonType "h5", back is passed to the page as event 303 and the screen does
        // not finish.
        web.backLayout.performClick();
        assertEquals(java.util.Arrays.asList("{\"event\":303}"), WebTestSupport.triggers());
        assertFalse(web.isFinishing());
    }
}
