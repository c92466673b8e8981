package com.syvazo.taichi.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.activity.SystemWebViewActivity;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/** The web screens as the app opens them: WebViewActivity, SystemWebViewActivity, SimpleWebViewActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class WebScreensTest {

    @Before
    public void setUp() throws Exception {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        MediaTestSupport.useBackend();
        MediaTestSupport.loadAppConfig();
    }

    private Intent opened(Runnable open, Activity host) {
        open.run();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void webViewActivityLoadsTheUrlWithCommonParams() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String page = BackendServer.baseUrl() + "h5/pay";
        Intent intent = opened(() -> IntentUtils.openWebView(host, page), host);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String loaded = shadowOf(web.webView.getView() instanceof android.webkit.WebView
                ? (android.webkit.WebView) web.webView.getView() : null).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page + "?"));
        assertTrue(loaded, loaded.contains("platform=android"));
    }
}
