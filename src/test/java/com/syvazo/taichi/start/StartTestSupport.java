package com.syvazo.taichi.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.app.ApiClient2;
import com.ixdatia.datasdk.app.Constants;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.MainLooperWait;
import com.syvazo.taichi.app.GlobalApplication;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import kvstore.KvStaticFacadeKt;
import stubs.backend.BackendServer;

/** Steps the start tests share: the backend stand-in on loopback, waiting, what a screen shows. */
final class StartTestSupport {
    private StartTestSupport() {
    }

    /**
     * Starts the backend stand-in (once per test sandbox) and points the app at it as the server
     * setting does (SetHttpActivity): the clients are rebuilt on its URL and the URL is kept under
     * the saved keys that the next start applies (GlobalApplication.applySavedServer).
     */
    static String useBackend() throws Exception {
        if (!backendRunning()) {
            BackendServer.start(0);
        }
        // The same URL serves as both the base address and the log address.
        String url = BackendServer.baseUrl();
        ApiClient.resetBaseUrl(url);
        ApiClient2.resetBaseUrl(url);
        ApiClient.resetTDLogService(url);
        KvStaticFacadeKt.putString(Constants.KEY_BASE_URL, url);
        KvStaticFacadeKt.putString(Constants.KEY_LOG_URL, url);
        return url;
    }

    private static boolean backendRunning() {
        try {
            // A NullPointerException from baseUrl is taken to mean no server has been started yet.
            BackendServer.baseUrl();
            return true;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * The key-value store outlives a test in the sandbox; each test starts as a fresh install
     * as far as the consent goes.
     */
    static void freshInstall() {
        // A phone has shared storage (MainActivity asks about access to it on start).
        ShadowEnvironment.addExternalDir("sdcard");
        // With the consent flag false, the next start shows the privacy dialog again.
        LocalStorage.setHasShowPrivateAlert(GlobalApplication.getAppContext(), false);
        rearmClickDebouncer();
        // Likewise the login debounce flag, cleared by a post one second later.
        IntentUtils.setLoginPending(false);
    }

    /**
     * The consent given, and the held-back init step that gives every request the app's common
     * parameters (device, version, the account's uid and token), as InitializeService runs it.
     * For the screens behind the signature check, started directly.
     */
    static void agreed() {
        // Consent is set before the common parameters are built, so requests made after this carry
        // them.
        LocalStorage.setHasShowPrivateAlert(GlobalApplication.getAppContext(), true);
        GlobalApplication.getCommonFunc();
    }

    /**
     * ButterKnife's click debouncer is one static flag, re-armed by a post to the main looper; a
     * test that ends before that post runs would leave every bound button dead for the next test
     * in the sandbox.
     */
    static void rearmClickDebouncer() {
        try {
            // The flag is a private static field, so it is set by reflection, with a null target.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails at once rather than leaving bound buttons unresponsive.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until condition holds (requests answer on io threads), at most 10 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Returns whether the condition held before the 10 s ran out, so callers can assert on it.
        return MainLooperWait.waitFor(10_000, condition);
    }

    static void idle() {
        // Runs only what is due now on the main looper; delayed posts wait for waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity started from anywhere, or null (both of Robolectric's lists taken). */
    static Intent nextStarted(Activity any) {
        Intent intent = shadowOf(any).getNextStartedActivity();
        // The for-result entry is popped too, so both of Robolectric's queues advance together and
        // a later call sees the next intent.
        shadowOf(any).getNextStartedActivityForResult();
        return intent;
    }

    static Intent nextStartedService() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
    }

    /** The kinds and texts of the visible views under root, one per line. */
    static List<String> describe(View root) {
        List<String> lines = new ArrayList<>();
        describe(root, "", lines);
        return lines;
    }

    private static void describe(View view, String indent, List<String> lines) {
        // A view that is not VISIBLE hides its whole subtree from the description.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String kind = view.getClass().getSimpleName();
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are joined onto one line; empty TextViews are left out.
            if (text != null && text.length() > 0) {
                lines.add(indent + kind + " \"" + text.toString().replace('\n', ' ') + "\"");
            }
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // An image is listed only when it has a drawable, and without any further detail.
            lines.add(indent + kind + " (image)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The same indent is passed down, so every line has the same prefix and the list
                // comes out flat.
                describe(group.getChildAt(i), indent, lines);
            }
        }
    }

    /** Draws the activity's window, laid out at the screen's size, into target/screens/NAME. */
    static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // Laid out to the full screen, so the picture matches what a phone of this size shows.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        screenshot(root, name);
    }

    /** Draws a laid-out window root into target/screens/NAME (Robolectric's native graphics). */
    static void screenshot(View root, String name) {
        // The root must already be laid out with a non-zero size, since the bitmap takes its size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The system property screens.dir, when set, replaces the default folder.
        File file = new File(System.getProperty("screens.dir", "target/screens"), name);
        // Creates missing folders; the result is not checked, and a failure shows up when the file
        // is opened.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("[start]     picture: " + file);
        } catch (IOException e) {
            // A write failure fails the test instead of passing silently without a picture.
            throw new AssertionError(e);
        }
    }

    /** All texts visible under root, joined. */
    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        for (String line : describe(root)) {
            // One line per view from describe, each ended by a newline, so an empty screen gives
            // an empty string.
            sb.append(line).append('\n');
        }
        return sb.toString();
    }
}
