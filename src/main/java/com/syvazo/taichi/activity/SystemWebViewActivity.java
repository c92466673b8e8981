/*
 * Hosts a platform WebView page whose URL, title and share data come from the launching Intent,
 * and wires the page bridge's callbacks, the title bar, the navigation buttons and two broadcast
 * receivers around it. onCreate first reads the parameters. If the URL uses the custom scheme it
 * hands it to another activity and finishes; otherwise it builds the views, the progress handler
 * and the SystemWebViewUtil bridge in that order. Back handling is spread over onBackPressed,
 * onKeyDown and the two back buttons, each choosing between a page-driven back, exiting, or
 * stepping back in history. Login broadcasts reload the page with user data, and onDestroy tears
 * down the WebView and both receivers.
 */
package com.syvazo.taichi.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.basic.dialog.DialogFactory;
import com.syvazo.basic.dialog.ProgressDailog;
import com.syvazo.basic.rpc.NoSignalException;
import com.syvazo.basic.utils.AndroidUtils;
import com.syvazo.basic.utils.AnalyticsUtils;
import com.syvazo.basic.utils.DetailPanelController;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.JsCallbackBuilder;
import com.syvazo.basic.utils.LegacyImageLoader;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.basic.utils.UrlRouter;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.webview.SystemWebViewUtil;
import com.syvazo.taichi.activity.webview.WebCallBackTrigger;
import com.syvazo.taichi.activity.webview.WebViewInterfaceImpl;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.broadcastReceiver.NetworkChangedReceiver;
import com.ixdatia.datasdk.model.Account;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemWebViewActivity extends BaseActivity {

    public static final String TAG = SystemWebViewActivity.class.getSimpleName();

    /**
     * Writes value under a fixed int key in a package-named private preference file, committing
     * only when the stored value differs, so repeated calls skip the disk write. A missing key
     * reads as 100, so passing 100 on a fresh install writes nothing. onCreate calls it with 0
     * before any view is built.
     */
    public static void X5ImageScanSwitch(Context context,int value){
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName() + "_tbs_public_settings", SystemWebViewActivity.MODE_PRIVATE);
        LogUtils.debug(TAG, "x5 image click setting = " + sp.getInt("key_tbs_general_feature_switch_click_image_scan", 100));
        if(sp.getInt("key_tbs_general_feature_switch_click_image_scan", 100) != value){
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("key_tbs_general_feature_switch_click_image_scan", value);
            editor.commit();
        }
    }

    /**
     * Returns true after handing url to an ACTION_VIEW intent when its scheme equals the custom
     * scheme, so onCreate can finish at once. A null url, any other scheme, or any Throwable from
     * reading the scheme or starting the activity (such as no handler being found) yields false,
     * and the page loads normally.
     */
    public final boolean tryOpenAppScheme() {
        if(null != url){
            Uri uri = Uri.parse(url);
            try {
                String sheme = uri.getScheme();
                if("ixdatia".equals(sheme)){
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                    return true;
                }
            } catch (Throwable e) {
            }
        }
        return false;
    }

    /**
     * Acts only when hasSchemeData is set. It replaces url with the scheme URI's url query
     * parameter, which is null when that parameter is absent, and sets liteAppFlag when liteapp_id
     * is non-empty. It runs after readIntentExtras, so a scheme URL overrides one from extras.
     */
    public final void parseLiteAppUrl() {
        if(hasSchemeData){
            Uri uri = parseSchemeUri();
            if (null != uri) {
                url = uri.getQueryParameter("url");
                if(!TextUtils.isEmpty(uri.getQueryParameter("liteapp_id"))){
                    liteAppFlag = true;
                }
            }
        }
    }

    public View loadingView = null;
    public WebView webView = null;

    public TextView titleView;

    /**
     * Created in initProgressHandler; message 0 opens the loading dialog and message 1 dismisses
     * it.
     */
    public Handler progressHandler = null;

    /**
     * Set only when the page reports "1" through setNetworkExcptionAlert and never cleared; it
     * gates the dialog in registerNetworkReceiver.
     */
    public boolean networkAlert;

    public ProgressBar progressBar;
    public RelativeLayout titleLayout;
    public ImageView backButton;
    public ImageView shareButton;
    public View backContainer;
    public String shareFlag = "0";//是否有分享按钮
    public boolean noCommonParam;//是否要拼接公共参数

    /**
     * Cleared after the first onPageStarted, so the loading dialog appears only for the first page
     * load, not for later navigations.
     */
    public boolean showProgress = true;
    /**
     * Current page URL, rewritten by initParams, onNewIntent, onPageStarted and the login
     * receiver, and read by sharing and the scheme check.
     */
    public String url;
    public String fixedTitle;
    public String picUrl;
    public String shareTitle;
    public String shareContent;
    public String titleExtra;
    public String webTitle;
    public boolean fromSplash;
    public boolean liteAppFlag = false;
    public boolean fullScreen;
    /**
     * True when the last URL given to updateCloseFlag contains is_close=1. Back actions then exit
     * instead of walking history, unless an earlier check such as the h5 back type takes
     * precedence.
     */
    public boolean closeFlag;

    public ImageView closeButton;
    /**
     * Latches true on the first non-internal URL seen by shouldOverrideUrlLoading and is never
     * reset.
     */
    public boolean pageError = false;
    public ProgressDailog progressDialog2 = null;
    public SystemWebViewUtil webViewUtil;
    public android.view.View toolbarShadow;
    public String errorMessage;
    public NetworkChangedReceiver networkReceiver;
    public LoginReceiver loginReceiver;
    /**
     * Set by the page through setBackButtonType; the value h5 routes back actions to the page as
     * event 303.
     */
    public String backButtonType;
    public String pageName;

    public DetailPanelController projectionHelper;
    /**
     * Last non-empty data passed to updateProjection, compared against to pick showFragment or
     * openFragment.
     */
    public String projectionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_webview_layout);
        progressBar = findViewById(R.id.web_progress_bar);
        progressBar.setMax(100);
        X5ImageScanSwitch(SystemWebViewActivity.this,0);
        setSwipeEnable(false);
        // initParams must fill url before tryOpenAppScheme can test it; on a match the rest of
        // setup is skipped.
        initParams();
        if (tryOpenAppScheme()) {
            finish();
            return;
        }
        // Order matters: initViews finds the WebView and buttons the bridge callbacks touch, and
        // progressHandler is created before the bridge whose page callbacks post to it.
        initViews();
        initProgressHandler();
        initWebViewUtil();
        initNavButtons();

        registerLoginReceiver();
        registerNetworkReceiver();
        // Both read url after initParams has finalized it, and updateFullScreen needs the title
        // views found by initViews.
        updateFullScreen();
        updateCloseFlag(url);
    }

    /**
     * Shows the floating back button and hides the title bar and its shadow when url contains
     * is_full=1, and does the reverse otherwise. For example, ...?id=3&is_full=1 gives full screen
     * and ...?id=3 does not. An empty url leaves the layout as inflated and fullScreen false.
     */
    public final void updateFullScreen() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        fullScreen = url.contains("is_full=1");
        if (fullScreen) {
            titleLayout.setVisibility(View.GONE);
            toolbarShadow.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            toolbarShadow.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        }
    }

    /**
     * Prefers a serialized HashMap extra. With it, each field is replaced only when its key is
     * present, so absent keys keep the current value and shareFlag stays "0". Without it, each
     * field comes from its own extra, and shareFlag becomes null when that extra is missing. Map
     * values must match the casts, String or Boolean for the two flags, or a ClassCastException is
     * thrown.
     */
    public final void readIntentExtras() {
        HashMap<String, Object> hashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP");
        if (hashMap != null) {
            url = (String) (hashMap.get("EXTRA_WEBVIEW_URL") == null ? url : hashMap.get("EXTRA_WEBVIEW_URL"));
            fixedTitle = (String) (hashMap.get("EXTRA_WEBVIEW_FIX_TITLE") == null ? fixedTitle : hashMap.get("EXTRA_WEBVIEW_FIX_TITLE"));
            picUrl = (String) (hashMap.get("EXTRA_WEBVIEW_PIC") == null ? picUrl : hashMap.get("EXTRA_WEBVIEW_PIC"));
            shareFlag = (String) (hashMap.get("EXTRA_WEBVIEW_ISSHARE") == null ? shareFlag : hashMap.get("EXTRA_WEBVIEW_ISSHARE"));
            noCommonParam = (boolean) (hashMap.get("EXTRA_WEBVIEW_NO_COMMON_PARAM") == null ? noCommonParam : hashMap.get("EXTRA_WEBVIEW_NO_COMMON_PARAM"));
            fromSplash = (boolean) (hashMap.get("KEY_PARAM_IS_FROM_SPLASH") == null ? fromSplash : hashMap.get("KEY_PARAM_IS_FROM_SPLASH"));
            shareTitle = (String) (hashMap.get("EXTRA_WEBVIEW_SHARE_TITLE") == null ? shareTitle : hashMap.get("EXTRA_WEBVIEW_SHARE_TITLE"));
            shareContent = (String) (hashMap.get("EXTRA_WEBVIEW_SHARE_CONTENT") == null ? shareContent : hashMap.get("EXTRA_WEBVIEW_SHARE_CONTENT"));
            titleExtra = (String) (hashMap.get("EXTRA_WEBVIEW_TITLE") == null ? titleExtra : hashMap.get("EXTRA_WEBVIEW_TITLE"));
        } else {
            url = getIntent().getStringExtra("EXTRA_WEBVIEW_URL");
            fixedTitle = getIntent().getStringExtra("EXTRA_WEBVIEW_FIX_TITLE");
            picUrl = getIntent().getStringExtra("EXTRA_WEBVIEW_PIC");
            shareFlag = getIntent().getStringExtra("EXTRA_WEBVIEW_ISSHARE");
            noCommonParam = getIntent().getBooleanExtra("EXTRA_WEBVIEW_NO_COMMON_PARAM", false);
            fromSplash = getIntent().getBooleanExtra("KEY_PARAM_IS_FROM_SPLASH", false);
            shareTitle = getIntent().getStringExtra("EXTRA_WEBVIEW_SHARE_TITLE");
            shareContent = getIntent().getStringExtra("EXTRA_WEBVIEW_SHARE_CONTENT");
            titleExtra = getIntent().getStringExtra("EXTRA_WEBVIEW_TITLE");
        }
    }

    /**
     * Reads extras and lets scheme data override url, then appends common parameters unless
     * noCommonParam is set; a null url skips the append. A URL containing one fixed ranking-page
     * address also logs an analytics event.
     */
    public final void initParams() {
        readIntentExtras();
        parseLiteAppUrl();

        if (url != null) {
            if (!noCommonParam) {
                url = StringHelper.appendCommonParams(url, "");
            }
        }

        if(!TextUtils.isEmpty(url) && url.contains("https://h5.ixdatia.com/spa/hotrank/?is_full=1")){
            AnalyticsUtils.onEvent(this,"EVENT_XIUWU_BANGDAN_H52");
        }

        new StringBuilder().append("mUrl-----").append(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes on to the bridge; the activity handles none itself.
        webViewUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Checks run in priority order: a page-driven back, a forced close, reopening the main
        // screen for splash, lite-app or scheme-type-0 launches, finishing when offline, and only
        // then history navigation.
        if ("h5".equals(backButtonType)) {
            handleH5Back();
        } else if (closeFlag) {
            exitActivity();
        } else if (fromSplash || (hasSchemeData && liteAppFlag) || "0".equals(schemeType)) {
            IntentUtils.openMainFromScheme(this, fromSplash);
            super.onBackPressed();
        } else if (!NetWorkHelper.isNetworkConnected(rootActivity)) {
            finish();
        } else {
            // tryGoBack navigates only when the WebView is visible and has history.
            if (tryGoBack(webView)) {
                return;
            }

            // The WebView is hidden while a custom view is shown
            if (webView.getVisibility() == View.GONE) {
                // Leaving the custom view restores the page rather than closing the activity.
                webViewUtil.onHideCustomView();
                return;
            }
            super.onBackPressed();
        }
    }

    /**
     * Intercepts the back key before onBackPressed, in a different order: the offline finish comes
     * first and an open projection panel gets the key next. Every back key returns true, so the
     * system default never runs; other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!NetWorkHelper.isNetworkConnected(rootActivity)) {
                finish();
            } else if (projectionBack()){
                return true;
            } else if ("h5".equals(backButtonType)) {
                handleH5Back();
            } else if (closeFlag) {
                exitActivity();
            } else {
                if (tryGoBack(webView)) {
                    return true;
                }

                // With no history left, splash and lite-app launches reopen the main screen before
                // finishing; both branches finish.
                if (fromSplash || (hasSchemeData && liteAppFlag)) {
                    IntentUtils.openMainFromScheme(this, fromSplash);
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
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only these four fields are refreshed, and the new URL is loaded as given: the param map,
        // scheme data, common parameters and closeFlag are not applied here.
        url = getIntent().getStringExtra("EXTRA_WEBVIEW_URL");
        fixedTitle = getIntent().getStringExtra("EXTRA_WEBVIEW_FIX_TITLE");
        picUrl = getIntent().getStringExtra("EXTRA_WEBVIEW_PIC");
        shareFlag = getIntent().getStringExtra("EXTRA_WEBVIEW_ISSHARE");
        if (webView != null) {
            webView.loadUrl(url);
        }
        new StringBuilder().append("onNewIntent-----").append(url);
    }

    @Override
    @TargetApi(11)
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPause(this);
        // The WebView is paused first, then event 302 is sent to the page with a callback that
        // ignores the reply.
        webView.onPause();
        WebCallBackTrigger registerEventBusArgs = new WebCallBackTrigger<>();
        registerEventBusArgs.event = 302;
        webViewUtil.bridgeTrigger(registerEventBusArgs, new WebCallBackTrigger.OnJsCallBack() {
            @Override
            public void event(int args) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webViewUtil.onRequestPermissionsResult(requestCode, permissions,grantResults);
    }

    @Override
    @TargetApi(11)
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onResume(this);
        // Event 301 is also sent from onPageFinished, so the page receives it after every load and
        // every resume.
        webView.onResume();
        WebCallBackTrigger registerEventBusArgs = new WebCallBackTrigger<>();
        registerEventBusArgs.event = 301;
        webViewUtil.bridgeTrigger(registerEventBusArgs, new WebCallBackTrigger.OnJsCallBack() {
            @Override
            public void event(int args) {

            }
        });
    }

    /**
     * Hands the back action to the page by sending event 303. The reply is only logged, so any
     * closing or navigation must come back from the page, for example as viewAction codes 1004 or
     * 1005.
     */
    public final void handleH5Back() {
        WebCallBackTrigger registerEventBusArgs = new WebCallBackTrigger<>();
        registerEventBusArgs.event = 303;
        webViewUtil.bridgeTrigger(registerEventBusArgs, new WebCallBackTrigger.OnJsCallBack() {
            @Override
            public void event(int args) {
                LogUtils.info(TAG, "h5BackType-value:" + args);

            }
        });
    }

    /**
     * Wires the title-bar back area with the same three-way choice as the floating back button,
     * sets share visibility, and resets the title. The share button shows when shareFlag is "1" or
     * url contains is_share=1, and is otherwise INVISIBLE. Tapping it sends event 300, and any
     * reply other than 300 opens the native share. titleExtra and webTitle fill a missing share
     * title and content, and are written back into those fields, so they persist for later taps.
     */
    public final void initTitleBar() {
        backContainer = findViewById(R.id.back_container);
        backContainer.setVisibility(View.VISIBLE);
        backContainer.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if ("h5".equals(backButtonType)) {
                    handleH5Back();
                } else if (closeFlag) {
                    exitActivity();
                } else {
                    goBackOrExit();
                }
            }
        });

        shareButton = findViewById(R.id.webview_share_button);
        if (!TextUtils.isEmpty(shareFlag) && shareFlag.equals("1")) {
            shareButton.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(url) && url.contains("is_share=1")) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.INVISIBLE);
        }
        shareButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebCallBackTrigger registerEventBusArgs = new WebCallBackTrigger<>();
                registerEventBusArgs.event = 300;
                webViewUtil.bridgeTrigger(registerEventBusArgs, new WebCallBackTrigger.OnJsCallBack() {
                    @Override
                    public void event(int args) {
                        if (args != 300) {
                            shareTitle = TextUtils.isEmpty(shareTitle) ? titleExtra : shareTitle;
                            shareContent = TextUtils.isEmpty(shareContent) ? webTitle : shareContent;
                            IntentUtils.shareSimple(rootActivity, picUrl, url, shareContent, null, shareTitle, null, 0, "1");
                        }
                    }
                });
            }
        });

        titleView = findViewById(com.syvazo.taichi.R.id.title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("");
        if (!TextUtils.isEmpty(fixedTitle)) {
            titleView.setText(fixedTitle);
        }
    }

    /**
     * Finds the main views and, when a stored back-icon path exists, loads it into the floating
     * back button with the base URL prefixed. The close button always goes through exitActivity,
     * whatever the history. initTitleBar runs last and reads url and shareFlag, which initParams
     * has already set.
     */
    public final void initViews() {
        titleLayout = findViewById(R.id.title_layout);
        toolbarShadow = findViewById(R.id.shadow);
        backButton = findViewById(R.id.back_btn);
        if(!TextUtils.isEmpty(LocalStorage.getIconH5Back(rootActivity))){
            LegacyImageLoader.loadOriginal(StringHelper.addBaseUrl(LocalStorage.getIconH5Back(rootActivity)), backButton);
        }
        backButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if ("h5".equals(backButtonType)) {
                    handleH5Back();
                } else if (closeFlag) {
                    exitActivity();
                } else {
                    goBackOrExit();
                }
            }
        });
        loadingView = findViewById(R.id.webview_view_loading);
        webView = findViewById(R.id.webview_page);
        loadingView.setVisibility(View.VISIBLE);

        closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                exitActivity();
            }
        });
        initTitleBar();
    }

    /**
     * Finishes the activity, first reopening the main screen when it came from the splash, from
     * scheme data with a lite-app id, or from scheme data with scheme type 0.
     */
    public final void exitActivity() {
        if (fromSplash || (hasSchemeData && liteAppFlag) || (hasSchemeData && "0".equals(schemeType))) {
            IntentUtils.openMainFromScheme(rootActivity, fromSplash);
        }
        finish();
    }

    /**
     * Offline, it just finishes, skipping the main-screen reopening that exitActivity would do.
     * Online, it steps back in history or, with none left, exits through exitActivity.
     */
    public final void goBackOrExit() {
        if (!NetWorkHelper.isNetworkConnected(rootActivity)) {
            finish();
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            exitActivity();
        }
    }

    /**
     * Wires four navigation controls; each WebView action first checks for null, since onDestroy
     * nulls webView. Close finishes directly without exitActivity's main-screen check, back and
     * forward step through history only when possible, and refresh reloads the current page.
     */
    public final void initNavButtons() {
        closeNavButton = findViewById(R.id.close);
        goBackButton = findViewById(R.id.go_back);
        goForwardButton = findViewById(R.id.go_forward);
        refreshButton = findViewById(R.id.refresh);

        closeNavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView == null) {
                    return;
                }

                if (!NetWorkHelper.isNetworkConnected(rootActivity)) {
                    finish();
                }

                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });

        goForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView == null) {
                    return;
                }

                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }

        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView == null) {
                    return;
                }

                webView.reload();
            }
        });
    }

    /**
     * Assigned in initNavButtons and not used elsewhere in this class.
     */
    public View refreshButton;
    public View goForwardButton;
    public View goBackButton;
    public View closeNavButton;


    /**
     * Creates the bridge with the current url and this set of callbacks, then registers it for
     * events; onDestroy calls unRegisterEventBus as the counterpart.
     */
    public final void initWebViewUtil() {
        webViewUtil = new SystemWebViewUtil(rootActivity, webView, url, new WebViewInterfaceImpl() {
            @Override
            public void viewAction(int action, String data) {
                // Codes from the page: 1004 exits through exitActivity, 1000 shows the share
                // button for "show" and hides it for any other data, and 1005 acts like the back
                // button without the h5 check. Other codes are ignored.
                switch (action) {
                    case 1004:
                        exitActivity();
                        break;
                    case 1000:
                        if ("show".equals(data)) {
                            shareButton.setVisibility(View.VISIBLE);
                        } else {
                            shareButton.setVisibility(View.INVISIBLE);
                        }
                        break;

                    case 1005:
                        goBackOrExit();
                        break;
                    default:
                        break;
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(String url) {
                // Only the first external URL flips pageError, and since it never resets, the
                // close button stays visible from then on. Every path returns false.
                if (pageError == false && !UrlRouter.isInternalUrl(url)) {
                    pageError = true;
                }

                if (pageError) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                return false;
            }

            @Override
            public void fullScreen() {
                // Same layout as updateFullScreen's is_full=1 branch, but requested by the page
                // and never reverted here.
                fullScreen = true;
                titleLayout.setVisibility(View.GONE);
                toolbarShadow.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void finishActivity() {
                // Unlike exitActivity, always reopens the main screen before finishing, whatever
                // the launch source.
                IntentUtils.openMainFromScheme(rootActivity, fromSplash);
                rootActivity.finish();
            }

            @Override
            public void onProgressChanged(int newProgress) {
                // At 100 the bar hides and the window title resets to the app name; any other
                // value keeps it visible. setProgress runs in both cases against the max of 100
                // set in onCreate.
                if (newProgress == 100) {
                    setTitle(com.syvazo.taichi.R.string.app_name);
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onPageStarted(String url) {
                // Only the first page start posts message 0. The activity's url then tracks each
                // started page, which is the URL sharing uses.
                if (showProgress) {
                    progressHandler.sendEmptyMessage(0);
                    showProgress = false;
                }
                SystemWebViewActivity.this.url = url;
            }

            @Override
            public void onPageFinished(String url) {
                // Message 1 dismisses the loading dialog, and event 301 is then sent as in
                // onResume.
                progressHandler.sendEmptyMessage(1);
                WebCallBackTrigger registerEventBusArgs = new WebCallBackTrigger<>();
                registerEventBusArgs.event = 301;
                webViewUtil.bridgeTrigger(registerEventBusArgs, new WebCallBackTrigger.OnJsCallBack() {
                    @Override
                    public void event(int args) {

                    }
                });
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                // Shows the close button, dismisses the dialog, and replaces the page with
                // centered error text. The text is built for a no-signal case, whatever errorCode
                // was.
                closeButton.setVisibility(View.VISIBLE);
                progressHandler.sendEmptyMessage(1);
                LogUtils.info(TAG, String.format(
                        "onReceivedError: errorCode:%d desc:%s url:%s",
                        errorCode, description, failingUrl));

                errorMessage = AndroidUtils
                        .getDetailedErrorMessage(rootActivity,
                                new NoSignalException(), R.string.network_request_failed);
                webView.loadDataWithBaseURL(null,
                        "<Center>" + errorMessage + "</Center>", "text/html",
                        "utf-8", null);

            }

            @Override
            public void onReceivedTitle(String webTitle) {
                // Only non-empty titles are kept for sharing, but the title view is set in every
                // case, so an empty title clears it even when fixedTitle was shown.
                if (!TextUtils.isEmpty(webTitle)) {
                    LogUtils.info(TAG, "title: " + webTitle);
                    SystemWebViewActivity.this.webTitle = webTitle;
                }
                titleView.setText(webTitle);
            }

            @Override
            public void setBackButtonType(String type) {
                backButtonType = type;
            }

            @Override
            public void setNetworkExcptionAlert(String data) {
                // Only "1" turns the alert on; no value turns it off again.
                if ("1".equals(data)) {
                    networkAlert = true;
                }
            }

            @Override
            public void controlProjection(String data) {
                updateProjection(data);
            }
        });
        webViewUtil.registerEventBus();
    }

    /**
     * Creates the panel controller lazily with fragment tag 6. Empty data closes the panel and
     * stores the empty value. Non-empty data calls showFragment when a different non-empty text is
     * stored, and openFragment otherwise, including a repeat of the same text. For example, "a"
     * opens, then "b" shows, then "b" again opens. projectionText always ends equal to data.
     */
    public final void updateProjection(String data) {
        if(projectionHelper == null){
            projectionHelper = new DetailPanelController(this);
            projectionHelper.setFragmentTag("6");
        }

        if(TextUtils.isEmpty(data)){
            projectionHelper.closeFragment();
            projectionText = data;
            return;
        }

        if(!TextUtils.isEmpty(projectionText) && !TextUtils.equals(projectionText,data)){
            projectionHelper.showFragment(data,0);
        }else{
            projectionHelper.openFragment(data,0);
        }
        projectionText = data;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns a boxed Boolean. It steps back only when the WebView is visible and has history, so
     * while a custom view hides it, the caller gets false and decides what to do.
     */
    public final Boolean tryGoBack(WebView webView) {
        if (webView.getVisibility() == View.VISIBLE) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (progressHandler != null) {
            // Dropping pending messages keeps a queued show or dismiss from running after destroy.
            progressHandler.removeCallbacksAndMessages(null);
        }

        try {
            if (progressDialog2 != null) {
                progressDialog2.dismiss();
            }

            // resumeTimers acts on all WebViews in the process, not just this one.
            webView.resumeTimers();
            webView.destroy();
            webView.setVisibility(View.GONE);
            // The nav button listeners check for this null before touching the WebView.
            webView = null;
            this.webViewUtil.unRegisterEventBus();
            unregisterLoginReceiver();
            unregisterNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when a panel controller exists and reports that it consumed the back press;
     * onKeyDown asks it right after the offline check.
     */
    public boolean projectionBack() {
        return projectionHelper != null && projectionHelper.handleBackPressed();
    }

    /**
     * Handles the two login actions registered in registerLoginReceiver. The first sends the page
     * the user fields it asked for. When the bridge's WebView is current, it reloads the given url
     * with those fields; otherwise it fills an empty uid in the activity's own url. The second
     * runs the bridge's stored auth callback with the uid, when one is set.
     */
    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.debug(TAG, "receiver login");
            String action = intent.getAction();
            switch (action) {
                case "com.syvazo.taichi.login.h5":
                    String url = intent.getStringExtra("EXTRA_WEBVIEW_URL");
                    String jsonParams = intent.getStringExtra("EXTRA_WEBVIEW_PARAMS");
                    // EXTRA_WEBVIEW_PARAMS is a comma-separated list of account field names; only
                    // those present in the account JSON survive.
                    jsonParams = filterJsonParams(jsonParams, Account.toJsonString(UserSession.getAccount()));
                    if (webViewUtil.isCurrentWebView()) {
                        loadUrlWithUserInfo(url, jsonParams);
                    } else {
                        // Example: ...?x=1&uid=&page=2 becomes ...?x=1&page=2&uid=42, since the
                        // empty pair is removed and a fresh one appended. Without an empty &uid=&
                        // pair, nothing is reloaded.
                        if (!TextUtils.isEmpty(SystemWebViewActivity.this.url) && SystemWebViewActivity.this.url.contains("&uid=&")) {
                            SystemWebViewActivity.this.url = SystemWebViewActivity.this.url.replace("&uid=&", "&");
                            SystemWebViewActivity.this.url += "&uid=" + UserSession.getUid();
                            LogUtils.debug(TAG, "mUrl " + SystemWebViewActivity.this.url);
                            updateCloseFlag(SystemWebViewActivity.this.url);
                            webView.loadUrl(SystemWebViewActivity.this.url);
                        }
                    }
                    break;
                case "com.syvazo.taichi.login.h5.shugege":
                    if (!TextUtils.isEmpty(webViewUtil.getShuGeGeAuthCallBack())) {
                        // The script is built from the uid and the stored callback value, and runs
                        // by being loaded as a URL.
                        webView.loadUrl(JsCallbackBuilder.buildJsCallback(UserSession.getUid(), webViewUtil.getShuGeGeAuthCallBack()));
                    }
                    break;
            }
        }
    }

    /**
     * Builds a JSON object holding only the requested account fields, each as a string. Example:
     * params "uid,nick" with account {"uid":42,"age":3} gives {"uid":"42"}; nick is skipped
     * because isNull treats missing keys as null. Returns null for empty params, when no field
     * matches, or when accountJsonStr is not valid JSON.
     */
    public final String filterJsonParams(String params, String accountJsonStr) {

        String newJsonStr = null;
        if (TextUtils.isEmpty(params)) {
            return null;
        }

        String[] paramList = params.split(",");

        try {
            JSONObject accountObj = new JSONObject(accountJsonStr);
            JSONObject obj = new JSONObject();
            for (int i = 0; i < paramList.length; i++) {
                String param = paramList[i];
                if (accountObj.isNull(param)) {
                    continue;
                }
                obj.put(param, accountObj.optString(param));
            }

            if (obj.length() > 0) {
                newJsonStr = obj.toString();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return newJsonStr;
    }

    public final void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syvazo.taichi.login.h5.shugege");
        filter.addAction("com.syvazo.taichi.login.h5");
        // From Android 13, the receiver is registered as not exported, so other apps cannot
        // deliver these actions; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(loginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(loginReceiver, filter);
        }
    }

    /**
     * Listens for the platform connectivity-change broadcast. When the receiver reports state 1
     * and the page enabled networkAlert, a dialog with a fixed message appears; its first listener
     * finishes the activity and the second does nothing.
     */
    public final void registerNetworkReceiver() {
        networkReceiver = new NetworkChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
        networkReceiver.setOnNetworkChangeListener(new NetworkChangedReceiver.OnNetworkChangeListener() {
            @Override
            public void onNetworkChange(int actived) {
                if (actived == 1 && networkAlert) {
                    DialogFactory.createSimpleDialog(rootActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SystemWebViewActivity.this.finish();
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

    public final void unregisterLoginReceiver() {
        if (loginReceiver != null) {
            // Nulling the field after unregistering makes a second call a no-op instead of an
            // IllegalArgumentException.
            unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    public final void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    /**
     * Appends common parameters and, when jsonParams is non-empty, a userinfo parameter holding
     * the JSON as Base64 without line breaks, then URL-encoded, so +, / and = become %2B, %2F and
     * %3D. It then updates closeFlag from that URL and loads it. An empty url does nothing, and
     * any exception is only printed.
     */
    public final void loadUrlWithUserInfo(String url, String jsonParams) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            if (TextUtils.isEmpty(jsonParams)) {
                url = StringHelper.appendCommonParams(url, "");
            } else {
                url = StringHelper.appendCommonParams(url, "userinfo=" + URLEncoder.encode(new String(Base64.encode(jsonParams.getBytes("UTF-8"), Base64.NO_WRAP))));
            }
            updateCloseFlag(url);
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets closeFlag from a substring test for is_close=1; an empty URL keeps the previous value.
     * It is called on create and before login-driven reloads, not from onPageStarted, so links
     * followed inside the page do not change it.
     */
    public final void updateCloseFlag(String mUrl) {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        closeFlag = mUrl.contains("is_close=1");
    }

    /**
     * The no-argument Handler binds to the creating thread's looper, here the UI thread. Messages
     * are skipped if that thread is interrupted. Message 0 dismisses any existing dialog before
     * creating a new one, so repeated 0s never stack dialogs. Message 1 dismisses without clearing
     * the reference, so later dismisses repeat on the same object.
     */
    public final void initProgressHandler() {
        progressHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!Thread.currentThread().isInterrupted())
                    switch (msg.what) {
                        case 0:
                            if (progressDialog2 != null) {
                                progressDialog2.dismiss();
                            }
                            progressDialog2 = ProgressDailog.create(rootActivity);
                            progressDialog2.setMessage(getResources().getString(
                                    R.string.loading));
                            break;

                        case 1:
                            if (progressDialog2 != null) {
                                progressDialog2.dismiss();
                            }
                            break;
                    }
                super.handleMessage(msg);
            }

        };
    }
}
