package com.syvazo.taichi.basic;

import static com.syvazo.taichi.basic.BasicTestSupport.nextStarted;
import static com.syvazo.taichi.basic.BasicTestSupport.nextStartedForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.model.Account;
import com.syvazo.basic.utils.AccountManager;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.LoginUtil;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.login.LoginByCodeActivity;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import status.LoginStatus;

/**
 * The login state (UserSession / AccountManager) and the login gate LoginUtil.checkLogin that the
 * course, web and home screens put in front of what needs an account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class LoginGateTest {

    /**
     * Ordered log of what the gate reported. Assertions compare the whole list, so both the order
     * and the count of entries matter.
     */
    private GlobalApplication app;
    private final List<String> calls = new ArrayList<>();

    /** Records what the gate reports, as the screens' callbacks do. */
    private final LoginUtil.ExtendedLoginCallback extended = new LoginUtil.ExtendedLoginCallback() {
        @Override
        public void onLoginResult(int code) {
            calls.add("result " + code);
        }

        @Override
        public void onCancel() {
            calls.add("cancel");
        }

        @Override
        public void onLogin() {
            calls.add("login");
        }
    };

    /**
     * A plain callback logs "login", the same entry as the extended onLogin. Only a "result N"
     * entry marks the extended path.
     */
    private final LoginUtil.LoginCallback plain = () -> calls.add("login");

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // The session is cleared before every test, so no test depends on which test ran before
        // it.
        UserSession.logout();
        // Static state another test may have left: a login debounce whose timer never ran.
        IntentUtils.setLoginPending(false);
        // The gate keeps its callback in a static field. Clearing it stops a callback left by
        // another test from being answered here.
        LoginUtil.callback = null;
    }

    @After
    public void tearDown() {
        // The login screen's one-second debounce (a static flag) must not leak into the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        UserSession.logout();
    }

    /**
     * A gender of "0" lets the first test check that it reads as none. The fixed mobile lets it
     * check the reloaded copy.
     */
    private static Account account(String uid, String token) {
        Account account = new Account();
        account.uid = uid;
        account.token = token;
        account.mobile = "13800000000";
        account.gender = "0";
        return account;
    }

    @Test
    public void loginStateIsSavedReadAfterRestartAndCleared() {
        assertFalse(UserSession.isLoggedIn());
        // Logged-out defaults: an empty uid and a sign of "0".
        assertEquals("", UserSession.getUid());
        assertEquals("0", UserSession.getSign());

        UserSession.saveAccount(account("10001", "tok-1"));
        assertTrue(UserSession.isLoggedIn());
        assertEquals("tok-1", UserSession.getToken());
        // A gender of "0" reads as none.
        assertEquals("", UserSession.getGender());
        // The account is stored under key "base64_account" in the "account" preferences file. The
        // checks below read that file directly.
        String stored = app.getSharedPreferences("account", Context.MODE_PRIVATE).getString("base64_account", null);
        assertNotNull(stored);
        // A new process reads the stored account back.
        Account reloaded = new AccountManager().getAccount();
        assertNotNull(reloaded);
        assertEquals("10001", reloaded.uid);
        assertEquals("13800000000", reloaded.mobile);

        UserSession.logout();
        assertFalse(UserSession.isLoggedIn());
        // After logout the global login status reads -1.
        assertEquals(-1, LoginStatus.current);
        // Logout clears the whole preferences file, not just the one key.
        assertTrue(app.getSharedPreferences("account", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(new AccountManager().getAccount());

        // An account without uid, or a stored value that is not an account, is no login.
        UserSession.saveAccount(account("", "tok-2"));
        assertFalse(UserSession.isLoggedIn());
        // commit() writes synchronously, so the read on the next line sees the malformed value.
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("base64_account", "{not json").commit();
        assertNull(new AccountManager().getAccount());
    }

    @Test
    public void loggedInCallsBackAtOnceWithoutOpeningAnything() {
        UserSession.saveAccount(account("10001", "tok-1"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        LoginUtil.checkLogin(host, extended);
        LoginUtil.checkLogin(host, plain);

        // When already logged in, the extended callback gets code 0 and the plain one gets
        // onLogin, in call order. No screen is started.
        assertEquals(Arrays.asList("result 0", "login"), calls);
        assertNull(nextStarted(host));
    }

    /** Starts the gate logged out and returns the trampoline, with the login screen it opened. */
    private ActivityController<LoginUtil> openGate(LoginUtil.LoginCallback callback) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginUtil.checkLogin(host, callback);
        // While logged out, nothing is answered until the login screen returns.
        assertTrue(calls.isEmpty());
        Intent gate = nextStarted(host);
        assertEquals(LoginUtil.class.getName(), gate.getComponent().getClassName());
        // The trampoline is built from the exact intent the host started, so it sees the same
        // extras.
        return Robolectric.buildActivity(LoginUtil.class, gate).setup();
    }

    private static ShadowActivity.IntentForResult loginScreenOf(LoginUtil gate) {
        ShadowActivity.IntentForResult login = nextStartedForResult(gate);
        assertNotNull("the gate opens the login screen", login);
        assertEquals(LoginByCodeActivity.class.getName(), login.intent.getComponent().getClassName());
        // The gate matches the login screen's result by this request code.
        assertEquals(LoginUtil.REQUEST_CODE_LOGIN, login.requestCode);
        return login;
    }

    @Test
    public void loggedOutOpensLoginAndMapsItsResult() {
        ActivityController<LoginUtil> gate = openGate(extended);
        ShadowActivity.IntentForResult login = loginScreenOf(gate.get());
        // The account is saved before the result arrives, as a finished login would leave it. The
        // extended callback is then told code 1.
        UserSession.saveAccount(account("10002", "tok-3"));
        shadowOf(gate.get()).receiveResult(login.intent, Activity.RESULT_OK, new Intent());

        assertEquals(Arrays.asList("result 1"), calls);
        assertTrue(gate.get().isFinishing());
        // The gate drops its callback once answered, so a second result cannot call it again.
        assertNull(LoginUtil.callback);

        // A plain callback is told onLogin.
        UserSession.logout();
        calls.clear();
        // The login debounce must run out first. Otherwise this second gate counts as a repeat tap
        // and closes without opening the login screen, as the last test shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        gate = openGate(plain);
        login = loginScreenOf(gate.get());
        shadowOf(gate.get()).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        assertEquals(Arrays.asList("login"), calls);
    }

    @Test
    public void closingTheLoginScreenCancelsAndNeverHangs() {
        ActivityController<LoginUtil> gate = openGate(extended);
        ShadowActivity.IntentForResult login = loginScreenOf(gate.get());
        shadowOf(gate.get()).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("cancel"), calls);
        assertTrue(gate.get().isFinishing());

        // An adapter is told onCancel too; a plain callback is not called, but the gate still
        // closes and forgets it, so a later result fires nothing stale.
        calls.clear();
        // Same wait as above, so the next gate opens the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        gate = openGate(new LoginUtil.LoginCallbackAdapter() {
            @Override
            public void onCancel() {
                calls.add("adapter cancel");
            }
        });
        login = loginScreenOf(gate.get());
        shadowOf(gate.get()).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("adapter cancel"), calls);

        calls.clear();
        // Same wait as above, so the next gate opens the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        gate = openGate(plain);
        login = loginScreenOf(gate.get());
        shadowOf(gate.get()).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(calls.isEmpty());
        assertTrue(gate.get().isFinishing());
        assertNull(LoginUtil.callback);
        // A late result delivered straight to the finished gate finds no callback and reports
        // nothing.
        gate.get().onActivityResult(LoginUtil.REQUEST_CODE_LOGIN, Activity.RESULT_OK, new Intent());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void aSecondGateWhileLoginIsOpeningClosesAndTheFirstAnswers() {
        ActivityController<LoginUtil> first = openGate(plain);
        ShadowActivity.IntentForResult login = loginScreenOf(first.get());
        // A second tap before the login screen is up: the login is not opened twice, and the
        // second trampoline does not stay on top.
        ActivityController<LoginUtil> second = openGate(extended);
        // The second trampoline closes at once and starts no second login screen, because the
        // first one is still opening.
        assertTrue(second.get().isFinishing());
        assertNull(nextStarted(second.get()));

        UserSession.saveAccount(account("10003", "tok-4"));
        // The answer comes through the first gate's result, yet it reaches the extended callback
        // stored by the second gate.
        shadowOf(first.get()).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        // The callback stored last is the one answered, once.
        assertEquals(Arrays.asList("result 1"), calls);
        assertTrue(first.get().isFinishing());
    }
}
