/*
 * Binds an X5 WebView inside a FragmentActivity to native app features. The constructor configures
 * settings, the user agent, and the chrome, download and navigation clients, then loads the start
 * URL. Page script calls native code through WebAppInterface. Answers go back as JSON passed to
 * window.TDBridge.receiveMessage, keyed by the numeric callback id the page supplied. Navigations
 * to custom schemes are routed to share, mini-program, login and deep-link handlers, while page
 * keys and scroll metrics feed PageTracker. The host activity must forward onActivityResult for
 * file pickers, call registerEventBus to receive bus events, and call release when it is done.
 */
package com.syvazo.taichi.activity.webview;

import api.ApiManager;
import api.ResultCallback;
import api.HttpClient2;
import api.SimpleResultCallback;

import app.log.AppLogData;

import app.device.AppServices;
import app.device.DeviceInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.callbacks.Function2;

import com.google.gson.JsonObject;

import image.ImageRequest;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.syvazo.basic.dialog.DialogAppInstall;
import com.syvazo.basic.dialog.DialogFactory;
import com.syvazo.basic.dialog.SingleChooseDialog;
import com.syvazo.basic.permission.PermissionsActivity;
import com.syvazo.basic.utils.ActivityUtil;
import com.syvazo.basic.utils.AndroidUtils;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.BitmapUtils;
import com.syvazo.basic.utils.DisplayUtils;
import com.syvazo.basic.utils.DownloadTask;
import com.syvazo.basic.utils.DownloadHelper;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.JsCallbackBuilder;
import com.syvazo.basic.utils.LegacyImageLoader;
import com.syvazo.basic.utils.LoginUtil;
import com.syvazo.basic.utils.MarketLauncher;
import com.syvazo.basic.utils.Md5Util;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UrlRouter;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.models.TDVideoModel;
import com.syvazo.taichi.models.WXSubscribeMessage;
import com.syvazo.taichi.models.event.EventClickShare;
import com.syvazo.taichi.models.event.EventNative2H5;
import com.syvazo.taichi.models.event.EventProfileRefresh;
import com.syvazo.taichi.models.event.EventProjectState;
import com.syvazo.taichi.models.event.EventScoreTaskInstalled;
import com.syvazo.taichi.models.event.EventWxSubscribe;
import com.google.gson.internal.LinkedTreeMap;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.model.ReleaseInfo;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.albedor.PageTracker;

import app.permission.PermissionCallback;
import app.permission.PermissionChecker2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;


import app.task.AsyncTaskUtils;

import app.tracking.EventReporter;

import app.wechat.ShareToFriendUtil;
import app.wechat.WeChatHelper;
import app.wechat.WeChatLoginManager;

public class WebViewUtil {
    /**
     * Attached to a VideoView found inside a fullscreen custom view. Completion leaves fullscreen.
     * Returning false from onError leaves the error unhandled, so the player's own error path
     * runs.
     */
    public class VideoCompletionListener implements MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener {

        /**
         * The constructor is private, so only the enclosing WebViewUtil instance creates these
         * listeners.
         */
        private VideoCompletionListener() {
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Delegates to the outer onHideCustomView, which returns at once unless a custom view
            // and its callback are both still recorded.
            onHideCustomView();
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }
    }


    private final String TAG = WebViewUtil.class.getSimpleName();
    /**
     * Subfolder joined onto the download base directory by plain string concatenation, so the
     * trailing slash is part of the resulting path.
     */
    private static final String DOWNLOAD_PATH = "webview/";


    private final FragmentActivity mContext;
    private final WebView mWebView;
    private final String mUrl;
    private final WebViewInterface mWebViewInterface;
    private final WebViewActionHandler mWebViewActionHandler;
    /**
     * Latest install event received from the bus by saveTaskInstalled. checkTask reports its
     * package to the page once and then sets this back to null.
     */
    private EventScoreTaskInstalled mEventScoreTaskInstalled;
    /**
     * Created lazily by addDisposable. dispose clears it but does not replace it, so it remains
     * usable after release.
     */
    public CompositeDisposable mCompositeSubscription;
    /**
     * Size limit for mCallBackQueue. Once more than this many requests are waiting,
     * addCallBackQueueMsg answers and drops all of them.
     */
    private  final int MAX_CALL_CACHE = 100;
    /**
     * Pending action-handler requests for actions 2004 to 2006. They are keyed by the decimal
     * string of their callback id and removed on success or failure.
     */
    private final Map<String, WebCallBack> mCallBackQueue = new HashMap<>();

    /**
     * Callback name from the three-argument doAction. While it is non-empty, rewardComplete and
     * shareClick answer through a named window function instead of TDBridge, then empty it.
     */
    private String currentCallBack = "";
    /**
     * Numeric callback id last parsed by the two-argument doAction, with -1 meaning none is
     * pending. rewardComplete, shareClick and wxSubscribeMessage reply to it and then reset it to
     * -1.
     */
    private int asynCallbackId = -1;
    /**
     * Only one download runs at a time. Starting a new one cancels the task still held here.
     */
    private DownloadTask downloadTask = null;

    private String mShuGeGeAuthCallBack;

    private boolean mCurrentWebView = false;

    /**
     * URL fragments that require a signed-in user. isNeedLogin matches them as substrings anywhere
     * in the URL.
     */
    private final String[] mNeedLogins = {"ixdatia://dance_challenge"};
    /**
     * Both are created lazily by wxGetOpenId. The receiver is non-null only while it is
     * registered, and it is unregistered and nulled after a cancel broadcast or a login callback.
     */
    private WeChatLoginManager wxLoginUtil;
    private BroadcastReceiver wxReceiver;
    private String currentPayToken = "";
    /**
     * Callback id stored by openProjection. projectionChange answers it with "1" when the
     * projection state becomes 1, then empties it.
     */
    private String mOpenProjectionId = "";
    private boolean isFirstCheckDownloadAdFinished = true;

    /**
     * initWebView runs, and already calls loadUrl, before mWebViewActionHandler is assigned. The
     * handler field is therefore still null during that first part of construction.
     */
    public WebViewUtil(FragmentActivity mContext, WebView mWebView, String mUrl, WebViewInterface mWebViewInterface) {
        this.mContext = mContext;
        this.mWebView = mWebView;
        this.mUrl = mUrl;
        this.mWebViewInterface = mWebViewInterface;
        // A start URL on the painting task path raises the global isForceCloseSplash flag.
        // shouldOverrideUrlLoading raises it for later navigations, and release lowers it again.
        if (!TextUtils.isEmpty(mUrl) && mUrl.contains("/spa/painting/task/")) {
            GlobalApplication.isForceCloseSplash = true;
        }
        initWebView();
        mWebViewActionHandler = new WebViewActionHandler(mContext);
    }

    /**
     * Key of the page PageTracker currently treats as open. It is set by onPageStarted while
     * tracking is enabled and by setData type 102, and stays null before either runs.
     */
    public String getCurrentPageKey() {
        return currentPageKey;
    }

    public String getShuGeGeAuthCallBack() {
        return mShuGeGeAuthCallBack;
    }

    /**
     * Null is ignored. The collected subscriptions are cleared together by dispose during release.
     */
    public void addDisposable(Disposable subscription) {
        if(subscription == null){
            return;
        }
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(subscription);
    }

    public boolean isCurrentWebView() {
        return mCurrentWebView;
    }


    /**
     * Black, full-window container that hosts a page's custom view, such as fullscreen video, on
     * the decor view. Its onTouchEvent returns true, so touches reaching it are consumed instead
     * of passing to the views below.
     */
    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * Request code for the legacy openFileChooser pickers, whose result onActivityResult sends to
     * mUploadMessage. Camera (200) and gallery (201) results use literal codes there instead.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * When onActivityResult sees this request code with RESULT_OK, it calls rewardComplete to
     * answer the pending page callback.
     */
    public static final int REFRESH_SEND_FLOWER_PAGE = 100;
    /**
     * Action strings for the three-argument doAction. Only ACTION_SHARE is matched there; any
     * other action does nothing.
     */
    private static final String ACTION_SHARE = "1";
    private static final String ACTION_REWARDVIDEO = "2";
    private static final String ACTION_MENU_SHOOT = "3";
    /**
     * One shared match-parent params object, used both for the custom view inside the holder and
     * for the holder inside the decor view.
     */
    private static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * mUploadMessage serves the legacy single-Uri choosers, and mUploadMessages serves the array
     * form from onShowFileChooser. The result paths below answer one with a value or null and then
     * null the field, so one answer goes to each request.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessages;

    /**
     * Target file for a camera capture, created before the camera opens. onActivityResult request
     * 200 hands its URI to the page.
     */
    private File mTempPhotoFile;
    private View mCustomView;
    private FullscreenHolder mFullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    private Dialog mProgressView;
    /**
     * Static, so all instances share these values. release resets both to empty strings.
     */
    private static String wxPayCallback = "";
    private static String aliPayCallback = "";

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Schemes and URL fragments that shouldOverrideUrlLoading hands to startDeepLinkApp. The list
     * is seeded from the support_deeplink array resource and extended by setData type 202.
     */
    private final List<String> mSchemeAllowList = new ArrayList<>();
    private boolean interceptTouchEvent = false;

