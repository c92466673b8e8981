/*
 * Checks the request layer against a BackendServer on loopback: what happens on each answer code,
 * on no answer and on a malformed number, what every request carries, the SMS login and its token,
 * and how a new server address reaches every client. Calls go through request(), whose result
 * separates data, meta, failure, failureCode and loginInvalidCode. lastReport shows what the
 * server last received on a path. setUp starts a fresh backend for each test and tearDown logs
 * out, since several cases save an account in UserSession.
 */
package com.syvazo.taichi.data;

import static com.syvazo.taichi.data.BackendTestSupport.lastReport;
import static com.syvazo.taichi.data.BackendTestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.app.Constants;
import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.model.ConfigModel;
import com.ixdatia.liblog.request.LogHashMap;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.SetHttpActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiManager;
import kvstore.KvStaticFacadeKt;
import okhttp3.Request;
import okio.Buffer;
import stubs.backend.BackendServer;

/**
 * The app's request layer (ApiManager on ApiClient's services) against the backend stand-in on
 * loopback: what each kind of answer leads to, what every request carries, the SMS login and its
 * token, and the server setting that every client follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class RequestLayerTest {
    /**
     * The mobile number used for the SMS code request, its lookup, both login attempts and the
     * account check.
     */
    private static final String PHONE = "13900139000";

    private GlobalApplication app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        BackendTestSupport.useFreshBackend(app);
    }

    @After
    public void tearDown() {
        UserSession.logout();
    }

    @Test
    public void eachAnswerCodeTakesItsPath() throws Exception {
        // code 0: the data and the envelope's other fields
        BackendTestSupport.Heard<ConfigModel> config = request(ApiManager.getService().requestAppConfig("device-1"));
        assertNull(config.failure);
        // h5_url is built from the server's own base URL, so it follows whatever port the backend
        // bound.
        assertEquals(BackendServer.baseUrl() + "h5/", config.data.h5_url);
        assertEquals("success", config.meta.getMsg());
        // The envelope's msg and pagesize arrive through meta alongside the data.
        assertEquals(30, config.meta.getPageSize());

        // another code: the server's message and code go to onFailure, and the failure is logged
        BackendTestSupport.Heard<Object> feedback = request(ApiManager.getService().sendFeedback(" "));
        // A blank content makes the server answer code 1: failure holds its message, failureCode
        // is 1, and loginInvalidCode stays null, being set here only on code 2.
        assertEquals("反馈内容不能为空", feedback.failure);
        assertEquals(Integer.valueOf(1), feedback.failureCode);
        assertNull(feedback.loginInvalidCode);
        assertEquals("1", lastReport("log/api_error").get("code"));

        // code 2 (a token the server doesn't know): logged out, told, and sent to the login screen
        Account stale = new Account();
        stale.uid = "1";
        stale.token = "not-a-token";
        UserSession.saveAccount(stale);
        LogHashMap<String, String> edit = new LogHashMap<>();
        edit.put("age", "50");
        BackendTestSupport.Heard<Account> expired = request(ApiManager.getService().changeProfile(edit));
        // Code 2 sets both loginInvalidCode and failureCode, carries the server's message and ends
        // the saved session.
        assertEquals(Integer.valueOf(2), expired.loginInvalidCode);
        assertEquals(Integer.valueOf(2), expired.failureCode);
        assertEquals("登录已过期", expired.failure);
        assertFalse(UserSession.isLoggedIn());
        // Scans every broadcast sent in this test's application for the logout action; one match
        // is enough.
        boolean broadcast = false;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            broadcast |= "com.syvazo.taichi.logoutorlogout".equals(intent.getAction());
        }
        assertTrue(broadcast);
        // The next started activity must be a login screen, matched by .login. in its class name.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertNotNull(login);
        assertTrue(login.getComponent().getClassName().contains(".login."));
    }

    @Test
    public void aNumberSentAsOtherTextReadsAsZeroAndTheRestOfTheAnswerIsKept() {
        // pagesize arrives as text that is not a number; JsonHelper reads it as 0 and still parses
        // code and msg.
        com.ixdatia.datasdk.model.BaseModel<?> answer = JsonHelper.getInstance().fromJson(
                "{\"code\":0,\"msg\":\"ok\",\"pagesize\":\"many\"}", com.ixdatia.datasdk.model.BaseModel.class);
        assertEquals(0, answer.getPagesize());
        assertEquals("ok", answer.getMsg());
    }

    @Test
    public void aRequestThatGetsNoAnswerFails() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port from the OS, and closing the socket leaves nothing
        // listening there, so the connection attempt is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Only the API base URL moves; the log host stays on the running server, which is why the
        // failure still reaches log/api_error.
        ApiClient.resetBaseUrl("http://127.0.0.1:" + closedPort + "/");

        BackendTestSupport.Heard<ConfigModel> config = request(ApiManager.getService().requestAppConfig("device-1"));
        assertNull(config.data);
        // Getting no answer yields failureCode -1 in the callback, while the logged code is "-4".
        assertEquals(Integer.valueOf(-1), config.failureCode);
        assertNotNull(config.failure);
        // The log host is still there and hears of it.
        assertEquals("-4", lastReport("log/api_error").get("code"));
    }

    @Test
    public void everyRequestCarriesTheSignedCommonParameters() throws Exception {
        Map<String, Object> event = new HashMap<>();
        event.put("event_id", "e_test");
        // diu is also a common parameter name, to see which value reaches the server.
        event.put("diu", "from-the-caller");
        request(ApiManager.getService().reportEvent(event));

        Map<String, String> sent = lastReport("stat/event");
        assertEquals("e_test", sent.get("event_id"));
        // Each of the eight common parameter names must appear in what the server received.
        for (String name : new String[]{"uid", "token", "diu", "version", "channel", "model", "sys_version", "platform"}) {
            assertTrue("missing " + name, sent.containsKey(name));
        }
        assertEquals("android", sent.get("platform"));
        // A common parameter wins over the caller's value of the same name, as the signature does.
        assertFalse("from-the-caller".equals(sent.get("diu")));
        // The signature arrives as hash, 32 lower-case hex characters, and no no_commonparams
        // field is sent along.
        assertTrue(sent.get("hash").matches("[0-9a-f]{32}"));
        assertFalse(sent.containsKey("no_commonparams"));
    }

    @Test
    public void smsLoginGivesTheTokenThatLaterCallsCarry() throws Exception {
        // Asking for a code makes the server store one for PHONE, and smsCode reads it back.
        assertNull(request(ApiManager.getService().getVerifyCode(PHONE)).failure);
        String code = BackendServer.smsCode(PHONE);
        assertNotNull(code);

        Map<String, Object> wrong = new HashMap<>();
        wrong.put("mobile", PHONE);
        // Picks a code that cannot equal the stored one: 111111 if the stored code is 000000,
        // otherwise 000000.
        wrong.put("code", code.equals("000000") ? "111111" : "000000");
        wrong.put("type", "1");
        assertEquals(Integer.valueOf(1), request(ApiManager.getService().loginByPhone(wrong)).failureCode);

        // Keeps mobile and type from the wrong attempt and replaces only the code.
        Map<String, Object> right = new HashMap<>(wrong);
        right.put("code", code);
        Account account = request(ApiManager.getService().loginByPhone(right)).data;
        assertEquals(PHONE, account.mobile);
        assertFalse(account.token.isEmpty());
        // A code is good for one login.
        assertEquals(Integer.valueOf(1), request(ApiManager.getService().loginByPhone(right)).failureCode);

        // With the account saved, later requests carry its uid and token, which the profile edit
        // and the event report below confirm.
        UserSession.saveAccount(account);
        LogHashMap<String, String> edit = new LogHashMap<>();
        edit.put("age", "62");
        BackendTestSupport.Heard<Account> edited = request(ApiManager.getService().changeProfile(edit));
        assertNull(edited.failure);
        assertEquals(account.uid, edited.data.uid);
        // The edited profile comes back with age as the text "62" and the same uid.
        assertEquals("62", edited.data.age);

        request(ApiManager.getService().reportEvent(new HashMap<>()));
        assertEquals(account.token, lastReport("stat/event").get("token"));
        assertEquals(account.uid, lastReport("stat/event").get("uid"));
    }

    @Test
    public void aLoginPasswordTravelsInTheBodyNotInTheAddress() throws Exception {
        List<Request> sent = new ArrayList<>();
        // A network interceptor sees each request as it goes on the wire, body included; every
        // request is appended, so the last one is the login.
        ApiClient.getInstance().addNetworkInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        });
        ApiClient.resetBaseUrl(Constants.getBaseUrl());
        assertNull(request(ApiClient.getInstance().getBasicService().loginNew("qq", "open-1", PHONE, "pw-1",
                "86", "太极", "", "union-1")).failure);
        Request login = sent.get(sent.size() - 1);
        // The call is named by ac=login_new in the query, while pwd must be absent from the URL
        // and form the whole body.
        assertTrue(login.url().toString().contains("ac=login_new"));
        assertNull(login.url().queryParameter("pwd"));
        Buffer body = new Buffer();
        login.body().writeTo(body);
        assertEquals("pwd=pw-1", body.readUtf8());
    }

    @Test
    public void everyClientFollowsTheServerSetting() throws Exception {
        String first = BackendServer.baseUrl();
        // The app's base URL starts out as the running server's address.
        assertEquals(first, Constants.getBaseUrl());
        assertNull(request(ApiManager.getService().requestAppConfig("d")).failure);

        // The stand-in moves to another port; the settings screen points the app there.
        BackendServer.start(0);
        String second = BackendServer.baseUrl();
        assertFalse(second.equals(first));
        String port = second.substring(second.lastIndexOf(':') + 1, second.length() - 1);
        SetHttpActivity screen = Robolectric.buildActivity(SetHttpActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_test_http_host)).setText("http://");
        ((EditText) screen.findViewById(R.id.et_test_http)).setText("127.0.0.1");
        ((EditText) screen.findViewById(R.id.et_test_http_port)).setText(port);
        // commit joins the scheme, host and port fields into a URL, makes it the app's base URL
        // and saves it under KEY_BASE_URL.
        screen.findViewById(R.id.commit).performClick();
        assertEquals(second, Constants.getBaseUrl());
        assertEquals(second, KvStaticFacadeKt.getString(Constants.KEY_BASE_URL, ""));
        // The log host switch the screen makes (its own buttons name fixed hosts).
        ApiClient.resetTDLogService(second);

        // API client
        assertNull(request(ApiManager.getService().requestAppConfig("d")).failure);
        // log clients: the log service, the failure log, the batched log reporter
        Map<String, Object> share = new HashMap<>();
        share.put("vid", "v1");
        // The share click arriving at the moved server shows the log service client followed the
        // switch.
        request(ApiManager.getLogApi().shareClick(share));
        assertEquals("v1", lastReport("log/share_click").get("vid"));
        // reportError goes through the failure log client; its msg showing up at the moved server
        // shows that client followed too.
        ApiManager.reportError(7, "moved", null);
        assertEquals("moved", lastReport("log/api_error").get("msg"));

        // The saved setting is what the next start applies.
        Constants.resetBaseUrl("http://127.0.0.1:1/");
        // The base URL is first pointed elsewhere, so only applySavedServer, as run at start, can
        // bring back the saved second address.
        GlobalApplication.applySavedServer();
        assertEquals(second, Constants.getBaseUrl());
    }
}
