/*
 * Drives three web screens under Robolectric against the local BackendServer: the system web view
 * opened by IntentUtils.openWebView, the agreement page reached from the privacy dialog, and
 * WebViewFragment used as a tab. Each test starts the screen from the Intent the host recorded,
 * then checks what the page received through WebTestSupport's PageShadow lists or the
 * ShadowWebView counters. setUp must call useBackend before loadAppConfig, because useBackend
 * points the API clients at BackendServer and clears the shadow lists that the config request and
 * the page then fill; tearDown logs out so no session carries into the next test.
 */
package com.syvazo.taichi.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixdatia.datasdk.model.Account;
import com.syvazo.basic.dialog.DialogPrivateAlert;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.SimpleWebViewActivity;
import com.syvazo.taichi.activity.SystemWebViewActivity;
import com.syvazo.taichi.activity.webview.SystemWebViewUtil;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.fragment.WebViewFragment;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

import stubs.backend.BackendServer;

/** The system web view screen, the plain agreement page and the embeddable web tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class,
        shadows = {ShadowSignatureTaichiUtils.class, WebTestSupport.PageShadow.class})
public class WebScreensTest {
    // Plain Activity whose only job is to start screens; its shadow records each Intent so
    // WebTestSupport.started can pick up the next one.
    private Activity host;

    @Before
    public void setUp() throws Exception {
        WebTestSupport.useBackend();
        WebTestSupport.loadAppConfig();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The session is shared app state, so it is cleared after every test, including those that
        // never logged in.
        UserSession.logout();
    }

    @Test
    public void isSystemPagesOpenTheSystemWebViewWithItsBottomBarAndBridge() {
        // Logging in first gives the bridge a user to answer getData with; the uid is checked in
        // that answer.
        Account account = WebTestSupport.login("13900139001");
        // The URL already carries a query, so the common parameters the screen adds must follow
        // after '&', which the first assertion checks.
        String page = BackendServer.baseUrl() + "h5/sys?is_system=1";
        IntentUtils.openWebView(host, page);
        SystemWebViewActivity web = Robolectric.buildActivity(SystemWebViewActivity.class,
                WebTestSupport.started(host, SystemWebViewActivity.class)).setup().get();
        ShadowWebView view = shadowOf(web.webView);
        assertTrue(view.getLastLoadedUrl(), view.getLastLoadedUrl().startsWith(page + "&"));
        assertTrue(view.getLastLoadedUrl(), view.getLastLoadedUrl().contains("platform=android"));

        // The page asks for the user over the system bridge.
        WebTestSupport.received();
        ((SystemWebViewUtil.WebAppInterface) view.getJavascriptInterface("Android")).getData("{\"datatype\":200}", "4");
        // The earlier received() call drained the scripts from loading, so exactly one
        // receiveMessage here must be the getData answer, and its callbackId echoes the "4" passed
        // in.
        List<String> got = WebTestSupport.received();
        assertEquals(got.toString(), 1, got.size());
        assertTrue(got.get(0), got.get(0).contains("\"callbackId\":4") && got.get(0).contains(account.uid));

        // Its share action opens the share sheet.
        ((SystemWebViewUtil.WebAppInterface) view.getJavascriptInterface("Android")).doAction(
                "{\"action\":1001,\"data\":{\"title\":\"太极\",\"desc\":\"一起练\",\"link\":\"" + page + "\"}}", "5");
        // Action 1001 is the share action; the sheet is started from the web screen, not from the
        // host.
        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals(com.syvazo.taichi.activity.ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("太极", share.getStringExtra("title"));

        // Its cast request opens the cast panel over the page.
        ((SystemWebViewUtil.WebAppInterface) view.getJavascriptInterface("Android")).openProjection(
                "{\"url\":\"" + page + "\"}", "6");
        // The cast panel is added through the fragment manager, so the main looper is idled before
        // the container is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(web.getSupportFragmentManager().findFragmentById(R.id.rl_projection_search)
                instanceof screencast.ProjectionFragment);

        // Bottom bar: back within the history, refresh, close.
        view.setCanGoBack(true);
        // With canGoBack set to true, go_back steps back in the history once instead of leaving
        // the screen.
        web.findViewById(R.id.go_back).performClick();
        assertEquals(1, view.getGoBackInvocations());
        web.findViewById(R.id.go_forward).performClick();
        web.findViewById(R.id.refresh).performClick();
        // Refresh reloads once; forward was clicked just before without any count being checked.
        assertEquals(1, view.getReloadInvocations());
        web.findViewById(R.id.close).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void theAgreementLinkOfThePrivacyDialogOpensItsPage() {
        DialogPrivateAlert dialog = new DialogPrivateAlert(host);
        dialog.show();
        TextView text = dialog.findViewById(R.id.tv_agreement);
        Spanned spanned = (Spanned) text.getText();
        // The agreement text holds its link as a ClickableSpan; clicking the first span starts
        // SimpleWebViewActivity from the host.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        links[0].onClick(text);

        Intent intent = WebTestSupport.started(host, SimpleWebViewActivity.class);
        SimpleWebViewActivity web = Robolectric.buildActivity(SimpleWebViewActivity.class, intent).setup().get();
        assertEquals("用户服务协议", ((TextView) web.findViewById(R.id.title)).getText().toString());
        android.webkit.WebView view = web.findViewById(R.id.web_view);
        // The loaded URL equals the extra exactly, so this screen adds no query parameters of its
        // own.
        assertEquals(intent.getStringExtra("EXTRA_WEBVIEW_URL"), shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("user_agreement.html"));
    }

    @Test
    public void theWebTabLoadsWhenFirstShownAndTellsThePageWhenItIsShownHiddenAndBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment tab = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_WEBVIEW_URL", BackendServer.baseUrl() + "h5/tab");
        args.putString("EXTRA_WEBVIEW_TITLE", "活动");
        args.putBoolean("EXTRA_WEBVIEW_SHOW_TITLE", true);
        tab.setArguments(args);
        // The tab is marked hidden before it is attached, so it builds its title but not its web
        // view, which stays null until first shown.
        tab.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals(null, tab.webView);
        assertEquals("活动", tab.tvWebTitle.getText().toString());

        tab.setUserVisibleHint(true);
        // The last recorded load is checked by prefix only, since parameters may be added after
        // the tab URL.
        String loaded = WebTestSupport.PageShadow.loads.get(WebTestSupport.PageShadow.loads.size() - 1);
        assertTrue(loaded, loaded.startsWith(BackendServer.baseUrl() + "h5/tab"));
        // Showing the tab for the first time sends event 301; triggers() drains the script list,
        // so each later check sees only the newest events.
        assertEquals(Arrays.asList("{\"event\":301}"), WebTestSupport.triggers());

        tab.setUserVisibleHint(false);
        assertEquals(Arrays.asList("{\"event\":302}"), WebTestSupport.triggers());

        tab.setUserVisibleHint(true);
        // Showing it again sends 305 and then 301, in that order.
        assertEquals(Arrays.asList("{\"event\":305}", "{\"event\":301}"), WebTestSupport.triggers());
    }
}
