/*
 * Shows a web page, given by the fragment arguments, in a WebView built on demand, with a progress
 * bar, an optional title row and an error panel with a reload button. Loading waits until both the
 * view exists and initData has run, whichever comes last; WebViewUtil then drives the load and
 * passes page callbacks back. Lifecycle and visibility changes send numeric bridge events to the
 * page (301 on finish, resume or visible, 302 on pause or hide, 305 on a repeated initData) and
 * keep PageTracker records in step. A broadcast receiver is registered in onCreate and removed in
 * onDestroy, and it reloads the page with user data after a login.
 */
package com.syvazo.taichi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvazo.basic.rpc.NoSignalException;
import com.syvazo.basic.utils.JsCallbackBuilder;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.AndroidUtils;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.webview.WebCallBackTrigger;
import com.syvazo.taichi.activity.webview.WebViewInterfaceImpl;
import com.syvazo.taichi.activity.webview.WebViewUtil;
import com.ixdatia.datasdk.model.Account;
import com.tencent.smtt.sdk.WebView;

import app.base.BaseFragment;
import app.device.AppServices;
import app.albedor.PageTracker;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewFragment extends BaseFragment {

    public static final String TAG = WebViewFragment.class.getSimpleName();

    /**
     * Created in initWebView and null before that, which is why the lifecycle methods check it
     * before use.
     */
    public WebView webView;
    public WebViewUtil webViewUtil;
    @BindView(R.id.rl_fg_web)
    public LinearLayout rlFgWeb;
    @BindView(R.id.tv_web_title)
    public TextView tvWebTitle;
    @BindView(R.id.mProg)
    public ProgressBar mProg;
    /**
     * These four views are found by hand in bindViews, not by ButterKnife.
     */
    public RelativeLayout titleBar;
    public TextView tvTitle;
    public TextView tvTitleAction;
    public View titleDivider;
    @BindView(R.id.ll_web_title)
    public LinearLayout llWebTitle;
    @BindView(R.id.ll_load_error)
    public ConstraintLayout llLoadError;
    @BindView(R.id.tv_reload)
    public TextView tvReload;


    //用于判断view 是否已经创建
    public boolean viewCreated = false;
    // 标记fragment是否需要可见
    public boolean pendingVisible = false;

    /**
     * mUrl keeps the URL read from the arguments, and it is what the reload button loads. baseUrl
     * starts out equal to it, but each page start overwrites it and the login receiver may rewrite
     * it.
     */
    public String mUrl;
    public String baseUrl;
    public String errorMessage;

    public String title;
    public boolean showTitle;
    public Integer webViewId;

    /**
     * Created in onCreate and set back to null on unregister, so it is unregistered at most once.
     */
    public LoginReceiver loginReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read first so that baseUrl, title and showTitle are ready before the view
        // is built.
        readArguments();
        registerLoginReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.info("MainActivity,HomeFragment","WebViewFragment:onCreateView");
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        // ButterKnife has to bind first because bindViews and updateTitleBar use the annotated
        // fields. updateTitleBar also needs titleDivider, which bindViews sets.
        ButterKnife.bind(this, view);
        bindViews(view);
        updateTitleBar();
        return view;
    }


    @Override
    public String getTrackerName() {
        return null;
    }


    public final void initWebView() {
        // The WebView is created only once. The pendingVisible check in initData keeps this method
        // from running again while that flag stays true.
        if (webView == null) {
            webView = new WebView(getContext());
        }
        webView.setBackgroundColor(getActivity().getResources().getColor(R.color.web_fragment_background));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rlFgWeb.addView(webView, params);
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads mUrl, the URL from the arguments, not the last page started. When
                // offline it only shows a toast and the error panel stays up.
                if (NetWorkHelper.isNetworkAvailable(getHostActivity())) {
                    llLoadError.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    mProg.setVisibility(View.VISIBLE);
                    webView.loadUrl(mUrl);
                } else {
                    ToastUtils.getInstance().showShortToastRes(R.string.web_fragment_reload_offline);
                }
            }
        });

        webViewUtil = new WebViewUtil(getActivity(), webView, baseUrl, new WebViewInterfaceImpl() {
            @Override
            public void onPageFinished(String url) {
                super.onPageFinished(url);
                // Tells the page it is shown (event 301) each time a load completes.
                sendBridgeEvent(301);
            }

            @Override
            public void onPageStarted(String url) {
                // Stores the latest started URL, so the login receiver rewrites the page that is
                // actually showing.
                baseUrl = url;
            }

            @Override
            public void onProgressChanged(int newProgress) {
                // The bar stays visible for any value below 100 and hides at exactly 100; the
                // progress value is set in both cases.
                if (newProgress == 100) {
                    mProg.setVisibility(View.GONE);
                } else {
                    mProg.setVisibility(View.VISIBLE);
                }
                mProg.setProgress(newProgress);

            }


            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                // The shown message is always built for the no-signal case, whatever errorCode
                // says. The code, URL and description go only into the report below.
                errorMessage = AndroidUtils.getDetailedErrorMessage(getHostActivity(), new NoSignalException(), R.string.web_fragment_error_no_signal);
                // Writes the message as centered HTML into the WebView, which is then hidden
                // behind the error panel.
                webView.loadDataWithBaseURL(null, "<" + "Center" + ">" + errorMessage + "</" + "Center" + ">", "text/html", "utf-8", null);
                llLoadError.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                AppServices.getLogReporter().report("key_open_h5_fail"
                        , "errorCode", errorCode
                        , "url", failingUrl
                        , "description", description
                );
            }


            @Override
            public void viewAction(int action, String content) {
                // For action 1005 it goes back one page only when the network is up and there is
                // history. Every other action or case does nothing here.
                if (action == 1005) {
                    if (!NetWorkHelper.isNetworkAvailable(getHostActivity())) {
                        return;
                    }
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return;
                    }
                }
            }
        });

        webViewUtil.registerEventBus();
        webViewUtil.loadUrl();

    }

    public final void updateTitleBar() {
        // Needs titleDivider from bindViews; called before bindViews, it would hit a null view.
        if (showTitle) {
            titleDivider.setVisibility(View.VISIBLE);
            llWebTitle.setVisibility(View.VISIBLE);
            tvWebTitle.setText(title);
        } else {
            llWebTitle.setVisibility(View.GONE);
            titleDivider.setVisibility(View.GONE);
        }

    }

    /**
     * 读取参数
     */
    public final void readArguments() {
        // Without arguments, the URL and title stay null and the title row stays off.
        if (getArguments() != null) {
            baseUrl = getArguments().getString("EXTRA_WEBVIEW_URL");
            title = getArguments().getString("EXTRA_WEBVIEW_TITLE");
            webViewId = getArguments().getInt("EXTRA_WEBVIEW_ID", 0);
            showTitle = getArguments().getBoolean("EXTRA_WEBVIEW_SHOW_TITLE", false);
        }
        if (baseUrl != null) {
            // Passed through appendParams with no extra parameter, the same call
            // loadUrlWithUserInfo makes when there is no user info.
            baseUrl = StringHelper.appendParams(baseUrl, "");
        }
        // mUrl keeps this value for reloads, while baseUrl changes later.
        mUrl = baseUrl;
    }

    /**
     * 绑定一些view
     */
    public final void bindViews(View root) {
        titleBar = root.findViewById(R.id.rl_title_bar);
        // The title and action views are looked up inside titleBar, so the layout must contain
        // rl_title_bar.
        tvTitle = titleBar.findViewById(com.syvazo.taichi.R.id.title);
        tvTitleAction = titleBar.findViewById(R.id.tv_title_action);
        titleDivider = root.findViewById(R.id.title_divider);
        tvWebTitle.setText(title);
        tvTitleAction.setVisibility(View.GONE);
        titleDivider.setVisibility(View.GONE);
        // The shared title bar and divider start hidden. Only the web title row shows until
        // updateTitleBar applies showTitle.
        titleBar.setVisibility(View.GONE);
        llWebTitle.setVisibility(View.VISIBLE);

        viewCreated = true;

        // 如果在view 创建之前已经请求可见，现在补做一次
        if (pendingVisible) {
            // Clearing the flag first lets the replayed initData take its first-time path and call
            // initWebView instead of returning early.
            pendingVisible = false;
            initData();
        }

    }

    @Override
    public void initData() {
        // Works when called in either order with view creation. Called before the view exists, it
        // only sets pendingVisible. bindViews then clears the flag and calls again; that call
        // finds viewCreated true and pendingVisible false, sets the flag and runs initWebView. Any
        // later call sends event 305 and returns.
        if (viewCreated) {
            dispatchPendingEvent();
        }
        if (!pendingVisible) {
            pendingVisible = true;
        } else {
            return;
        }

        if (!viewCreated) return;

        LogUtils.log("initWebView");
        initWebView();
    }

    public void dispatchPendingEvent() {
        // pendingVisible is true here only once initWebView has already run, so 305 marks a repeat
        // call.
        if (pendingVisible) {
            sendBridgeEvent(305);
        }
    }

    public final void sendBridgeEvent(int event) {
        // Before initWebView there is no util, so events sent earlier are dropped, not queued.
        if (webViewUtil == null) {
            return;
        }
        WebCallBackTrigger tPageStatus = new WebCallBackTrigger<>();
        tPageStatus.event = event;
        // The reply from the page is ignored.
        webViewUtil.bridgeTrigger(tPageStatus, event1 -> {

        });
    }

    @Override
    public void stopTracking() {
        super.stopTracking();
        LogUtils.debug(TAG, "onInvisible");
        // Hiding sends pause event 302 and closes the tracked page, but only when a page key
        // exists.
        sendPauseBridgeEvent(302);
        if(webViewUtil!=null&&webViewUtil.getCurrentPageKey()!=null){
            PageTracker.getInstance().onPageQuit(webViewUtil.getCurrentPageKey());
        }

    }

    public final void sendPauseBridgeEvent(int event) {
        if (webViewUtil == null) {
            return;
        }
        WebCallBackTrigger tPageStatus = new WebCallBackTrigger<>();
        tPageStatus.event = event;
        webViewUtil.bridgeTrigger(tPageStatus, event1 -> {

        });
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.debug(TAG, "onVisible");
        if(webViewUtil!=null&&webViewUtil.getCurrentPageKey()!=null){
            // Registers the page again under the name the tracker holds for its key, then marks it
            // resumed.
            PageTracker.getInstance().addPageRecord(webViewUtil.getCurrentPageKey(),PageTracker.getInstance().getPageName(webViewUtil.getCurrentPageKey()));
            PageTracker.getInstance().onPageResume(webViewUtil.getCurrentPageKey());
        }

        sendBridgeEvent(301);
    }



    @Override
    public void onResume() {
        super.onResume();
        LogUtils.info(TAG, "onResume");
        if (webView != null) {
            webView.onResume();
        }
        //如果当前页面没有隐藏，直接恢复数据
        if (isVisibleToUser()) {
            // Tracking resumes only while the fragment is visible to the user.
            if(webViewUtil!=null){
                PageTracker.getInstance().onPageResume(webViewUtil.getCurrentPageKey());
            }
        }
        // Sent on every resume once the util exists, visible or not.
        sendBridgeEvent(301);

    }

    @Override
    public void onPause() {
        super.onPause();
        //如果当前页面没有隐藏，暂停页面数据
        if (isVisibleToUser()) {
            // Mirrors onResume: the tracked page is closed only while the fragment is visible to
            // the user.
            if(webViewUtil!=null&&webViewUtil.getCurrentPageKey()!=null){
                PageTracker.getInstance().onPageQuit(webViewUtil.getCurrentPageKey());
            }
        }
        LogUtils.info(TAG, "onPause");
        if (webView != null) {
            webView.onPause();
        }
        // Sent on every pause once the util exists.
        sendPauseBridgeEvent(302);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webViewUtil != null) {
            // The util is released before the WebView is destroyed. Its page keys are still read
            // afterwards so the tracker entries can be dropped.
            webViewUtil.release();
        }
        if (webView != null) {
            webView.destroy();
        }
        if(webViewUtil!=null){
            for (String key:webViewUtil.getPageKeys()){
                PageTracker.getInstance().removePage(key);
            }
        }
        unregisterLoginReceiver();
    }

    public final void loadUrlWithUserInfo(String url, String userInfo) {
        // A null or empty URL does nothing.
        if (TextUtils.isEmpty(url)) return;
        try {
            String loadUrl;
            if (TextUtils.isEmpty(userInfo)) {
                loadUrl = StringHelper.appendParams(url, "");
            } else {
                // The user info is Base64-encoded from its UTF-8 bytes, then URL-encoded. For
                // example, "ab" becomes "YWI=", which becomes "YWI%3D", and the URL gets
                // userinfo=YWI%3D.
                String encodeUserInfo = URLEncoder.encode(new String(Base64.encode(userInfo.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
                loadUrl = StringHelper.appendParams(url, "userinfo=" + encodeUserInfo);
            }
            webView.loadUrl(loadUrl);
        } catch (Exception e) {
            // Any failure, including a WebView that is still null, is printed and swallowed, and
            // nothing loads.
            e.printStackTrace();
        }
    }

    /**
     * 过滤参数
     */
    public final String filterParams(String keyPropertyArray, String json) {
        // Keeps only the requested keys from the JSON object, with their values turned into
        // strings. Keys are split on commas without trimming. For example, "uid,name" applied to
        // {"uid":5,"age":3} gives {"uid":"5"}. The result is null for an empty key list, for no
        // matching key, or for invalid JSON.
        if (TextUtils.isEmpty(keyPropertyArray)) return null;
        String[] keyParams = keyPropertyArray.split(",");
        String resultParams = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject filterJO = new JSONObject();
            for (int i = 0; i < keyParams.length; i++) {
                String key = keyParams[i];
                // isNull is true both for a missing key and for a JSON null, so neither is copied.
                if (jsonObject.isNull(key)) {
                    continue;
                }
                filterJO.put(key, jsonObject.optString(key));
            }
            if (filterJO.length() > 0) {
                resultParams = filterJO.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultParams;
    }

    public final void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syvazo.taichi.login.h5.shugege");
        intentFilter.addAction("com.syvazo.taichi.login.h5");
        // Not exported, so only broadcasts from this app reach the receiver. The same host
        // activity is used to unregister it in onDestroy.
        ContextCompat.registerReceiver(getHostActivity(), loginReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public final void unregisterLoginReceiver() {
        if (loginReceiver != null) {
            getHostActivity().unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }


    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.debug(TAG, "receiver login");
            switch (intent.getAction()) {
                case "com.syvazo.taichi.login.h5":
                    String url = intent.getStringExtra("EXTRA_WEBVIEW_URL");
                    String params = intent.getStringExtra("EXTRA_WEBVIEW_PARAMS");
                    // Only the account fields named in the broadcast are passed on to the page.
                    params = filterParams(params, Account.toJsonString(UserSession.getAccount()));
                    if (webViewUtil != null && (webViewUtil.isCurrentWebView())) {
                        // When the util reports this web view as current, the given URL is loaded
                        // with the filtered account data attached.
                        loadUrlWithUserInfo(url, params);
                    } else {
                        // Acts only when the page URL carries an empty uid parameter: that one is
                        // removed and the current uid is appended at the end.
                        if (webView != null && !TextUtils.isEmpty(baseUrl) && baseUrl.contains("&uid=&")) {
                            // For example, "a?x=1&uid=&y=2" becomes "a?x=1&y=2&uid=42" when the
                            // uid is 42.
                            baseUrl = baseUrl.replace("&uid=&", "&");
                            baseUrl = baseUrl + "&uid=" + UserSession.getUid();
                            LogUtils.debug(TAG, "mUrl " + baseUrl);
                            webView.loadUrl(baseUrl);
                        }
                    }
                    break;
                case "com.syvazo.taichi.login.h5.shugege":
                    if (webViewUtil != null && webView != null &&
                            !TextUtils.isEmpty(webViewUtil.getShuGeGeAuthCallBack())) {
                        String jsCallbackBuilder = JsCallbackBuilder.buildJsCallback(UserSession.getUid(), webViewUtil.getShuGeGeAuthCallBack());
                        webView.loadUrl(jsCallbackBuilder);
                    }
                    break;
            }

        }
    }
}
