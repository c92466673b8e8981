package com.syvazo.taichi.basic;

import static com.syvazo.taichi.basic.BasicTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.basic.dialog.DialogPrivateAlert;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.SimpleWebViewActivity;
import com.syvazo.taichi.activity.SplashActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The privacy consent: the flag every SDK step of the start waits for (LocalStorage), and the
 * first-run dialog whose links open the agreements they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class ConsentTest {

    private GlobalApplication app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Each test starts without consent; tearDown turns it off again for other classes in this
        // JVM.
        LocalStorage.setHasShowPrivateAlert(app, false);
    }

    @After
    public void tearDown() {
        LocalStorage.setHasShowPrivateAlert(app, false);
    }

    @Test
    public void consentIsOffUntilGivenAndOlderInstallsKeepIt() {
        assertFalse(LocalStorage.hasShowPrivateAlert(app));
        LocalStorage.setHasShowPrivateAlert(app, true);
        assertTrue(LocalStorage.hasShowPrivateAlert(app));
        // Withdrawing it (settings, or a failed signature check) asks again on the next start.
        LocalStorage.setHasShowPrivateAlert(app, false);
        assertFalse(LocalStorage.hasShowPrivateAlert(app));

        // A version that kept its settings in the "profile" preferences had the consent there:
        // the first start with the key-value store takes it over and empties the old file.
        app.getSharedPreferences("profile", Context.MODE_PRIVATE).edit()
                .putBoolean("KEY_HAS_SHOW_PRIVATE_ALERT_NEW", true)
                .putString("KEY_USER_AGENT", "old-ua").commit();
        // Drops the cached store so initMMKV sets it up again, as on a first start.
        LocalStorage.instance = null;
        GlobalApplication.initMMKV(app);
        assertTrue(LocalStorage.hasShowPrivateAlert(app));
        assertEquals("old-ua", LocalStorage.getUserAgent(app));
        // Moved keys don't stay behind in the old file.
        assertTrue(app.getSharedPreferences("profile", Context.MODE_PRIVATE).getAll().isEmpty());
        // Later starts in the same process don't read the old file again.
        app.getSharedPreferences("profile", Context.MODE_PRIVATE).edit()
                .putBoolean("KEY_HAS_SHOW_PRIVATE_ALERT_NEW", false).commit();
        // The old file now says false, yet the consent stays true: the second init doesn't move it
        // again.
        GlobalApplication.initMMKV(app);
        assertTrue(LocalStorage.hasShowPrivateAlert(app));
    }

    @Test
    public void firstRunDialogLinksOpenTheAgreementsTheyName() {
        // setup() runs create, start and resume; with consent off the splash shows the dialog.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogPrivateAlert);
        TextView text = dialog.findViewById(R.id.tv_agreement);
        Spanned content = (Spanned) text.getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        // Exactly three agreement links are expected in the text.
        assertEquals(3, links.length);
        for (ClickableSpan link : links) {
            String shown = content.subSequence(content.getSpanStart(link), content.getSpanEnd(link)).toString();
            // Each click starts one page; it is read right away, so the next link's start can't be
            // mixed up with it.
            link.onClick(text);
            Intent page = nextStarted(splash);
            assertEquals(SimpleWebViewActivity.class.getName(), page.getComponent().getClassName());
            // The link text is the page title inside 《》.
            assertEquals("《" + page.getStringExtra("EXTRA_WEBVIEW_TITLE") + "》", shown);
            assertTrue(page.getStringExtra("EXTRA_WEBVIEW_URL").startsWith("https://"));
        }
        // Reading the agreements decides nothing: the dialog stays and consent is still off.
        assertTrue(dialog.isShowing());
        // Only accepting the dialog sets the flag; a click on a link leaves it off.
        assertFalse(LocalStorage.hasShowPrivateAlert(app));
    }
}
