/*
 * Robolectric tests for the app-update, payment and background-service paths, each run against a
 * fresh loopback BackendServer with consent recorded in setUp. The update tests start
 * UpdateAppService with a download URL, a target path and a ReleaseInfo. They then watch
 * ShadowDialog for the DialogAppInstall shown on MainActivity, and the started-activity queue for
 * the installer's ACTION_VIEW. The payment test subscribes to PayManager's private results
 * subject, drives WXEntryActivity and PayBroadcastReceiver, then asks the backend for the pay
 * status. The last test checks that GlobalApplication starts no LifecycleService before the
 * privacy alert is accepted, and one after.
 */
package com.syvazo.taichi.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.model.PaymentModel;
import com.ixdatia.datasdk.model.ReleaseInfo;
import com.syvazo.basic.dialog.DialogAppInstall;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.pay.PayBroadcastReceiver;
import com.syvazo.taichi.services.InstallerService;
import com.syvazo.taichi.services.LifecycleService;
import com.syvazo.taichi.services.UpdateAppService;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;
import com.syvazo.taichi.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;
import app.core.PayManager;
import io.reactivex.subjects.PublishSubject;
import stubs.backend.BackendServer;

/**
 * The app update (download service, broadcast to the main screen, install dialog, installer),
 * the payment result (WeChat's return, the pay broadcast, the status check) and the background
 * service the start path starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class ServicesTest {
    /**
     * Application context from Robolectric, fetched again for each test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        ShareTestSupport.useBackend();
        ShareTestSupport.agreed();
    }

    /**
     * Reads the whole body at url in 4 KB chunks until end of stream, so the downloaded file can
     * be compared byte for byte with what the server sends.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The next started activity with this action, others skipped. */
    private Intent nextStartedWith(String action) {
        Intent next;
        // getNextStartedActivity removes each intent it returns, so skipped intents are gone for
        // later calls; null means the queue is empty.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (action.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void anUpdateDownloadsFromTheStandInIsOfferedOnTheMainScreenAndInstalls() throws Exception {
        // The main screen is built first, so it exists when the service's broadcast arrives.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears the dialogs raised during MainActivity's start, so the latest dialog afterwards
        // comes from the update path.
        ShadowDialog.reset();
        // The download URL is a path BackendServer serves; fetch reads the same URL below to
        // compare the saved file with it.
        String served = BackendServer.baseUrl() + "h5/pay";
        ReleaseInfo info = new ReleaseInfo();
        info.version = "1.3.0";
        info.info = "新版本";
        info.url = served;
        // The file goes in app-specific external storage; the install URI's path is later checked
        // to end with this name.
        File apk = new File(app.getExternalFilesDir(null), "taichi-1.3.0.apk");
        Intent download = new Intent(app, UpdateAppService.class)
                .putExtra("downurl", served).putExtra("downpath", apk.getPath()).putExtra("info", info);
        // startCommand delivers the intent with flags 0 and start id 1, as the system would after
        // startService.
        Robolectric.buildService(UpdateAppService.class, download).create().startCommand(0, 1);

        // Downloaded, the service tells the main screen, which offers to install it now.
        assertTrue(ShareTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogAppInstall));
        DialogAppInstall dialog = (DialogAppInstall) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertArrayEquals(fetch(served), Files.readAllBytes(apk.toPath()));
        // The version is shown with a "v" prefix: 1.3.0 becomes v1.3.0.
        assertEquals("v1.3.0", dialog.versionText.getText().toString());
        assertEquals("立即安装", dialog.confirmButton.getText().toString());

        // Install: the system installer gets the file through the app's file provider.
        dialog.confirmButton.performClick();
        Intent install = nextStartedWith(Intent.ACTION_VIEW);
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue(install.getData().getPath().endsWith("taichi-1.3.0.apk"));
        // Starting the install leaves the main screen running.
        assertFalse(main.isFinishing());

        // The installer service does the same for a path it is given, and stops.
        Intent service = new Intent(app, InstallerService.class).putExtra("FilePackageName", apk.getPath());
        // The controller only creates the service; onStart is then called by hand with the same
        // intent and start id 1.
        InstallerService installer = Robolectric.buildIntentService(InstallerService.class, service).create().get();
        installer.onStart(service, 1);
        assertEquals("application/vnd.android.package-archive", nextStartedWith(Intent.ACTION_VIEW).getType());
        // The shadow shows the service called stopSelf after handing off the install.
        assertTrue(shadowOf(installer).isStoppedBySelf());
    }

    @Test
    public void anUpdateTheServerDoesNotHaveIsNotOfferedAndTheServiceStops() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowDialog.reset();
        // A path BackendServer does not serve, so the download fails.
        String missing = BackendServer.baseUrl() + "h5/missing";
        ReleaseInfo info = new ReleaseInfo();
        info.version = "1.3.0";
        info.url = missing;
        File apk = new File(app.getExternalFilesDir(null), "missing-1.3.0.apk");
        Intent download = new Intent(app, UpdateAppService.class)
                .putExtra("downurl", missing).putExtra("downpath", apk.getPath()).putExtra("info", info);
        // get() keeps the service instance, so its shadow can later report whether it stopped
        // itself.
        UpdateAppService service = Robolectric.buildService(UpdateAppService.class, download).create().startCommand(0, 1).get();

        // The failed download stops the service, leaves no file at the target path and shows no
        // install dialog.
        assertTrue(ShareTestSupport.waitFor(() -> shadowOf(service).isStoppedBySelf()));
        assertFalse(apk.exists());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogAppInstall);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aPaymentResultReachesItsListenersAndTheStatusCheckStaysUnpaid() throws Exception {
        // WeChat returning from the signing mini program: the pay manager hears "1".
        Field field = PayManager.class.getDeclaredField("results");
        field.setAccessible(true);
        List<Integer> results = new ArrayList<>();
        ((PublishSubject<Integer>) field.get(PayManager.get())).subscribe(results::add);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        WXLaunchMiniProgram.Resp back = new WXLaunchMiniProgram.Resp();
        // errCode 0 together with this extMsg is the reply the test expects to make the entry
        // activity emit 1.
        back.errCode = 0;
        back.extMsg = "from=weixin_papay";
        entry.onResp(back);
        assertEquals(1, results.size());
        assertEquals(Integer.valueOf(1), results.get(0));
        assertTrue(entry.isFinishing());

        // The pay broadcasts reach the registered listeners.
        List<String> heard = new ArrayList<>();
        PayBroadcastReceiver.PayResultListener listener = new PayBroadcastReceiver.PayResultListener() {
            @Override
            public void onFailure() {
                heard.add("failure");
            }

            @Override
            public void onSuccess() {
                heard.add("success");
            }
        };
        // listeners is a static shared list; the finally block removes this listener so it cannot
        // hear broadcasts in other tests.
        PayBroadcastReceiver.listeners.add(listener);
        try {
            // setPackage makes the broadcasts explicit to this app. idle then runs the main
            // looper, so both callbacks have happened, in send order, before the list is checked.
            app.sendBroadcast(new Intent("PAY_FAILURE").setPackage(app.getPackageName()));
            app.sendBroadcast(new Intent("PAY_SUCCESS").setPackage(app.getPackageName()));
            ShareTestSupport.idle();
            assertEquals(java.util.Arrays.asList("failure", "success"), heard);
        } finally {
            PayBroadcastReceiver.listeners.remove(listener);
        }

        // None of that makes the user paid: the status check answers unpaid.
        AtomicReference<PaymentModel> status = new AtomicReference<>();
        // The callback runs asynchronously, so the AtomicReference carries the result to the
        // waiting test thread; onFailure leaves it null, which makes the wait below time out and
        // the test fail.
        ApiManager.getInstance().request(null, ApiManager.getService().requestPayStatus(), new SimpleResultCallback<PaymentModel>() {
            @Override
            public void onSuccess(PaymentModel result, ResultCallback.ResultMeta meta) {
                status.set(result);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        assertTrue(ShareTestSupport.waitFor(() -> status.get() != null));
        assertEquals("0", status.get().payment);
    }

    @Test
    public void theLifecycleServiceStartsOnlyAfterConsentAndKeepsTheSessions() throws Exception {
        // With consent not yet given, startLifecycleService starts nothing, so the started-service
        // queue stays empty.
        LocalStorage.setHasShowPrivateAlert(app, false);
        GlobalApplication.startLifecycleService();
        assertNull(shadowOf(app).getNextStartedService());

        LocalStorage.setHasShowPrivateAlert(app, true);
        // The sessions are cleared, so the non-empty checks below show that startLifecycleService
        // filled them.
        GlobalApplication.sessionAll = "";
        GlobalApplication.sessionFront = "";
        GlobalApplication.startLifecycleService();
        // Consumes the queued service start; its component must be LifecycleService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LifecycleService.class.getName(), started.getComponent().getClassName());
        String all = GlobalApplication.sessionAll;
        assertFalse(all.isEmpty());
        assertFalse(GlobalApplication.sessionFront.isEmpty());

        // The service keeps the sessions it finds and is not restarted by the system.
        LifecycleService service = Robolectric.buildService(LifecycleService.class, started).create().get();
        // onStartCommand is invoked directly with the started intent, flags 0 and start id 1.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(started, 0, 1));
        // sessionAll is unchanged, so the service keeps the session set at start instead of making
        // a new one.
        assertEquals(all, GlobalApplication.sessionAll);
        // worker is a thread the service exposes; join waits at most 1 s, after which the thread
        // must have ended.
        assertNotNull(service.worker);
        service.worker.join(1_000);
        assertFalse(service.worker.isAlive());
        // No dialog is shown at any point in this path.
        Dialog none = ShadowDialog.getLatestDialog();
        assertNull(none);
    }
}