    /**
     * Configures the WebView and installs every client before the final loadUrl, so the first page
     * load already sees the bridge objects, the custom user agent and the URL routing.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initWebView() {
        mContext.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setAllowFileAccess(true);
        // Wrapped so that a failure enabling DOM storage is only printed and the rest of the setup
        // still runs.
        try {
            mWebView.getSettings().setDomStorageEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // The same bridge is exposed as both window.Android and window.android, so pages may use
        // either name. Each name gets its own WebAppInterface instance.
        mWebView.addJavascriptInterface(new WebAppInterface(mContext), "Android");
        mWebView.addJavascriptInterface(new WebAppInterface(mContext), "android");
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        // The allow list must be filled before any navigation is checked against it in
        // shouldOverrideUrlLoading.
        String supportDeeplink[] = mContext.getResources().getStringArray(R.array.support_deeplink);
        mSchemeAllowList.addAll(Arrays.asList(supportDeeplink));
        String tdUaParam = "";
        // Takes the td_third_attach_ua query value from the start URL so it can be appended to the
        // user agent. A parse failure, including a null URL, leaves it empty.
        try {
            if(mUrl.contains("td_third_attach_ua")){
                Uri uri = Uri.parse(mUrl);
                tdUaParam = uri.getQueryParameter("td_third_attach_ua");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An EXTRA_WEBVIEW_TD_UA_PARAM extra of "2" keeps the stock user agent. Otherwise the
        // agent is extended. Example: stock agent X, versionName v and token t give "X
        // Sampleapp-Android-v USER-INFO-t" followed directly by the extracted parameter.
        boolean isAppendUserInfo = true;
        if(mContext.getIntent().getExtras() != null) {
            if ("2".equals(mContext.getIntent().getExtras().getString("EXTRA_WEBVIEW_TD_UA_PARAM"))) {
                isAppendUserInfo = false;
            }
        }
        String oldUA = mWebView.getSettings().getUserAgentString();
        String ua = isAppendUserInfo ? (oldUA+" "+"Sampleapp-"+"Android-"+ DeviceInfo.versionName+" USER-INFO-"+
                UserSession.getToken()+tdUaParam) : oldUA;
        mWebView.getSettings().setUserAgentString(ua);
        mWebView.setWebChromeClient(new WebChromeClient() {
            // Supplies an empty match-parent frame as the video loading view, so nothing is drawn
            // while video buffers.
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(mContext);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            // Replaces the page's alert with a native two-button dialog. Returning true tells the
            // WebView this class handles it, so the JsResult must be settled by a button or by the
            // Back key.
            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, final JsResult jsResult) {
                DialogFactory.createSimpleDialog(mContext, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsResult.confirm();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsResult.cancel();
                    }
                }, "", s1, "确定", "取消").setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the first Back event, with repeat count 0, cancels the result.
                        // Returning false still lets the dialog process the key itself.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (event.getRepeatCount() == 0) {
                                jsResult.cancel();
                                return false;
                            } else {
                                return false;
                            }
                        }
                        return false;
                    }
                });
                return true;
            }

            // Uses the same dialog as onJsAlert. The positive button makes the page's confirm()
            // return true, and the negative button or Back makes it return false.
            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, final JsResult jsResult) {
                DialogFactory.createSimpleDialog(mContext, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsResult.confirm();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsResult.cancel();
                    }
                }, "", s1, "确定", "取消").setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (event.getRepeatCount() == 0) {
                                jsResult.cancel();
                                return false;
                            } else {
                                return false;
                            }
                        }
                        return false;
                    }
                });
                return true;
            }

            // Collects one line of text, pre-filled with the page's default value. The positive
            // button returns the typed text to prompt(), and the neutral button or a cancel
            // returns null.
            @Override
            public boolean onJsPrompt(WebView webView, String url, String message,
                                      String defaultValue, final JsPromptResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(webView.getContext());
                b.setTitle("对话框").setMessage(message);
                final EditText et = new EditText(webView.getContext());
                et.setSingleLine();
                et.setText(defaultValue);
                b.setView(et)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm(et.getText().toString());
                            }
                        })
                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        });
                b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                });
                // Handles dismissal without a button press, such as Back, so the prompt is still
                // resolved.
                b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                });
                b.create().show();
                return true;
            }

            @Override
            public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }

            // A title that contains http: or https: is taken for a URL and not forwarded to the
            // host. Empty titles are forwarded.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title) && (title.contains("http:") || title.contains("https:"))) {
                    return;
                }
                mWebViewInterface.onReceivedTitle(title);
            }

            @Override
            public void onRequestFocus(WebView webView) {
                super.onRequestFocus(webView);
            }

            // Enters fullscreen for a page element. It rotates to sensor landscape, wraps the view
            // in a FullscreenHolder on the decor view and sets the fullscreen window flag. The
            // callback is stored so onHideCustomView can undo each step.
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                if (view == null) {
                    return;
                }

                // if a view already exists then immediately terminate the new one
                if (mCustomView != null && callback != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // Keeping the screen on is best effort; a SecurityException is only logged.
                try {
                    view.setKeepScreenOn(true);
                } catch (SecurityException e) {
                    Log.e(TAG, "WebView is not allowed to keep the screen on");
                }

                mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                FrameLayout decor = (FrameLayout) mContext.getWindow().getDecorView();
                mFullscreenContainer = new FullscreenHolder(mContext);

                mCustomView = view;
                mFullscreenContainer.addView(mCustomView, COVER_SCREEN_PARAMS);
                decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
                setFullscreen(true);
                // When the custom view is a FrameLayout whose focused child is a VideoView,
                // listeners are attached so the end of playback leaves fullscreen.
                if(view instanceof FrameLayout){
                    if(((FrameLayout) view).getFocusedChild() instanceof VideoView){
                        mVideoView = (VideoView)((FrameLayout) view).getFocusedChild();
                        mVideoView.setOnErrorListener(new VideoCompletionListener());
                        mVideoView.setOnCompletionListener(new VideoCompletionListener());
                    }
                }
                mCustomViewCallback = callback;
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                WebViewUtil.this.onHideCustomView();
            }

            @Override
            public boolean onJsBeforeUnload(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsBeforeUnload(webView, s, s1, jsResult);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                mWebViewInterface.onProgressChanged(newProgress);
            }

            // The legacy chooser entry points have no @Override. Each one sets
            // GlobalApplication.isOtherLoginOrShare, stores uploadMsg and starts a system content
            // picker with FILECHOOSER_RESULTCODE. This form and the three-argument form accept
            // images; the two-argument form accepts any type.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                GlobalApplication.isOtherLoginOrShare = true;
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                mContext.startActivityForResult(
                        Intent.createChooser(intent, "选择文件"),
                        FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {

                GlobalApplication.isOtherLoginOrShare = true;
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                mContext.startActivityForResult(
                        Intent.createChooser(intent, "选择文件"),
                        FILECHOOSER_RESULTCODE);

            }

            // A callback still pending from an earlier chooser is answered with null before being
            // replaced. Capture-enabled inputs go straight to the camera; others let the user
            // choose camera or album in startChooseUpload. Returning true means this class now
            // owns filePathCallback.
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                if (null != mUploadMessages)
                    mUploadMessages.onReceiveValue(null);
                mUploadMessages = filePathCallback;
                if(fileChooserParams.isCaptureEnabled()){
                    openCamera();
                }else {
                    openPicture(filePathCallback);
                }
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                GlobalApplication.isOtherLoginOrShare = true;
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                mContext.startActivityForResult(
                        Intent.createChooser(intent, "选择文件"),
                        FILECHOOSER_RESULTCODE);

            }
        });


        // Every download the page starts goes to downloadAPK, whatever its MIME type or size.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                LogUtils.info(TAG, String.format("onDownloadStart: url:%s", url));
                downloadAPK(url);
            }
        });

        // Scroll and touch events arrive by two routes: the callback client, and the X5 client
        // extension, which forwards into the same CallbackClient. The extension is installed only
        // when getX5WebViewExtension is non-null.
        mWebView.setWebViewCallbackClient(mCallbackClient);
        if (mWebView.getX5WebViewExtension() != null) {
            mWebView.getX5WebViewExtension().setWebViewClientExtension(mWebViewClientExtension);
        }
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                mWebViewInterface.onPageFinished(url);
                LogUtils.info(TAG, String.format("onPageFinished: url:%s", url));
                LogUtils.info(TAG, String.format("onPageFinished: title:%s", view.getTitle()));
                super.onPageFinished(view, url);
            }

            // Each new page resets the scroll metrics. With tracking enabled, the previous page
            // key is marked quit, and the new URL's key is made current, added to pageKeys and
            // recorded with an empty page name. setData type 102 later supplies the name.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mWebViewInterface.onPageStarted(url);
                LogUtils.info(TAG, String.format("onPageStarted: url:%s", url));
                lastScrollY = 0;
                maxScrollY = 0;
                lastViewportHeight = 0;
                lastContentHeight = 0;
                if (isAlbeDorEnable) {
                    if (!TextUtils.isEmpty(currentPageKey)) {
                        PageTracker.getInstance().onPageQuit(currentPageKey);
                    }
                    String urlKey = genUrlKey(url);
                    pageKeys.add(urlKey);
                    currentPageKey = urlKey;
                    PageTracker.getInstance().addPageRecord(urlKey,"");
                }
            }

            // Errors on URLs containing sampleapp.example/ go to the host interface. All other
            // load failures are only reported as key_open_h5_fail, with their code, URL and
            // description.
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                LogUtils.defaultInfo("onReceivedError:"+s1);
                if (!TextUtils.isEmpty(s1) && s1.contains("sampleapp.example/")) {
                    mWebViewInterface.onReceivedError(i, s, s1);
                }else {
                    AppServices.getLogReporter().report("key_open_h5_fail",
                            "errorCode", i, "url", s1, "description", s);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.info(TAG, String.format("shouldOverrideUrlLoading: url:%s ", url));
                if(!TextUtils.isEmpty(url) && url.contains("/spa/painting/task")) {
                    GlobalApplication.isForceCloseSplash = true;
                }
                /*
                 *  提供给子类的url检测回调
                 */
                if (mWebViewInterface.shouldOverrideUrlLoading(url)) {
                    return true;
                }
                // These checks use contains, so the scheme may appear anywhere in the URL, not
                // only at its start.
                if (url.contains("ixdatia://sharewx")) {
                    showShareWx(url, null);
                    return true;
                }
                if (url.contains("ixdatia://locationwx")) {
                    showWXMiniProgram(mContext, url);
                    return true;
                }

