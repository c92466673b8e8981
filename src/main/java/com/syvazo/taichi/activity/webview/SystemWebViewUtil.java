/*
 * Wraps an Activity's WebView with a native bridge: the constructor runs initWebView, which sets
 * up settings, the chrome, download and navigation clients, exposes WebAppInterface to page
 * scripts under two names and loads the start URL. Page calls come in through WebAppInterface.
 * Replies go back as evaluated JavaScript, either a named function (jsCallback) or a JSON
 * WebCallBack passed to TDBridge.receiveMessage (jsCallbackId), and bridgeTrigger pushes events to
 * TDBridge.trigger. The host activity must forward onActivityResult for file choosers and call
 * registerEventBus and unRegisterEventBus for the @Subscribe handlers. Pending reply ids live in
 * shared fields until a share, reward or projection result arrives.
 */
package com.syvazo.taichi.activity.webview;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;

import app.device.AppServices;
import app.device.DeviceInfo;
import app.log.AppLogData;
import app.wechat.ShareToFriendUtil;
import app.wechat.WeChatHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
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
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.syvazo.taichi.R;

import com.syvazo.basic.dialog.DialogAppInstall;
import com.syvazo.basic.dialog.DialogFactory;
import com.syvazo.basic.permission.PermissionsActivity;
import com.syvazo.basic.utils.AndroidUtils;
import com.syvazo.basic.utils.BitmapUtils;
import com.syvazo.basic.utils.DisplayUtils;
import com.syvazo.basic.utils.DownloadTask;
import com.syvazo.basic.utils.DownloadHelper;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.JsCallbackBuilder;
import com.syvazo.basic.utils.LegacyImageLoader;
import com.syvazo.basic.utils.LoginUtil;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UrlRouter;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.models.event.EventClickShare;
import com.syvazo.taichi.models.event.EventNative2H5;
import com.syvazo.taichi.models.event.EventProfileRefresh;
import com.syvazo.taichi.models.event.EventProjectState;
import com.ixdatia.datasdk.model.ReleaseInfo;

import api.HttpClient2;

import image.ImageRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;


import app.permission.PermissionCallback;

import app.task.AsyncTaskUtils;

public class SystemWebViewUtil {
    private final String TAG = SystemWebViewUtil.class.getSimpleName();
    private final Activity mContext;
    private final WebView mWebView;
    private final String mUrl;
    /**
     * Host listener that receives progress, titles, load events, errors and bridge requests such
     * as fullScreen, viewAction, controlProjection and finishActivity. Most callbacks call it
     * without a null check, so the constructor argument must not be null.
     */
    private final WebViewInterface mWebViewInterface;
    /**
     * Shared match-parent params, used both for the custom view inside FullscreenHolder and for
     * the holder inside the decor view.
     */
    private static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    /**
     * Set in onShowCustomView together with mCustomView. onHideCustomView needs both to be
     * non-null before it undoes fullscreen, and it clears them afterwards.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;
    /**
     * Pending single-Uri callback from the openFileChooser overloads. It is answered and cleared
     * in onActivityResult under FILECHOOSER_RESULTCODE.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser, answered under FILECHOOSER_RESULTCODE_LOLL. Only
     * one can be open at a time, so a new request first answers the old one with null.
     */
    private ValueCallback<Uri[]> mUploadMessages;

    /**
     * Request codes passed to startActivityForResult. onActivityResult routes on them, so they
     * must not collide with other request codes the host activity handles.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    private static final int FILECHOOSER_RESULTCODE_LOLL = 2;

    /**
     * Page function name stored by the three-argument doAction. When it is non-empty,
     * rewardComplete and shareClick call it once and reset it to empty; otherwise they reply
     * through asynCallbackId.
     */
    private String currentCallBack = "";
    /**
     * Numeric bridge id stored by the two-argument doAction, with -1 meaning none. jsCallbackId
     * drops negative ids, so a reply built from -1 evaluates nothing.
     */
    private int asynCallbackId = -1;
    /**
     * Action codes for the three-argument doAction; that method acts only on ACTION_SHARE.
     */
    private static final String ACTION_REWARDVIDEO = "2";
    private static final String ACTION_SHARE = "1";
    private String mShuGeGeAuthCallBack;


    private static final String DOWNLOAD_PATH = "webview/";
    /**
     * At most one download task is referenced: downloadAPK and the update dialog both cancel the
     * current task before replacing it.
     */
    private DownloadTask downloadTask = null;
    /**
     * True when the last custom-scheme URL handled contained the login route; read through
     * isCurrentWebView.
     */
    private boolean mCurrentWebView=false;
    /**
     * Custom-scheme routes that need a signed-in user. isNeedLogin substring-matches a URL against
     * each entry.
     */
    private final String[] mNeedLogins={"ixdatia://dance_challenge"};

    /**
     * Attached to a VideoView found inside a fullscreen custom view, so the end of playback leaves
     * fullscreen through onHideCustomView. onError returns false, and MediaPlayer then also
     * reports completion, which hides the view after an error too.
     */
    public class VideoCompletionListener implements MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener {
        private VideoCompletionListener() {
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            onHideCustomView();
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }
    }

    /**
     * VideoView found in the current custom view, if any. onHideCustomView detaches its listeners
     * and clears it.
     */
    private VideoView mVideoView;


