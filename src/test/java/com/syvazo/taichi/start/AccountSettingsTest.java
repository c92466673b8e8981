/*
 * Drives the account and settings screens under Robolectric against a local BackendServer, with
 * ShadowSignatureTaichiUtils replacing the signature check. Each test begins from a fresh install
 * that points at the backend, with privacy consent given and no session; tearDown drains pending
 * work, logs out, clears the saved config and wipes storage again, so no test leaks state into the
 * next. loginBySms is the shared first step: it walks the SMS screen, reads the code the server
 * recorded for the number and waits until UserSession reports a login. The profile, settings and
 * deletion tests build on it and check UserSession, started intents, broadcasts, popups, dialogs
 * and the reports BackendServer records.
 */
package com.syvazo.taichi.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.ConfigModel;
import com.syvazo.basic.dialog.DialogAppInstall;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.AboutUsActivity;
import com.syvazo.taichi.activity.BindWXActivity;
import com.syvazo.taichi.activity.DeleteAccountActivity;
import com.syvazo.taichi.activity.EditProfileActivity;
import com.syvazo.taichi.activity.FeedbackActivity;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.SetActivity;
import com.syvazo.taichi.databinding.ActivitySetBinding;
import com.syvazo.taichi.databinding.FragmentMineBinding;
import com.syvazo.taichi.login.LoginByCodeActivity;
import com.syvazo.taichi.login.LoginOneKeyActivity;
import com.syvazo.taichi.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import config.CostBucketHelper;
import stubs.backend.BackendServer;