                if (url.contains("ixdatia://shareopen")) {
                    openShareUrl(url);
                    return true;
                }
                // Every remaining ixdatia URL returns true from this branch, whether the login
                // gate, the webviewurl branch or openActionView handles it. Exceptions are only
                // printed.
                if (url.contains("ixdatia://")) {
                    mCurrentWebView = url.contains("ixdatia://login");
                    // When login is required and no user is signed in, the login screen opens
                    // instead. The original URL is not queued for later.
                    if(isNeedLogin(url) && !UserSession.isLoggedIn()){
                        ToastUtils.getInstance().showToastIgnoringContext(mContext, "请先登录");
                        IntentUtils.loginDefault(mContext);
                        return true;
                    }
                    try {
                        if(url.contains("ixdatia://webviewurl")){
                            Uri uri = Uri.parse(url);
                            if(uri != null){
                                LogUtils.debug(TAG, "触发跳转：" + url);
                                String originUrl = uri.getQueryParameter("url");
                                // Without a url parameter, the link is handled by openActionView
                                // like any other ixdatia URL.
                                if(TextUtils.isEmpty(originUrl)){
                                    openActionView(url);
                                    return true;
                                }
                                String psource = uri.getQueryParameter("p_source");
                                String fvid = uri.getQueryParameter("f_vid");
                                String isRemoveCommonParam = uri.getQueryParameter("is_remove_params");
                                if(TextUtils.isEmpty(psource) && !TextUtils.isEmpty(pSource)){
                                    psource = pSource;
                                }
                                if(TextUtils.isEmpty(fvid) && !TextUtils.isEmpty(fVid)){
                                    fvid = fVid;
                                }
                                String liteAppId = uri.getQueryParameter("liteapp_id");
                                String finalPsource = psource;
                                String finalFvid = fvid;
                                IntentUtils.startWebView(mContext, URLDecoder.decode(originUrl, "UTF-8"), new HashMap<String, Object>(){
                                    {
                                        if(!TextUtils.isEmpty(liteAppId)){
                                            put("liteapp_id", liteAppId);
                                        }
                                        if(!TextUtils.isEmpty(finalFvid)){
                                            put("f_vid", finalFvid);
                                        }
                                        if(!TextUtils.isEmpty(finalPsource)){
                                            put("p_source", StringHelper.escapePercent(finalPsource));
                                        }
                                        //不需要加公参
                                        if (TextUtils.equals("1", isRemoveCommonParam)) {
                                            put("EXTRA_WEBVIEW_NO_COMMON_PARAM", true);
                                        }
                                    }
                                });
                                return true;
                            }
                        }
                        openActionView(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }else if (url.startsWith("http:") || url.startsWith("https:")) {

                    return false;
                }else if(url.startsWith("intent://")){
                    try {
                        Intent intent = Intent.parseUri(url,
                                Intent.URI_INTENT_SCHEME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        intent.addCategory(Intent.CATEGORY_BROWSABLE);

                        intent.setComponent(null);
                        intent.setSelector(null);
                        // 可用性判断
                        if (mContext.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                            mContext.startActivityIfNeeded(intent, -1);
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                } else{
                    // A URL containing any allow-listed entry launches an external app and returns
                    // startDeepLinkApp's result.
                    boolean hasSchema = false;
                    for(String schema:mSchemeAllowList){
                        if(url.contains(schema) ){
                            hasSchema = true;
                            break;
                        }
                    }
                    if(hasSchema){
                        boolean result = startDeepLinkApp(url);
                        return result;
                    }

                    if (url.startsWith("jsbridge://auth?callback")) {
                        int index = url.indexOf("callback=");
                        if(index>=0){
                             mShuGeGeAuthCallBack = url.substring(index+"callback=".length());
                        }
                        if(UserSession.isLoggedIn()){
                            view.loadUrl(JsCallbackBuilder.buildJsCallback(
                                    UserSession.getUid(),mShuGeGeAuthCallBack));
                        }else{
                            Uri intentUri = Uri.parse("ixdatia://login?shugege=1");
                            Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
                            intent.setAction(Intent.ACTION_VIEW);

                            try {
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        return true;
                    }

                    if(url.startsWith("mailto:")){
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                        mContext.startActivity(intent);
                        return true;
                    }
                    // If UrlRouter does not support the scheme, the URL is loaded into the view
                    // and false is returned. If the scheme is supported but is not a deep link, it
                    // goes to startDeepLinkApp. Supported deep links return false.
                    if(!UrlRouter.isSchemeSupported(mContext, url)){
                        view.loadUrl(url);
                        return false;
                    }else if(!UrlRouter.isDeepLink(url)){
                        boolean result = startDeepLinkApp(url);
                        return result;
                    }
                    return false;
                }
            }


            @Override
            public void onLoadResource(WebView webView, String s) {
                LogUtils.info(TAG, String.format("onLoadResource: url:%s", s));
            }


        });

        mWebView.loadUrl(mUrl);
    }

    /**
     * Returns true as soon as the URL contains any entry of mNeedLogins; otherwise it returns
     * false.
     */
    private boolean isNeedLogin(String url) {
        boolean isNeedLogin = false;
        for(int i = 0;i<mNeedLogins.length;i++){
            if(url.contains(mNeedLogins[i])){
                isNeedLogin = true;
                break;
            }
        }
        return isNeedLogin;
    }

    private String genUrlKey(String url) {
        int index = url.indexOf("startid=");
        return index > 0 ? "h5-" + Md5Util.md5(url.substring(0, index)) : "h5-" + Md5Util.md5(url);
    }

    private String currentPageKey = null;
    /**
     * Set by action 1005 when the page moves back exactly one step. Action 2008 then removes the
     * quit page from PageTracker and resets this flag.
     */
    private boolean isRollback = false;
    /**
     * Gates all page tracking in onPageStarted and in setData type 102. Changed only through
     * setEnableAlbeDor.
     */
    private boolean isAlbeDorEnable = true;
    /**
     * Attaches the referral values to the given page record. Empty values and p_source or f_vid
     * equal to "0" are left out, and nothing is sent when every value is left out. Example:
     * pSource "feed", fVid "0" and oid "" send {"p_source":"feed"}.
     */
    private void setPageRefererJson(String currentPageKey) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(pSource) && !TextUtils.equals("0", pSource)) {
            jsonObject.put("p_source", pSource);
        }
        if (!TextUtils.isEmpty(fVid) && !"0".equals(fVid)) {
            jsonObject.put("f_vid", fVid);
        }
        if (!TextUtils.isEmpty(oid)) {
            jsonObject.put("oid", oid);
        }
        if (jsonObject.length() > 0) {
            PageTracker.getInstance().updatePageJson(currentPageKey, jsonObject.toString());
        }
    }

    public void setEnableAlbeDor(boolean enable) {
        isAlbeDorEnable = enable;
    }
    /**
     * 通过setWebViewCallbackClient来设置一套接口回调，
     * setWebViewClientExtension来设置另外一套扩展的接口回调。
     */
    private final HashSet<String> pageKeys = new HashSet<>();
    /**
     * One scroll and touch handler, used both as the WebView callback client and as the forwarding
     * target of the X5 extension below.
     */
    private final CallbackClient mCallbackClient = new CallbackClient();
    /**
     * Each scroll and touch hook is forwarded to mCallbackClient, so both routes update the same
     * metrics. invalidate and onReceivedViewSource do nothing.
     */
    private final IX5WebViewClientExtension mWebViewClientExtension = new ProxyWebViewClientExtension() {
        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View webView) {
            mCallbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, webView);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY,
                                    int scrollX, int scrollY,
                                    int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent, View webView) {

            return mCallbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, webView);
        }

        @Override
        public void onScrollChanged(int i, int i1, int i2, int i3, View view) {
            mCallbackClient.onScrollChanged(i, i1, i2, i3, view);
        }

        @Override
        public void onResponseReceived(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse, int i) {
            super.onResponseReceived(webResourceRequest, webResourceResponse, i);
            if (webResourceRequest != null) {
                Map<String,String> map = webResourceRequest.getRequestHeaders();
                if (map != null) {
                    for (Map.Entry<String,String> entry : map.entrySet()) {
                        String mapKey = entry.getKey();
                        String mapValue = entry.getValue();
                    }
                }
            }

            if (webResourceResponse != null) {
                Map<String,String> map = webResourceResponse.getResponseHeaders();
                if (map != null) {
                    for (Map.Entry<String,String> entry : map.entrySet()) {
                        String mapKey = entry.getKey();
                        String mapValue = entry.getValue();
                    }
                }
            }
        }

        @Override
        public void computeScroll(View view) {
            mCallbackClient.computeScroll(view);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent motionEvent, View view) {
            return mCallbackClient.dispatchTouchEvent(motionEvent,view);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent, View view) {
            return mCallbackClient.onInterceptTouchEvent(motionEvent,view);
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent, View view) {
            return mCallbackClient.onTouchEvent(motionEvent, view);
        }

        @Override
        public void invalidate() {

        }

        @Override
        public boolean notifyAutoAudioPlay(String s, JsResult jsResult) {
            //允许webView自动播放
            return true;
        }

        @Override
        public void onReceivedViewSource(String s) {

        }

    };

    /**
     * Returns webView's immediate parent whether or not it is a ViewPager. Callers invoke
     * requestDisallowInterceptTouchEvent on the result, so the view must be attached to a parent.
     */
    private ViewParent findViewParentIfNeeds(View webView) {
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewPager) {
            return parent;
        }
        if (parent instanceof View) {
            findViewParentIfNeeds((View) parent);
        }
        return parent;
    }

    /**
     * Scroll metrics in pixels, updated by updateScrollMetrics and reset to 0 in onPageStarted.
     * maxScrollY is the deepest offset reached on the current page.
     */
    private int lastScrollY = 0;
    private int maxScrollY = 0;
    private int lastViewportHeight = 0;
    private int lastContentHeight = 0;

    public int getLastScrollY() {
        return lastScrollY;
    }

    public int getLastContentHeight() {
        return lastContentHeight;
    }

    public int getMaxScrollY() {
        return maxScrollY;
    }

    public int getLastViewportHeight() {
        return lastViewportHeight;
    }

    /**
     * Returns the live set, not a copy. It holds every page key recorded while tracking was
     * enabled.
     */
    public HashSet<String> getPageKeys() {
        return pageKeys;
    }

    /**
     * Set on ACTION_UP and consumed by the next onOverScrolled, so the linkpage click event is
     * reported at most once per touch release.
     */
    private boolean touch_up = false;

    /***
     * 主要监听滚动监听
     */
    public class CallbackClient implements WebViewCallbackClient {

        /**
         * First updates metrics from the overscrolled y. When x is clamped at an edge, the parent
         * is allowed to intercept again, so a horizontal swipe can reach a surrounding pager. Then
         * any pending touch release is reported, and finally the WebView's own overscroll runs.
         */
        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        @Override
        public void onOverScrolled(int x, int y, boolean clampedX, boolean clampedY, View view) {
            LogUtils.debug(TAG, "onOverScrolled clampedX:" + clampedX);
            updateScrollMetrics(y, view);
            if(clampedX){
                findViewParentIfNeeds(view).requestDisallowInterceptTouchEvent(false);
            }
            if (touch_up) {
                touch_up = false;
                // Reports the release with the page name set through setCpage and a fixed type
                // value of "11".
                EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", cPage, "11", "");
            }

            mWebView.super_onOverScrolled(x, y, clampedX, clampedY);
        }


        /******
         * 监听滚动
         */
        @Override
        public void onScrollChanged(int left, int top, int oldLeft, int oldTop, View view) {
            LogUtils.info(TAG, "onScrollChanged");
            // top is the new vertical offset. The super call afterwards keeps the WebView's
            // default scroll behavior.
            updateScrollMetrics(top, view);
            mWebView.super_onScrollChanged(left, top, oldLeft, oldTop);
        }

        /***
         * 记录滚动位置、可视高度与内容高度
         */
        private void updateScrollMetrics(int y, View view) {
            // Negative offsets from overscroll are clamped to 0, so maxScrollY grows only with
            // real scrolling.
            lastScrollY = Math.max(0, y);
            maxScrollY = Math.max(maxScrollY, lastScrollY);

            int viewportHeight = 0;
            int contentHeight = 0;
            // Scroll extent and range are tried first. Any failure is swallowed, so a metrics
            // update cannot interrupt scrolling.
            try {
                viewportHeight = mWebView.computeVerticalScrollExtent();
                contentHeight = mWebView.computeVerticalScrollRange();
            } catch (Throwable ignore) {
            }

            // Fallbacks: the view's own height for the viewport, and content height times scale,
            // rounded up, for the content. Example: getContentHeight 1000 at scale 2.5 gives 2500.
            if (viewportHeight <= 0 && view != null) {
                viewportHeight = view.getHeight();
            }
            if (contentHeight <= 0 && mWebView != null) {
                try {
                    contentHeight = (int) Math.ceil(mWebView.getContentHeight() * mWebView.getScale());
                } catch (Throwable ignore) {
                }
            }

            // Only positive readings overwrite the stored values, so a failed measurement keeps
            // the last good one.
            if (viewportHeight > 0) {
                lastViewportHeight = viewportHeight;
            }
            if (contentHeight > 0) {
                lastContentHeight = contentHeight;
            }

        }

        /**
         * On ACTION_DOWN the parent is told not to intercept, so the WebView receives the whole
         * gesture until onOverScrolled releases it at a horizontal edge. ACTION_UP arms touch_up.
         */
        @Override
        public boolean onTouchEvent(MotionEvent motionEvent, View view) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                findViewParentIfNeeds(view).requestDisallowInterceptTouchEvent(true);
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                touch_up = true;
            }

            return mWebView.super_onTouchEvent(motionEvent);
        }

        /**
         * 滑出边界
         */
        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        @Override
        public boolean overScrollBy(int deltaX, int deltaY,
                                    int scrollX, int scrollY,
                                    int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent, View view) {
            Log.e("0705", "overScrollBy");
            return mWebView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }


        @Override
        public void computeScroll(View view) {
            mWebView.super_computeScroll();
        }

        /**
         * These hooks only delegate to the WebView's base implementations, so default touch
         * dispatch and scrolling stay unchanged.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent motionEvent, View view) {
            return mWebView.super_dispatchTouchEvent(motionEvent);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent, View view) {
            return mWebView.super_onInterceptTouchEvent(motionEvent);
        }

        @Override
        public void invalidate() {

        }
    }

    /**
     * Answers a saveImage request through TDBridge, with data 0 for success and 1 for failure. A
     * non-numeric id throws inside the try, so it is only printed and nothing is sent.
     */
    private void saveImageNativeResult(String callbackid,int data){
        try{
            WebCallBack callBack = new WebCallBack();
            callBack.callbackId = Integer.parseInt(callbackid);
            callBack.data = data;
            jsCallbackId(callBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Icon URL of the share-open request in progress. openShareUrl's image callback reads it when
     * the icon arrives.
     */
    private String mImagUrl = null;
    /**
     * Referral values sent to pages and PageTracker. They are set by the public setters, doAction
     * 2007 and setData 102 (oid), and setPageRefererJson treats "0" as unset.
     */
    private String pSource = "";
    private String fVid = "";
    private String oid = "";
    /**
     * Passed to the page as navmode in getData type 201's system info.
     */
    private int navmode = 0;

    public void setCpage(String cPage) {
        this.cPage = cPage;
    }

    /**
     * Page name sent with the linkpage click event reported from onOverScrolled.
     */
    private String cPage = "";

    /**
     * Serializes the trigger and calls window.TDBridge.trigger on the UI thread. The page's return
     * value is parsed as an int and passed to onJsCallBack, with DEFALUT_EVENT used when it is
     * empty or not numeric. Example: "1" yields 1 and "null" yields -100. A null trigger does
     * nothing; onJsCallBack must be non-null.
     */
    public void bridgeTrigger(final WebCallBackTrigger trigger, final WebCallBackTrigger.OnJsCallBack onJsCallBack) {
        if (trigger == null) {
            return;
        }
        String s = WebCallBackTrigger.toJson(trigger);
        LogUtils.info(TAG, "bridgeTrigger:" + s);
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript("javascript:window.TDBridge.trigger(" + s + ")",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                LogUtils.info(TAG, "value:" + value);
                                Integer result = DEFALUT_EVENT;
                                try {
                                    if (!TextUtils.isEmpty(value)) {
                                        result = Integer.valueOf(value);
                                    }
                                } catch (NumberFormatException e) {
                                    result = DEFALUT_EVENT;
                                }
                                onJsCallBack.event(result);
                            }
                        });
            }
        });
    }



    /**
     * Passes a prepared JSON string to window.TDBridge.receiveMessage. Posting to the UI thread
     * lets bridge and network callbacks call this directly, because evaluateJavascript runs on the
     * UI thread.
     */
    private void jsCallbackId(final String s){
        mContext.runOnUiThread(() -> {
            mWebView.evaluateJavascript("javascript:window.TDBridge.receiveMessage("+s+")",
                    value -> LogUtils.debug(TAG,"value:"+value));
        });
    }

    /**
     * A null callback or a negative id sends nothing. This is how the -1 value, meaning no pending
     * request, stays silent.
     */
    private void jsCallbackId(WebCallBack callBack){
        if (callBack != null && callBack.callbackId >= 0) {
            String json = WebCallBack.toJson(callBack);
            LogUtils.info(TAG, "jsCallbackId  callBack :" + json);
            jsCallbackId(json);
        }
    }

    /**
     * Legacy reply that calls window.<callback>() with no arguments, and only while
     * currentCallBack is non-empty. It does not switch threads itself; its callers run on the main
     * thread.
     */
    @Deprecated
    private void jsCallback(final String callback){
        if(TextUtils.isEmpty(currentCallBack)){
            return;
        }
        mWebView.evaluateJavascript("javascript:window." + callback + "()",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.info(TAG, "value:" + value);
                    }
                });
    }

    /**
     * Calls a global page function with one string argument in single quotes, on the UI thread,
     * with null params sent as an empty string. Example: ("appBtnClick", "1") runs
     * javascript:appBtnClick('1'). params is inserted as is, so it must not contain a single
     * quote.
     */
    private void callJsMethod(String methodName,String params){
        mContext.runOnUiThread(()->{
            try {
                if(mWebView == null){
                    return;
                }
                String js = "javascript:" + methodName + "('"+(params == null ? "":params)+"')";
                mWebView.evaluateJavascript(js,
                        value->LogUtils.debug(TAG,"value:"+value));
                LogUtils.debug(TAG, "callJsMethod:" + js);
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.error(TAG, "callJsMethod error:"+e.getMessage());
            }
        });
    }

    public void callJsAgreeUserPrivacy(){
        callJsMethod("appCheckXieYi",null);
    }

    public void callJsBtnClick(){
        callJsMethod("appBtnClick", "1");
    }

    /**
     * Legacy numeric reply, window.<callback>(value), used by the deprecated saveImage path.
     * Unlike the no-argument form, it does not check currentCallBack.
     */
    @Deprecated
    private void jsCallback(final String callback, final int value){
        mWebView.evaluateJavascript("javascript:window." + callback + "(" + value + ")",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.info(TAG, "value:" + value);
                    }
                });
    }


    /**
     * Keeps only the latest install event: a newer one replaces one that checkTask has not
     * delivered yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveTaskInstalled(EventScoreTaskInstalled eventScoreTaskInstalled) {
        LogUtils.info(TAG,"saveTaskInstalled:"+eventScoreTaskInstalled.packageName);
        mEventScoreTaskInstalled = eventScoreTaskInstalled;
    }

    public class WebAppInterface {

        /**
         * Within this class, mContext means this field, which holds the same activity the outer
         * instance received.
         */
        public WebAppInterface(FragmentActivity context) {
            mContext = context;
        }

        public FragmentActivity mContext;

        private void backHome(String tab, int index) {
            int tabIndex = 3;
            if (!TextUtils.isEmpty(tab)) {
                switch (tab) {
                    case "square":
                        tabIndex = 1;
                        break;
                    case "mine":
                        break;
                    case "message":
                    case "smallvideo":
                        tabIndex = 2;
                        break;
                    case "home":
                    default:
                        tabIndex = 0;
                        break;
                }
            } else {
                tabIndex = 0;
            }
            if (tabIndex == 0) {
                IntentUtils.openMainTab(mContext, index);
            } else {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("tab", tabIndex);
                mContext.startActivity(intent);
            }
        }

        /**
         * Older signature taking raw base64 and a file name. Its result goes to a named window
         * function rather than TDBridge.
         */
        @JavascriptInterface
        @Deprecated
        public void saveImage(String base64, String fileName,final String callbackFun ){
            saveImageNative(base64, fileName, callbackFun,false);
        }

        /**
         * Reads data and filename from a JSON object. Malformed JSON is printed and no reply is
         * sent.
         */
        @JavascriptInterface
        public void saveImage(String json,final String callbackFun ){
            try{
                String base64 = new JSONObject(json).optString("data");
                String fileName = new JSONObject(json).optString("filename");
                saveImageNative(base64, fileName, callbackFun,true);
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        /**
         * Empty data returns without a reply. Otherwise storage permission is requested; on grant
         * the image is decoded and written on an io thread, and the result is handled on the main
         * thread. A result of 0 means success, and any other value or a refused permission replies
         * 1.
         */
        private void saveImageNative(final String base64, final String fileName, final String callbackFun, final boolean isNewInterface ){
            if (TextUtils.isEmpty(base64)){
                return;
            }

            PermissionsActivity.startActivityAndInfo(mContext, new PermissionCallback() {
                @Override
                public void onClick(boolean isOK) {
                    if (isOK) {
                        final String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                                + File.separator + Environment.DIRECTORY_PICTURES + fileName + ".png";
                        // Any existing file at the target path is deleted first, so the new image
                        // replaces it.
                        if (DownloadHelper.fileExistsAtPath(path)) {
                            DownloadHelper.deleteFileAtPath(path);
                        }

                        Observable.create(new ObservableOnSubscribe<Integer>() {
                            @Override
                            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                                int saveResult = BitmapUtils.saveBase64ToFile(base64, path);
                                emitter.onNext(saveResult);
                                LogUtils.debug(TAG, "threadName1:" + Thread.currentThread().getName());
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {


                            @Override
                            public void accept(Integer result) throws Exception {

                                // Returns quietly if the activity was destroyed while the file was
                                // being written, so no toast or reply reaches a dead activity.
                                if (ActivityUtil.INSTANCE.isActivityDestroyed(mContext)) {
                                    return;
                                }
                                LogUtils.debug(TAG, "threadName2:" + Thread.currentThread().getName());

                                // A nonzero or null result shows a failure toast and replies 1
                                // through TDBridge, whichever interface made the request.
                                if (result == null || result != 0) {
                                    ToastUtils.getInstance().showToastSimple("保存失败，请重试");
                                    saveImageNativeResult(callbackFun,1);
                                    return;
                                }
                                try{
                                    // Asks the media scanner to index the new file so gallery apps
                                    // list it. A failure here is printed and does not change the
                                    // reply.
                                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                if(isNewInterface){
                                    saveImageNativeResult(callbackFun,result);
                                }else {
                                    jsCallback(callbackFun,result);
                                }

                            }
                        });

                    } else {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.getInstance().showToastCustom("请在手机设置中，打开太极学堂访问您的存储权限", Toast.LENGTH_SHORT, true);
                                saveImageNativeResult(callbackFun,1);
                            }
                        });

                    }
                }
            }, "获取存储权限，用于保存图片", Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        /**
         * 下载App应用
         */
        @JavascriptInterface
        public void InstallAPP(String json) {
            // Treats the argument as a download URL and sends it through downloadAPK's permission
            // and download flow.
            LogUtils.info(TAG, "InstallAPP: " + json);
            downloadAPK(json);
        }

        /**
         * Performs an HTTP request for the page through WebViewRequestUtil. The callback id is
         * stored on the request data, and the OkHttp callbacks read it back from the request tag.
         * Those callbacks run off the main thread; jsCallbackId moves the reply to the UI thread.
         */
        @JavascriptInterface
        public void mTDRequest(String json,String callbackId){
            LogUtils.info(TAG,"request  data:"+json +"  callbackId:"+callbackId);
            if(TextUtils.isEmpty(json)){
                return;
            }
            try {
                final WebCallBack.RequestData requestData =
                        JsonHelper.getInstance()
                                .fromJson(json, WebCallBack.RequestData.class);
                if(requestData != null) {
                    requestData.callbackId = callbackId;
                    WebViewRequestUtil.request(requestData, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A network failure replies with code 999 and the exception message. A
                            // missing or non-numeric tag throws here, is printed, and sends
                            // nothing.
                            try {
                                LogUtils.info(TAG, "response error json:" + e.getMessage());
                                WebCallBack jsCallback = new WebCallBack();
                                jsCallback.callbackId = Integer.parseInt((String) call.request().tag());
                                jsCallback.code = 999;
                                jsCallback.msg = e.getMessage();
                                jsCallbackId(jsCallback);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // A successful response returns the raw body as data. A non-2xx
                            // response returns the status code, with the body as msg. Without a
                            // tag, nothing is sent.
                            try {
                                String data = response.body().string();
                                LogUtils.info(TAG, "response json:" + String.valueOf(requestData));
                                WebCallBack jsCallback = new WebCallBack();
                                Object tag = response.request().tag();
                                if (tag != null) {
                                    jsCallback.callbackId = Integer.parseInt((String) tag);
                                    if (response.isSuccessful()) {
                                        jsCallback.data = data;
                                    } else {
                                        jsCallback.code = response.code();
                                        jsCallback.msg = data;
                                    }
                                    jsCallbackId(jsCallback);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 检查APP是否安装
         */
        @JavascriptInterface
        public boolean CheckInstall(String json) {
            // The result goes straight back as the JavaScript call's return value; no callback id
            // is involved.
            LogUtils.info(TAG, "CheckInstall: " + json);
            boolean hasInstall = AndroidUtils.isAppInstalled(mContext, json);
            return hasInstall;

        }

        @JavascriptInterface
        public void OpenAPP(String appPkg) {
            LogUtils.info(TAG,"OpenAPP: " + appPkg);
            // Empty package names are ignored.
            if (!TextUtils.isEmpty(appPkg)) {
                AndroidUtils.launchApp(mContext, appPkg);
            }
        }

        /**
         * The install check runs on an io thread. On the main thread an installed package is
         * launched; otherwise url is passed to InstallAPP for download.
         */
        @JavascriptInterface
        public void startApp(String pakageName, String url) {
            String finalPakageName = pakageName;
            String finalUrl = url;
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    boolean hasInstall = AndroidUtils.isAppInstalled(mContext, finalPakageName);
                    emitter.onNext(hasInstall);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {

                @Override
                public void accept(Boolean hasInstalled) throws Exception {
                    if (hasInstalled) {
                        OpenAPP(finalPakageName);
                    } else {
                        InstallAPP(finalUrl);
                    }
                }
            });
        }

        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        public void close(String json) {
            // Ignores its argument and asks the host to finish the activity.
            mWebViewInterface.finishActivity();
        }

        /**
         * Opens the argument as a URI in whichever app handles ACTION_VIEW for it. Empty input is
         * ignored.
         */
        @JavascriptInterface
        public void Browser(String json) {
            LogUtils.info(TAG, "Browser: " + json);
            if (TextUtils.isEmpty(json))
                return;

            Uri uri = Uri.parse(json);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }

        /**
         * Answers data queries on the UI thread. The argument is URL-decoded JSON whose datatype
         * picks the reply: 200 user info, 201 device and app info, 202 tracked page info. Other
         * types, or a callback id that is not numeric, send nothing.
         */
        @JavascriptInterface
        public void getData(String json, String callbackid) {
            if (TextUtils.isEmpty(json))
                return;

            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.info(TAG, "getData --  data:" + json + "  callbackId:" + callbackid);
                    try {
                        String data = URLDecoder.decode(json, "UTF-8");
                        WebCallBack webCallBack = WebCallBack.fromJsonDataShare(data);
                        switch (webCallBack.datatype) {
                            case 200:
                                WebCallBack callBack = new WebCallBack();
                                try{
                                    int callbackId = Integer.valueOf(callbackid);
                                    WebCallBack.UserInfo userInfo = new WebCallBack.UserInfo();
                                    userInfo.avatar = UserSession.getAvatar();
                                    userInfo.name = UserSession.getName();
                                    userInfo.token = UserSession.getToken();
                                    userInfo.sex = UserSession.getGender();
                                    userInfo.uid = UserSession.getUid();

                                    callBack.data = userInfo;
                                    callBack.callbackId = callbackId;

                                    jsCallbackId(callBack);
                                }catch (NumberFormatException e){
                                    e.printStackTrace();
                                }


                                break;
                            case 201:
                                WebCallBack callBack1 = new WebCallBack();
                                try {
                                    int callbackId = Integer.valueOf(callbackid);

                                    WebCallBack.SystemInfo sysInfo = new WebCallBack.SystemInfo();
                                    sysInfo.model = android.os.Build.MODEL;
                                    sysInfo.guid = DeviceInfo.getGuid(mContext);
                                    // Screen sizes are converted from pixels to dp. platform is
                                    // the fixed string "2" and debug is "0".
                                    sysInfo.height = "" + AndroidUtils.pxToDp(mContext, DisplayUtils.getScreenHeight());
                                    sysInfo.width = "" + AndroidUtils.pxToDp(mContext, DisplayUtils.getScreenWidth());
                                    sysInfo.platform = "2";
                                    sysInfo.statusBarHeight = "" + DisplayUtils.getStatusBarHeight(mContext);
                                    sysInfo.version = DeviceInfo.versionName;
                                    sysInfo.system = Build.VERSION.RELEASE;
                                    sysInfo.brand = Build.MANUFACTURER;
                                    // parameters carries the common request query string after URL
                                    // decoding.
                                    sysInfo.parameters = URLDecoder.decode(HttpClient2.buildQueryString(), "UTF-8");
                                    sysInfo.anon_id = DeviceInfo.getDeviceHash();
                                    sysInfo.navmode = navmode;
                                    sysInfo.oaid = DeviceInfo.getOaid();
                                    sysInfo.debug = "0";

                                    callBack1.data = sysInfo;
                                    callBack1.callbackId = callbackId;
                                    jsCallbackId(callBack1);
                                }catch (NumberFormatException e){
                                    e.printStackTrace();
                                }


                                break;
                            case 202:
                                WebCallBack callBack2 = new WebCallBack();
                                // Unlike the other cases, a bad id here throws to the outer catch,
                                // so nothing is sent.
                                int callbackId = Integer.valueOf(callbackid);
                                WebCallBack.AlbeDorInfo albeDorInfo = new WebCallBack.AlbeDorInfo();
                                // The last and second-to-last PageTracker records give the current
                                // page and the page it came from. The current record's referral
                                // JSON is refreshed before the reply.
                                Pair<String, PageTracker.PageRecord> currentPageRecord = PageTracker.getInstance().getLastPage();
                                Pair<String, PageTracker.PageRecord> fromPageRecord = PageTracker.getInstance().getSecondLastPage();
                                if(currentPageRecord != null){
                                    albeDorInfo.cpage =  currentPageRecord.getSecond().getPageName();
                                    String currentPageKey = currentPageRecord.getFirst();
                                    setPageRefererJson(currentPageKey);
                                }
                                if(fromPageRecord != null){
                                    albeDorInfo.fpage = fromPageRecord.getSecond().getPageName();
                                    albeDorInfo.fmodule = fromPageRecord.getSecond().getModuleName();
                                }

                                albeDorInfo.p_source = pSource;
                                albeDorInfo.f_vid = fVid;
                                callBack2.data = albeDorInfo;
                                callBack2.callbackId = callbackId;
                                LogUtils.debug(TAG,"getData 202 pSource:"+pSource+"--fVid:"+fVid);
                                jsCallbackId(callBack2);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Clears history and cache, including disk files, then loads the constructor's start URL,
         * not the page currently shown.
         */
        @JavascriptInterface
        public void reloadPage() {
            mContext.runOnUiThread(() -> {
                mWebView.clearHistory();
                mWebView.clearCache(true);
                mWebView.loadUrl(mUrl);
            });
        }

        /**
         * 设置app基础数据
         */
        @JavascriptInterface
        public void setData(String json, final String callbackid) {
            if (TextUtils.isEmpty(json))
                return;

            // Parsed on the UI thread. Type 100 updates the profile avatar, 101 the title, 102
            // applies page configuration, 103 reads a video list, 104 sends a viewAction, and 202
            // extends the allow list; 106 is only logged. Only type 100 replies to the page.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.info(TAG, "setData --  data:" + json + "  callbackId:" + callbackid);
                    try {
                        String data = URLDecoder.decode(json, "UTF-8");
                        JSONObject dataInfo = new JSONObject(data);
                        int datatype = dataInfo.optInt("datatype");
                        if (datatype == 106) {
                            LogUtils.info(TAG, "tag-dev-pay setData -update_user_info-  data:" + json);
                            return;
                        }
                        switch (datatype) {
                            case 100:
                                // A missing data object throws here, is printed by the outer
                                // catch, and no reply is sent.
                                String headUrl = dataInfo.optJSONObject("data").optString("head_url");
                                EventBus.getDefault().post(new EventProfileRefresh(headUrl));
                                try{
                                    int callbackId = Integer.valueOf(callbackid);
                                    WebCallBack callBack = new WebCallBack();
                                    callBack.callbackId = callbackId;
                                    jsCallbackId(callBack);
                                }catch (NumberFormatException e){
                                    e.printStackTrace();
                                }
                                break;
                            case 101:
                                String title = dataInfo.optString("data");
                                mWebViewInterface.onReceivedTitle(title);
                                break;
                            // Type 102 applies page configuration from one data object: theme,
                            // fullscreen, back button type, screen-capture blocking, network alert
                            // text, tracking, slide area and ad slots.
                            case 102:
                                int controlTheme = dataInfo.optJSONObject("data").optInt("controlTheme");
                                mWebViewInterface.controlTheme(controlTheme);

                                boolean fullScreen = dataInfo.optJSONObject("data").optBoolean("fullScreen");
                                String backButtonType = dataInfo.optJSONObject("data").optString("backButtonType");
                                String oidValue = dataInfo.optJSONObject("data").optString("oid");
                                if(!TextUtils.isEmpty(oidValue)){
                                    oid = oidValue;
                                }

                                String forbiddenScreenCapture = dataInfo.optJSONObject("data").optString("forbiddenScreenCapture");
                                if (fullScreen) {
                                    mWebViewInterface.fullScreen();
                                }
                                // forbiddenScreenCapture "1" sets FLAG_SECURE on the window.
                                // Nothing in this class clears it again.
                                if ("1".equals(forbiddenScreenCapture)) {
                                    mContext.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                                            WindowManager.LayoutParams.FLAG_SECURE);
                                }
                                mWebViewInterface.setBackButtonType(backButtonType);

                                String networkExceptionAlert = dataInfo.optJSONObject("data").optString("networkExcptionAlert");
                                mWebViewInterface.setNetworkExcptionAlert(networkExceptionAlert);

                                // The page key is recomputed from the WebView's current URL. The
                                // page field becomes its PageTracker name, and the page is marked
                                // entered with its referral JSON.
                                String currentPageKey = genUrlKey(mWebView.getUrl());
                                LogUtils.debug(TAG, "102  currentPageKey:" + currentPageKey);
                                WebViewUtil.this.currentPageKey = currentPageKey;
                                String today_start = dataInfo.optJSONObject("data").optString("page");
                                if (isAlbeDorEnable) {
                                    PageTracker.getInstance().addPageRecord(currentPageKey, today_start);
                                    PageTracker.getInstance().onPageEnter(currentPageKey);
                                    setPageRefererJson(currentPageKey);
                                }

                                // The slide area is given in percent of the WebView's size and
                                // converted to pixels, multiplying before dividing. Example: x 10
                                // on a 1080-pixel-wide view gives 108. The result is stored in
                                // slideRect.
                                JSONObject slideBoundingClientRect = dataInfo.optJSONObject("data").optJSONObject("slideBoundingClientRect");
                                if(slideBoundingClientRect != null){
                                    int displayWidth = mWebView.getWidth();
                                    int displayHeight = mWebView.getHeight();
                                    slideRect = new Rect(slideBoundingClientRect.optInt("x") * displayWidth / 100,
                                            slideBoundingClientRect.optInt("y") * displayHeight / 100,
                                            slideBoundingClientRect.optInt("width") * displayWidth / 100,
                                            slideBoundingClientRect.optInt("height") * displayHeight / 100);
                                }

                                JSONObject ad = dataInfo.optJSONObject("data").optJSONObject("ad");
                                if(ad != null){
                                    // ad uses getInt, so a missing enter or leave throws before
                                    // insertAd. The rest of type 102 has already run by then.
                                    int enter = ad.getInt("enter");
                                    int leave = ad.getInt("leave");

                                    mWebViewInterface.insertAd(enter, leave);

                                }
                                break;

                            // Type 103 needs list, page and index; if any is empty, an error toast
                            // is shown. Each parsed model gets a 1-based position and a page of 20
                            // items. Example: list index 45 gets page 3 and position 46.
                            case 103:
                                JSONObject animaInfo = dataInfo.optJSONObject("data");

                                String info = animaInfo.optString("list");
                                String page = animaInfo.optString("page");
                                String pos = animaInfo.optString("index");

                                boolean isAll = animaInfo.optBoolean("isAll");

                                LogUtils.info(TAG, " page=  " + page + " index=  " + pos + " isAll " + isAll);

                                if (TextUtils.isEmpty(info) || TextUtils.isEmpty(page) || TextUtils.isEmpty(pos)) {
                                    ToastUtils.getInstance().showToastSimple("出错啦");
                                    return;
                                }
                                try {

                                    List<TDVideoModel> list = JsonHelper.getInstance().fromJsonArray(info, TDVideoModel.class);

                                    if (list != null) {
                                        for (int i = 0; i < list.size(); i++) {
                                            TDVideoModel model = list.get(i);
                                            model.setPage((i / 20 + 1) + "");
                                            model.setPosition("" + (i + 1));
                                        }

                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 104:
                                mWebViewInterface.viewAction(999, "");
                                break;
                            // Type 202 reads a JSON string array under allowlist. When at least
                            // one entry is new, the whole array is appended, so entries already
                            // present occur twice.
                            case 202:
                                try {
                                    String allowList = dataInfo.optJSONObject("data").optString("allowlist");
                                    List<String> list = JsonHelper.getGson().fromJson(allowList, new TypeToken<List<String>>() {
                                    }.getType());
                                    if(mSchemeAllowList != null && !mSchemeAllowList.containsAll(list)){

                                        mSchemeAllowList.addAll(list);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;


                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        /**
         * Three-argument form, run on the calling thread. callbackId is kept in currentCallBack,
         * so a later rewardComplete or shareClick answers it by function name. Only action "1" is
         * handled: param is URL-decoded share JSON, and a Base64 page value is decoded into the
         * mini-program path.
         */
        @JavascriptInterface
        public void doAction(String action, final String param, String callbackId) {

            currentCallBack = callbackId;

            switch (action) {
                case ACTION_SHARE:
                    try {
                        String data = URLDecoder.decode(param, "UTF-8");
                        String topic = new JSONObject(data).optString("title");
                        String subject = new JSONObject(data).optString("desc");
                        String imagePath = new JSONObject(data).optString("icon");
                        String url = new JSONObject(data).optString("link");
                        String metaName = new JSONObject(data).optString("meta_name");
                        String path = new JSONObject(data).optString("page");
                        String postId = new JSONObject(data).optString("id");
                        if(!TextUtils.isEmpty(path)){
                            try {
                                path = new String(Base64.decode(path.getBytes(StandardCharsets.UTF_8),0));
                                LogUtils.info("",path);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        IntentUtils.shareWithSource(mContext, imagePath, url, subject, postId, topic, "分享", 2, "1",metaName,path);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Main action dispatcher, run on the UI thread. param is URL-decoded and read twice, as a
         * generic WebCallBack and as a typed DataShare callback. imageData is copied from a parse
         * of the undecoded param, so it keeps its original encoding.
         */
        @JavascriptInterface
        public void doAction(final String param, String callbackId) {
            if (TextUtils.isEmpty(param)) {
                return;
            }
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.debug(TAG, "doAction 2 --  action:" + param + "  callbackId:" + callbackId);
                    try {
                        try{
                            // The parsed id is kept in asynCallbackId for replies that arrive
                            // later from other components. A non-numeric id leaves the earlier
                            // value.
                            asynCallbackId = Integer.valueOf(callbackId);
                        }catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        String data = URLDecoder.decode(param, "UTF-8");
                        WebCallBack webCallBack = WebCallBack.fromJsonToCommon(data);
                        webCallBack.callbackId = asynCallbackId;
                        WebCallBack<WebCallBack.DataShare> webCallBack1 = WebCallBack.fromJsonDataShare(data);
                        WebCallBack<WebCallBack.DataShare> webCallBack2 = WebCallBack.fromJsonDataShare(param);
                        if (webCallBack1.data != null && webCallBack2.data != null) {
                            webCallBack1.data.imageData = webCallBack2.data.imageData;
                        }
                        // Every case returns except 1011 and 2003, which break. Only those two
                        // reach the keyboard toggle after the switch.
                        switch (webCallBack1.action) {
                            // Replies with an empty callback only after LoginUtil reports a
                            // successful login.
                            case 1002:
                                LoginUtil.checkLogin(mContext, new LoginUtil.LoginCallback() {
                                    @Override
                                    public void onLogin() {
                                        WebCallBack callBack = new WebCallBack();
                                        try{
                                            callBack.callbackId = Integer.valueOf(callbackId);
                                            jsCallbackId(callBack);
                                        }catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                return;
                            // Passes data.direct to the host and then confirms with an empty
                            // reply. A null data object throws to the outer catch and no reply is
                            // sent.
                            case 1000:
                                mWebViewInterface.viewAction(1000,webCallBack1.data.direct);
                                WebCallBack callBack = new WebCallBack();
                                try{
                                    callBack.callbackId = Integer.valueOf(callbackId);
                                    jsCallbackId(callBack);
                                }catch (NumberFormatException e){
                                    e.printStackTrace();
                                }
                                return;
                            // Share type "1" goes to showShareWx with the typed payload. Otherwise
                            // the generic share sheet opens with the Base64-decoded page path.
                            case 1001:
                                if (webCallBack1.data != null) {
                                    String path = null;
                                    if (!TextUtils.isEmpty(webCallBack1.data.page)) {
                                        path = new String(Base64.decode(webCallBack1.data.page.getBytes(StandardCharsets.UTF_8), 0));
                                    }

                                    if(webCallBack1.data.type != null && webCallBack1.data.type.equals("1")){
                                        showShareWx(null,webCallBack1);
                                        return;
                                    }

                                    IntentUtils.shareWithCallback(mContext, webCallBack1.data.icon, webCallBack1.data.link, webCallBack1.data.desc,
                                            webCallBack1.data.id, webCallBack1.data.title, "分享", 2, "1",
                                            webCallBack1.data.meta_name, path,webCallBack1.data);
                                }
                                return;
                            case 1004:
                                mWebViewInterface.viewAction(1004, null);
                                return;
                            // level is a history offset, and -1 sets isRollback so action 2008
                            // later removes the page's record. If the history cannot move that
                            // far, the host receives viewAction 1005.
                            case 1005:
                                isRollback = webCallBack1.data.level == -1;
                                if (mWebView.canGoBackOrForward(webCallBack1.data.level)) {
                                    mWebView.goBackOrForward(webCallBack1.data.level);
                                } else {
                                    mWebViewInterface.viewAction(1005, null);
                                }
                                return;
                            case 1006:
                                if (webCallBack1.data != null) {
                                    TextUtils.isEmpty(webCallBack1.data.direct);
                                }
                                return;
                            case 1007:
                                if(webCallBack1.data == null){
                                    return;
                                }
                                WXSubscribeMessage wxSubscribeMessage = new WXSubscribeMessage();
                                wxSubscribeMessage.setTemplate_id(webCallBack1.data.template_id);
                                wxSubscribeMessage.setScene(webCallBack1.data.scene);
                                wxSubscribeMessage.setAppid(webCallBack1.data.appid);
                                WeChatHelper.subscribeMessage(mContext,wxSubscribeMessage);
                                return;
                            // Replies installed 1 or 0 for the package named in appid. Any
                            // exception, including a bad id, sends nothing.
                            case 1008:
                                if(webCallBack1.data == null){
                                    return;
                                }
                                try {
                                    String packageName = webCallBack1.data.appid;
                                    boolean hasInstalled = AndroidUtils.isAppInstalled(mContext, packageName);

                                    WebCallBack.DataShare dataShare = new WebCallBack.DataShare();
                                    dataShare.installed = hasInstalled ? 1 : 0;
                                    WebCallBack callBack1008 = new WebCallBack();
                                    callBack1008.callbackId = Integer.valueOf(callbackId);
                                    callBack1008.data = dataShare;
                                    jsCallbackId(callBack1008);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return;
                            // Only the storage scope is handled; any other scope gets an immediate
                            // empty reply. For storage, code "0" means granted and "1" refused.
                            // The user is asked only when read or write storage permission is
                            // missing.
                            case 1009:{

                                int callbackIdInt = Integer.valueOf(callbackId);
                                WebCallBack callBack1009 = new WebCallBack();
                                callBack1009.callbackId = callbackIdInt;
                                if(webCallBack1.data.scopeType == null ||
                                        !webCallBack1.data.scopeType.equals("storage")){
                                    jsCallbackId(callBack1009);
                                    return;
                                }

                                WebCallBack.DataShare dataShare = new WebCallBack.DataShare();
                                callBack1009.data = dataShare;
                                if (!PermissionChecker2.getInstance().areAllGranted(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                })) {
                                    LogUtils.defaultInfo("申请存储权限");
                                    PermissionsActivity.startActivity(mContext, new PermissionCallback() {
                                        @Override
                                        public void onClick(boolean isOK) {
                                            if (isOK) {
                                                LogUtils.defaultInfo("允许存储权限");
                                                dataShare.code = "0";
                                            } else {
                                                LogUtils.defaultInfo("拒绝存储权限");
                                                dataShare.code = "1";

                                            }
                                            jsCallbackId(callBack1009);
                                        }
                                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                } else {
                                    LogUtils.defaultInfo("有存储权限");
                                    dataShare.code = "0";
                                    jsCallbackId(callBack1009);
                                }

                                return;
                            }
                            case 1011:
                                interceptTouchEvent = true;
                                break;
                            // orientation 1 switches to sensor landscape and adds the fullscreen
                            // and no-limits layout flags. Any other value restores portrait and
                            // clears both flags.
                            case 2002:
                                if (webCallBack1.data != null) {
                                    if (webCallBack1.data.orientation == 1) {
                                        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    } else {
                                        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    }
                                }

                                return;
                            case 2003:
                                break;
                            // The request is queued before handing off, so it can be flushed if
                            // the queue overflows. Success replies and dequeues; failure only
                            // dequeues, so the page gets no reply. Action 2004's result data is
                            // also stored through setCookie.
                            case 2004:
                            case 2005:
                            case 2006:{
                                addCallBackQueueMsg(webCallBack);
                                mWebViewActionHandler.doAction(webCallBack, new BaseActionHandler.H5ActionCallBack() {
                                    @Override
                                    public void onSuccess(WebCallBack callBack) {
                                        if(callBack.action == 2004){
                                            mWebViewActionHandler.setCookie(".qq.com", JsonHelper.getInstance().toJson(callBack.data));
                                        }
                                        jsCallbackId(callBack);
                                        delCallBackQueueMsg(callBack);
                                    }

                                    @Override
                                    public void onFail(WebCallBack webCallBack) {
                                        delCallBackQueueMsg(webCallBack);
                                    }
                                });
                                return;
                            }
                            // data is read as a Gson LinkedTreeMap. p_source and f_vid are turned
                            // into strings with "" +, so a missing key becomes the text "null" and
                            // is stored as a value.
                            case 2007:
                                LogUtils.debug(TAG,"2007");
                                String module = (String) ((LinkedTreeMap) webCallBack.data).get("module");
                                String urlKey = genUrlKey(mWebView.getUrl());
                                Object oP_source = ((LinkedTreeMap) webCallBack.data).get("p_source");
                                Object oF_vid = ((LinkedTreeMap) webCallBack.data).get("f_vid");
                                String p_source = "" + oP_source;
                                String f_vid = "" + oF_vid;
                                PageTracker.getInstance().updatePageModule(urlKey, module);
                                pSource = "";
                                if (!TextUtils.isEmpty(p_source)) {
                                    pSource = p_source;
                                }
                                fVid = "";
                                if (!TextUtils.isEmpty(f_vid)) {
                                    fVid = f_vid;
                                }

                                mWebViewInterface.viewAction(2007, urlKey);
                                return;
                            // Marks the current page quit. After a one-step rollback from 1005,
                            // its record is also removed and the flag reset.
                            case 2008:
                                LogUtils.debug(TAG,"2008 -- currentPageKey:"+currentPageKey);
                                PageTracker.getInstance().onPageQuit(currentPageKey);
                                if (isRollback) {
                                    PageTracker.getInstance().removePage(currentPageKey);
                                    isRollback = false;
                                }
                                return;
                            case 2009: {

                                LogUtils.debug(TAG,"2009");
                                // Opens the store page for appPkg, using marketPkg as the
                                // preferred store app.
                                String appPkg = (String) ((LinkedTreeMap) webCallBack.data).get("appPkg");
                                String marketPkg = (String) ((LinkedTreeMap) webCallBack.data).get("marketPkg");
                                MarketLauncher.openMarket(mContext, appPkg, marketPkg);
                                return;
                            }
                            case 2010: {

                                LogUtils.debug(TAG,"2010");
                                String deeplink = (String) ((LinkedTreeMap) webCallBack.data).get("deeplink");
                                startDeepLinkApp(deeplink);
                                return;
                            }
                            // Replies with pkgName's version code as DeviceInfo reports it. A
                            // non-numeric id throws to the outer catch.
                            case 2011: {

                                LogUtils.debug(TAG,"2011");
                                String pkgName = (String) ((LinkedTreeMap) webCallBack.data).get("pkgName");
                                WebCallBack callBack2011 = new WebCallBack();
                                callBack2011.callbackId = Integer.valueOf(callbackId);
                                callBack2011.data = DeviceInfo.getVersionCode(mContext, pkgName);
                                jsCallbackId(callBack2011);
                                return;
                            }
                            case 2012: {

                                LogUtils.debug(TAG,"2012");
                                ((LinkedTreeMap) webCallBack.data).get("sence_id");
                                LinkedTreeMap extras = (LinkedTreeMap)((LinkedTreeMap) webCallBack.data).get("extras");
                                return;
                            }
                            // Starts a login flow whose Account, or an empty reply on cancel,
                            // answers callbackId later.
                            case 2015:
                                wxGetOpenId(mContext,callbackId);
                                return;
                            default:
                                return;
                        }

                        // data.on equal to 1 shows the keyboard for the WebView; any other value
                        // hides it.
                        if(webCallBack1.data != null) {
                            if (webCallBack1.data.on==1) {
                                DisplayUtils.showKeyboard(mContext,mWebView);
                            } else {
                                DisplayUtils.hideKeyboard(mWebView);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        /**
         * Asks the host to start projecting the url field, and stores callbackId for
         * projectionChange to answer later. The id is stored even when url is empty and nothing
         * starts.
         */
        @JavascriptInterface
        public void openProjection(String data,String callbackId){
            String url = null;
            try {
                url = new JSONObject(data).optString("url");
            }catch (Exception e){
                e.printStackTrace();
            }
            if(mWebViewInterface != null && !TextUtils.isEmpty(url)){
                mWebViewInterface.controlProjection(url);
            }
            mOpenProjectionId = callbackId;
        }

        /**
         * Stops projection and replies "1" at once. A bad id is printed and sends nothing.
         */
        @JavascriptInterface
        public void exitProjection(String data,String callbackId){
            if(mWebViewInterface != null){
                mWebViewInterface.controlProjection(null);
            }
            try {
                WebCallBack callBack2011 = new WebCallBack();
                callBack2011.callbackId = Integer.valueOf(callbackId);
                callBack2011.data = "1";
                jsCallbackId(callBack2011);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * Fetches release info with a checking toast. newVersion "0" shows an up-to-date toast,
         * otherwise the update dialog opens; failures show the returned message.
         */
        @JavascriptInterface
        public void checkUpdate(){
            ApiManager.getInstance().request(null, ApiManager.getService().getReleaseInfo("1"), new SimpleResultCallback<ReleaseInfo>() {
                @Override
                public void onPreExecute() throws Exception {
                    super.onPreExecute();
                    ToastUtils.getInstance().showToastResWithDuration(mContext, R.string.checking_update, Toast.LENGTH_SHORT);
                }

                @Override
                public void onSuccess(ReleaseInfo result, ResultCallback.ResultMeta meta) throws Exception {
                    showUpdateDialog(result);
                }

                @Override
                public void onFailure(String msg, int code) throws Exception {
                    ToastUtils.getInstance().showToastIgnoringContext(mContext, msg);
                }
            });
        }

        /**
         * Replies with the pending install event's package once, then clears it; without one, the
         * reply data is an empty string. An empty callback id sends nothing.
         */
        @JavascriptInterface
        @Deprecated
        public void checkTask(String json,String callbackId){
            LogUtils.info(TAG,"checkTask  data:"+json +"  callbackId:"+callbackId);
            try {
                WebCallBack callBack = new WebCallBack();
                if(!TextUtils.isEmpty(callbackId)){
                    callBack.callbackId = Integer.valueOf(callbackId);
                    if(mEventScoreTaskInstalled != null && !TextUtils.isEmpty(mEventScoreTaskInstalled.packageName)){
                        WebCallBack.DownloadInfo data = new WebCallBack.DownloadInfo();
                        data.pkg_name = mEventScoreTaskInstalled.packageName;
                        callBack.data = data;
                        jsCallbackId(callBack);
                        mEventScoreTaskInstalled = null;
                        LogUtils.info(TAG,"checkTask  data success"+json +"  callbackId:"+callbackId);
                    }else {
                        callBack.data = "";
                        jsCallbackId(callBack);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Call from the host's teardown. It also resets process-wide state: the splash flag, both
     * static pay callbacks and WebViewData.mCurrentPayToken, so values other instances stored
     * there are cleared as well.
     */
    public void release() {
        unRegisterEventBus();
        if (mWebView != null) {
            DisplayUtils.hideKeyboard(mWebView);
        }
        if(mWebViewActionHandler != null){
            mWebViewActionHandler.onDestroy();
        }
        GlobalApplication.isForceCloseSplash = false;
        dispose();
        isFirstCheckDownloadAdFinished = true;
        WebViewData.mCurrentPayToken = "";
        wxPayCallback = "";
        aliPayCallback = "";
    }

    /**
     * Loads the start URL given to the constructor again, keeping history and cache.
     */
    public void loadUrl(){
        mWebView.loadUrl(mUrl);
    }

    /**
     * Uses clear rather than dispose, so the container can still accept subscriptions through
     * addDisposable afterwards.
     */
    private void dispose() {
        if (mCompositeSubscription != null) {
            if (mCompositeSubscription.size() > 0) {
                mCompositeSubscription.clear();
            }
        }
    }

    /**
     * Does nothing once the activity is finishing. The download button cancels any running
     * download and starts a new one, showing progress in the dialog. On finish it launches the
     * installer and reports app_upgrade with duration, URL, target version and MD5.
     */
    private void showUpdateDialog(ReleaseInfo result) {
        if (mContext != null && !mContext.isFinishing()) {
            if ("0".equals(result.newVersion)) {
                ToastUtils.getInstance().showToastIgnoringContext(mContext, "当前版本是最新版本,不需要升级");
                return;
            }
            DialogAppInstall dialogAppInstall = DialogAppInstall.createDialog(mContext);
            dialogAppInstall.setData(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (downloadTask != null) {
                        downloadTask.cancel(true);
                    }
                    AppLogData logData = new AppLogData();
                    downloadTask = new DownloadTask(mContext, new DownloadTask.DownloadListener2() {
                        private String fileSize;

                        @Override
                        public void onFinish(String fileName) {
                            IntentUtils.installApk(DeviceInfo.getBokeccDirectory() + fileName);
                            dialogAppInstall.dismiss();
                            logData.endDuration("down_duration");
                            logData.putValue("url", result.url);
                            logData.putValue("file_size", fileSize);
                            logData.putValue("target_version", result.version);
                            logData.putValue("md5", result.md5);
                            logData.putValue("type", "3");
                            logData.putValue("code", 0);
                            AppServices.getLogReporter().report("app_upgrade", logData.toMap());
                        }

                        @Override
                        public void onProgress(int progress, String s, String s1) {
                            dialogAppInstall.setProgress(progress);
                        }
                    });
                    logData.startDuration("down_duration", System.currentTimeMillis());
                    AsyncTaskUtils.executeOnThreadPool(downloadTask,
                            new String[]{result.url, mContext.getString(com.syvazo.taichi.R.string.app_name)});
                }
            }, result).show();
            dialogAppInstall.setDownloadStarted(true);
        }
    }

    /**
     * Reverses onShowCustomView: clears fullscreen, shows the WebView, removes the holder,
     * notifies the callback, detaches video listeners and returns to portrait. It returns at once
     * unless a custom view and its callback are both recorded, so a repeated call does nothing.
     */
    public void onHideCustomView() {
        if (null == mCustomView || null == mCustomViewCallback || null == mWebView) {
            return;
        }

        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mWebView.setVisibility(View.VISIBLE);
        try {
            mCustomView.setKeepScreenOn(false);
        } catch (SecurityException e) {
            Log.e(TAG, "WebView is not allowed to keep the screen on");
        }
        FrameLayout decor = (FrameLayout) mContext.getWindow().getDecorView();
        if (decor != null) {
            decor.removeView(mFullscreenContainer);
        }
        mFullscreenContainer = null;

        // mCustomView is nulled before the callback is notified, so a nested onHideCustomView
        // triggered by that callback returns immediately.
        mCustomView = null;
        mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
        if(mVideoView != null){
            mVideoView.setOnErrorListener(null);
            mVideoView.setOnCompletionListener(null);
            mVideoView = null;
        }

        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Empty URLs are ignored. Without storage permission the user is asked first; the download
     * starts only on grant, and a refusal shows a toast on the UI thread.
     */
    public void downloadAPK(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        boolean hasPermission = AppServices.getConfigStore().hasStoragePermission();
        if (!hasPermission) {
            PermissionsActivity.startActivityAndInfo(mContext, new PermissionCallback() {
                @Override
                public void onClick(boolean isOK) {
                    if (isOK) {
                        downloadWithPermission(url);
                    } else {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.getInstance().showToastCustom("请在手机设置中，打开太极学堂访问您的存储权限", Toast.LENGTH_SHORT, true);
                            }
                        });
                    }
                }
            }, "获取权限，用于保存文件", Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } else {
            downloadWithPermission(url);
        }

    }

    /**
     * Cancels any running download, then downloads on the thread pool and opens the checked
     * installer for the finished file in the app's directory.
     */
    private void downloadWithPermission(final String url) {

        String savePath;
        //判断是否挂载了SD卡
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            savePath = DeviceInfo.getBokeccDirectory() +
                    DOWNLOAD_PATH;
        } else {
            savePath = mContext.getCacheDir().getPath() +
                    "/samplecorp/" + DOWNLOAD_PATH;
        }

        LogUtils.defaultInfo("downloadAPK url:" + url+"  savePath："+savePath);
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        downloadTask = new DownloadTask(mContext, new DownloadTask.DownloadListener2() {
            @Override
            public void onProgress(int updatePercent, String totalBytes, String finishedBytes) {
            }

            @Override
            public void onFinish(String fileName) {
                IntentUtils.installApkChecked(DeviceInfo.getBokeccDirectory() + fileName);
            }
        });
        AsyncTaskUtils.executeOnThreadPool(downloadTask, url, mContext.getString(R.string.app_name));
    }

    /**
     * Closes this page after a deep link only when the URI's host equals the
     * open_deeplink_handle_back resource and its from parameter is exactly "0". Example: that host
     * with ?from=0 finishes the activity; from=1 or no from keeps it.
     */
    private void shouldFinish(Uri uri) {
        String handleBack = mContext.getString(R.string.open_deeplink_handle_back);
        String host = uri.getHost();
        String backValue = uri.getQueryParameter("from");
        if (TextUtils.equals(handleBack, host)
                && !TextUtils.isEmpty(backValue)
                && TextUtils.equals("0", backValue)) {
           mContext.finish();
        }
    }

    /**
     * Opens the URL as a VIEW intent marked app_scheme_open, then shouldFinish decides whether
     * this page closes. If starting fails, the error is printed and the page stays.
     */
    public void openActionView(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.putExtra("app_scheme_open", true);
            mContext.startActivity(intent);
            shouldFinish(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads share fields from the URL's query after escapePercent, and decodes the link from
     * Base64. The share runs only when the icon loads. ptype "1" to "4" chooses shareWxChat,
     * shareWxMoment, shareQq or shareQqZone, a missing ptype means chat, and with no icon nothing
     * is shared.
     */
    private void openShareUrl(String url) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        url = StringHelper.escapePercent(url);
        ShareToFriendUtil shareUtil = new ShareToFriendUtil(mContext);

        Uri uri = Uri.parse(url);
        if (uri != null){
            mImagUrl = uri.getQueryParameter("icon");
            String ptype = uri.getQueryParameter("ptype");
            String title = uri.getQueryParameter("title");
            String desc = uri.getQueryParameter("desc");
            String link = uri.getQueryParameter("link");
            String scene = uri.getQueryParameter("scene");
            if(!TextUtils.isEmpty(link)){
                try {
                    link = new String(Base64.decode(link.getBytes(StandardCharsets.UTF_8), 0));
                    LogUtils.info("", link);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            shareUtil.setBasicShareInfo(desc,link,title, scene);
            if (!TextUtils.isEmpty(mImagUrl)) {
                mImagUrl = StringHelper.addBaseUrl(mImagUrl);
                LegacyImageLoader.loadWithCallback(StringHelper.addBaseUrl(mImagUrl), 100, 100, new ImageRequest.Callback() {


                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        if (shareUtil != null) {
                            shareUtil.setImage(bitmap, mImagUrl);
                        }
                        if (!TextUtils.isEmpty(ptype)) {
                            switch (ptype) {
                                case "1":
                                    shareUtil.shareWxChat();
                                    break;
                                case "2":
                                    shareUtil.shareWxMoment();
                                    break;
                                case "3":
                                    shareUtil.shareQq();
                                    break;
                                case "4":
                                    shareUtil.shareQqZone();
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            shareUtil.shareWxChat();
                        }
                    }
                });
            }
        }
    }

    /**
     * Lets the user choose camera (item 0) or album (item 1). Each choice requests its permissions
     * first. A refusal or cancelling the dialog answers mUploadMessages with null and clears it,
     * so the page's file input is released.
     */
    private void startChooseUpload(final File tmpFile, final ValueCallback<Uri[]> filePathCallback) {


        final int[] checkedItems = {0,0};
        String[] choice = {mContext.getString(R.string.take_photos), mContext.getString(R.string.take_albums)};
        Boolean[] check = new Boolean[2];
         SingleChooseDialog dialog = new SingleChooseDialog(mContext, checkedItems, choice, check);
        dialog.setChooseListener(new DialogFactory.OnSingleChooseListener() {
            @Override
            public void onSingleChoose(Dialog dialog, int which) {
                GlobalApplication.isOtherLoginOrShare = true;
                if (which == 0) {
                    PermissionsActivity.startActivityAndInfo(mContext, new PermissionCallback() {
                        @Override
                        public void onClick(boolean isOK) {
                            if (isOK) {
                                Intent getImageByCamera = new Intent();
                                // Android 7 and later reject plain file URIs passed to other apps,
                                // so the camera gets a FileProvider URI with write permission;
                                // older versions get Uri.fromFile.
                                if(com.syvazo.basic.utils.DeviceInfo.isAndroid7OrLater()){
                                    getImageByCamera.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                                            GlobalApplication.getAppContext(),
                                            "com.syvazo.taichi.fileprovider", tmpFile));
                                }else {
                                    getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tmpFile));

                                }
                                getImageByCamera.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                // Request code 200 makes onActivityResult send mTempPhotoFile, the
                                // same file as tmpFile, to the page.
                                mContext.startActivityForResult(getImageByCamera, 200);
                            } else {
                                ToastUtils.getInstance().showToastIgnoringContext(mContext,"请在手机设置中，允许太极学堂访问您的相机权限。");
                                if (mUploadMessages != null) {
                                    mUploadMessages.onReceiveValue(null);
                                    mUploadMessages = null;
                                }
                            }
                        }
                    }, "获取相机及存储权限，获取图片", Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else if (which == 1) {
                    PermissionsActivity.startActivityAndInfo(mContext, new PermissionCallback() {
                        @Override
                        public void onClick(boolean isOK) {
                            if (isOK) {
                                IntentUtils.pickImageFromGallery(mContext);
                            } else {
                                ToastUtils.getInstance().showToastIgnoringContext(mContext, "请在手机设置中，允许太极学堂访问您的存储。");
                                if (mUploadMessages != null) {
                                    mUploadMessages.onReceiveValue(null);
                                    mUploadMessages = null;
                                }
                            }
                        }
                    }, "获取存储权限，获取图片", Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
            }
        });
        try{
            // The dialog is shown only while the activity is alive; exceptions from show are
            // printed.
            if (mContext != null && !mContext.isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Used for capture-enabled inputs. mTempPhotoFile is the file onActivityResult request 200
     * returns to the page.
     */
    private void openCamera() {
        mTempPhotoFile = DownloadHelper.createTempImageFile();
        LogUtils.debug(TAG, "openCamera - mTempPhotoFile = " + mTempPhotoFile.getAbsolutePath());
        IntentUtils.capturePhotoOrVideo(mContext, mTempPhotoFile, 1, "获取相机及存储权限,用于拍摄及获取图片");

    }

    /**
     * If no temp file can be created, the chooser is not shown and mUploadMessages stays pending.
     */
    private void openPicture(ValueCallback<Uri[]> filePathCallback){
        mTempPhotoFile =  DownloadHelper.createTempImageFile();
        if(mTempPhotoFile != null) {
            startChooseUpload(mTempPhotoFile, filePathCallback);
        }
    }

    /**
     * Must be forwarded from the host activity. FILECHOOSER_RESULTCODE answers the legacy chooser,
     * 201 a gallery pick and 200 a camera capture. REFRESH_SEND_FLOWER_PAGE with RESULT_OK
     * completes a reward.
     */
    public void onActivityResult(int requestCode,int resultCode,Intent intent){
        LogUtils.debug(TAG,"onActivityResult -- requestCode:"+requestCode+"  resultCode: "+resultCode);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancelled pick or a missing intent yields null, which still answers the callback.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (result != null) {
                String imagePath = "";
                ContentResolver resolver = mContext.getContentResolver();
                String[] projection ={MediaStore.Images.Media.DATA};
                // When the URI resolves to a file path through the DATA column, a downscaled copy
                // from handleFile is sent instead. Otherwise the original URI is sent unchanged.
                Cursor cursor = resolver.query(result , projection , null, null, null);
                try {
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        int index = cursor.getColumnIndex(projection[0]);
                        imagePath = cursor.getString(index);//获取查询记录第一个索引的值
                        LogUtils.defaultInfo("imgPath = " + imagePath);
                        // 不为空，转换为Uri
                        if (imagePath != null) {
                            result = Uri.fromFile(handleFile(new File(imagePath)));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == REFRESH_SEND_FLOWER_PAGE && resultCode == Activity.RESULT_OK) {
            rewardComplete();
        }
        // A missing intent answers the array callback with null and stops there.
        if (requestCode == 201){
            if(intent == null){
                if(mUploadMessages != null){
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
                return;
            }
            Uri data = intent.getData();
            if(data != null) {
                String path = null;
                try {
                    // A URI with an authority is resolved to a file path through MediaStore DATA;
                    // without one, its path is used directly. A null cursor returns without
                    // answering mUploadMessages.
                    if(!TextUtils.isEmpty(data.getAuthority())) {
                        Cursor cursor = mContext.getContentResolver().query(data, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        if (null == cursor) {
                            return;
                        }
                        try {
                            cursor.moveToFirst();
                            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));//图片的绝对路径
                        } finally {
                            cursor.close();
                        }
                    }else{
                        path = data.getPath();
                    }
                    LogUtils.debug(TAG, "IMAGE_MEDIA -- path: " + path + "  " + DownloadHelper.fileExistsAtPath(path));
                    if(path != null){
                        Uri[] results = new Uri[]{Uri.fromFile(new File(path))};
                        LogUtils.debug(TAG, "CROP_IMAGE -- results: " + results);
                        if (mUploadMessages != null) {
                            mUploadMessages.onReceiveValue(results);
                            mUploadMessages = null;
                        }

                    }
                }catch (Exception e){
                    AndroidUtils.logError(e);
                    if (mUploadMessages != null) {
                        mUploadMessages.onReceiveValue(null);
                        mUploadMessages = null;
                    }
                }

            }

        }else if(requestCode == 200){
            // resultCode is not checked here: whenever a temp file exists its URI is sent. Without
            // one, null is sent.
            if(mTempPhotoFile != null) {
                LogUtils.debug(TAG, "IMAGE_CAMERA -- mTempPhotoFile: " + mTempPhotoFile.getAbsolutePath()+"  "+DownloadHelper.fileExists(mTempPhotoFile));
                Uri[] results = new Uri[]{Uri.fromFile(mTempPhotoFile)};
                LogUtils.debug(TAG, "CROP_IMAGE -- results: " + results+"  "+DownloadHelper.fileExists(mTempPhotoFile));
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(results);
                    mUploadMessages = null;
                }
            }else {
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
            }

        }
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * Registration is checked first, so release also works when registerEventBus was never called.
     */
    private void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Swipe area in pixels, computed by setData type 102; null until a page supplies one.
     */
    private Rect slideRect = null;


    /**
     * Makes a downsampled PNG copy, upload_ plus the original name, in the same folder. Bounds are
     * read first without decoding pixels; the sample size is the larger side divided by 90 dp in
     * pixels. Example: 4000×3000 at density 3 gives 14, which the decoder rounds down to 8,
     * decoding about 500×375.
     */
    private File handleFile(File file){
        //获取屏幕信息
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        //是否是原比例进行图片处理
        opts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);

        //宽度
        int w = opts.outWidth;
        int h = opts.outHeight;

        //获取手机和图片的比例 缩放
        int radio1 = (int) (w / (90 * dm.density));
        int radio2 = (int) (h / (90 * dm.density));

        opts.inSampleSize = radio1 < radio2 ? radio2 : radio1;
        opts.inJustDecodeBounds = false;

        //设置完毕开始读图
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        File fileCompress = new File(file.getParentFile(), "upload_" + file.getName());
        FileOutputStream out = null;


        try {
            out = new FileOutputStream(fileCompress);
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, out);
        } catch (FileNotFoundException e) {
            LogUtils.logErrorAtCaller("handleFile error, e" + e);
            e.printStackTrace();
        }
        return fileCompress;
    }

    /**
     * VideoView found inside the current custom view. It is kept only while fullscreen, so its
     * listeners can be removed on exit.
     */
    private VideoView mVideoView;

    /**
     * Answers the pending request after a reward. A named legacy callback is used if one is set,
     * otherwise the TDBridge id, and either value is then cleared. With neither pending,
     * jsCallbackId drops the -1 id and nothing is sent.
     */
    public void rewardComplete() {
        if (!TextUtils.isEmpty(currentCallBack)) {
            jsCallback(currentCallBack);
            currentCallBack = "";
        }else {
            WebCallBack callBack = new WebCallBack();
            callBack.callbackId = asynCallbackId;
            jsCallbackId(callBack);
            asynCallbackId = -1;
        }
    }

    /**
     * Builds {callbackId, data} with Gson's JsonObject, so both values are escaped as JSON
     * strings. An empty id sends nothing.
     */
    public void rewardComplete(String data, String extra, String callbackId) {
        if (!TextUtils.isEmpty(callbackId)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("callbackId", callbackId);
            jsonObject.addProperty("data", data);
            jsCallbackId(jsonObject.toString());
        }
    }

    /**
     * Uses the same answer logic as rewardComplete, triggered by a share-click event; the event
     * type is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareClick(EventClickShare event) {
        String type = event.type;
        LogUtils.info(TAG,"shareClick:"+type);
        if (!TextUtils.isEmpty(currentCallBack)) {
            jsCallback(currentCallBack);
            currentCallBack = "";
        }else {
            WebCallBack callBack = new WebCallBack();
            callBack.callbackId = asynCallbackId;
            jsCallbackId(callBack);
            asynCallbackId = -1;
        }
    }

    /**
     * State 5 sends bridge event 307 to the page. State 1 answers the pending openProjection id
     * with "1" once. Other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void projectionChange(EventProjectState eventProjectState){
        if(eventProjectState.getProjectState() == 5){
            WebCallBackTrigger trigger = new WebCallBackTrigger();
            trigger.event = 307;
            bridgeTrigger(trigger, new WebCallBackTrigger.OnJsCallBack() {
                @Override
                public void event(int event) {

                }
            });
        }else if(eventProjectState.getProjectState() == 1 && !TextUtils.isEmpty(mOpenProjectionId)){
            try {

                WebCallBack callBack2011 = new WebCallBack();
                callBack2011.callbackId = Integer.valueOf(mOpenProjectionId);
                callBack2011.data = "1";
                jsCallbackId(callBack2011);
            }catch (Exception e){
                e.printStackTrace();
            }
            mOpenProjectionId = "";
        }
    }

    /**
     * Value bridgeTrigger passes on when the page returns nothing numeric.
     */
    private final int DEFALUT_EVENT = -100;

    /**
     * Only event 308 is forwarded to the page, with its data, as a TDBridge trigger; the page's
     * answer is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNative2H5(EventNative2H5 nativeToH551) {
        if (nativeToH551 != null && nativeToH551.mEvent == 308) {
            WebCallBackTrigger trigger = new WebCallBackTrigger();
            trigger.event = 308;
            trigger.data = nativeToH551.mData;
            bridgeTrigger(trigger, new WebCallBackTrigger.OnJsCallBack() {
                @Override
                public void event(int event) {

                }
            });
        }
    }

    /**
     * Copies the subscription result into a fresh message and answers the id doAction saved in
     * asynCallbackId, then resets it. If no id is pending, jsCallbackId drops the -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSubscribeMessage(EventWxSubscribe eventWxSubscribe) {
        WXSubscribeMessage wxSubscribeMessage = eventWxSubscribe.getmWxSubscribeMessage();
        LogUtils.info(TAG,"EventWxSubscribe:"+wxSubscribeMessage.getAction());
        WebCallBack callBack = new WebCallBack();
        callBack.data = new WXSubscribeMessage();
        ((WXSubscribeMessage)callBack.data).setReserved(wxSubscribeMessage.getReserved());
        ((WXSubscribeMessage)callBack.data).setAction(wxSubscribeMessage.getAction());
        ((WXSubscribeMessage)callBack.data).setOpenid(wxSubscribeMessage.getOpenid());
        ((WXSubscribeMessage)callBack.data).setScene(wxSubscribeMessage.getScene());
        ((WXSubscribeMessage)callBack.data).setTemplate_id(wxSubscribeMessage.getTemplate_id());
        ((WXSubscribeMessage)callBack.data).setAppid(wxSubscribeMessage.getAppid());
        callBack.callbackId = asynCallbackId;
        jsCallbackId(callBack);
        asynCallbackId = -1;
    }

    /**
     * 分享到微信
     */
    private void showShareWx(String json,WebCallBack<WebCallBack.DataShare> data) {
        String wxDesc = null;
        String wxLink = null;
        String wxTitle = null;
        String VID = null;
        String wxIcon = null;
        String path = "";
        String META_NAME = null;
        String lite = "1";
        String playingUrl = null;
        String create_pic = null;
        if (json != null) {
            // Query values are read after StringHelper.escapePercent. page holds Base64 text that
            // is decoded into the mini-program path.
            Uri uri = Uri.parse(StringHelper.escapePercent(json));
            wxTitle = uri.getQueryParameter("title");
            wxIcon = uri.getQueryParameter("icon");
            wxDesc = uri.getQueryParameter("desc");
            wxLink = uri.getQueryParameter("link");
            playingUrl = uri.getQueryParameter("playingUrl");
            lite = uri.getQueryParameter("lite");
            VID = uri.getQueryParameter("vid");
            META_NAME = uri.getQueryParameter("meta_name");
            create_pic = uri.getQueryParameter("create_pic");
            String tmpPath = uri.getQueryParameter("page");
            if(!TextUtils.isEmpty(tmpPath)){
                try {
                    path = new String(Base64.decode(tmpPath.getBytes(StandardCharsets.UTF_8),0));
                    LogUtils.info(TAG,path);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else if(data != null && data.data != null) {
            wxTitle = data.data.title;
            wxIcon = data.data.icon;
            wxDesc = data.data.desc;
            wxLink = data.data.link;
            VID = data.data.id;
            META_NAME = data.data.meta_name;
            create_pic = data.data.create_pic;
            String tmpPath = data.data.page;
            if(!TextUtils.isEmpty(tmpPath)){
                try {
                    path = new String(Base64.decode(tmpPath.getBytes(StandardCharsets.UTF_8),0));
                    LogUtils.info(TAG,path);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } else {
            lite = null;
            create_pic = "";
        }

        ShareToFriendUtil shareUtil = null;
        // The typed payload, when present, is also given to the share helper.
        if(data == null || data.data == null) {
            shareUtil = new ShareToFriendUtil(mContext, null, 0, "");
        }else{
            shareUtil = new ShareToFriendUtil(mContext, null, 0, "",data.data);
        }
        shareUtil.setLiteFlag(lite);
        shareUtil.setShareInfo(wxDesc, wxLink, wxTitle, VID, playingUrl);
        shareUtil.showPosterIfReady(create_pic);

        // The share itself waits for the icon: a loaded bitmap is used, or a bundled logo if
        // loading fails. ptype 2 shares to moments and anything else to chat. Without an icon,
        // nothing is sent from here.
        if (!TextUtils.isEmpty(wxIcon)) {
            wxIcon = StringHelper.addBaseUrl(wxIcon);
            String tmpImageUrl = wxIcon;
            ShareToFriendUtil shareFriend = shareUtil;
            final String finalMeta_name = META_NAME;
            final String finalPath = path;
            LegacyImageLoader.loadWithCallback(StringHelper.addBaseUrl(wxIcon), 100, 100, new ImageRequest.Callback() {

                @Override
                public void onLoadFail() {
                    if (shareFriend != null) {
                        Bitmap unlockBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.theshort_share_logo);
                        shareFriend.setImage(unlockBitmap, tmpImageUrl);
                        shareFriend.setLiteApp(finalMeta_name, finalPath);
                        if(data == null || data.data == null) {
                            shareFriend.shareWxChat();
                        }else{
                            if(data.data.ptype == 2){
                                shareFriend.shareWxMoment();
                            }else {
                                shareFriend.shareWxChat();
                            }
                        }
                    }
                }

                @Override
                public void onResourceReady(Bitmap bitmap) {
                    if (shareFriend != null) {
                        shareFriend.setImage(bitmap, tmpImageUrl);
                        shareFriend.setLiteApp(finalMeta_name, finalPath);
                        if(data == null || data.data == null) {
                            shareFriend.shareWxChat();
                        }else{
                            if(data.data.ptype == 2){
                                shareFriend.shareWxMoment();
                            }else {
                                shareFriend.shareWxChat();
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Toggles only FLAG_FULLSCREEN on the activity window. Turning it off also resets the custom
     * view's system UI visibility.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setFullscreen(boolean enabled) {
        Window win = mContext.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (enabled) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
            if (mCustomView != null) {
                mCustomView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
        win.setAttributes(winParams);
    }

    /**
     * Fallback f_vid for webviewurl links that lack their own, and part of the referral values
     * sent to pages.
     */
    public void setfVid(String vid){
        fVid = vid;
    }

    public void setpSource(String source){
        pSource = source;
    }

    public void setNavmode(int mode) {
        navmode = mode;
    }

    /**
     * Launches a mini program from the meta_name and Base64 page query values. Without page
     * nothing happens, and decoding or launch errors are only printed.
     */
    public static void showWXMiniProgram(final Activity activity, String json) {
        Uri uri = Uri.parse(json);
        if(uri != null){
            String METAName = uri.getQueryParameter("meta_name");
            String path = uri.getQueryParameter("page");
            if(!TextUtils.isEmpty(path)) {
                try{
                    path = new String(Base64.decode(path.getBytes(StandardCharsets.UTF_8), 0));
                    WeChatHelper.launchMiniProgramWithConsent(activity, METAName, path);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts the URL in a new task. It returns true whether or not an app opened, so
     * shouldOverrideUrlLoading reports the URL as handled in both cases.
     */
    private boolean startDeepLinkApp(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Negative ids are not queued. When more than MAX_CALL_CACHE requests are waiting, each one is
     * answered with its stored request and the map is emptied before the new entry goes in.
     * Example: with 101 queued, the next call flushes all 101 first.
     */
    private void addCallBackQueueMsg(WebCallBack webCallBack){
        if(webCallBack.callbackId < 0){
            return;
        }
        if(mCallBackQueue.size() > MAX_CALL_CACHE){
            for(Map.Entry<String, WebCallBack> entry : mCallBackQueue.entrySet()){
                WebCallBack callBack = entry.getValue();
                jsCallbackId(callBack);
            }
            mCallBackQueue.clear();
        }
        // A repeated id replaces the older pending entry under the same key.
        mCallBackQueue.put(""+webCallBack.callbackId, webCallBack);
    }

    private void delCallBackQueueMsg(WebCallBack webCallBack){
        if(webCallBack.callbackId < 0){
            return;
        }
        mCallBackQueue.remove(""+webCallBack.callbackId);
    }

    /**
     * Runs a login through WeChatLoginManager and answers callbackId: the Account on success, or
     * an empty reply on a cancel broadcast. The activity must be a BaseActivity. The receiver is
     * not exported, listens only for the succeed and cancel actions, and is removed after either
     * outcome.
     */
    private void wxGetOpenId(FragmentActivity activity,final String callbackId) {
        if (wxLoginUtil == null) {
            wxLoginUtil = new WeChatLoginManager((BaseActivity) activity);
        }
        if(wxReceiver == null) {
            wxReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // Other actions are ignored. On success the intent goes to the login manager,
                    // whose callback then delivers the account.
                    if (!"com.syvazo.taichi.action.ACTION_LOGIN_WX_SUCCEED".equals(intent.getAction())
                            && !"com.syvazo.taichi.action.ACTION_LOGIN_WX_CANCEL".equals(intent.getAction()) )
                        return;
                    String code = intent.getStringExtra("weixinlogin");
                    LogUtils.defaultWarn("receiver - " + intent.getAction() + "  code : " + code);
                    if("com.syvazo.taichi.action.ACTION_LOGIN_WX_SUCCEED".equals(intent.getAction())) {
                        wxLoginUtil.handleIntent(intent);
                    }else if("com.syvazo.taichi.action.ACTION_LOGIN_WX_CANCEL".equals(intent.getAction())){
                        WebCallBack webCallBack = new WebCallBack();
                        webCallBack.callbackId = Integer.parseInt(callbackId);
                        jsCallbackId(webCallBack);
                        if (wxReceiver != null) {
                            mContext.unregisterReceiver(wxReceiver);
                            wxReceiver = null;
                        }
                    }
                }
            };
            IntentFilter mIntentFilter = new IntentFilter();
            mIntentFilter.addAction("com.syvazo.taichi.action.ACTION_LOGIN_WX_CANCEL");
            mIntentFilter.addAction("com.syvazo.taichi.action.ACTION_LOGIN_WX_SUCCEED");
            ContextCompat.registerReceiver(mContext, wxReceiver, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        wxLoginUtil.setLoginCallback(new Function2<Account, String, Unit>() {
            @Override
            public Unit invoke(Account account, String s) {
                // A null account sends no reply, but the receiver is still removed. A non-empty
                // message is reported as e_login_fail.
                if (account != null) {
                    WebCallBack webCallBack = new WebCallBack();
                    webCallBack.callbackId = Integer.parseInt(callbackId);
                    webCallBack.data = account;
                    jsCallbackId(webCallBack);
                }
                if (wxReceiver != null) {
                    mContext.unregisterReceiver(wxReceiver);
                    wxReceiver = null;
                }
                if (!TextUtils.isEmpty(s)) {
                    AppServices.getLogReporter().report("e_login_fail",
                            "p_error_code", 4, "p_message", s);
                }
                return null;
            }
        });
        wxLoginUtil.checkAndLogin();

    }

}