    /**
     * Black full-size layer that holds a page's custom view, such as fullscreen video.
     * onTouchEvent returns true, so every touch is consumed here and never reaches the views
     * underneath.
     */
    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(
                    context.getResources()
                            .getColor(android.R.color.black)
            );
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }
    /**
     * Non-null only while a custom view is shown: it is added to the decor view on show and
     * removed and cleared on hide.
     */
    private FullscreenHolder mFullscreenContainer;

    /**
     * Stores the collaborators and calls initWebView, so the URL starts loading during
     * construction and listener callbacks can arrive right after it returns.
     */
    public SystemWebViewUtil(Activity context, WebView webView, String url, WebViewInterface webViewInterface) {
        mContext = context;
        mWebView = webView;
        mUrl = url;
        mWebViewInterface = webViewInterface;

        initWebView();

    }

    /**
     * Set by setupCameraIntents to "file:" plus the photo target's absolute path. onActivityResult
     * falls back to it when a successful chooser result carries no data.
     */
    private String mCameraPhotoPath = null;

    /**
     * Creates an empty JPEG in the public Pictures directory named JPEG_<yyyyMMdd_HHmmss>_ plus a
     * unique suffix chosen by createTempFile. Throws IOException if the directory cannot be
     * written.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Same pattern as createImageFile, but in the public Movies directory with an MP4_ prefix and
     * a .mp4 suffix.
     */
    private File createVideoFile() throws IOException {
        // Create a video file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String videoFileName = "MP4_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File videoFile = File.createTempFile(videoFileName, ".mp4", storageDir);
        return videoFile;
    }

    /**
     * Makes a smaller copy of an image for upload. A bounds-only decode reads the size, then
     * inSampleSize is the larger of width and height divided by 90dp in pixels. Example: 3000x2000
     * at density 3 gives 3000/270=11 and 2000/270=7, so 11, which the decoder rounds down to a
     * power of two, 8. The bitmap is written as PNG to upload_<name> beside the source, and that
     * File is returned.
     */
    private File handleFile(File source) {
        // 把图片缩小成90dp显示
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int targetWidth = 90;
        int targetHeight = 90;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);

        int rawWidth = options.outWidth;
        int rawHeight = options.outHeight;
        int inSampleSize;
        // The casts truncate, so images smaller than 90dp give 0, which BitmapFactory treats the
        // same as 1 (no downscaling).
        int widthSample = (int) (rawWidth / (displayMetrics.density * targetWidth));
        int heightSample = (int) (rawHeight / (displayMetrics.density * targetHeight));

        if (widthSample < heightSample) {
            inSampleSize = heightSample;
        } else {
            inSampleSize = widthSample;
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeFile(source.getAbsolutePath(), options);

        File newFile = new File(source.getParentFile(), "upload_" + source.getName());

        // If the output file cannot be opened, the error is logged and the same File path is still
        // returned to the caller.
        try {
            bmp.compress(Bitmap.CompressFormat.PNG, 50, new FileOutputStream(newFile));
        } catch (FileNotFoundException e) {
            LogUtils.e("handleFile error, e" + e);
            e.printStackTrace();
        }

        return newFile;
    }

    /**
     * One-time setup called from the constructor. Clients and JavaScript interfaces are installed
     * before loadUrl, so the first page already sees them.
     */
    private void initWebView() {
        // The translucent pixel format is set on the hosting activity's window, so it affects the
        // whole activity, not only the WebView.
        mContext.getWindow().setFormat(PixelFormat.TRANSLUCENT);


        // 是否允许javascript执行
        mWebView.getSettings().setJavaScriptEnabled(true);

        // 是否显示缩放按钮
        mWebView.getSettings().setBuiltInZoomControls(true);

        // 是否控制webView缩放
        mWebView.getSettings().setSupportZoom(true);

        // Enabling DOM storage is wrapped so that a failure here does not stop the rest of the
        // setup.
        try {
            mWebView.getSettings().setDomStorageEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 是否隐藏webView缩放按钮
        mWebView.getSettings().setDisplayZoomControls(false);

        // 是否允许js自动播放音乐
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // 是否允许js调用android方法
        mWebView.addJavascriptInterface(new WebAppInterface(mContext), "Android");
        // The same bridge is exposed as window.Android and window.android, each a separate
        // WebAppInterface instance, so page scripts can use either spelling.
        mWebView.addJavascriptInterface(new WebAppInterface(mContext), "android");

        // 设置编码
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");

        // 是否让js自动打开新窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        // The user agent becomes the default plus " Taichi-Android-<versionName>", then
        // changeUserAgent replaces every "/" with "-", e.g. "X/1.0 Taichi-Android-v" becomes
        // "X-1.0 Taichi-Android-v".
        String userAgent = mWebView.getSettings().getUserAgentString();
        userAgent += " Taichi-Android-" + DeviceInfo.versionName;
        userAgent = changeUserAgent(userAgent);
        mWebView.getSettings().setUserAgentString(userAgent);


        // Routes page UI requests to native UI and the host listener: progress, titles, file
        // choosers, fullscreen custom views and the JS alert, confirm and prompt dialogs.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onHideCustomView() {
                // Delegates to the outer onHideCustomView, which is also reached when a fullscreen
                // VideoView completes.
                SystemWebViewUtil.this.onHideCustomView();
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                return super.onJsBeforeUnload(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mWebViewInterface.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {

                super.onReceivedIcon(view, icon);
            }

            // Returning true takes ownership of filePathCallback, and it must then receive exactly
            // one onReceiveValue. That comes from onActivityResult, from the permission-denied
            // branch, or from a later chooser request answering it with null. Any callback still
            // pending is answered with null first so the WebView can open a new chooser.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                }
                mUploadMessages = filePathCallback;

                // Camera and storage permission is requested first. Only a grant launches the
                // chooser through setupCameraIntents; a denial shows a toast and answers the
                // pending callback with null.
                PermissionsActivity.startActivityAndInfo(mContext, new PermissionCallback() {
                            @Override
                            public void onClick(boolean result) {
                                if (result) {
                                    setupCameraIntents();
                                } else {
                                    ToastUtils.getInstance().showToastIgnoringContext(mContext, "需要相机和存储权限才能拍照/录视频");
                                    if (mUploadMessages != null) {
                                        mUploadMessages.onReceiveValue(null);
                                        mUploadMessages = null;
                                    }
                                }
                            }
                        }, "获取相机及存储权限，用于拍照、录制视频和上传图片",
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                return true;
            }

            // These overloads carry no @Override because they are not part of the public
            // WebChromeClient API. They differ only in the MIME type offered (the two-argument one
            // accepts any type), and all three answer under FILECHOOSER_RESULTCODE.
            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
                mUploadMessage = filePathCallback;

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                mContext.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback callback, String acceptType) {
                mUploadMessage = callback;

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                mContext.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                mUploadMessage = filePathCallback;

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                mContext.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            // Puts the page's fullscreen view in a FullscreenHolder over the whole decor view,
            // forces sensor landscape and sets the window fullscreen flag. If a custom view is
            // already showing, the new one is refused at once through its own callback.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (view == null)
                    return;

                if (mCustomView != null && callback != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                // setKeepScreenOn can throw SecurityException. It is only logged, and the view is
                // still shown.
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
                // listeners are attached so the end of playback calls onHideCustomView.
                if (view instanceof FrameLayout) {
                    if (((FrameLayout) view).getFocusedChild() instanceof VideoView) {
                        mVideoView = (VideoView) ((FrameLayout) view).getFocusedChild();
                        mVideoView.setOnErrorListener(new VideoCompletionListener());
                        mVideoView.setOnCompletionListener(new VideoCompletionListener());
                    }
                }

                // Stored after the holder is in the decor view, so onHideCustomView finds
                // mCustomView and this callback together.
                mCustomViewCallback = callback;
                super.onShowCustomView(view, callback);
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title) && view.getUrl().contains(title) &&
                        (title.contains("http:") || title.contains("https:"))) {
                    return;
                }

                mWebViewInterface.onReceivedTitle(title);

            }

            @Override
            public void onRequestFocus(WebView view) {
                super.onRequestFocus(view);
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size layout replaces the default video loading indicator.
                FrameLayout frameLayout = new FrameLayout(mContext);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            // Returning true tells the WebView the dialog is handled here. The page's script stays
            // blocked until a button or the first Back press resolves the JsResult.
            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                DialogFactory.createSimpleDialog(mContext, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                }, "", message, "确定", "取消").setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the first Back key event (repeat count 0) cancels. Returning false
                        // lets the dialog run its default Back handling as well.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            result.cancel();
                        }
                        return false;
                    }
                });
                return true;
            }

            // Same dialog as onJsAlert: the positive button confirms the JsResult, and the
            // negative button or Back cancels it.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                DialogFactory.createSimpleDialog(mContext, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                }, "", message, "确定", "取消").setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            result.cancel();
                        }
                        return false;
                    }
                });
                return true;
            }

            // Shows a single-line EditText prefilled with defaultValue. OK confirms with the typed
            // text; the neutral button or cancelling the dialog cancels the prompt.
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                      final JsPromptResult result) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("对话框").setMessage(message);

                final EditText et = new EditText(view.getContext());
                et.setSingleLine();
                et.setText(defaultValue);
                builder.setView(et)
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

                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        new StringBuilder()
                                .append("keyCode==")
                                .append(keyCode)
                                .append("event=")
                                .append(event);
                        return false;
                    }
                });

                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                });

                builder.create().show();
                return true;
            }
        });

        // Every download the page starts goes to downloadAPK, whatever its MIME type or length.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                LogUtils.d(TAG, String.format("onDownloadStart: url:%s", url));
                downloadAPK(url);
            }
        });

        // Forwards page load events to the host, and in shouldOverrideUrlLoading decides which
        // URLs leave the WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mWebViewInterface.onPageFinished(url);
                LogUtils.d(TAG, String.format("onPageFinished: url:%s", url));
                LogUtils.d(TAG, String.format("onPageFinished: title:%s", view.getTitle()));
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                LogUtils.d(TAG, String.format("onLoadResource: url:%s", url));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mWebViewInterface.onPageStarted(url);
                LogUtils.d(TAG, String.format("onPageStarted: url:%s", url));
            }

            // The host is told about every URL first, then the branches are tested in order. The
            // share and mini-program markers must stay ahead of the general custom-scheme test,
            // which would also match them. Returning true stops the WebView loading the URL; http
            // and https URLs reach the final return false and load normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(TAG, String.format("shouldOverrideUrlLoading: url:%s ", url));
                mWebViewInterface.shouldOverrideUrlLoading(url);

                // These tests use contains, not startsWith, so a route also fires when its marker
                // appears anywhere in the URL.
                if (url.contains("ixdatia://sharewx")) {
                    showShareWx(url);
                    return true;
                } else if (url.contains("ixdatia://locationwx")) {
                    showWXMiniProgram(url);
                    return true;
                } else if (url.contains("ixdatia://shareopen")) {
                    openShareUrl(url);
                    return true;
                } else if (url.contains("ixdatia://")) {
                    // Set before the login check, so isCurrentWebView reflects whether this
                    // navigation targeted the login route even if it is redirected.
                    mCurrentWebView=url.contains("ixdatia://login");
                    // Routes listed in mNeedLogins send signed-out users to login instead. Every
                    // other custom-scheme URL is opened as an ACTION_VIEW intent with
                    // app_scheme_open set to true.
                    if (isNeedLogin( url)&&!UserSession.isLoggedIn()){
                        ToastUtils.getInstance().showToastIgnoringContext(mContext, "请先登录");
                        IntentUtils.loginDefault(mContext);
                    }else{
                        try {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.putExtra("app_scheme_open", true);
                            mContext.startActivity(intent);
                            // Called only after startActivity succeeds, so the page closes only
                            // once the target is launched; a failed start skips it through the
                            // catch.
                            shouldFinish(uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return true;
                } else if (url.startsWith("alipays")){
                      // startDeepLinkApp always returns true, so the WebView never tries to load
                      // these deep links itself.
                      return startDeepLinkApp(url);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {

                    // return false

                }else if (url.startsWith("intent://")) {
                    // Parsed with URI_INTENT_SCHEME. Component and selector are cleared and
                    // BROWSABLE is added, so only activities that accept browsable intents can
                    // match. A parse or start failure returns false, which lets the WebView try
                    // the URL itself.
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);

                        List<ResolveInfo> list = mContext.getPackageManager().queryIntentActivities(intent, 0);
                        // Started only when some activity resolves. Otherwise the URL is still
                        // consumed (true) and nothing happens. A request code of -1 asks for no
                        // result.
                        if (list.size() > 0)
                            mContext.startActivityIfNeeded(intent, -1);

                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }

                    return true;
                } else if (url.startsWith("tbopen://")) {
                    return  startDeepLinkApp(url);
                } else if (url.startsWith("snssdk1128://")) {
                    return  startDeepLinkApp(url);
                } else if (url.startsWith("jsbridge://auth?callback")) {
                    int index = url.indexOf("callback=");

                    if (index >= 0) {
                        mShuGeGeAuthCallBack = url.substring(index + "callback=".length());
                    }

                    if (UserSession.isLoggedIn()) {
                        view.loadUrl(JsCallbackBuilder.buildJsCallback(UserSession.getUid(), mShuGeGeAuthCallBack));
                    } else {
                        String scheme = "ixdatia://login?shugege=1";
                        Uri uri = Uri.parse(scheme);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setAction(Intent.ACTION_VIEW);
                        try {
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return true;
                } else if (url.startsWith("mailto:")) {
                    // mailto links are handed to a mail app through ACTION_SENDTO.
                    Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    mContext.startActivity(i);
                    return true;
                } else {
                    // Other schemes go to UrlRouter first. If it does not take the URL, the URL is
                    // loaded into this WebView explicitly, and false is returned either way.
                    if (UrlRouter.handle(mContext, url)) {
                        // url is handle
                    } else {
                        view.loadUrl(url);
                    }
                    return false;
                }

                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older overload reports unrecoverable errors of the main page; errors for
                // sub-resources do not arrive here.
                mWebViewInterface.onReceivedError(errorCode, description, failingUrl);
            }
        });

        // Loaded last, after every client and interface is in place.
        mWebView.loadUrl(mUrl);

    }

    private  boolean isNeedLogin(String url){
        boolean need=false;
        for(int i=0;i<mNeedLogins.length;i++){
            if (url.contains(mNeedLogins[i])){
                need=true;
                break;
            }
        }
        return need;
    }

    /**
     * Calls the page function with no arguments, e.g. "onShared" evaluates
     * "javascript:onShared()". It does nothing while currentCallBack is empty, whatever name is
     * passed, and both callers pass currentCallBack itself.
     */
    private void jsCallback(final String function) {
        if (TextUtils.isEmpty(currentCallBack)) {
            return;
        }

        mWebView.evaluateJavascript("javascript:".concat(function).concat("()"), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d(TAG, "value:" + value);
            }
        });
    }

    /**
     * Calls function(id) with the number inlined, e.g. ("saved", 0) evaluates
     * "javascript:saved(0)". Unlike the one-argument form, it has no currentCallBack guard.
     */
    private void jsCallback(final String function, final int id) {
        mWebView.evaluateJavascript("javascript:".concat(function).concat("(").concat(String.valueOf(id)).concat(")"), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d(TAG, "value:" + value);
            }
        });
    }

    /**
     * Serialises the WebCallBack and passes it to the page's TDBridge.receiveMessage on the UI
     * thread. A null callback or a negative id, such as the -1 default of asynCallbackId, sends
     * nothing; ids of 0 or more are delivered.
     */
    private void jsCallbackId(final WebCallBack callback) {
        if (callback == null || callback.callbackId < 0) {
            return;
        }
        final String json = WebCallBack.toJson(callback);
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript("javascript:TDBridge.receiveMessage(" + json + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.d(TAG, "value:" + value);
                        }
                    });
                }
            });

    }

    /**
     * Handles shareopen URLs: percent signs are escaped before parsing, link is Base64-decoded,
     * and the basic share info is set. Sharing starts only after the icon bitmap loads. ptype "1"
     * or empty calls shareWxChat, "2" shareWxMoment, "3" shareQq and "4" shareQqZone; other values
     * share nothing, and without an icon nothing is shared.
     */
    private void openShareUrl(String shareurl) {

        if (TextUtils.isEmpty(shareurl)) {
            return;
        }
        String urlDecode = StringHelper.escapePercent(shareurl);
        ShareToFriendUtil mShareFriendUtil = new ShareToFriendUtil(mContext);

        Uri uri = Uri.parse(urlDecode);
        if (uri != null) {
            // mImagUrl is a field shared across calls. The image callback reads it when the bitmap
            // arrives, so a later openShareUrl can overwrite it before an earlier load completes.
            mImagUrl = uri.getQueryParameter("icon");

            final String ptype = uri.getQueryParameter("ptype");

            String title = uri.getQueryParameter("title");
            String desc = uri.getQueryParameter("desc");
            String link = uri.getQueryParameter("link");
            String scene = uri.getQueryParameter("scene");

            if (!TextUtils.isEmpty(link)) {
                try {
                    // Base64 DEFAULT decoding. Malformed input throws IllegalArgumentException,
                    // which is caught, and link then keeps its raw query value.
                    link = new String(Base64.decode(link.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    LogUtils.d("", link);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            mShareFriendUtil.setBasicShareInfo(desc, link, title, scene);
            if (!TextUtils.isEmpty(mImagUrl)) {
                // The icon URL is shortened by toSmallImageUrl and prefixed by addBaseUrl, then
                // loaded at 100x100 for the share thumbnail.
                mImagUrl=StringHelper.toSmallImageUrl(mImagUrl);
                final String base = StringHelper.addBaseUrl(mImagUrl);
                LegacyImageLoader.loadWithCallback(base, 100, 100, new ImageRequest.Callback() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        if (mShareFriendUtil != null) {
                            mShareFriendUtil.setImage(resource, mImagUrl);
                        }


                        if (!TextUtils.isEmpty(ptype)) {
                            switch (ptype) {
                                case "1":
                                    mShareFriendUtil.shareWxChat();
                                    break;
                                case "2":
                                    mShareFriendUtil.shareWxMoment();
                                    break;
                                case "3":
                                    mShareFriendUtil.shareQq();
                                    break;
                                case "4":
                                    mShareFriendUtil.shareQqZone();
                                    break;
                            }
                        } else {
                            mShareFriendUtil.shareWxChat();
                        }
                    }
                });
            }

        }
    }


    /**
     * Builds one chooser whose main option is a content picker for images and videos. Camera photo
     * and video capture are added as initial intents when a camera app resolves and a target file
     * could be created. The result returns under FILECHOOSER_RESULTCODE_LOLL, and the method
     * always returns true.
     */
    private boolean setupCameraIntents() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        // Create the File where the photo should go
        File photoFile = null;
        if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
            try {
                photoFile = createImageFile();
                takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.e(TAG, "Unable to create Image File", ex);
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The "file:" prefix lets onActivityResult turn the path back into a URI with
                // Uri.parse when the camera returns no data.
                mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            } else {
                // Dropping the intent removes the photo option from the chooser when its target
                // file could not be created.
                takePictureIntent = null;
            }
        }

        File videoFile = null;
        if (takeVideoIntent.resolveActivity(mContext.getPackageManager()) != null) {
            try {
                videoFile = createVideoFile();
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.e(TAG, "Unable to create Video File", ex);
            }
        }

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*,video/*");

        List<Intent> intentList = new ArrayList<Intent>();
        if (takePictureIntent != null) {
            intentList.add(takePictureIntent);
        }
        // Video capture is offered only when its target file exists. It does not touch
        // mCameraPhotoPath.
        if (videoFile != null) {
            intentList.add(takeVideoIntent);
        }

        Intent[] intentArray = intentList.toArray(new Intent[intentList.size()]);

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件");
        // EXTRA_INITIAL_INTENTS is added only when at least one capture intent remains.
        if (intentArray.length > 0) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        }
        mContext.startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_LOLL);
        return true;
    }

    /**
     * Finishes this activity after a custom-scheme open when the URI host equals the
     * enter_live_room string resource and its "from" parameter is exactly "0". A matching host
     * with from=1, or with no from, keeps the page open.
     */
    private void shouldFinish(Uri uri) {
        String enterRoom = mContext.getString(R.string.enter_live_room);
        String host = uri.getHost();
        String from = uri.getQueryParameter("from");
        if (TextUtils.equals(enterRoom, host) && !TextUtils.isEmpty(from) &&
                TextUtils.equals("0", from)) {
            mContext.finish();
        }
    }

    /**
     * Icon URL of the latest shareopen request, read back inside its image-load callback.
     */
    private String mImagUrl = null;
    /**
     * Callback id saved by openProjection. projectionChange answers it once when state 1 arrives
     * and then resets it to empty.
     */
    private String mOpenProjectionId = "";

    /**
     * Handles sharewx URLs: reads the share fields, applies the lite flag, and Base64-decodes page
     * for the mini-program target, keeping it empty if decoding fails. The chat share runs only
     * inside the icon-load callback, together with the image and the mini-program info, so without
     * an icon nothing is shared.
     */
    private void showShareWx(String shareurl) {
        if (TextUtils.isEmpty(shareurl)) {
            return;
        }


        Uri uri = Uri.parse(StringHelper.escapePercent(shareurl));
        if (uri != null) {
            String title = uri.getQueryParameter("title");
            String type = uri.getQueryParameter("type");
            String icon = uri.getQueryParameter("icon");
            String desc = uri.getQueryParameter("desc");
            String link = uri.getQueryParameter("link");
            final String playingUrl = uri.getQueryParameter("playingUrl");
            String lite = uri.getQueryParameter("lite");
            String vid = uri.getQueryParameter("vid");
            String meta_name = uri.getQueryParameter("meta_name");
            String page = uri.getQueryParameter("page");
            String pageEncode = "";

            if (!TextUtils.isEmpty(page)) {
                try {
                    pageEncode = new String(Base64.decode(page.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    LogUtils.d(TAG, pageEncode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            ShareToFriendUtil mShareFriendUtil = new ShareToFriendUtil(mContext, null, 0,"");
            mShareFriendUtil.setLiteFlag(lite);

            mShareFriendUtil.setShareInfo(desc,link,title,vid,playingUrl);
            final String finalPageEncode = pageEncode;
            if (!TextUtils.isEmpty(icon)) {
                final String temp_mImagUrl=StringHelper.toSmallImageUrl(icon);
                final String base = StringHelper.addBaseUrl(temp_mImagUrl);
                LegacyImageLoader.loadWithCallback(base, 100, 100, new ImageRequest.Callback() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        if (mShareFriendUtil != null) {
                            mShareFriendUtil.setImage(resource, temp_mImagUrl);
                            mShareFriendUtil.setLiteApp(meta_name, finalPageEncode);
                            mShareFriendUtil.shareWxChat();

                        }
                    }
                });
            }
        }

    }

    /**
     * Does nothing if the activity is gone. A newVersion of "0" only shows an up-to-date toast.
     * Otherwise the install dialog is shown, and its action cancels any running download and
     * starts a new DownloadTask with the release url and app name. Progress feeds the dialog. On
     * finish the APK at the download directory is installed, the dialog closes, and an app_upgrade
     * log reports the duration, size, version and md5.
     */
    private void showUpdateDialog(final ReleaseInfo result) {


        if (mContext == null || mContext.isFinishing()) {
            return;
        }

        boolean result1 = "0".equals(result.newVersion);
        if (result1) {
            ToastUtils.getInstance().showToastIgnoringContext(mContext, "当前版本是最新版本,不需要升级");
            return;
        }

        final DialogAppInstall dialogAppInstall = DialogAppInstall.createDialog(mContext);
        dialogAppInstall.setData(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadTask != null) {
                    downloadTask.cancel(true);
                }
                final AppLogData logData = new AppLogData();
                downloadTask = new DownloadTask(mContext, new DownloadTask.DownloadListener2() {
                    private String fileSize;
                    @Override
                    public void onFinish(String savePath) {
                        IntentUtils.installApkChecked(DeviceInfo.getBokeccDirectory() + savePath);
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
                    public void onProgress(int progress, String curSize, String totalSize) {
                        dialogAppInstall.setProgress(progress);
                        // Keeps the last size string from progress so that onFinish can log it as
                        // file_size.
                        fileSize = totalSize;
                    }
                });
                // Timing starts just before the task is queued, so down_duration covers queueing
                // as well as the download.
                logData.startDuration("down_duration");
                AsyncTaskUtils.executeOnThreadPool(downloadTask, new String[]{result.url, mContext.getString(R.string.app_name)});
            }
        }, result).show();
        dialogAppInstall.setDownloadStarted(true);
    }


    /**
     * Launches the mini-program named by meta_name at the Base64-decoded page. The launch sits
     * inside the decode try block, so nothing launches when page is missing or fails to decode.
     */
    private void showWXMiniProgram(String shareurl) {

        Uri uri = Uri.parse(shareurl);

        if (uri != null) {
            String metaName = uri.getQueryParameter("meta_name");
            String page = uri.getQueryParameter("page");

            String pageEncode = "";
            if (!TextUtils.isEmpty(page)) {
                try {
                    pageEncode = new String(Base64.decode(page.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    LogUtils.d(TAG, pageEncode);

                    WeChatHelper.launchMiniProgramWithConsent(mContext, metaName, pageEncode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }

    }

    /**
     * Opens the URL with ACTION_VIEW in a new task. A failure, such as no app for the scheme, is
     * only logged, and true is returned either way.
     */
    private boolean startDeepLinkApp(String url) {
        try {
            Intent intentFalse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intentFalse.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intentFalse);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return true;
    }


    public class WebAppInterface {
        /**
         * Holds the activity passed in. Inside this class the name refers to this field rather
         * than the outer one.
         */
        public Activity mContext;

        /**
         * Instantiate the interface and set the context
         */
        public WebAppInterface(Activity c) {
            mContext = c;
        }

        /**
         * Page-to-native data push. json is URL-decoded, then routed on datatype: 100 posts
         * EventProfileRefresh with data.head_url and replies to callbackId; 101 forwards data as
         * the title; 102 applies data.fullScreen, backButtonType and networkExcptionAlert to the
         * host. A missing datatype reads as 0 and, like any other unknown type, does nothing.
         * Parse errors are only logged.
         */
        @JavascriptInterface
        public void setData(final String json, final String callbackId) {
            if (TextUtils.isEmpty(json)) {
                return;
            }
                // Posted to the UI thread, so the host listener, EventBus post and reply all run
                // there. The empty check above runs on the bridge thread.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d(TAG, "setData --  data:" + json + "  callbackId:" + callbackId);
                        try {
                            final String dataJson = URLDecoder.decode(json, "UTF-8");
                            int datatype = new JSONObject(dataJson).optInt("datatype");
                            switch (datatype) {
                                case 100:
                                    String headUrl = new JSONObject(dataJson).optJSONObject("data").optString("head_url");
                                    EventBus.getDefault().post(new EventProfileRefresh(headUrl));
                                    int callbackIdStr = 0;
                                    try {
                                        // A non-numeric callbackId skips only the reply; the
                                        // profile event has already been posted.
                                        callbackIdStr = Integer.valueOf(callbackId);
                                        WebCallBack callback=new WebCallBack();
                                        callback.callbackId=callbackIdStr;
                                        jsCallbackId(callback);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 101:
                                    String data = new JSONObject(dataJson).optString("data");
                                    mWebViewInterface.onReceivedTitle(data);
                                    break;
                                case 102:
                                    boolean fullScreen = new JSONObject(dataJson).optJSONObject("data").optBoolean("fullScreen");
                                    String backButtonType = new JSONObject(dataJson).optJSONObject("data").optString("backButtonType");
                                    // fullScreen can only switch full screen on here. false leaves
                                    // the current mode unchanged.
                                    if (fullScreen) {
                                        mWebViewInterface.fullScreen();
                                    }
                                    mWebViewInterface.setBackButtonType(backButtonType);

                                    String networkExcptionAlert = new JSONObject(dataJson).optJSONObject("data").optString("networkExcptionAlert");
                                    mWebViewInterface.setNetworkExcptionAlert(networkExcptionAlert);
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
         * Page-to-native query answered through jsCallbackId. datatype 200 returns the signed-in
         * user's avatar, name, token, gender and uid, and 201 returns device and app information.
         * The datatype comes from WebCallBack.fromJsonDataShare. A callback id that is not an
         * integer means no reply at all.
         */
        @JavascriptInterface
        public void getData(final String json, final String callbackid) {
            if (TextUtils.isEmpty(json)) {
                return;
            }
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d(TAG, "getData --  data:" + json + "  callbackId:" + callbackid);
                        try {
                            final String dataJson = URLDecoder.decode(json, "UTF-8");
                            int datatype = WebCallBack.fromJsonDataShare(dataJson).datatype;
                            WebCallBack callback=new WebCallBack();
                            switch (datatype) {
                                case 200:
                                    int callbackIdStr = 0;
                                    try {
                                        callbackIdStr = Integer.valueOf(callbackid);
                                        WebCallBack.UserInfo userInfo=new WebCallBack.UserInfo();
                                        userInfo.avatar=UserSession.getAvatar();
                                        userInfo.name=UserSession.getName();
                                        userInfo.token=UserSession.getToken();
                                        userInfo.sex=UserSession.getGender();
                                        userInfo.uid=UserSession.getUid();
                                        callback.data=userInfo;
                                        callback.callbackId=callbackIdStr;

                                        jsCallbackId(callback);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 201:
                                    callback=new WebCallBack();
                                    try {
                                        callbackIdStr = Integer.valueOf(callbackid);
                                        WebCallBack.SystemInfo systemInfo=new WebCallBack.SystemInfo();
                                        systemInfo.model = android.os.Build.MODEL;
                                        systemInfo.diu = DeviceInfo.getDeviceUniqueId(mContext);
                                        // Screen height and width are converted from pixels to dp
                                        // and sent as strings.
                                        systemInfo.height = "" + AndroidUtils.pxToDp(mContext, DisplayUtils.getScreenHeight());
                                        systemInfo.width = "" + AndroidUtils.pxToDp(mContext, DisplayUtils.getScreenWidth());
                                        systemInfo.platform = "2";
                                        systemInfo.statusBarHeight = "" + DisplayUtils.getStatusBarHeight(mContext);
                                        systemInfo.version = DeviceInfo.versionName;

                                        //系统版本号
                                        systemInfo.system = Build.VERSION.RELEASE;
                                        systemInfo.brand = Build.MANUFACTURER;
                                        // parameters holds the shared HTTP query string,
                                        // URL-decoded back to plain key=value text.
                                        systemInfo.parameters =URLDecoder.decode(HttpClient2.buildQueryString(),"UTF-8");
                                        systemInfo.anon_id = DeviceInfo.getDeviceHash();
                                        systemInfo.debug = "0";
                                        callback.data=systemInfo;
                                        callback.callbackId=callbackIdStr;
                                        jsCallbackId(callback);

                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    break;


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        }

        /**
         * Saves a Base64 image as <camera dir><fileName>.png after storage permission is granted,
         * deleting any existing file first. On result code 0 it shows a toast, inserts the image
         * into MediaStore, broadcasts a media scan and calls callback(0). On failure, or when
         * permission is denied, it only shows a toast, so the page gets no callback.
         */
        @JavascriptInterface
        public void saveImage(final String data, final String fileName, final String callback) {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            LogUtils.d(TAG, "saveImage: " + data);
            PermissionsActivity.startActivityAndInfo(mContext, new PermissionCallback() {
                        @Override
                        public void onClick(boolean result) {
                            if (result) {
                                String file = DownloadHelper.getCameraDirectory() + fileName + ".png";
                                if (DownloadHelper.fileExistsAtPath(file)) {
                                    DownloadHelper.deleteFileAtPath(file);
                                }
                                int resultCode = BitmapUtils.saveBase64ToFile(data, file);
                                final int finalResultCode = resultCode;
                                final String fileUrl = file;
                                // Toasts and evaluateJavascript run on the UI thread, so the
                                // outcome is posted there.
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (finalResultCode == 0) {
                                            ToastUtils.getInstance().showToastSimple("已保存至相册");
                                            try {
                                                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), fileUrl, fileName, null);
                                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                intent.setData(Uri.fromFile(new File(fileUrl)));
                                                mContext.sendBroadcast(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            jsCallback(callback, finalResultCode);
                                        } else {
                                            ToastUtils.getInstance().showToastSimple("保存失败，请重试");
                                        }
                                    }
                                });
                            } else {
                                ToastUtils.getInstance().showToastIgnoringContext(mContext, "请在手机设置中，打开太极学堂访问您的存储权限");
                            }
                        }
                    }, "获取存储权限，用于保存文件",
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        /**
         * Older action entry that runs on the bridge thread. It stores callback as currentCallBack
         * for every action, and shareClick or rewardComplete calls it later. Only ACTION_SHARE
         * does work: its URL-encoded JSON supplies title, desc, icon, link, meta_name, Base64 page
         * and id for IntentUtils.shareWithSource.
         */
        @JavascriptInterface
        public void doAction(String action, String data, String callback) {
            LogUtils.d(TAG, "action:" + action + ",data:" + data + ",callback:" + callback);
            currentCallBack = callback;
            if (action.equals(ACTION_SHARE)) {
                try {
                    String dataJson = URLDecoder.decode(data, "UTF-8");
                    String title = new JSONObject(dataJson).optString("title");
                    String desc = new JSONObject(dataJson).optString("desc");
                    String icon = new JSONObject(dataJson).optString("icon");
                    String link = new JSONObject(dataJson).optString("link");
                    String metaName = new JSONObject(dataJson).optString("meta_name");
                    String page = new JSONObject(dataJson).optString("page");
                    String id = new JSONObject(dataJson).optString("id");
                    String pageDecode = "";
                    if (!TextUtils.isEmpty(page)) {
                        try {
                            pageDecode = new String(Base64.decode(page.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                            LogUtils.d("", pageDecode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    IntentUtils.shareWithSource(mContext, icon, link, desc, id, title, "分享", 2, "1", metaName, pageDecode);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * JSON action entry, run on the UI thread. WebCallBack.fromJsonDataShare gives the action
         * and data. 1001 shares; 1000 forwards data.direct to viewAction and replies; 1002 replies
         * after a login check; 1010 opens the main screen on data.tab; 1005 moves history by
         * data.level; 1004 calls viewAction. Unknown actions do nothing, and any exception is
         * logged and ends the action.
         */
        @JavascriptInterface
        public void doAction(final String json, final String callback) {
            if (TextUtils.isEmpty(json)) {
                return;
            }

                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d(TAG, "doAction --  action:" + json + "  callbackId:" + callback);
                        try {
                            try {
                                // Parsed first and stored for later share or reward replies. A
                                // non-number leaves the previous asynCallbackId in place.
                                asynCallbackId = Integer.valueOf(callback);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // json is URL-decoded before parsing, so the page must percent-encode
                            // it.
                            WebCallBack tempWebCallBack = WebCallBack.fromJsonDataShare(URLDecoder.decode(json, "UTF-8"));

                            switch (tempWebCallBack.action) {
                                case 1001:
                                    if (tempWebCallBack.data != null) {
                                        String page = null;
                                        if (!TextUtils.isEmpty(((WebCallBack.DataShare)tempWebCallBack.data).page)) {
                                            // page is Base64-decoded only when present; otherwise
                                            // shareWithSource receives null.
                                            page = new String(Base64.decode(((WebCallBack.DataShare)tempWebCallBack.data).page.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                                        }
                                        IntentUtils.shareWithSource(mContext, ((WebCallBack.DataShare)tempWebCallBack.data).icon, ((WebCallBack.DataShare)tempWebCallBack.data).link, ((WebCallBack.DataShare)tempWebCallBack.data).desc, ((WebCallBack.DataShare)tempWebCallBack.data).id,((WebCallBack.DataShare)tempWebCallBack.data).title, "分享",2,"1",((WebCallBack.DataShare)tempWebCallBack.data).meta_name,page);
                                    }
                                    break;
                                case 1000:
                                    // The reply is sent right after viewAction returns, not after
                                    // the host finishes acting on it.
                                    mWebViewInterface.viewAction(1000, ((WebCallBack.DataShare) tempWebCallBack.data).direct);
                                    WebCallBack callBack=new WebCallBack();
                                    try {
                                        callBack.callbackId=Integer.valueOf(callback);
                                        jsCallbackId(callBack);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 1002:
                                    // The reply is sent only from onLogin, so if the user never
                                    // signs in, the page callback is never answered.
                                    LoginUtil.checkLogin(mContext, new LoginUtil.LoginCallback() {
                                        @Override
                                        public void onLogin() {
                                            WebCallBack callBack=new WebCallBack();
                                            try {
                                                callBack.callbackId=Integer.valueOf(callback);
                                                jsCallbackId(callBack);
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    break;
                                case 1010:
                                    if(tempWebCallBack.data!=null&&!TextUtils.isEmpty(((WebCallBack.DataShare) tempWebCallBack.data).tab)){
                                        backHome( ((WebCallBack.DataShare) tempWebCallBack.data).tab);
                                    }
                                    break;
                                case 1005:
                                    // level is a history offset: -2 goes back two pages and 1 goes
                                    // forward one. Offsets beyond the available history are
                                    // ignored.
                                    if (mWebView.canGoBackOrForward(((WebCallBack.DataShare) tempWebCallBack.data).level)) {
                                        mWebView.goBackOrForward(((WebCallBack.DataShare) tempWebCallBack.data).level);
                                    }
                                    break;
                                case 1004:
                                    mWebViewInterface.viewAction(1004, null);
                                    break;

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        }

        /**
         * Maps tab names to MainActivity tab indexes: mine 3, smallvideo 2, square 1, home 0. Any
         * other name also gives 0. The index travels as the "tab" extra.
         */
        private void backHome(String tab) {
            int index=0;
            if(!TextUtils.isEmpty(tab)){
                switch (tab){
                    case "mine":
                        index=3;
                        break;
                    case "smallvideo":
                        index=2;
                        break;
                    case "square":
                        index=1;
                        break;
                    case "home":
                        index=0;
                        break;
                }
            }
            Intent intent=new Intent(mContext, MainActivity.class);
            intent.putExtra("tab",index);
            mContext.startActivity(intent);

        }

        @JavascriptInterface
        public void checkUpdate() {
            // Shows a checking toast before the request. Success goes to showUpdateDialog, and
            // failure shows the returned error text as a toast.
            ApiManager.getInstance().request(null,
                    ApiManager.getService().getReleaseInfo("1"),
                    new SimpleResultCallback<ReleaseInfo>() {

                        @Override
                        public void onPreExecute() throws Exception {
                            super.onPreExecute();
                            ToastUtils.getInstance().showToastResWithDuration(mContext, R.string.app_toast_check_update, Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void onSuccess(final ReleaseInfo result, ResultCallback.ResultMeta resultMeta) throws Exception {
                            showUpdateDialog(result);
                        }

                        @Override
                        public void onFailure(String error, int errno) throws Exception {
                            ToastUtils.getInstance().showToastIgnoringContext(mContext, error);
                        }
                    }
            );
        }

        @JavascriptInterface
        public void Browser(String url) {
            LogUtils.d(TAG, "Browser: " + url);
            // An empty URL is ignored; anything else is opened externally through ACTION_VIEW.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    uri);
            mContext.startActivity(intent);
        }

        @JavascriptInterface
        public void InstallAPP(String url) {
            LogUtils.d(TAG, "InstallAPP: " + url);
            // Uses the same download-and-install path as downloads started by the page.
            downloadAPK(url);
        }

        @JavascriptInterface
        public void startApp(String pakageName, String url) {
            final String finalPakageName = pakageName;
            final String finalUrl = url;
            // The install check runs on the io scheduler and the result is handled on the main
            // thread. An installed package is launched through OpenAPP; otherwise url is
            // downloaded through InstallAPP.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                    observableEmitter.onNext(AndroidUtils.isAppInstalled(mContext, finalPakageName));
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Boolean>() {

                        @Override
                        public void accept(Boolean isInstall) throws Exception {
                            if (isInstall) {
                                OpenAPP(finalPakageName);
                            } else {
                                InstallAPP(finalUrl);
                            }
                        }
                    });
        }

        @JavascriptInterface
        public void OpenAPP(String pakageName) {
            LogUtils.d(TAG, "OpenAPP: " + pakageName);
            // An empty package name is ignored; otherwise AndroidUtils launches the app.
            if (TextUtils.isEmpty(pakageName)) {
                return;
            }
            AndroidUtils.launchApp(mContext, pakageName);
        }

        @JavascriptInterface
        public boolean CheckInstall(String pakageName) {
            LogUtils.d(TAG, "CheckInstall: " + pakageName);
            // Synchronous: the page gets the boolean directly as the return value of this call.
            return AndroidUtils.isAppInstalled(mContext, pakageName);
        }


        @JavascriptInterface
        public void openProjection(String json, String callback) {
            // Reads url from the JSON and asks the host to project it. The callback id is saved
            // whether or not a URL was found, and projectionChange answers it later when state 1
            // arrives.
            String url = null;
            try {
                JSONObject jsonObject = new JSONObject(json);
                url = jsonObject.optString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mWebViewInterface != null && !TextUtils.isEmpty(url)) {
                mWebViewInterface.controlProjection(url);
            }
            mOpenProjectionId = callback;
        }

        @JavascriptInterface
        public void exitProjection(String json, String callback) {
            // Asks the host to stop projecting with a null URL, then replies at once with data
            // "1". A non-numeric callback skips the reply.
            if (mWebViewInterface != null) {
                mWebViewInterface.controlProjection(null);
            }

            try {
                WebCallBack callBack=new WebCallBack();
                callBack.callbackId=Integer.valueOf(callback);
                callBack.data="1";
                jsCallbackId(callBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public  void close(String json){
            // json is ignored; the host is simply asked to finish.
            mWebViewInterface.finishActivity();
        }
    }

    /**
     * Replaces every "/" with "-", e.g. "A/1 B/2" becomes "A-1 B-2". An empty or null input yields
     * the literal text "null".
     */
    public String changeUserAgent(String defaultUserAgent) {
        String userAgent = "null";
        if (!TextUtils.isEmpty(defaultUserAgent)) {
            userAgent = defaultUserAgent.replace("/", "-");
        }
        return userAgent;
    }

    /**
     * Empty URLs are ignored. Otherwise any earlier download is cancelled, a new DownloadTask runs
     * on the thread pool with the URL and app name, and on finish the APK at
     * DeviceInfo.getBokeccDirectory() plus the returned file name is installed.
     */
    public void downloadAPK(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return;
        }
        String filepath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断SD卡是否存在
            filepath = DeviceInfo.getBokeccDirectory();
        } else {
            filepath = mContext.getCacheDir().getPath();
        }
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
        AsyncTaskUtils.executeOnThreadPool(downloadTask, urlString, mContext.getString(R.string.app_name));
    }


    /**
     * The host must call this with its own activity results. Under FILECHOOSER_RESULTCODE,
     * mUploadMessage receives the picked URI, swapped for a downscaled copy when the media store
     * gives a file path. Under FILECHOOSER_RESULTCODE_LOLL, mUploadMessages receives the picked
     * URI or, when no data came back, the saved camera photo path. Each pending callback is
     * cleared after its single reply.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancelled or empty result gives null, which is still delivered so the page can
            // pick again.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            if (result != null) {
                ContentResolver resolver = mContext.getContentResolver();
                String[] imageProjection = {MediaStore.Images.ImageColumns.DATA};
                // Queries the DATA column for a filesystem path. If the provider lacks that column
                // or path, the exception is caught and result stays the original content URI.
                Cursor imageCursor = resolver.query(result, imageProjection, null, null, null);
                if (imageCursor != null) {
                    try {
                        if (imageCursor.getCount() > 0) {
                            imageCursor.moveToFirst();
                            String imagePath = imageCursor.getString(imageCursor.getColumnIndex(imageProjection[0]));
                            if (imagePath != null) {
                                File f = new File(imagePath);
                                File handledFile = handleFile(f);
                                result = Uri.fromFile(handledFile);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        imageCursor.close();
                    }

                }
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else if (requestCode == FILECHOOSER_RESULTCODE_LOLL) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null || intent.getData() == null) {
                    // With no intent data, mCameraPhotoPath is used, e.g. "file:/dir/JPEG_x.jpg"
                    // parses to that file URI. If it was never set, results stays null.
                    if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            mUploadMessages.onReceiveValue(results);
            mUploadMessages = null;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Sets or clears FLAG_FULLSCREEN by editing the activity window's attributes and applying them
     * again. Clearing also asks a custom view that is still present to show the system UI.
     */
    @TargetApi(11)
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
     * Reverses onShowCustomView: clears fullscreen, removes the holder from the decor view,
     * notifies the WebView through the saved callback, detaches VideoView listeners and forces
     * portrait. It returns early unless a custom view and its callback are both set, so a second
     * call does nothing.
     */
    public void onHideCustomView() {
        if (mCustomView == null || mCustomViewCallback == null || mWebView == null) {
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
        mCustomView = null;
        // mCustomView is already null, so if the WebView reacts by calling back into
        // onHideCustomView, the early return stops it.
        mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
        if (mVideoView != null) {
            mVideoView.setOnErrorListener(null);
            mVideoView.setOnCompletionListener(null);
            mVideoView = null;
        }
        // Portrait is forced here rather than the orientation in use before fullscreen.
        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public String getShuGeGeAuthCallBack() {
        return mShuGeGeAuthCallBack;
    }
    public boolean isCurrentWebView(){
        return mCurrentWebView;
    }

    /**
     * Must be called before onEventNative2H5, projectionChange and shareClick receive events. Pair
     * it with unRegisterEventBus, because EventBus rejects a second registration of the same
     * subscriber.
     */
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    //奖励完成后调用js回调
    public void rewardComplete() {
        // Answers whichever reply is pending. A name stored by the three-argument doAction is
        // called once and cleared. Otherwise the id from the two-argument doAction goes through
        // jsCallbackId and is reset to -1, so when nothing is pending nothing is sent.
        if (!TextUtils.isEmpty(currentCallBack)) {
            jsCallback(currentCallBack);
            currentCallBack = "";
        }else{
            WebCallBack callBack=new WebCallBack();
            callBack.callbackId=asynCallbackId;
            jsCallbackId(callBack);
            asynCallbackId=-1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNative2H5(EventNative2H5 toH5Event) {
        // Only event 308 is relayed, forwarded to the page as a trigger with the same number and
        // the event's data; the page's return value is ignored.
        if (toH5Event != null && toH5Event.mEvent == 308) {
            WebCallBackTrigger trigger=new WebCallBackTrigger();
            trigger.event=308;
            trigger.data=toH5Event.mData;
            bridgeTrigger(trigger,(value)->{

            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void projectionChange(EventProjectState eventProjectState) {
        // State 5 sends trigger event 307 to the page. State 1 answers the id saved by
        // openProjection with data "1" and clears it, so a second state 1 sends nothing. Other
        // states do nothing.
        if (eventProjectState.getProjectState() == 5) {
            WebCallBackTrigger trigger=new WebCallBackTrigger();
            trigger.event=307;
            bridgeTrigger(trigger,(value)->{

            });

        } else if (eventProjectState.getProjectState() == 1
                && !TextUtils.isEmpty(mOpenProjectionId)) {
            try {
                WebCallBack callBack=new WebCallBack();
                callBack.callbackId=Integer.valueOf(mOpenProjectionId);
                callBack.data="1";
                jsCallbackId(callBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mOpenProjectionId = "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareClick(EventClickShare eventClickShare) {
        // Uses the same reply logic as rewardComplete; the share type is only logged.
        String shareType = eventClickShare.type;
        LogUtils.d(TAG, "shareClick:" + shareType);
        if (!TextUtils.isEmpty(currentCallBack)) {
            jsCallback(currentCallBack);
            currentCallBack = "";
        }else{
            WebCallBack callBack=new WebCallBack();
            callBack.callbackId=asynCallbackId;
            jsCallbackId(callBack);
            asynCallbackId=-1;
        }
    }


    //双向bridge
    public void bridgeTrigger(WebCallBackTrigger trigger,WebCallBackTrigger.OnJsCallBack onJsCallBack){
        // Sends the trigger JSON to TDBridge.trigger on the UI thread and passes the script's
        // result to onJsCallBack as an integer. An empty or non-integer result gives -100: "1"
        // gives 1, while "null" gives -100. A null trigger sends nothing and never calls
        // onJsCallBack.
        if(trigger==null){
            return;
        }
        final String callback=WebCallBackTrigger.toJson(trigger);
        LogUtils.d(TAG,"bridgeTrigger:"+callback);
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript("javascript:TDBridge.trigger(" + callback + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.d(TAG, "value:" + value);
                        Integer integer=-100;
                        try {
                            if(!TextUtils.isEmpty(value)){
                                integer=Integer.valueOf(value);
                            }
                        } catch (NumberFormatException e) {
                        }

                        onJsCallBack.event(integer);
                    }
                });
            }
        });

    }
}
