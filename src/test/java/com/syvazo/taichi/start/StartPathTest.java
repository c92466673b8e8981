package com.syvazo.taichi.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.model.ConfigModel;
import com.syvazo.basic.dialog.DialogPrivateAlert;
import com.syvazo.basic.dialog.General2Dialog;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.SplashActivity;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.services.InitializeService;
import com.syvazo.taichi.services.LifecycleService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import config.CostBucketHelper;

/**
 * The start as a phone runs it: GlobalApplication from the manifest, then the launcher
 * SplashActivity with its privacy dialog. The signature check refuses here (no official
 * signature), so a run from the launcher ends at the app's "unofficial app" notice; the steps
 * behind it (config, routing) are driven on the splash directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSignatureTaichiUtils.class)
public class StartPathTest {
    /**
     * Compared verbatim with the notice's content text; a change to the app's wording must be made
     * here too.
     */
    private static final String UNOFFICIAL = "下载的非官方APP,请前往官方渠道下载正版 app";

    private GlobalApplication app;

    @Before
    public void setUp() throws Exception {
        Application created = ApplicationProvider.getApplicationContext();
        // Robolectric builds the application class the manifest names; the cast below relies on
        // that being GlobalApplication.
        assertTrue(created instanceof GlobalApplication);
        app = (GlobalApplication) created;
        StartTestSupport.freshInstall();
        StartTestSupport.useBackend();
    }

    @After
    public void tearDown() {
        // The key-value store and the static configs outlive a test in the sandbox; clearing them
        // keeps consent and routing from leaking into the next test.
        StartTestSupport.freshInstall();
        CostBucketHelper.save(null);
        GlobalApplication.evaluationConfig = null;
    }

    private SplashActivity launch() {
        // Resolving the launcher intent checks that the manifest still names SplashActivity as the
        // entry point, rather than building the activity by class alone.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() drives the activity to resumed; callers expect the first dialog to be showing
        // already when it returns.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static void assertUnofficialNotice() {
        // Only the most recent dialog is checked, so this must be called right after the step that
        // shows the notice.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof General2Dialog);
        assertTrue(dialog.isShowing());
        assertEquals(UNOFFICIAL, ((General2Dialog) dialog).mContent.getText().toString());
    }

    @Test
    public void appCreationHoldsTheSdksBackAndAnUnofficialBuildGetsNone() {
        // Created from the manifest before consent: every step ran, the SDK ones returned early.
        assertSame(app, GlobalApplication.getGlobalApp());
        assertEquals("gf", GlobalApplication.umeng_channel);
        assertNull(StartTestSupport.nextStartedService());

        // A later launch with the consent kept: the signature verification comes first among the
        // held-back steps and refuses, so no SDK (lifecycle service, push, analytics) starts.
        LocalStorage.setHasShowPrivateAlert(app, true);
        // onCreate runs a second time on the same application object, now with consent kept, to
        // reach the held-back steps.
        app.onCreate();
        assertNull(StartTestSupport.nextStartedService());
    }

    @Test
    public void firstRunAgreeRunsTheHeldBackInitThenTheSignatureCheckRefuses() throws Exception {
        SplashActivity splash = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof DialogPrivateAlert);
        assertTrue(privacy.isShowing());
        // The click runs synchronously: the service start and the signature check have both
        // happened before the next line.
        privacy.findViewById(R.id.tv_agree).performClick();

        // The consent was stored and the held-back init handed to InitializeService ...
        Intent init = StartTestSupport.nextStartedService();
        assertNotNull(init);
        assertEquals(InitializeService.class.getName(), init.getComponent().getClassName());
        assertEquals("initApplication", init.getAction());
        // ... then the signature check refused: the notice, and the consent withdrawn.
        assertFalse(privacy.isShowing());
        assertUnofficialNotice();
        assertFalse(LocalStorage.hasShowPrivateAlert(app));

        // The init service runs after the click, as Android runs it: the consent is gone, so it
        // starts nothing; and the splash neither loads the config nor routes on.
        Robolectric.buildIntentService(InitializeService.class, init).create().handleIntent();
        // A condition that never holds makes waitFor pump the main looper for the full 10 s, so
        // late answers from io threads land before the checks.
        StartTestSupport.waitFor(() -> false);
        assertNull(StartTestSupport.nextStartedService());
        assertNull(StartTestSupport.nextStarted(splash));
        assertNull(CostBucketHelper.get());
        assertFalse(splash.isFinishing());

        // "我知道了" sends the user to the official download page.
        ((General2Dialog) ShadowDialog.getLatestDialog()).mConfirm.performClick();
        // Only the action is checked, not the page's address.
        assertEquals(Intent.ACTION_VIEW, StartTestSupport.nextStarted(splash).getAction());
    }

    @Test
    public void firstRunDisagreeOffersTheGuideAgainOrLeaves() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof General2Dialog);
        assertEquals("温馨提示", ((General2Dialog) policy).mContent.getText().toString());
        assertFalse(LocalStorage.hasShowPrivateAlert(app));

        // "查看指引" shows the privacy dialog again.
        ((General2Dialog) policy).mConfirm.performClick();
        // The privacy dialog reappears only after the main looper runs, hence the idle before the
        // latest dialog is read.
        StartTestSupport.idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof DialogPrivateAlert);
        assertTrue(again.isShowing());
        assertFalse(splash.isFinishing());

        // Disagreeing again, "退出应用" leaves the app.
        again.findViewById(R.id.tv_disagree).performClick();
        StartTestSupport.idle();
        ((General2Dialog) ShadowDialog.getLatestDialog()).mCancel.performClick();
        // isFinishing turns true once finish() is called; the activity need not be destroyed yet.
        assertTrue(splash.isFinishing());
        assertFalse(LocalStorage.hasShowPrivateAlert(app));
    }

    @Test
    public void laterRunSkipsTheDialogAndTheSignatureCheckRefuses() throws Exception {
        LocalStorage.setHasShowPrivateAlert(app, true);
        SplashActivity splash = launch();
        assertUnofficialNotice();
        assertFalse(LocalStorage.hasShowPrivateAlert(app));
        // The same 10 s pump: it gives the refused start time to load config or route, so the null
        // checks show it did neither.
        StartTestSupport.waitFor(() -> false);
        assertNull(StartTestSupport.nextStarted(splash));
        assertNull(CostBucketHelper.get());
    }

    @Test
    public void configFromTheBackendRoutesToTheQuestionnaireAndAFailureStillRoutes() throws Exception {
        // The step behind the check, driven directly: the stand-in's config says assess "1" and
        // its evaluation config has pages, so the questionnaire's first page opens.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Called directly because the launcher path stops at the signature check.
        splash.loadAppConfig();
        assertTrue(StartTestSupport.waitFor(splash::isFinishing));
        assertEquals("1", CostBucketHelper.getAssess());
        assertNotNull(GlobalApplication.evaluationConfig);
        Intent next = StartTestSupport.nextStarted(splash);
        // Only the package is checked, so any first questionnaire page passes.
        assertTrue(next.getComponent().getClassName().startsWith("com.syvazo.taichi.activity.evaluation."));

        // No backend answering: the splash routes with the config it has (none: main screen).
        CostBucketHelper.save(null);
        // A loopback port with nothing listening, so the config request fails.
        com.ixdatia.datasdk.app.ApiClient.resetBaseUrl("http://127.0.0.1:9/");
        try {
            SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).create().get();
            offline.loadAppConfig();
            assertTrue(StartTestSupport.waitFor(offline::isFinishing));
            assertEquals(MainActivity.class.getName(), StartTestSupport.nextStarted(offline).getComponent().getClassName());
        } finally {
            // Restores the working URL; otherwise later tests in the sandbox would keep the dead
            // address.
            StartTestSupport.useBackend();
        }
    }

    @Test
    public void routingFollowsTheAssessSwitchAndThePaidUsersJump() {
        ConfigModel config = new ConfigModel();
        config.assess = "0";
        CostBucketHelper.save(config);
        assertEquals(MainActivity.class.getName(), routedTo());

        // A paid user to be taken to customer service gets that web page.
        config.payment = 1;
        // The web page needs payment 1, not_contact_in_hour48 1 and a non-empty kefu_url together;
        // each case below drops one of them.
        config.not_contact_in_hour48 = 1;
        config.kefu_url = "https://kefu.invalid/page";
        Intent web = routedIntent();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://kefu.invalid/page",
                ((Map<?, ?>) web.getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP")).get("EXTRA_WEBVIEW_URL"));
        // Without the page, or with only one of the two states, the main screen.
        config.kefu_url = "";
        assertEquals(MainActivity.class.getName(), routedTo());
        config.kefu_url = "https://kefu.invalid/page";
        config.not_contact_in_hour48 = 0;
        assertEquals(MainActivity.class.getName(), routedTo());

        // "1"/"2" start the questionnaire; with no evaluation pages it falls back to main.
        config.assess = "2";
        // Without evaluation pages, assess "2" falls back to main.
        GlobalApplication.evaluationConfig = null;
        assertEquals(MainActivity.class.getName(), routedTo());
        // No config at all: main.
        CostBucketHelper.save(null);
        assertEquals(MainActivity.class.getName(), routedTo());
    }

    private Intent routedIntent() {
        // A fresh splash per call, so each routing reads the configuration as it now stands; the
        // splash must finish after routing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.routeNextPage();
        assertTrue(splash.isFinishing());
        Intent next = StartTestSupport.nextStarted(splash);
        assertNotNull(next);
        return next;
    }

    private String routedTo() {
        return routedIntent().getComponent().getClassName();
    }
}
