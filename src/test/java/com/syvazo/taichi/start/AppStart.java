package com.syvazo.taichi.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.app.Constants;
import com.syvazo.basic.dialog.General2Dialog;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.app.GlobalApplication;

import app.course2.SplashActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import kvstore.KvStaticFacadeKt;
import stubs.backend.BackendServer;

/**
 * The README's start command: the app started as a phone starts it, with Robolectric as the
 * phone. The backend stand-in runs on loopback and the app is pointed at it through its server
 * setting; the Application comes from the manifest; the launcher activity is driven as a user
 * would (agree to the privacy dialog). Each screen and dialog reached is printed. The run ends
 * where the app's signature check stops it: this is not an official build, and the check stays in
 * force; the run then goes on behind it, from the routing's MainActivity through its four tabs.
 * A PNG of each screen is written under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSignatureTaichiUtils.class, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * The "[start]" prefix sets this run's lines apart from Robolectric's own output.
     */
    private static void say(String line) {
        System.out.println("[start] " + line);
    }

    private static void show(String what, View root) {
        say(what);
        for (String line : StartTestSupport.describe(root)) {
            say("    " + line);
        }
    }

    @Test
    public void start() throws Exception {
        // A phone has shared storage (MainActivity looks at it on start).
        ShadowEnvironment.addExternalDir("sdcard");
        BackendServer.start(0);
        try {
            String url = BackendServer.baseUrl();
            say("backend stand-in on " + url);

            // The Application, as the manifest names it (<application android:name>).
            Application app = ApplicationProvider.getApplicationContext();
            say("application: " + app.getClass().getName() + " (manifest: " + app.getApplicationInfo().className + ")");
            // The class must equal the manifest's name, so the manifest's Application is the one
            // in use.
            assertEquals(app.getApplicationInfo().className, app.getClass().getName());
            assertTrue(app instanceof GlobalApplication);

            // The server setting (what SetHttpActivity keeps), applied as the start applies it.
            KvStaticFacadeKt.putString(Constants.KEY_BASE_URL, url);
            KvStaticFacadeKt.putString(Constants.KEY_LOG_URL, url);
            // This reads the saved keys, so they must be written before it.
            GlobalApplication.applySavedServer();
            say("server setting: " + Constants.KEY_BASE_URL + "=" + Constants.getBaseUrl()
                    + ", " + Constants.KEY_LOG_URL + "=" + Constants.getLogUrl());

            // The launcher, as the home screen starts it.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull(launcher);
            String launcherClass = launcher.getComponent().getClassName();
            say("launcher activity: " + launcherClass);
            // The launcher component is taken to be an Activity, which is what the manifest's
            // launcher entry names.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcherClass);
            Activity splash = Robolectric.buildActivity(cls, launcher).setup().get();
            show("screen: " + splash.getClass().getSimpleName(), splash.getWindow().getDecorView());
            StartTestSupport.screenshot(splash, "start-0-splash.png");

            // On a fresh start nothing has been agreed, so the latest dialog is the privacy one.
            Dialog privacy = ShadowDialog.getLatestDialog();
            assertNotNull(privacy);
            show("dialog: " + privacy.getClass().getSimpleName(), privacy.getWindow().getDecorView());
            View agree = privacy.findViewById(R.id.tv_agree);
            say("tap: agree (tv_agree)");
            agree.performClick();
            StartTestSupport.idle();

            // This is null when agreeing started no service, and then nothing is printed.
            Intent init = StartTestSupport.nextStartedService();
            if (init != null) {
                say("held-back init handed to " + init.getComponent().getShortClassName() + " (" + init.getAction() + ")");
            }
            Dialog notice = ShadowDialog.getLatestDialog();
            show("dialog: " + notice.getClass().getSimpleName(), notice.getWindow().getDecorView());
            assertTrue(notice instanceof General2Dialog);
            assertTrue(notice.isShowing());
            // After the check refuses, the consent flag is false again.
            assertFalse(LocalStorage.hasShowPrivateAlert(app));
            say("privacy consent: withdrawn by the signature check");
            say("the signature check refused (not an official build); the launcher path stops at this notice");

            // Behind the check: what the routing opens once it passes (the navigator to MainActivity),
            // started directly, each tab opened in turn.
            say("behind the check: routing as SplashActivity2.Navigator.launchMain does");
            // launchMain records a start on the splash; that intent is then built directly, since
            // the check blocks the real path.
            SplashActivity2.Navigator.launchMain(splash);
            Intent open = StartTestSupport.nextStarted(splash);
            say("started: " + open.getComponent().getShortClassName());
            // The consent is set again here because the check withdrew it.
            StartTestSupport.agreed();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
            // Tabs and names are in pager order, so index i is the page each tap should show.
            int[] tabs = {R.id.hbv_home, R.id.hbv_course, R.id.hbv_topics, R.id.hbv_mine};
            String[] names = {"Home", "Course", "Topic", "Mine"};
            for (int i = 0; i < tabs.length; i++) {
                say("tap: tab " + names[i]);
                main.findViewById(tabs[i]).performClick();
                // A fixed 10 s per tab lets each page's requests answer before it is printed and
                // captured; four tabs take about 40 s.
                StartTestSupport.waitFor(() -> false);
                assertEquals(i, main.main_viewPager.getCurrentItem());
                if (i == 0) {
                    show("bottom bar", main.main_tab_RadioGroup);
                }
                // For a position already in place, this returns the fragment that is shown.
                Fragment page = (Fragment) main.pagerAdapter.instantiateItem(main.main_viewPager, i);
                show("screen: MainActivity, tab " + names[i] + ": " + page.getClass().getSimpleName(), page.requireView());
                StartTestSupport.screenshot(main, "start-" + (i + 1) + "-" + names[i].toLowerCase() + ".png");
            }
            say("end");
        } finally {
            BackendServer.stop();
        }
    }
}
