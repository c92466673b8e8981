/*
 * Drives PermissionsActivity and PermissionHelper under Robolectric and checks what their
 * callbacks report. The camera and storage cases build a host Activity and let request() start the
 * permission screen from it. They relaunch that started Intent as a real PermissionsActivity, then
 * answer the system dialog, the in-app PermissionAlertDialog or the all-files settings result by
 * hand. The click and result callbacks append to the shared calls list, which assertions compare
 * in order, and idle() advances the main looper so the delayed finish becomes visible. Camera
 * cases use the shadow's runtime permissions, while storage cases use the app-op mode that
 * allFilesAccess sets.
 */
package com.syvazo.taichi.basic;

import static com.syvazo.taichi.basic.BasicTestSupport.nextStarted;
import static com.syvazo.taichi.basic.BasicTestSupport.nextStartedForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.basic.permission.PermissionsActivity;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.dialog.PermissionAlertDialog;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.device.AppServices;
import io.reactivex.disposables.Disposable;
import permission.PermissionHelper;

/**
 * Runtime permissions through the transparent PermissionsActivity (camera from the web pages and
 * the photo picker, storage through the all-files settings screen on Android 11+), and the
 * agreement prompt PermissionHelper shows before a login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, instrumentedPackages = "app.permission",
        shadows = {ShadowSignatureTaichiUtils.class, ShadowPermissionChecker2.class})
public class PermissionsTest {

    // Application context whose shadow holds the granted and denied runtime permissions and whose
    // AppOpsManager holds the all-files mode.
    private GlobalApplication app;
    // Callback record in call order, as "click <granted>" and "result <success>"; tests that make
    // several requests clear it between them so each comparison sees only the latest request.
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // The shared storage Android 11+ asks all-files access for.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** A screen asks as IntentUtils.capturePhotoOrVideo does; returns the started request screen. */
    private ActivityController<PermissionsActivity> request(String... permissions) {
        // A plain Activity set up to the resumed state launches the request, so the Intent built
        // by startActivityAndInfo, extras included, is exactly what the test relaunches.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionsActivity.startActivityAndInfo(host,
                granted -> calls.add("click " + granted),
                (success, result) -> calls.add("result " + success),
                "用于拍照", permissions);
        // nextStarted takes the Intent the host tried to start; the class-name check fails early
        // if the helper launched anything other than PermissionsActivity.
        Intent intent = nextStarted(host);
        assertEquals(PermissionsActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so on return the screen has already checked the
        // permissions and either answered or asked the system.
        return Robolectric.buildActivity(PermissionsActivity.class, intent).setup();
    }

    /** The all-files access Android 11+ grants on its settings screen (on by default here). */
    private void allFilesAccess(boolean granted) {
        // Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package: true maps to
        // MODE_ALLOWED, false to MODE_ERRORED.
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode("android:manage_external_storage", app.getApplicationInfo().uid,
                app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by the given time and runs everything posted up to
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void grantedPermissionsAnswerTrueAndClose() {
        // With CAMERA already granted, the screen answers during setup without asking: both
        // callbacks fire true and no system request is recorded.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<PermissionsActivity> screen = request(Manifest.permission.CAMERA);
        assertEquals(Arrays.asList("click true", "result true"), calls);
        assertNull(shadowOf(screen.get()).getLastRequestedPermission());
        // isFinishing is checked only after 10 ms of looper time, because the close is posted
        // rather than done inline.
        idle(10);
        assertTrue(screen.get().isFinishing());
        // The static clickCallback is null again once the screen has closed, so the next request
        // starts without the previous caller's callback.
        assertNull(PermissionsActivity.clickCallback);

        // Granted in the system dialog: the same answer.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        calls.clear();
        screen = request(Manifest.permission.CAMERA);
        // CAMERA is denied now, so the screen asks the system and records the request, and no
        // callback fires until the result arrives.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        assertTrue(calls.isEmpty());
        // The shadow's permission state and the grantResults array both say granted, so the answer
        // is true whichever of them the screen reads.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("click true", "result true"), calls);
        idle(10);
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void deniedPermissionAnswersFalseAndClosesAfterTheTip() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        List<Integer> events = new ArrayList<>();
        // Records the code of each event on the config store's stream while the request runs.
        Disposable heard = AppServices.getConfigStore().getEvents().subscribe(event -> events.add(event.getCode()));
        ActivityController<PermissionsActivity> screen = request(Manifest.permission.CAMERA);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        assertNotNull(asked);
        idle(200);
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("click false", "result false"), calls);
        // The request and the refusal reach whoever listens to the permission events.
        assertEquals(Arrays.asList(0, 2), events);
        // Unsubscribes once the two codes, 0 for the request and 2 for the refusal, are checked,
        // so later events don't reach the local list.
        heard.dispose();
        // The refusal stays on screen for 1.5 s, then the request screen goes.
        idle(1000);
        // The 1.5 s delay starts at the refusal, not at the earlier 200 ms idle: after 1000 ms the
        // screen is still open, and another 600 ms brings the total to 1600 ms, past 1500, so it
        // finishes.
        assertFalse(screen.get().isFinishing());
        idle(600);
        assertTrue(screen.get().isFinishing());

        // The resume that follows the system dialog asks nothing again.
        screen.pause().resume();
        // A pause and resume replays the return from the system dialog, and the call count stays
        // at 2, so onResume neither asks again nor answers twice.
        assertEquals(2, calls.size());
    }

    @Test
    public void storageOnAndroid11GoesThroughTheAllFilesSettings() {
        // With all-files access off, a storage request opens PermissionAlertDialog first instead
        // of the system dialog.
        allFilesAccess(false);
        ActivityController<PermissionsActivity> screen = request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PermissionAlertDialog);
        // tv_grant accepts the prompt, and the screen starts the all-files settings screen for a
        // result, addressed to this package by a package: URI, with request code 199.
        prompt.findViewById(R.id.tv_grant).performClick();
        ShadowActivity.IntentForResult settings = nextStartedForResult(screen.get());
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
        assertEquals(199, settings.requestCode);
        // The app-op is switched on before the result arrives, matching a device where the user
        // grants on the settings screen and then returns.
        allFilesAccess(true);
        shadowOf(screen.get()).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("click true", "result true"), calls);

        // Refused in the prompt: false, and the screen closes.
        allFilesAccess(false);
        calls.clear();
        screen = request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // tv_deny answers false at once and starts no settings screen, yet the screen still closes
        // within 1600 ms of idling.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_deny).performClick();
        assertEquals(Arrays.asList("click false", "result false"), calls);
        assertNull(nextStartedForResult(screen.get()));
        idle(1600);
        assertTrue(screen.get().isFinishing());

        // Read and write together: one settings screen.
        screen = request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With READ and WRITE storage asked together, granting opens the settings screen once: a
        // second nextStartedForResult finds nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_grant).performClick();
        assertEquals(199, nextStartedForResult(screen.get()).requestCode);
        assertNull(nextStartedForResult(screen.get()));
    }

    @Test
    public void agreementPromptGoesOnOnlyWhenAgreed() {
        // PermissionHelper.request shows the agreement dialog over this host and reports the
        // passed code 7 back only on confirm.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHelper.request(host, 7, code -> {
            calls.add("agreed " + code);
            return kotlin.Unit.INSTANCE;
        });
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // cancel dismisses the prompt without calling the callback, and the idle lets any posted
        // dismissal work run before the checks.
        prompt.findViewById(R.id.cancel).performClick();
        idle(10);
        assertTrue(calls.isEmpty());
        assertFalse(prompt.isShowing());

        PermissionHelper.request(host, 7, code -> {
            calls.add("agreed " + code);
            return kotlin.Unit.INSTANCE;
        });
        prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.confirm).performClick();
        idle(10);
        // The callback receives the same code that was given to request.
        assertEquals(Arrays.asList("agreed 7"), calls);
        assertFalse(prompt.isShowing());

        // A closing screen shows no prompt.
        host.finish();
        // Resetting first makes getLatestDialog reflect only what happens after finish();
        // otherwise it would still return the dialog confirmed above.
        ShadowDialog.reset();
        // show on a finishing host builds no dialog, so getLatestDialog stays null.
        PermissionHelper.show(host, () -> {
            calls.add("agreed");
            return kotlin.Unit.INSTANCE;
        });
        assertNull(ShadowDialog.getLatestDialog());
    }
}
