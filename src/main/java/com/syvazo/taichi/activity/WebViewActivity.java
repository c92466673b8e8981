/*
 * Hosts an H5 page in an X5 WebView and surrounds it with native controls: title bar, share, back
 * and close buttons, a pay button, a network-error screen and a contact tip overlay. onCreate
 * reads launch parameters from either a serialized params map or plain extras, and may hand the
 * URL to a configured scheme route and finish early. Otherwise it inflates the layout and builds a
 * WebViewUtil whose WebViewInterface callbacks feed page events back into fields such as url,
 * backType, pageTitle and shareButton visibility. The toolbar buttons, onBackPressed and onKeyDown
 * all route through handleBackNavigation or handleExitDialogs. Lifecycle methods send bridge
 * events 301/302 and record page enter, quit and scroll progress in PageTracker.
 */
package com.syvazo.taichi.activity;

import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;

import app.core.AppConfigManager;
import config.CostBucketHelper;
import app.device.AppServices;
import app.device.DeviceInfo;
import app.core.ActivityTracker;
import app.albedor.PageTracker;
import com.gyf.immersionbar.ImmersionBar;
import app.tracking.EventReporter;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.basic.dialog.DialogFactory;
import com.syvazo.basic.dialog.ProgressDailog;
import com.syvazo.basic.utils.AnalyticsUtils;
import com.syvazo.basic.utils.DebugUtils;
import com.syvazo.basic.utils.DetailPanelController;
import com.syvazo.basic.utils.DisplayUtils;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.JsCallbackBuilder;
import com.syvazo.basic.utils.LegacyImageLoader;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.LoginUtil;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UrlRouter;
import com.syvazo.basic.utils.UrlUtils;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.basic.utils.ViewUtils;
import com.syvazo.basic.utils.WeakHandler;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.webview.WebCallBackTrigger;
import com.syvazo.taichi.activity.webview.WebViewInterface;
import com.syvazo.taichi.activity.webview.WebViewUtil;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.broadcastReceiver.NetworkChangedReceiver;
import com.syvazo.taichi.dialog.Retain1AlertDialog;
import com.syvazo.taichi.dialog.RetentionAlertDialog;
import com.syvazo.taichi.views.ContactTipView;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.model.ConfigModel;
import com.ixdatia.datasdk.model.PaymentModel;
import com.ixdatia.liblog.request.LogHashMap;
import com.tencent.smtt.sdk.WebView;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {
    public static final String TAG = "WebViewActivity";
    /**
     * Holds the activity weakly. Message 0 shows a fresh loading dialog and message 1 dismisses
     * it. The same handler also runs privacyAgreementTask, so onDestroy clearing it cancels both.
     */
    public final Handler uiHandler = new ActivityHandler(this);
    /**
     * Current page address. It is set from the launch parameters, may be replaced by the
     * notification scheme's "url" query, and is overwritten on every onPageStarted, so share and
     * link tracking use the latest page.
     */
    public String url;
    public String fixTitle;
    public String pic;
    /**
     * The share button shows when this is "1" or when the URL contains "is_share=1".
     */
    public String isShare = "0";
    public View webContainer = null;
    public WebView webView = null;
    public RelativeLayout titleBar;
    public View navBar;
    public View bottomBar;
    public ImageView fullScreenBackButton;
    public LoginReceiver loginReceiver;
    public ImageView closeButton;
    public TextView retryButton;
    public ConstraintLayout errorLayout;
    public ProgressBar progressBar;
    /**
     * Only the first onPageStarted posts the loading dialog; later navigations do not.
     */
    public boolean firstLoad = true;
    public boolean isLiteApp = false;
    public boolean noCommonParam;
    public boolean fullScreen;
    public boolean fromSplash;
    public boolean fromNoviceGuide;
    /**
     * Latches true the first time shouldOverrideUrlLoading sees a URL that UrlRouter does not
     * treat as inner. From then on, every override call shows the close button.
     */
    public boolean hasNetworkError = false;
    public String title;
    public String shareTitle;
    public String shareContent;
    public int pSource;
    public View backLayout;
    public ImageView shareButton;
    public TextView titleView;
    public FrameLayout evaluationLayout;
    public TDTextView payButton;
    public boolean fromEvaluation = false;
    public String cPage;
    public String fVid;
    public String liteAppId;
    /**
     * When true, exit goes through the payment-status and retention flow in handleExitDialogs and
     * ends with every activity but main finished.
     */
    public boolean closeAllPages = false;
    /**
     * Recomputed by reloadUrl from the "is_close=1" marker. When true, back controls open the exit
     * flow instead of stepping back.
     */
    public boolean isCloseMode;
    public String pageTitle;
    /**
     * Set by the page through setBackButtonType. The value "h5" makes every back path send bridge
     * event 303 instead of navigating natively.
     */
    public String backType;
    public ProgressDailog progressDialog3 = null;
    /**
     * Snapshot of the launch URL taken in initWebView. The retry button reloads this, not the
     * latest url.
     */
    public String uniqueUrl = "";
    /**
     * Taken from the push payload's "is_fitness". Only "1", together with fromNotification, makes
     * back open main from push.
     */
    public String fitnessFlag = "0";
    public Boolean receiveAlert = false;
    public NetworkChangedReceiver networkReceiver; // 网络状态接受者
    public boolean networkAlertShown;
    /**
     * Index into the config's popover_content for the next retention message. Both dialog buttons
     * advance it.
     */
    public int retentionCount = 0;   // 挽留
    /**
     * Counts contact tips shown. The exit flow stops adding tips once it reaches the
     * popover_content size.
     */
    public int popoverShowCount = 0;
    // 是否有待展示的联系我们提示
    public boolean privacyPending = false;
    public ContactTipView contactTipView;
    /**
     * The last pid passed to updateContactTip. It decides between opening and switching the panel.
     */
    public String lastContactKey;
    public int contactTipSource = 1;
    /**
     * Posted 70 ms after progress reaches 100. Because the task clears privacyPending before
     * acting, later completed loads add no second tip.
     */
    public Runnable privacyAgreementTask = new Runnable() {
        @Override
        public void run() {
            if (privacyPending) {
                privacyPending = false;
                popoverShowCount++;
                addContactTip();
                //添加联系我们
                webViewUtil.callJsAgreeUserPrivacy();
            }
        }
    };
    public WebViewUtil webViewUtil;
    public DetailPanelController projectionHelper;
    /**
     * Set by the page's insertAd callback when needAd is 1.
     */
    public boolean adInserted;

    // 仅在与目标值不同时写入 X5 点击图片浏览开关
    public static void X5ImageScanSwitch(Context context, int val) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName() + "_tbs_public_settings", MODE_PRIVATE);
        int x5Image = sp.getInt("key_tbs_general_feature_switch_click_image_scan", 100);
        LogUtils.debug(TAG, "x5 image click setting = " + x5Image);
        if (x5Image != val) {
            SharedPreferences.Editor e = sp.edit();
            e.putInt("key_tbs_general_feature_switch_click_image_scan", val);
            e.commit();
        }
    }

    /**
     * Inflates the tip layout inside a full-size ContactTipView and adds it on top of
     * webviewLayout. Each call builds a new overlay and contactTipView points to the newest one.
     * The contact button leads to onContactTipAction, and the view's own listener only removes it.
     */
    public final void addContactTip() {
        final FrameLayout parent = findViewById(R.id.webviewLayout);
        final FrameLayout container = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.contact_agreement_tip, parent, false);

        View contact = container.findViewById(R.id.btn_contact);

        contactTipView = new ContactTipView(this, null, contactTipSource);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        contactTipView.setLayoutParams(params);
        contactTipView.addView(container);


        parent.addView(contactTipView);

        if (contact != null) {
            contact.setOnClickListener(view -> onContactTipAction(parent, view));
        }

        contactTipView.setListener(() -> dismissContactTip(parent));
    }

    /**
     * Reports click "18" for page "TJP029", removes the overlay, clears the reference so the exit
     * flow may add a tip again, then tells the page through callJsBtnClick.
     */
    private void onContactTipAction(FrameLayout parent, View view) {
        trackClick("TJP029", "18");
        parent.removeView(contactTipView);
        contactTipView = null;
        webViewUtil.callJsBtnClick();
    }

    private void dismissContactTip(FrameLayout parent) {
        parent.removeView(contactTipView);
        contactTipView = null;
    }

    /**
     * Receives the two in-app login broadcasts registered in registerLoginReceiver and pushes the
     * new login state into the page.
     */
    public class LoginReceiver extends BroadcastReceiver {

        public LoginReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.debug(TAG, "receiver login");
            String intentActon = intent.getAction();
            switch (intentActon) {
                // Reduces the account JSON to the comma-separated fields named in the broadcast
                // params. When this activity's web view is the current one, it reloads the
                // broadcast URL with that data; otherwise it only patches an empty uid in its own
                // URL.
                case "com.syvazo.taichi.login.h5": {
                    String mUrl = intent.getStringExtra("EXTRA_WEBVIEW_URL");
                    final String mParams = intent.getStringExtra("EXTRA_WEBVIEW_PARAMS");
                    String params = filterParams(mParams, Account.toJsonString(UserSession.getAccount()));
                    if (webViewUtil.isCurrentWebView()) {
                        loadUrlWithParams(mUrl, params);
                    } else {
                        // Example: "p?a=1&uid=&b=2" becomes "p?a=1&b=2&uid=42". A URL whose empty
                        // uid is the last parameter has no trailing "&" and is left alone.
                        if (!TextUtils.isEmpty(url) && url.contains("&uid=&")) {
                            url = url.replace("&uid=&", "&");
                            url = url + "&uid=" + UserSession.getUid();
                            LogUtils.debug(TAG, "mUrl " + url);
                            // reloadUrl only recomputes isCloseMode for the new address; the load
                            // itself is the next line.
                            reloadUrl(url);
                            webView.loadUrl(url);
                        }
                    }
                    break;
                }
                case "com.syvazo.taichi.login.h5.shugege": {
                    // Acts only when the page has registered a callback name. It runs the script
                    // built from the uid and that name.
                    if (!TextUtils.isEmpty(webViewUtil.getShuGeGeAuthCallBack())) {
                        String callBackStr = JsCallbackBuilder.buildJsCallback(UserSession.getUid(), webViewUtil.getShuGeGeAuthCallBack());
                        webView.loadUrl(callBackStr);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Nulling the field makes a second call a no-op, so onDestroy can call this unconditionally.
     */
    public final void unregisterLoginReceiver() {
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    /**
     * Same guard as unregisterLoginReceiver: unregister once, then forget the receiver.
     */
    public final void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            this.networkReceiver = null;
        }
    }


    /**
     * Records how far the user scrolled, called from onPause. The page key is webViewUtil's
     * current key when no cPage was passed, otherwise the base-class pageUniqueKey. Both the
     * current and the furthest scroll positions are converted and merged into that page's JSON,
     * and any exception is only printed.
     */
    public final void reportSlideProgress() {
        if (webView == null) {
            return;
        }
        String pageKey = ViewUtils.isEmptyText(cPage) ? webViewUtil == null ? null : webViewUtil.getCurrentPageKey() : pageUniqueKey;
        if (TextUtils.isEmpty(pageKey)) {
            return;
        }
        try {
            int[] result = computeScrollProgress(false);
            int[] maxResult = computeScrollProgress(true);
            Map<String, Object> jsonMap = new HashMap<>();
            jsonMap.put("slide_rate", result[0]);
            jsonMap.put("slide_page", result[1]);
            jsonMap.put("slide_rate_max", maxResult[0]);
            jsonMap.put("slide_page_max", maxResult[1]);
            saveSlideProgress(pageKey, jsonMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns {rate 1..100, page 1..10}. Each measure prefers WebViewUtil's last reported value
     * and falls back to the view's own when that is 0 or less. Example: viewport 800, content
     * 4000, scroll 1200 gives a scrollable range of 3200, rate round(37.5) = 38, page floor((1200
     * + 533.3) / 800) + 1 = 3, and max page ceil(4000 / 800) = 5, so the result is {38, 3}.
     */
    public final int[] computeScrollProgress(boolean useMax) {
        int total = webViewUtil == null ? 0 : webViewUtil.getLastViewportHeight();
        int maxScroll = webViewUtil == null ? 0 : webViewUtil.getLastContentHeight();
        int scrollY = webViewUtil == null ? 0 : (useMax ? webViewUtil.getMaxScrollY() : webViewUtil.getLastScrollY());
        // With useMax true the furthest scroll is used, so returning to the top does not lower the
        // max figures.
        if (scrollY <= 0) scrollY = webView.getScrollY();
        if (total <= 0) total = webView.computeVerticalScrollExtent();
        if (total <= 0) total = webView.getHeight();
        if (maxScroll <= 0) maxScroll = webView.computeVerticalScrollRange();
        // Content no taller than the viewport, or unknown sizes, count as fully read: {100, 1}.
        if (total <= 0 || maxScroll <= 0 || maxScroll <= total) {
            return new int[]{100, 1};
        }

        int maxScrollable = Math.max(1, maxScroll - total);
        int clampedScroll = Math.max(0, Math.min(scrollY, maxScrollable));
        int scrollRate = (int) Math.round(clampedScroll * 100D / maxScrollable);
        // The floor of 1 means an untouched page still reports a 1% rate.
        scrollRate = Math.max(1, Math.min(100, scrollRate));

        double pageHeight = total;
        // Adding two thirds of a viewport counts the next page as reached once a third of it is on
        // screen. With height 800, scroll 267 already gives page 2.
        int currentPage = (int) Math.floor((clampedScroll + pageHeight * 2 / 3D) / pageHeight) + 1;
        int maxPage = Math.max(1, (int) Math.ceil(maxScroll * 1D / pageHeight));
        int slidePage = Math.max(1, Math.min(currentPage, maxPage));
        // Capped at 10 regardless of how long the document is.
        slidePage = Math.min(slidePage, 10);

        return new int[]{scrollRate, slidePage};
    }

    /**
     * Needs initViews first because it touches the bar fields. Full screen comes from the launch
     * flag or "is_full=1" in the URL and hides the title, bottom and nav bars in favour of the
     * floating back button. Otherwise the nav bar is sized to the device navigation bar height.
     */
    public final void applyFullScreenLayout() {
        if (!fullScreen) {
            fullScreen = url != null && url.contains("is_full=1");
        }
        if (fullScreen) {
            titleBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            fullScreenBackButton.setVisibility(View.VISIBLE);
            navBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            fullScreenBackButton.setVisibility(View.GONE);
            navBar.setVisibility(View.VISIBLE);
            //动态修改高度
            navBar.getLayoutParams().height = DisplayUtils.getNavigationBarHeight(rootActivity);
        }
        String value = CostBucketHelper.getConfig().return_back;
        boolean isOpenSwitch = value != null && "1".equals(value);
        // When the config's return_back is "1" and this is a close-all page, the close button is
        // removed from the title bar. Unless receiveAlert is set, both back controls are hidden as
        // well.
        if (isOpenSwitch && closeAllPages) {
            RelativeLayout titleLayout = findViewById(R.id.title_bar_layout);
            titleLayout.removeView(closeButton);
            if (!receiveAlert) {
                backLayout.setVisibility(View.GONE);
                fullScreenBackButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Strips at most one leading and one trailing slash, so "/a/b/" becomes "a/b" but "//a"
     * becomes "/a". Null becomes "" so route comparison never sees null.
     */
    public final String trimSlashes(String path) {
        if (path == null) {
            return "";
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    /**
     * Returns null when the URL has no "pid" query parameter.
     */
    public final String getPidParam(String url) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("pid");
    }


    /**
     * Returns null when the URL has no "h5_id" query parameter.
     */
    public final String getH5IdParam(String url) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("h5_id");
    }


    /**
     * Lets WebViewUtil callbacks show or hide the loading dialog without the handler keeping a
     * finished activity alive.
     */
    public static class ActivityHandler extends WeakHandler<WebViewActivity> {

        public ActivityHandler(WebViewActivity aty) {
            super(aty);
        }


        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity is gone are dropped.
            WebViewActivity aty = getReference();
            if (aty == null) {
                return;
            }
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // Dismisses any previous dialog first, so repeated 0 messages leave a single
                    // dialog.
                    if (aty.progressDialog3 != null) {
                        aty.progressDialog3.dismiss();
                    }
                    aty.progressDialog3 = ProgressDailog.create(aty);
                    aty.progressDialog3.setMessage(aty.getResources().getString(R.string.loading));
                    break;
                case 1:
                    if (aty.progressDialog3 != null) {
                        aty.progressDialog3.dismiss();
                    }
                    break;
            }
        }
    }

    /**
     * Reads only cPage, and only from the params map. It runs before super.onCreate so
     * getPageName, which returns cPage, already has a value during base-class setup.
     */
    public final void readPageKey() {
        HashMap<String, Object> paramsMap = (HashMap<String, Object>) getIntent().getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP");
        if (paramsMap != null) {
            cPage = (String) (paramsMap.get("EXTRA_WEBVIEW_C_PAGE") == null ? "" : paramsMap.get("EXTRA_WEBVIEW_C_PAGE"));
        }
    }

    /**
     * Two sources. With the params map, a missing key keeps the field's current value, so on
     * onNewIntent earlier values survive. With plain extras, every field is overwritten and
     * missing ones become null, false or 1. Map values must have the types cast here.
     */
    public final void readIntentParams() {
        HashMap<String, Object> paramsMap = (HashMap<String, Object>) getIntent().getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP");
        if (paramsMap != null) {
            url = (String) (paramsMap.get("EXTRA_WEBVIEW_URL") == null ? url : paramsMap.get("EXTRA_WEBVIEW_URL"));
            fixTitle = (String) (paramsMap.get("EXTRA_WEBVIEW_FIX_TITLE") == null ? fixTitle : paramsMap.get("EXTRA_WEBVIEW_FIX_TITLE"));
            pic = (String) (paramsMap.get("EXTRA_WEBVIEW_PIC") == null ? pic : paramsMap.get("EXTRA_WEBVIEW_PIC"));
            isShare = (String) (paramsMap.get("EXTRA_WEBVIEW_ISSHARE") == null ? isShare : paramsMap.get("EXTRA_WEBVIEW_ISSHARE"));
            noCommonParam = (Boolean) (paramsMap.get("EXTRA_WEBVIEW_NO_COMMON_PARAM") == null ? noCommonParam : paramsMap.get("EXTRA_WEBVIEW_NO_COMMON_PARAM"));
            fromSplash = (Boolean) (paramsMap.get("KEY_PARAM_IS_FROM_SPLASH") == null ? fromSplash : paramsMap.get("KEY_PARAM_IS_FROM_SPLASH"));
            fromNoviceGuide = (Boolean) (paramsMap.get("KEY_PARAM_IS_FROM_NOVITIATE_GUIDE") == null ? fromSplash : paramsMap.get("KEY_PARAM_IS_FROM_NOVITIATE_GUIDE"));
            fullScreen = (Boolean) (paramsMap.get("EXTRA_WEBVIEW_IS_FULL") == null ? fullScreen : paramsMap.get("EXTRA_WEBVIEW_IS_FULL"));
            shareTitle = (String) (paramsMap.get("EXTRA_WEBVIEW_SHARE_TITLE") == null ? shareTitle : paramsMap.get("EXTRA_WEBVIEW_SHARE_TITLE"));
            shareContent = (String) (paramsMap.get("EXTRA_WEBVIEW_SHARE_CONTENT") == null ? shareContent : paramsMap.get("EXTRA_WEBVIEW_SHARE_CONTENT"));
            this.title = (String) (paramsMap.get("EXTRA_WEBVIEW_TITLE") == null ? title : paramsMap.get("EXTRA_WEBVIEW_TITLE"));
            // Copies the map's UA parameter into a top-level extra so code reading the intent
            // later finds it there.
            if (paramsMap.get("EXTRA_WEBVIEW_TD_UA_PARAM") != null) {
                getIntent().putExtra("EXTRA_WEBVIEW_TD_UA_PARAM", (String) paramsMap.get("EXTRA_WEBVIEW_TD_UA_PARAM"));
            }
            // p_source may be any type; it is stringified and parsed with
            // StringHelper.parseIntOrZero, and absent means 0. A 0 pSource later stops viewAction
            // 2007 from writing anything.
            pSource = paramsMap.get("p_source") == null ? 0 : StringHelper.parseIntOrZero(String.valueOf(paramsMap.get("p_source")));
            fVid = (String) (paramsMap.get("f_vid") == null ? "0" : paramsMap.get("f_vid"));
            cPage = (String) (paramsMap.get("EXTRA_WEBVIEW_C_PAGE") == null ? "" : paramsMap.get("EXTRA_WEBVIEW_C_PAGE"));
            fromEvaluation = paramsMap.get("EXTRA_WEBVIEW_FROM_EVALUATION_RESULT") == null ? false : (Boolean) paramsMap.get("EXTRA_WEBVIEW_FROM_EVALUATION_RESULT");
            closeAllPages = paramsMap.get("EXTRA_WEBVIEW_CLOSE_ALLPAGE") == null ? false : (Boolean) paramsMap.get("EXTRA_WEBVIEW_CLOSE_ALLPAGE");
            receiveAlert = paramsMap.get("EXTRA_WEBVIEW_RECEIVE_ALART") == null ? false : (Boolean) paramsMap.get("EXTRA_WEBVIEW_RECEIVE_ALART");
            // Only an explicit true in the map arms the contact tip that appears after the first
            // full load.
            privacyPending = paramsMap.get("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_VIEW") != null && (Boolean) paramsMap.get("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_VIEW");
            contactTipSource = (int) (paramsMap.get("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_SOURCE") == null ? 1 : paramsMap.get("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_SOURCE"));
            try {
                // The try keeps a non-string liteapp_id from aborting launch. Any non-empty id
                // marks the page as a lite app, which changes the back and exit routes.
                liteAppId = (String) (paramsMap.get("liteapp_id") == null ? "" : paramsMap.get("liteapp_id"));
                if (!TextUtils.isEmpty(liteAppId)) {
                    isLiteApp = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            url = getIntent().getStringExtra("EXTRA_WEBVIEW_URL");
            fixTitle = getIntent().getStringExtra("EXTRA_WEBVIEW_FIX_TITLE");
            pic = getIntent().getStringExtra("EXTRA_WEBVIEW_PIC");
            isShare = getIntent().getStringExtra("EXTRA_WEBVIEW_ISSHARE");
            noCommonParam = getIntent().getBooleanExtra("EXTRA_WEBVIEW_NO_COMMON_PARAM", false);
            fromSplash = getIntent().getBooleanExtra("KEY_PARAM_IS_FROM_SPLASH", false);
            fromNoviceGuide = getIntent().getBooleanExtra("KEY_PARAM_IS_FROM_NOVITIATE_GUIDE", false);
            shareTitle = getIntent().getStringExtra("EXTRA_WEBVIEW_SHARE_TITLE");
            shareContent = getIntent().getStringExtra("EXTRA_WEBVIEW_SHARE_CONTENT");
            title = getIntent().getStringExtra("EXTRA_WEBVIEW_TITLE");
            fromEvaluation = getIntent().getBooleanExtra("EXTRA_WEBVIEW_FROM_EVALUATION_RESULT", false);
            closeAllPages = getIntent().getBooleanExtra("EXTRA_WEBVIEW_CLOSE_ALLPAGE", false);
            receiveAlert = getIntent().getBooleanExtra("EXTRA_WEBVIEW_RECEIVE_ALART", false);
            privacyPending = getIntent().getBooleanExtra("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_VIEW", false);
            contactTipSource = getIntent().getIntExtra("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_SOURCE", 1);
            cPage = getIntent().getStringExtra("EXTRA_WEBVIEW_C_PAGE");
            if (!TextUtils.isEmpty(getIntent().getStringExtra("EXTRA_WEBVIEW_TD_UA_PARAM"))) {
                getIntent().putExtra("EXTRA_WEBVIEW_TD_UA_PARAM", getIntent().getStringExtra("EXTRA_WEBVIEW_TD_UA_PARAM"));
            }
        }
        // Runs once url is known from either source: reports the link and stores its pid on the
        // page record.
        trackH5Link();
        saveContactPid(url);

    }

    /**
     * Asks the page to handle back through event 303. The returned event is only logged, and
     * nothing native happens afterwards.
     */
    public final void sendBackTrigger() {
        WebCallBackTrigger webCallBackTrigger = new WebCallBackTrigger();
        webCallBackTrigger.event = 303;
        webViewUtil.bridgeTrigger(webCallBackTrigger, new WebCallBackTrigger.OnJsCallBack() {

            @Override
            public void event(int event) {
                LogUtils.info(TAG, "h5BackType-value:" + event);
            }
        });
    }

    /**
     * Missing "is_fitness" gives "" through optString; malformed JSON leaves the default "0". In
     * both cases the fitness back route stays off.
     */
    public final void readPushFitness() {
        String jsonString = getIntent().getStringExtra("push_json");
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                fitnessFlag = jsonObject.optString("is_fitness");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters. Intent params come first, then a notification scheme may replace url and
     * pSource, and only then are common parameters appended unless noCommonParam is set.
     */
    public final void processLaunchUrl() {
        readIntentParams();
        handleLiteAppUri();
        if (url != null && !noCommonParam) {
            url = StringHelper.appendCommonParams(url, "");
        }
        // One fixed hot-rank address also fires an analytics event.
        if (!TextUtils.isEmpty(url) && url.contains("https://h5.example/spa/hotrank/?is_full=1")) {
            AnalyticsUtils.onEvent(this, "EVENT_XIUWU_BANGDAN_H51");
        }
        new StringBuilder().append("mPic-----").append(pic);
    }

    /**
     * Besides the share button, it wires the back layout and sets the initial title.
     */
    public final void setupShareButton() {
        backLayout = findViewById(R.id.backLayout);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackClick(WebViewActivity.this.getPageName(), "14");
                // Back precedence: page-handled back, then notification fitness to main, then the
                // exit flow in close mode, else ordinary back navigation.
                if ("h5".equals(backType)) {
                    sendBackTrigger();
                } else if (fromNotification && TextUtils.equals(fitnessFlag, "1")) {
                    IntentUtils.openMainFromPush(WebViewActivity.this, true, "", "31");
                    handleBackNavigation();
                } else if (isCloseMode) {
                    handleExitDialogs();
                } else {
                    handleBackNavigation();
                }
            }
        });

        shareButton = findViewById(R.id.share_span);
        if (!TextUtils.isEmpty(isShare) && isShare.equals("1")) {
            shareButton.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(url) && url.contains("is_share=1")) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.INVISIBLE);
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                WebCallBackTrigger webCallBackTrigger = new WebCallBackTrigger();
                webCallBackTrigger.event = 300;
                webViewUtil.bridgeTrigger(webCallBackTrigger, new WebCallBackTrigger.OnJsCallBack() {
                    @Override
                    public void event(int event) {
                        if (event != 300) { //若JS没有监听share事件则原生执行
                            // Falls back to the launch title and to the last page title the web
                            // view reported.
                            shareTitle = TextUtils.isEmpty(shareTitle) ? title : shareTitle;
                            shareContent = TextUtils.isEmpty(shareContent) ? pageTitle : shareContent;
                            IntentUtils.shareSimple(WebViewActivity.this, pic, url,
                                    shareContent, null, shareTitle, null, 0, "1");
                        }
                    }
                });
            }
        });

        titleView = findViewById(R.id.title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("");
        // fixTitle wins over title, but onReceivedTitle later overwrites the text with whatever
        // the page reports.
        if (!TextUtils.isEmpty(fixTitle)) {
            titleView.setText(fixTitle);
        } else if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * Must run before applyFullScreenLayout and initWebView, which read the views found here.
     */
    public final void initViews() {
        retryButton = findViewById(R.id.tv_retry_network);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry only proceeds when connected. It hides the error layout and reloads the
                // launch URL snapshot, so the user restarts from the first page.
                if (NetWorkHelper.isNetworkConnected(rootActivity)) {
                    errorLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    webView.loadUrl(uniqueUrl);
                } else {
                    ToastUtils.getInstance().showShortToastRes(R.string.loading_failed);
                }
            }
        });

        errorLayout = findViewById(R.id.layout_network_exception);

        titleBar = findViewById(R.id.title_bar_layout);
        navBar = findViewById(R.id.navigationBar);
        bottomBar = findViewById(R.id.bottom_bar);
        fullScreenBackButton = findViewById(R.id.full_screen_back_button);
        // A configured icon replaces the floating back button image.
        if (!TextUtils.isEmpty(LocalStorage.getIconH5Back(rootActivity))) {
            LegacyImageLoader.loadOriginal(StringHelper.addBaseUrl(LocalStorage.getIconH5Back(rootActivity)), fullScreenBackButton);
        }
        fullScreenBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same back precedence as the back layout in setupShareButton.
                if ("h5".equals(backType)) {
                    sendBackTrigger();
                } else if (fromNotification && TextUtils.equals(fitnessFlag, "1")) {
                    IntentUtils.openMainFromPush(WebViewActivity.this, true, "", "31");
                    handleBackNavigation();
                } else if (isCloseMode) {
                    handleExitDialogs();
                } else {
                    handleBackNavigation();
                }
            }
        });

        webContainer = findViewById(R.id.webContainer);
        webView = findViewById(R.id.webview);
        webContainer.setVisibility(View.VISIBLE);

        closeButton = findViewById(R.id.back_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                handleExitDialogs();
            }
        });


        evaluationLayout = findViewById(R.id.big_bottom_layout);
        payButton = findViewById(R.id.pay_tv_now_sign);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 800 ms disable keeps a double tap from opening two pay pages.
                ViewUtils.disableTemporarily(v, 800);
                // When login is required, the pay URL gets the user's mobile and opens only after
                // a successful login; cancelling leaves this page open. trackLinkPage still runs
                // at once in every case.
                if (CostBucketHelper.isLoginRequired()) {
                    LoginUtil.checkLogin(rootActivity, new LoginUtil.LoginCallbackAdapter() {
                        @Override
                        public void onLogin() {
                            String payUrl = StringHelper.appendParams(GlobalApplication.pay_url, "mobile=" + UserSession.getMobile());
                            IntentUtils.openWebViewNoContactTip(rootActivity, payUrl);
                            WebViewActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                        }
                    });
                } else {
                    IntentUtils.openWebViewNoContactTip(rootActivity, GlobalApplication.pay_url);
                    WebViewActivity.this.finish();
                }
                trackLinkPage();
            }
        });

        evaluationLayout.setVisibility(fromEvaluation ? View.VISIBLE : View.GONE);

        setupShareButton();
    }


    /**
     * Driven by the page's controlProjection params. Empty input closes the panel. A first pid, or
     * the same pid again, opens it; a different pid switches it. Example: "a" opens, "a" again
     * opens, "b" shows, "" closes.
     */
    public final void updateContactTip(String pid) {
        if (projectionHelper == null) {
            projectionHelper = new DetailPanelController(this);
            projectionHelper.setFragmentTag("6");
        }
        if (TextUtils.isEmpty(pid)) {
            projectionHelper.closeFragment();
            lastContactKey = pid;
            return;
        }
        if (TextUtils.isEmpty(lastContactKey) || TextUtils.equals(lastContactKey, pid)) {
            projectionHelper.openFragment(pid, 0);
        } else {
            projectionHelper.showFragment(pid, 0);
        }
        lastContactKey = pid;
    }

    /**
     * True when the panel consumed the back press; both back entry points check this before their
     * other routing.
     */
    public boolean projectionBack() {
        return projectionHelper != null && projectionHelper.handleBackPressed();
    }

    /**
     * Sends item click event "e_taiji_app_item_ck" with page and name.
     */
    public final void trackClick(String page, String eventName) {
        LogHashMap<String, Object> params = new LogHashMap<>();
        params.put("p_page", page);
        params.put("p_name", eventName);
        EventReporter.sendEventWithParams("e_taiji_app_item_ck", params);
    }

    /**
     * Only for notification launches with a parseable scheme URI. Its "url" query replaces url,
     * and becomes null when absent. A non-empty p_source replaces pSource, and any liteapp_id
     * marks the page as a lite app.
     */
    public final void handleLiteAppUri() {
        if (fromNotification) {
            Uri uri = parseSchemeUri();
            if (uri != null) {
                url = uri.getQueryParameter("url");
                String liteappId = uri.getQueryParameter("liteapp_id");
                String pSource = uri.getQueryParameter("p_source");
                if (!TextUtils.isEmpty(pSource)) {
                    this.pSource = StringHelper.parseIntOrZero(pSource);
                }
                if (!TextUtils.isEmpty(liteappId)) {
                    this.isLiteApp = true;
                }
            }
        }
    }

    /**
     * Skipped for an empty url.
     */
    public final void trackH5Link() {
        if (!TextUtils.isEmpty(url)) {
            LogHashMap<String, Object> map = new LogHashMap<>();
            map.put("p_url", url);
            map.put("event_id", "e_h5_link_click");
            EventReporter.sendEvent(map);
        }
    }

    /**
     * Keeps only the listed keys whose values are not null, with values turned into strings.
     * Example: filter "uid,name" over {"uid":7,"age":3} gives {"uid":"7"}. Returns null for an
     * empty filter, for bad JSON or when no key matches. Keys are not trimmed, so "uid, name"
     * looks up " name".
     */
    public final String filterParams(String filterParams, String params) {
        if (TextUtils.isEmpty(filterParams)) {
            return null;
        }
        String jsonString = null;
        String[] filterArray = filterParams.split(","); //过滤字段
        JSONObject jsonBefore = null;

        try {
            jsonBefore = new JSONObject(params);
            JSONObject jsonAfter = new JSONObject();
            for (int i = 0; i < filterArray.length; i++) {
                String k = filterArray[i];
                if (!jsonBefore.isNull(k)) {
                    jsonAfter.put(k, jsonBefore.optString(k));
                }
            }
            if (jsonAfter.length() > 0) {
                jsonString = jsonAfter.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    /**
     * Not exported, so only broadcasts from inside the app reach the receiver.
     */
    public final void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syvazo.taichi.login.h5.shugege");
        intentFilter.addAction("com.syvazo.taichi.login.h5");
        ContextCompat.registerReceiver(this, loginReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The listener acts only when the receiver reports type 1 and the page has asked for the
     * alert. Its dialog's first button finishes the activity, and the second does nothing.
     */
    public final void registerNetworkReceiver() {
        networkReceiver = new NetworkChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, intentFilter);

        networkReceiver.setOnNetworkChangeListener(new NetworkChangedReceiver.OnNetworkChangeListener() {
            @Override
            public void onNetworkChange(int type) {
                if (type == 1 && networkAlertShown) {
                    DialogFactory.createSimpleDialog(rootActivity,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    WebViewActivity.this.finish();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }, "", "网络连接中断，请检测手机网络环境", "返回", "");
                }
            }
        });
    }


    @Override
    public boolean shouldCheckLogin() {
        return true;
    }

    public final void initAdditional() {
    }

    /**
     * Can be null or empty when no page key was passed.
     */
    @Override
    public String getPageName() {
        return cPage;
    }

    /**
     * Stores a successful config through CostBucketHelper.save; a failure is ignored.
     */
    public final void fetchAppConfig() {
        String deviceId = DeviceInfo.getDeviceUniqueId(GlobalApplication.getAppContext());
        ApiManager.getInstance().request(null, ApiManager.getService().requestAppConfig(deviceId), new SimpleResultCallback<ConfigModel>() {
            @Override
            public void onSuccess(ConfigModel response, ResultCallback.ResultMeta meta) throws Exception {
                CostBucketHelper.save(response);
            }

            @Override
            public void onFailure(String message, int code) throws Exception {
            }
        });
    }

    /**
     * The pid comes from the current page URL and the h5_id from the global pay URL. Any exception
     * while reading the pay URL is rethrown unchecked.
     */
    public final void trackLinkPage() {
        LogHashMap<String, Object> params = new LogHashMap<>();
        params.put("p_page", cPage);
        params.put("p_name", "9");
        params.put("p_pid", getPidParam(url));
        try {
            String payUrl = GlobalApplication.pay_url;
            String h5id = getH5IdParam(payUrl);
            params.put("p_h5id", h5id);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        EventReporter.sendEventWithParams("e_taiji_app_linkpage_ck", params);
    }

    /**
     * Only a non-empty pid is written, as {"pid":...}, onto the base-class page record.
     */
    public final void saveContactPid(String urlWithPid) {
        try {
            String pid = getPidParam(urlWithPid);
            if (!TextUtils.isEmpty(pid)) {
                JSONObject object = new JSONObject();
                object.put("pid", pid);
                PageTracker.getInstance().updatePageJson(pageUniqueKey, object.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps back only while the web view is visible and has history, then drops the page it left
     * from PageTracker. True means the back press was used up.
     */
    public final Boolean goBackIfPossible(WebView webView) {
        Boolean hasInnerBack = false;
        if (webView.getVisibility() == View.VISIBLE) {
            if (webView.canGoBack()) {
                webView.goBack();
                releaseCurrentPage();
                hasInnerBack = true;
            }
        }
        return hasInnerBack;
    }

    // 按路由配置把原链接的查询参数拼到目标地址上并打开
    public final void openSchemeWithQuery(Uri uri, String target) {
        // Example: a source "…?a=1&b=x y" and target T give "T?a=1&b=x y". Values are decoded by
        // getQueryParameter and not re-encoded. Only the first value of a repeated name is kept.
        // With no query the result ends in "?".
        StringBuilder builder = new StringBuilder(target + "?");
        Set<String> names = uri.getQueryParameterNames();
        int index = 0;
        for (String name : names) {
            builder.append(name);
            builder.append("=");
            builder.append(uri.getQueryParameter(name));
            if (index < names.size() - 1) {
                builder.append("&");
            }
            index++;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString())));
    }

    /**
     * With params, the JSON is UTF-8 Base64-encoded with flag 2 (NO_WRAP, no line breaks),
     * URL-encoded and appended as "userinfo". Without params only the common parameters are added.
     * Failures are printed and nothing loads.
     */
    public final void loadUrlWithParams(String url, String params) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            String readyUrl;
            if (TextUtils.isEmpty(params)) {
                readyUrl = StringHelper.appendCommonParams(url, "");
            } else {
                readyUrl = StringHelper.appendCommonParams(url, "userinfo=" + URLEncoder.encode(new String(Base64.encode(params.getBytes("UTF-8"), 2))));
            }
            reloadUrl(readyUrl);
            webView.loadUrl(readyUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * uniqueUrl is fixed here for the retry button. The callbacks below are the only way page
     * events reach this activity, and the setters after construction must precede loadUrl so the
     * first load carries cPage, fVid, pSource and nav mode.
     */
    public final void initWebView() {
        uniqueUrl = this.url;
        webViewUtil = new WebViewUtil(rootActivity, webView, url, new WebViewInterface() {
            @Override
            public void finishActivity() {
                // Page-requested close: open main according to fromSplash, then finish.
                IntentUtils.openMainFromScheme(rootActivity, fromSplash);
                rootActivity.finish();
                LogUtils.log("触发了关闭逻辑2");
            }

            @Override
            public void insertAd(int adSwitch, int needAd) {
                if (needAd == 1) {
                    adInserted = true;
                }
            }

            @Override
            public void controlTheme(int sysTheme) {
                if (sysTheme == 0) {
                    ImmersionBar.with(rootActivity)
                            .statusBarDarkFont(true)
                            .init();
                } else {
                    ImmersionBar.with(rootActivity)
                            .statusBarDarkFont(false)
                            .init();
                }
            }

            @Override
            public void fullScreen() {
                // Unlike applyFullScreenLayout, this leaves the nav bar as it was and only swaps
                // the title and bottom bars for the floating back button.
                fullScreen = true;
                webViewUtil.setNavmode(fullScreen ? 1 : 0);
                titleBar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                fullScreenBackButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void setNetworkExcptionAlert(String showAlert) {
                // Once "1" arrives the flag stays on; a later value never turns it off.
                if ("1".equals(showAlert)) {
                    networkAlertShown = true;
                }
            }

            @Override
            public void onPageStarted(String url) {
                if (firstLoad) {
                    uiHandler.sendEmptyMessage(0); // 显示等待
                    firstLoad = false;
                }
                // Every navigation updates url, so share and tracking describe the page in view.
                WebViewActivity.this.url = url;
            }

            @Override
            public void onPageFinished(String url) {
                uiHandler.sendEmptyMessage(1); // 自动关闭等待
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                // After a failed load the close button stays visible so the user can always leave.
                closeButton.setVisibility(View.VISIBLE);
                uiHandler.sendEmptyMessage(1); // 自动关闭等待
                LogUtils.info(TAG, String.format("onReceivedError: errorCode:%d desc:%s url:%s", errorCode, description, failingUrl));
                AppServices.getLogReporter().report("key_open_h5_fail", "errorCode", errorCode, "url", failingUrl, "description", description);
                // Only http or https failures that do not contain ".apk" switch to the error
                // layout. Other schemes and downloads are just logged.
                if (failingUrl.contains("http://") || failingUrl.contains("https://")) {
                    if (!failingUrl.contains(".apk")) {
                        errorLayout.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(String url) {
                if (!hasNetworkError && !UrlRouter.isInnerUrl(url)) {
                    hasNetworkError = true;
                }
                if (hasNetworkError) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                // Returning false lets the web view load the URL itself; this hook only tracks
                // state.
                return false;
            }

            @Override
            public void onReceivedTitle(String title) {
                if (!TextUtils.isEmpty(title)) {
                    LogUtils.info(TAG, "title: " + title);
                    pageTitle = title;
                }
                titleView.setText(title);
            }

            @Override
            public void onProgressChanged(int progress) {
                // Progress 100 hides the bar and, while the tip is pending, re-posts the 70 ms
                // task. Removing first means several completed loads in a row schedule one run.
                if (progress == 100) {
                    WebViewActivity.this.setTitle(R.string.app_name);
                    progressBar.setVisibility(View.GONE);
                    if (privacyPending) {
                        uiHandler.removeCallbacks(privacyAgreementTask);
                        uiHandler.postDelayed(privacyAgreementTask, 70L);
                    }
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }

                progressBar.setProgress(progress);
            }

            @Override
            public void viewAction(int code, String jsonValueString) {
                // Page actions: 1005 is back navigation and 1004 the exit flow. 2007 writes
                // p_source, plus f_vid when set and not "0", onto the page record named by the
                // payload, and does nothing when pSource is 0. 1000 toggles share visibility.
                switch (code) {
                    case 1005:
                        LogUtils.log("触发了关闭逻辑4");
                        handleBackNavigation();
                        break;
                    case 1004:
                        LogUtils.log("触发了关闭逻辑3");
                        handleExitDialogs();
                        break;
                    case 2007:
                        try {
                            if (pSource == 0) {
                                return;
                            }
                            JSONObject jsonObj = new JSONObject();
                            jsonObj.put("p_source", "" + pSource);
                            if (!TextUtils.isEmpty(fVid) && !"0".equals(fVid)) {
                                jsonObj.put("f_vid", fVid);
                            }
                            PageTracker.getInstance().updatePageJson(jsonValueString, jsonObj.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1000:
                        if ("show".equals(jsonValueString)) {
                            shareButton.setVisibility(View.VISIBLE);
                        } else {
                            shareButton.setVisibility(View.INVISIBLE);
                        }
                        break;
                    default:
                }
            }

            @Override
            public void setBackButtonType(String type) {
                backType = type;
            }

            @Override
            public void controlProjection(String params) {
                updateContactTip(params);
            }

        });

        // Without a cPage the util's own page tracking is enabled and its cpage is set to "".
        webViewUtil.setEnableAlbeDor(ViewUtils.isEmptyText(cPage));
        webViewUtil.setCpage(ViewUtils.isEmptyText(cPage) ? "" : cPage);
        webViewUtil.registerEventBus();
        webViewUtil.setfVid(fVid);
        webViewUtil.setpSource("" + pSource);
        webViewUtil.setNavmode(fullScreen ? 1 : 0);
        webViewUtil.loadUrl();

    }

    /**
     * Marks the current page as left, then drops its record, in that order.
     */
    public final void releaseCurrentPage() {
        PageTracker.getInstance().onPageQuit(webViewUtil.getCurrentPageKey());
        PageTracker.getInstance().removePage(webViewUtil.getCurrentPageKey());
    }

    /**
     * Offline, it finishes at once. Otherwise in-page history wins, and only a page with no
     * history goes to the exit flow.
     */
    public final void handleBackNavigation() {
        LogUtils.log("触发了关闭逻辑8");

        if (!NetWorkHelper.isNetworkConnected(rootActivity)) {
            finish();
            return;
        }
        if (webView.canGoBack()) {
            releaseCurrentPage();
            webView.goBack();
        } else {
            handleExitDialogs();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Must come before super.onCreate so getPageName is ready.
        readPageKey();
        super.onCreate(bundle);
        processLaunchUrl();
        if (url != null) {
            Uri uri = Uri.parse(url);
            List<AppConfigManager.ConfigData> routes = AppConfigManager.Companion.getInstance().getConfigs();
            try {
                // Unless skip_scheme=1, a URL whose path matches a configured route, ignoring one
                // edge slash each side, opens that route's scheme with the same query and closes
                // this page. Example: path "/spa/x/" matches route "spa/x".
                if (!"1".equals(uri.getQueryParameter("skip_scheme"))) {
                    for (AppConfigManager.ConfigData route : routes) {
                        if (trimSlashes(route.getUrl()).equals(trimSlashes(uri.getPath()))) {
                            openSchemeWithQuery(uri, route.getScheme());
                            LogUtils.log("触发了关闭逻辑1");
                            finish();
                            return;
                        }
                    }
                }
                // A URL with this custom scheme is handed straight to the system and no page is
                // built.
                if ("ixdatia".equals(uri.getScheme())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    finish();
                    return;
                }
            } catch (Throwable t) {
            }
        }
        setContentView(R.layout.activity_web_view);
        progressBar = findViewById(R.id.progOntop);
        progressBar.setMax(100);
        readPushFitness();
        // Turns X5's tap-to-view-image feature off.
        X5ImageScanSwitch(this, 0);
        setSwipeEnable(false);
        initViews();
        applyFullScreenLayout();
        initWebView();
        registerLoginReceiver();
        registerNetworkReceiver();
        // Only sets isCloseMode from the launch URL; the real load happened in initWebView.
        reloadUrl(url);
        initAdditional();
        matchNotchScreen();
        ImmersionBar.with(rootActivity).statusBarDarkFont(true).init();
        // Fetches app config only if the global flag says no request has been made yet.
        if (!GlobalApplication.isAppConfigRequested) {
            fetchAppConfig();
        }
    }

    /**
     * Replaces the stored intent so readIntentParams sees the new extras. The new url is loaded
     * directly, without processLaunchUrl, so no common parameters are added.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentParams();
        if (webView != null) {
            webView.loadUrl(url);
        }
        new StringBuilder().append("onNewIntent-----").append(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to WebViewUtil unchanged.
        webViewUtil.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 点击返回时判断是当前页面切换到前一个页面还是退出页面
     */
    @Override
    public void onBackPressed() {
        // An open contact panel consumes the press before any other routing.
        if (projectionBack()) {
            return;
        }
        if ("h5".equals(backType)) {
            sendBackTrigger();
        } else if (isCloseMode || closeAllPages) {
            handleExitDialogs();
        } else if (fromNotification && TextUtils.equals(fitnessFlag, "1")) {
            IntentUtils.openMainFromPush(this, true, "", "31");
            super.onBackPressed();
        } else if (fromSplash || fromNotification && isLiteApp || "0".equals(schemeType)) {
            IntentUtils.openMainFromScheme(this, fromSplash);
            super.onBackPressed();
        } else {
            // Ordinary pages: offline closes at once, then history, then a hidden web view, then
            // the default back.
            if (!NetWorkHelper.isNetworkConnected(rootActivity)) {
                finish();
                return;
            }
            if (goBackIfPossible(webView)) {
                return;
            }
            // When the web view is hidden, back is consumed by WebViewUtil's onHideCustomView
            // instead of leaving.
            if (webView.getVisibility() == View.GONE) {
                webViewUtil.onHideCustomView();
                return;
            }
            super.onBackPressed();
        }
    }

    /**
     * Three outcomes. Splash and notification launches reopen main and finish. A close-all page
     * runs the retention flow. Anything else simply finishes.
     */
    public final void handleExitDialogs() {
        if (fromSplash || fromNotification && isLiteApp || fromNotification && "0".equals(schemeType)) {
            IntentUtils.openMainFromScheme(rootActivity, fromSplash);
            finish();
            LogUtils.log("触发了关闭逻辑5");
        } else if (closeAllPages) {
            DebugUtils.run(() -> logOnClose());
            // With receiveAlert and the config's popover "1", payment status decides. Without
            // popover, exit goes straight to main. Without receiveAlert, a return_back of "1"
            // makes this call do nothing.
            if (receiveAlert) {
                String value = CostBucketHelper.getConfig().popover;
                boolean isOpenlem = value != null && "1".equals(value);
                if (isOpenlem) {
                    ApiManager.getInstance().request(null, ApiManager.getService().requestPayStatus(), new SimpleResultCallback<PaymentModel>() {

                        @Override
                        public void onSuccess(final PaymentModel response, ResultCallback.ResultMeta meta) throws Exception {
                            if (response != null) {
                                boolean payment = response.payment.equals("1");
                                boolean contact = response.contact.equals("1");
                                // count is the number of configured popover messages and caps both
                                // retention dialogs and contact tips.
                                int count = 0;
                                if (CostBucketHelper.getConfig() != null && CostBucketHelper.getConfig().popover_content != null) {
                                    count = CostBucketHelper.getConfig().popover_content.size();
                                }
                                // Neither paid nor contacted: a return_beginner offer shows the
                                // single-offer dialog. Otherwise one message is shown per exit
                                // until retentionCount reaches count. Example: with 2 messages,
                                // the first exit shows message 0, the second message 1, and the
                                // third goes to main.
                                if (!payment && !contact) {
                                    if (response.return_beginner != null) {
                                        final Retain1AlertDialog retentionAlertDialog = new Retain1AlertDialog(rootActivity, 0, new Retain1AlertDialog.ActionListener() {
                                            @Override
                                            public void onClose() {
                                                IntentUtils.openMainActivity(rootActivity, true, false);
                                                WebViewActivity.this.finish();
                                                // Opens main first, then closes the rest of the
                                                // stack so main is left on top.
                                                ActivityTracker.get().finishAllExceptMain();
                                            }

                                            @Override
                                            public void onReceive() {
                                                webViewUtil.callJsBtnClick();
                                            }
                                        });
                                        retentionAlertDialog.show();
                                        retentionAlertDialog.bindData(response.return_beginner);
                                    } else if (retentionCount >= count) {
                                        IntentUtils.openMainActivity(rootActivity, true, false);
                                        WebViewActivity.this.finish();
                                        ActivityTracker.get().finishAllExceptMain();
                                        return;
                                    } else {
                                        RetentionAlertDialog retentionAlertDialog = new RetentionAlertDialog(rootActivity, retentionCount, new RetentionAlertDialog.ActionListener() {

                                            @Override
                                            public void onReceive() {
                                                retentionCount++;
                                                webViewUtil.callJsBtnClick();
                                            }

                                            @Override
                                            public void onClose() {
                                                retentionCount++;
                                            }
                                        });
                                        retentionAlertDialog.show();
                                        List<String> popover_content = CostBucketHelper.getConfig().popover_content;
                                        // Guards the index: a dialog may be shown with no message
                                        // when fewer messages exist than retentionCount.
                                        if (popover_content.size() > retentionCount) {
                                            String message = popover_content.get(retentionCount);
                                            retentionAlertDialog.showMessage(message, retentionCount);
                                        }
                                    }

                                } else if (payment && !contact) {
                                    if (contactTipView == null && popoverShowCount < count) {
                                        //添加联系我们
                                        popoverShowCount++;
                                        addContactTip();
                                    } else {
                                        if (contactTipView != null) {
                                            return;
                                        }
                                        IntentUtils.openMainActivity(rootActivity, true, false);
                                        WebViewActivity.this.finish();
                                        ActivityTracker.get().finishAllExceptMain();
                                    }
                                } else {
                                    IntentUtils.openMainActivity(rootActivity, true, false);
                                    WebViewActivity.this.finish();
                                    ActivityTracker.get().finishAllExceptMain();
                                }


                            }
                        }

                        @Override
                        public void onFailure(String message, int code) throws Exception {
                            IntentUtils.openMainActivity(rootActivity, true, false);
                            WebViewActivity.this.finish();
                            ActivityTracker.get().finishAllExceptMain();
                        }
                    });
                } else {
                    IntentUtils.openMainActivity(rootActivity, true, false);
                    finish();
                    ActivityTracker.get().finishAllExceptMain();
                }
            } else {
                String value = CostBucketHelper.getConfig().return_back;
                boolean isOpenSwitcher = value != null && "1".equals(value);
                // A return_back other than "1" leaves for main; with "1" this branch leaves the
                // page open.
                if (!isOpenSwitcher) {
                    IntentUtils.openMainActivity(rootActivity, true, false);
                    finish();
                    ActivityTracker.get().finishAllExceptMain();
                }
            }

        } else {
            LogUtils.log("触发了关闭逻辑6");
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            // Cancels pending dialog messages and the delayed tip task so none of them runs
            // against a destroyed activity.
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (contactTipView != null) {
            contactTipView = null;
        }
        // One Throwable guard covers the teardown, so a failure at any step skips the steps after
        // it.
        try {
            if (progressDialog3 != null) {
                progressDialog3.dismiss();
            }
            if (webViewUtil != null) {
                // Drops every page record the web view created before releasing the util.
                for (String key : webViewUtil.getPageKeys()) {
                    PageTracker.getInstance().removePage(key);
                }
                webViewUtil.release();
            }
            webView.resumeTimers();
            webView.destroy();
            webView.setVisibility(View.GONE);
            webView = null;
            unregisterLoginReceiver();
            unregisterNetworkReceiver();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Handles the hardware back key before onBackPressed. Offline comes first, even before the
     * contact panel. Every back key returns true, so onBackPressed is not reached through this
     * path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!NetWorkHelper.isNetworkConnected(rootActivity)) {
                finish();
                return true;
            }
            if (projectionBack()) {
                return true;
            }
            if ("h5".equals(backType)) {
                sendBackTrigger();
            } else if (isCloseMode || closeAllPages) {
                handleExitDialogs();
            } else {
                if (goBackIfPossible(webView)) {
                    return true;
                }
                // Once no history remains: splash and notification lite-app launches reopen main,
                // fitness pushes open main and then go through back navigation, novice-guide
                // launches open main, and all others just finish.
                if (this.fromSplash || (this.fromNotification && isLiteApp)) {
                    IntentUtils.openMainFromScheme(this, fromSplash);
                    finish();
                } else if (fromNotification && TextUtils.equals(fitnessFlag, "1")) {
                    IntentUtils.openMainFromPush(this, true, "", "31");
                    handleBackNavigation();
                } else if (fromNoviceGuide) {
                    DebugUtils.run(() -> logPhysicalBack());
                    IntentUtils.openMainActivity(rootActivity, true, false);
                    finish();
                } else {
                    finish();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    @TargetApi(11)
    public void onPause() {
        // Scroll progress is saved before super.onPause and before the page is marked as left.
        reportSlideProgress();
        super.onPause();
        isFinishing();
        PageTracker.getInstance().onPageQuit(webViewUtil.getCurrentPageKey());
        LogUtils.debug(TAG, "onPause");
        AnalyticsUtils.onPause(this);
        webView.onPause();
        // When leaving for good, every page key is removed so the tracker keeps no stale records.
        if (isFinishing() && webViewUtil != null) {
            for (String key : webViewUtil.getPageKeys()) {
                PageTracker.getInstance().removePage(key);
            }
        }
        // Event 302 tells the page it was paused; any answer is ignored.
        WebCallBackTrigger webCallBackTrigger = new WebCallBackTrigger();
        webCallBackTrigger.event = 302;
        webViewUtil.bridgeTrigger(webCallBackTrigger, new WebCallBackTrigger.OnJsCallBack() {

            @Override
            public void event(int event) {
            }
        });
    }


    @Override
    @TargetApi(11)
    public void onResume() {
        super.onResume();
        LogUtils.debug(TAG, "onResume");
        AnalyticsUtils.onResume(this);
        webView.onResume();
        // Event 301 tells the page it is visible again, and the current page is marked as entered.
        WebCallBackTrigger webCallBackTrigger = new WebCallBackTrigger();
        webCallBackTrigger.event = 301;
        webViewUtil.bridgeTrigger(webCallBackTrigger, new WebCallBackTrigger.OnJsCallBack() {

            @Override
            public void event(int event) {
            }
        });
        PageTracker.getInstance().onPageEnter(webViewUtil.getCurrentPageKey());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Merges the given values into the page's existing JSON instead of replacing it. It takes the
     * tracker's last page when the key matches, or else the previous record for the key.
     * Unreadable stored JSON is ignored and the merge starts from empty. Empty keys and null
     * values are skipped, and an empty result is written as "".
     */
    public final void saveSlideProgress(String pageKey, Map<String, Object> json) throws JSONException {
        JSONObject pageJsonObj = new JSONObject();
        try {
            // 读取当前页面的json数据
            PageTracker.PageRecord lastPageRecord = null;
            Pair<String, PageTracker.PageRecord> lastPage = PageTracker.getInstance().getLastPage();
            if (lastPage != null && TextUtils.equals(lastPage.getFirst(), pageKey)) {
                lastPageRecord = lastPage.getSecond();
            }
            if (lastPageRecord == null) {
                lastPageRecord = PageTracker.getInstance().findPreviousRecord(pageKey);
            }
            if (lastPageRecord != null && !TextUtils.isEmpty(lastPageRecord.getPageJson())) {
                pageJsonObj = new JSONObject(lastPageRecord.getPageJson());
            }
        } catch (Exception e) {
        }
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            String key = entry.getKey();
            Object object = entry.getValue();
            if (!TextUtils.isEmpty(key) && object != null) {
                pageJsonObj.put(key, object);
            }
        }
        PageTracker.getInstance().updatePageJson(pageKey, pageJsonObj.length() > 0 ? pageJsonObj.toString() : "");
    }

    /**
     * Loads nothing; only recomputes isCloseMode. A plain substring check, so "is_close=10" also
     * counts.
     */
    public final void reloadUrl(String loadUrl) {
        isCloseMode = !TextUtils.isEmpty(loadUrl) && loadUrl.contains("is_close=1");
    }

    /**
     * Logs through DebugUtils.run before the novice-guide back key opens main.
     */
    public static Object logPhysicalBack() {
        return Log.d("tagg", "WebViewActivity physical back, toMain");
    }

    /**
     * Logs through DebugUtils.run when a close-all page starts its exit flow.
     */
    public static Object logOnClose() {
        return Log.d("tagg", "WebViewActivity onClose, toMain");
    }
}