/**
 * Account and settings against the backend stand-in: SMS and one-click login, profile, feedback,
 * about, settings (update check, logout, account deletion).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSignatureTaichiUtils.class)
public class AccountSettingsTest {
    /**
     * Number that loginBySms signs in with across tests; the feedback test also expects it at the
     * end of the sent content.
     */
    private static final String PHONE = "13800138000";
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Order matters: storage is wiped first, then the app is pointed at the backend and
        // consent is recorded, so the wipe cannot undo them; logout makes each test start signed
        // out even if an earlier one left a session.
        StartTestSupport.freshInstall();
        StartTestSupport.useBackend();
        StartTestSupport.agreed();
        UserSession.logout();
    }

    @After
    public void tearDown() {
        // Lets queued work finish before the reset, so late callbacks from this test cannot write
        // into the next test's session or storage.
        StartTestSupport.idle();
        UserSession.logout();
        // Clears the config that aboutShowsTheVersionAndTheConfigsPhone saves, so later tests see
        // the default service phone again.
        CostBucketHelper.save(null);
        StartTestSupport.freshInstall();
    }

    /** The stand-in's data with a release newer than this app (1.2.0). */
    private static File newerRelease() throws Exception {
        // Copies every file of stubs/data into a new temp directory so the shared data stays
        // untouched; BackendServer.start(0, dir) then serves this copy.
        File dir = Files.createTempDirectory("backend-data").toFile();
        for (File f : new File("stubs/data").listFiles()) {
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
        }
        File release = new File(dir, "release.json");
        String json = new String(Files.readAllBytes(release.toPath()), StandardCharsets.UTF_8);
        // Only the exact quoted text "1.2.0" is replaced with "9.9.9"; if release.json held no
        // such text the copy would be unchanged and no update would be offered.
        Files.write(release.toPath(), json.replace("\"1.2.0\"", "\"9.9.9\"").getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    /** Logs in on the SMS screen as a user would; returns the screen. */
    public static LoginByCodeActivity loginBySms(String phone) throws Exception {
        // setup() runs create, start and resume, so the views exist and accept clicks before the
        // fields are filled.
        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_bind_phone)).setText(phone);
        // Asks for a code; the wait polls until BackendServer has recorded one for this number,
        // and the assertion fails the caller if none comes.
        login.findViewById(R.id.tv_check_code).performClick();
        assertTrue(StartTestSupport.waitFor(() -> BackendServer.smsCode(phone) != null));
        ((EditText) login.findViewById(R.id.et_code)).setText(BackendServer.smsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_protrol)).setChecked(true);
        // Submits with the agreement box checked; the method returns only after UserSession shows
        // a login, so callers can rely on a session.
        login.findViewById(R.id.tv_bind).performClick();
        assertTrue(StartTestSupport.waitFor(UserSession::isLoggedIn));
        return login;
    }

    @Test
    public void smsLoginRefusesABadNumberThenSavesTheAccountAndTellsTheApp() throws Exception {
        // A seven-digit number must be refused before any request: no code is recorded for it and
        // the send button stays enabled.
        LoginByCodeActivity bad = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        ((EditText) bad.findViewById(R.id.et_bind_phone)).setText("1380013");
        bad.findViewById(R.id.tv_check_code).performClick();
        // A condition that never holds makes waitFor run its full wait, giving any stray request
        // time to arrive before the negative checks.
        StartTestSupport.waitFor(() -> false);
        assertNull(BackendServer.smsCode("1380013"));
        assertTrue(bad.findViewById(R.id.tv_check_code).isEnabled());

        LoginByCodeActivity login = loginBySms(PHONE);
        StartTestSupport.idle();
        assertEquals(PHONE, UserSession.getMobile());
        // The login screen closes itself and hands RESULT_OK to whoever started it.
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The app's screens hear of the login (CommonBroadcastReceiver.ACTION_LOGIN, home refresh).
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Both broadcasts are matched by their literal action strings among every broadcast the
        // application sent.
        assertTrue(sent.stream().anyMatch(i -> "com.syvazo.taichi.logoutorlogin".equals(i.getAction())));
        assertTrue(sent.stream().anyMatch(i -> "com.syvazo.taichi.refreshhome".equals(i.getAction())));

        // The Mine tab now shows the account the stand-in made for this number.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("tab", 3)).setup().get();
        // idle lets the Mine page load the account after start; the tab extra 3 opens that page
        // directly.
        StartTestSupport.idle();
        FragmentMineBinding mine = FragmentMineBinding.bind(main.mineFragment.requireView());
        assertEquals("用户8000", mine.tvUsername.getText().toString());
        // The course line fills in later than the name, so it is polled rather than checked once.
        assertTrue(StartTestSupport.waitFor(() -> mine.tvNoCourse.getText().toString().equals("暂无课程")));
    }

    @Test
    public void oneClickLoginFailsAndGoesOnToSmsLogin() throws Exception {
        // The result extra carries the masked number and the operator name as JSON; only the
        // number is checked on screen.
        Intent intent = new Intent(app, LoginOneKeyActivity.class)
                .putExtra("result", "{\"number\":\"138****8000\",\"protocolName\":\"中国移动通信\",\"protocolUrl\":\"\"}");
        LoginOneKeyActivity oneKey = Robolectric.buildActivity(LoginOneKeyActivity.class, intent).setup().get();
        assertEquals("138****8000", oneKey.getBinding().tvPhoneNum.getText().toString());
        oneKey.getBinding().chkProvision.setChecked(true);
        // The one-click stand-in fails: the first failure keeps the screen, the second goes on.
        oneKey.getBinding().tvSubmit.performClick();
        StartTestSupport.waitFor(() -> false);
        assertFalse(oneKey.isFinishing());
        oneKey.getBinding().tvSubmit.performClick();
        assertTrue(StartTestSupport.waitFor(oneKey::isFinishing));
        // The screen it goes on to must be the SMS login, and no session may exist because no
        // login succeeded.
        Intent next = StartTestSupport.nextStarted(oneKey);
        assertEquals(LoginByCodeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void profileEditGoesToTheBackendAndIsKept() throws Exception {
        loginBySms(PHONE);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The first label is what the server's new account shows; choosing the female option and
        // confirming must change the label at once.
        assertEquals("男", edit.getBinding().tvGender.getText().toString());
        edit.getBinding().rlGender.performClick();
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        picker.getContentView().findViewById(R.id.tv_female).performClick();
        picker.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("女", edit.getBinding().tvGender.getText().toString());
        // The stand-in stored it and answered with the account, which the app keeps.
        assertTrue(StartTestSupport.waitFor(() -> "2".equals(UserSession.getAccount().gender)));

        // A change the server never gets goes back on screen.
        int closedPort;
        // Port 0 asks the system for a free port, and try-with-resources closes the socket right
        // away, so connections to that port are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points ApiClient at the closed port, so the next gender save cannot reach any server.
        ApiClient.resetBaseUrl("http://127.0.0.1:" + closedPort + "/");
        edit.getBinding().rlGender.performClick();
        picker = shadowOf(app).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.tv_male).performClick();
        picker.getContentView().findViewById(R.id.tv_confirm).performClick();
        // After the failed save the label is polled until the previous choice is shown again.
        assertTrue(StartTestSupport.waitFor(() -> "女".equals(edit.getBinding().tvGender.getText().toString())));
    }

    @Test
    public void feedbackRefusesBlankTextAndSendsTextWithPhone() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The count is taken first so the check holds whatever earlier tests reported to
        // owner/feedback.
        int before = BackendServer.reports("owner/feedback").size();
        // Whitespace-only text must be refused: the screen stays open and no report is added.
        feedback.getBinding().etFeedback.setText("   ");
        feedback.getBinding().btnSubmit.performClick();
        StartTestSupport.waitFor(() -> false);
        assertFalse(feedback.isFinishing());
        assertEquals(before, BackendServer.reports("owner/feedback").size());

        feedback.getBinding().etFeedback.setText("课程很好");
        feedback.getBinding().etPhone.setText(PHONE);
        feedback.getBinding().btnSubmit.performClick();
        assertTrue(StartTestSupport.waitFor(feedback::isFinishing));
        List<Map<String, String>> reports = BackendServer.reports("owner/feedback");
        assertEquals(before + 1, reports.size());
        // The content joins the text, two spaces, a fixed label and the phone field; the last
        // report is read because the list keeps earlier ones.
        assertEquals("课程很好  电话：" + PHONE, reports.get(reports.size() - 1).get("content"));
    }

    @Test
    public void aboutShowsTheVersionAndTheConfigsPhone() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version comes from the app build; the phone starts at the default and, once a
        // ConfigModel with contact_phone is saved, a newly built screen shows the saved number.
        assertEquals("v1.2.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("400-000-0000", ((TextView) about.findViewById(R.id.tv_phone)).getText().toString());
        ConfigModel config = new ConfigModel();
        config.contact_phone = "400-123-4567";
        CostBucketHelper.save(config);
        // A new screen is built so that it reads the config saved just before.
        about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("400-123-4567", ((TextView) about.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void settingsChecksForAnUpdateAndLogsOut() throws Exception {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The binding is made from the first child of the content root so the settings rows can be
        // reached by field name.
        ActivitySetBinding binding = ActivitySetBinding.bind(
                ((android.view.ViewGroup) set.findViewById(android.R.id.content)).getChildAt(0));
        // The stand-in's release is this version: no update offered.
        binding.layoutUpdate.performClick();
        StartTestSupport.waitFor(() -> false);
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogAppInstall);
        // A newer release is offered with the install dialog.
        File data = newerRelease();
        // Restarts BackendServer on a new port that serves the copied data; useBackend and agreed
        // run again so the app talks to the new address.
        BackendServer.start(0, data);
        try {
            StartTestSupport.useBackend();
            StartTestSupport.agreed();
            SetActivity fresh = Robolectric.buildActivity(SetActivity.class).setup().get();
            ActivitySetBinding.bind(((android.view.ViewGroup) fresh.findViewById(android.R.id.content)).getChildAt(0))
                    .layoutUpdate.performClick();
            assertTrue(StartTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogAppInstall));
            assertEquals("v9.9.9", ((DialogAppInstall) ShadowDialog.getLatestDialog()).versionText.getText().toString());
        } finally {
            // The finally block restores the default data, so a failed assertion cannot leave
            // later steps or tests on the 9.9.9 release.
            BackendServer.start(0);
            StartTestSupport.useBackend();
            StartTestSupport.agreed();
        }
        // Logged out, logout and account deletion only say so.
        binding.rlLogout.performClick();
        // A signed-out logout tap shows no confirmation popup.
        assertNull(shadowOf(app).getLatestPopupWindow());

        loginBySms(PHONE);
        // The login's late work (reports, refreshes on io threads) ends before the logout.
        StartTestSupport.waitFor(() -> false);
        // The account row starts DeleteAccountActivity; nextStarted takes that start off the
        // queue, so later checks see only new starts.
        binding.rlAccount.performClick();
        assertEquals(DeleteAccountActivity.class.getName(), StartTestSupport.nextStarted(set).getComponent().getClassName());
        binding.rlLogout.performClick();
        PopupWindow confirm = shadowOf(app).getLatestPopupWindow();
        assertTrue(confirm.isShowing());
        // Confirming in the popup ends the session at once and closes the settings screen.
        confirm.getContentView().findViewById(R.id.btn_confirm).performClick();
        assertFalse(UserSession.isLoggedIn());
        assertTrue(set.isFinishing());
    }

    @Test
    public void weChatNotInstalledTakesItsPathAndWeChatCallbacksAreRelayed() throws Exception {
        // Binding: WeChat is not installed here, so no authorisation starts and the screen stays.
        Intent bindIntent = new Intent(app, BindWXActivity.class).putExtra("title", "绑定微信");
        BindWXActivity bind = Robolectric.buildActivity(BindWXActivity.class, bindIntent).setup().get();
        assertEquals("绑定微信", bind.mTvTitle.getText().toString());
        bind.mIvBind.performClick();
        // The bind click leaves wxAuthHelper null, because no authorisation is set up when WeChat
        // is absent.
        assertNull(bind.wxAuthHelper);
        assertFalse(bind.isFinishing());

        // The WeChat SDK's callbacks: an authorisation result goes out to the login screens ...
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        // errCode 0 with a code is a successful authorisation, and the broadcast must carry that
        // same code in the weixinlogin extra.
        auth.errCode = 0;
        auth.code = "wx-code-1";
        entry.onResp(auth);
        assertTrue(entry.isFinishing());
        Intent sent = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.syvazo.taichi.action.ACTION_LOGIN_WX_SUCCEED".equals(i.getAction()))
                .findFirst().orElse(null);
        assertNotNull(sent);
        assertEquals("wx-code-1", sent.getStringExtra("weixinlogin"));

        // ... and a share that failed is reported to the backend.
        int failed = BackendServer.reports("user/share_fail").size();
        WXEntryActivity shareEntry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        // A share result with a non-zero errCode must be reported; the count is polled because the
        // report arrives later.
        share.errCode = -2;
        shareEntry.onResp(share);
        assertTrue(StartTestSupport.waitFor(() -> BackendServer.reports("user/share_fail").size() == failed + 1));
    }

    @Test
    public void accountDeletionConfirmsThenLogsOutLocally() throws Exception {
        loginBySms(PHONE);
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        delete.getBinding().btnDelete.performClick();
        PopupWindow confirm = shadowOf(app).getLatestPopupWindow();
        // Cancel closes the popup and keeps the session; a second popup's confirm must log out and
        // close the screen.
        confirm.getContentView().findViewById(R.id.btn_cancel).performClick();
        assertTrue(UserSession.isLoggedIn());
        delete.getBinding().btnDelete.performClick();
        // The latest popup is the one the second delete click just opened.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        assertFalse(UserSession.isLoggedIn());
        assertTrue(delete.isFinishing());
    }
}
