package com.syvazo.taichi.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.basic.dialog.General2Dialog;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.ShareActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.models.event.EventShareClick;
import com.syvazo.taichi.models.event.ShareType;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.wechat.ShareToFriendUtil;
import butterknife.internal.DebouncingOnClickListener;
import kvstore.KvStaticFacadeKt;
import stubs.backend.BackendServer;

/**
 * The share sheet as a web page opens it (IntentUtils.shareSimple): its targets, a tap running
 * ShareToFriendUtil for that target (WeChat and QQ are not installed here), the page's share log
 * reaching the backend stand-in, and the sheet's rules (targets per share type, scheme launch).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class ShareSheetTest {
    private Application app;
    /**
     * Filled by the EventBus subscriber below. It is a new list per test instance.
     */
    private final List<ShareType> clicks = new ArrayList<>();

    @Subscribe
    public void onShareClick(EventShareClick event) {
        clicks.add(event.getType());
    }

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        ShareTestSupport.useBackend();
        ShareTestSupport.agreed();
        // A new user: the consent to leave for WeChat / QQ has not been given yet.
        KvStaticFacadeKt.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", false);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus lives for the whole process. Without this, old test instances would
        // keep collecting clicks.
        EventBus.getDefault().unregister(this);
    }

    /** The intent a web page's share button sends (WebViewActivity: shareSimple). */
    private Intent sheetIntent(int shareType, String utmType) {
        // A plain host activity for shareSimple to start from. The intent it starts is read back
        // from its shadow.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.shareSimple(page, "", "http://127.0.0.1:9/h5/plan?day=1", "二十一天计划第一天", "v1",
                "太极第一课", "分享给好友", shareType, utmType);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The sheet's ShareToFriendUtil (a package-private field of ShareActivity). */
    private static ShareToFriendUtil util(ShareActivity sheet) throws Exception {
        Field field = ShareActivity.class.getDeclaredField("mShareFriendUtil");
        field.setAccessible(true);
        return (ShareToFriendUtil) field.get(sheet);
    }

    /**
     * ButterKnife's debouncer turns off every click after one until a posted task re-enables it.
     * The WeChat tap has just done that, so without this the dialog's confirm click would be
     * ignored.
     */
    private static void rearmButterKnife() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The first stat/event report whose event_id is "share", or null while none has arrived. Used
     * as a polling condition.
     */
    private static Map<String, String> shareLog() {
        return BackendServer.reports("stat/event").stream()
                .filter(r -> "share".equals(r.get("event_id"))).findFirst().orElse(null);
    }

    @Test
    public void sheetShowsItsTargetsAndATapTakesTheNotInstalledPathAndLogsTheShare() throws Exception {
        // The page code P057 is one whose shares get the extra share log.
        Intent intent = sheetIntent(0, "1").putExtra("c_page", "P057").putExtra("dtid", "d9");
        ShareActivity sheet = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        View decor = sheet.getWindow().getDecorView();
        assertTrue(ShareTestSupport.shows(decor, "分享给好友"));
        for (int id : new int[]{R.id.wxchat_view, R.id.wxmoment_view, R.id.qq_view, R.id.qqzone_view}) {
            assertEquals(View.VISIBLE, sheet.findViewById(id).getVisibility());
        }
        // The title comes from the intent's extras, not from the web page.
        assertEquals("太极第一课", util(sheet).shareTitle);

        // WeChat friend: a new user is asked first; agreeing is remembered and the share runs.
        sheet.findViewById(R.id.wxchat_view).performClick();
        // The latest dialog is the consent question raised by the WeChat tap.
        General2Dialog ask = (General2Dialog) ShadowDialog.getLatestDialog();
        assertEquals("即将跳转第三方微信分享", ask.mContent.getText().toString());
        rearmButterKnife();
        ask.mConfirm.performClick();
        assertTrue(KvStaticFacadeKt.getBoolean("KEY_AGREE_WX_MINI_PROGRAME"));
        // WeChat is not installed: the user is told, nothing is shared or reported as shared ...
        assertTrue(ShareTestSupport.shows(decor, "本机未安装微信，请安装微信后分享"));
        // The URL is still set even though nothing was shared.
        assertEquals("http://127.0.0.1:9/h5/plan?day=1", util(sheet).shareUrl);
        // ... the tap is still posted, logged for the page, and the sheet closes.
        assertEquals(1, clicks.size());
        assertEquals(ShareType.weixin, clicks.get(0));
        assertTrue(sheet.isFinishing());
        assertTrue(ShareTestSupport.waitFor(() -> shareLog() != null));
        Map<String, String> log = shareLog();
        assertEquals("P057", log.get("c_page"));
        assertTrue(log.get("element").contains("\"share_option\":\"wx_chat\""));
        assertTrue(log.get("element").contains("\"dtid\":\"d9\""));

        // QQ on a second sheet: the consent is kept, so no question; QQ is not installed either.
        ShareActivity again = Robolectric.buildActivity(ShareActivity.class, sheetIntent(0, "1")).setup().get();
        // Reset after setup, so a null below shows that the QQ tap asked nothing.
        ShadowDialog.reset();
        again.findViewById(R.id.qq_view).performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(ShareTestSupport.shows(again.getWindow().getDecorView(), "本机未安装QQ，请安装QQ后分享"));
        assertEquals(ShareType.qq, clicks.get(1));
        assertTrue(again.isFinishing());
        // Gives any stray report time to arrive before checking that none came.
        ShareTestSupport.settle(1_500);
        assertTrue(BackendServer.reports("user/share").isEmpty());
        assertTrue(BackendServer.reports("log/share_click").isEmpty());
    }

    @Test
    public void targetsFollowTheShareTypeAndASchemeLaunchCarriesItsShare() throws Exception {
        // Types 21 and 22 offer no QQ targets; a long description is cut to 120 characters.
        StringBuilder longText = new StringBuilder();
        // 13 repeats of a 10-character phrase make 130 characters, over the 120 limit. The sheet
        // keeps 120 and appends "...".
        for (int i = 0; i < 13; i++) {
            longText.append("太极拳讲究以柔克刚，");
        }
        Intent typed = sheetIntent(0, "21").putExtra("sharecontent", longText.toString());
        ShareActivity noQq = Robolectric.buildActivity(ShareActivity.class, typed).setup().get();
        assertEquals(longText.substring(0, 120) + "...", util(noQq).shareDesc);
        assertEquals(View.GONE, noQq.findViewById(R.id.qq_view).getVisibility());
        assertEquals(View.GONE, noQq.findViewById(R.id.qqzone_view).getVisibility());
        assertEquals(View.VISIBLE, noQq.findViewById(R.id.wxchat_view).getVisibility());

        // A page link (ixdatiashare://) replaces the extras; the page path comes Base64-encoded.
        String page = Base64.encodeToString("pages/plan?day=2".getBytes("UTF-8"), Base64.NO_WRAP);
        // The scheme is read from the app's string resource, so the test follows whatever scheme
        // is configured.
        Uri link = Uri.parse(app.getString(R.string.uriString) + "://share?title=" + Uri.encode("第二天")
                + "&type=0&link=" + Uri.encode("http://127.0.0.1:9/h5/plan?day=2") + "&desc=" + Uri.encode("跟练")
                + "&vid=v2&meta_name=gh_1&page=" + Uri.encode(page) + "&create_pic=1");
        // setClass aims the link at the sheet directly, without intent resolution.
        Intent view = new Intent(Intent.ACTION_VIEW, link).setClass(app, ShareActivity.class);
        ShareActivity scheme = Robolectric.buildActivity(ShareActivity.class, view).setup().get();
        assertEquals("第二天", util(scheme).shareTitle);
        assertEquals("http://127.0.0.1:9/h5/plan?day=2", util(scheme).shareUrl);
        assertEquals("跟练", util(scheme).shareDesc);
        assertEquals("gh_1", util(scheme).liteAppId);
        assertEquals("pages/plan?day=2", util(scheme).liteAppPath);
        // create_pic 1 shows the poster, which hides Qzone.
        assertEquals(View.VISIBLE, scheme.findViewById(R.id.container).getVisibility());
        assertEquals(View.GONE, scheme.findViewById(R.id.qqzone_view).getVisibility());

        // Closing a sheet that a link opened (type 0) goes on to the main screen.
        scheme.findViewById(R.id.iv_close_share).performClick();
        assertTrue(scheme.isFinishing());
        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only the sheet whose close button was tapped finishes. The typed sheet stays open.
        assertFalse(noQq.isFinishing());
    }
}
