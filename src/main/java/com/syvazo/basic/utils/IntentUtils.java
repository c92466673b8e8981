/*
 * Builds and starts Android intents for login, the main screen, sharing, camera and gallery
 * capture, web pages and APK installs. Login entry points pass through tryQuickLogin, which opens
 * the one-key screen when a stored quick-login result exists. Otherwise it opens the code-login
 * screen behind a one-second debounce kept in the static loginPending flag. Web view helpers
 * gather options in a HashMap, and startWebView or startWebViewForResult finish it by adding the
 * URL and picking the activity through webViewIntent. All share helpers end in shareFull, which
 * turns arguments into extras and may post a sticky EventBus event first.
 */
package com.syvazo.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.syvazo.basic.permission.PermissionsActivity;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.SetHttpActivity;
import com.syvazo.taichi.activity.ShareActivity;
import com.syvazo.taichi.activity.SystemWebViewActivity;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.activity.webview.WebCallBack;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.login.LoginByCodeActivity;
import com.syvazo.taichi.login.LoginOneKeyActivity;
import kvstore.KvStaticFacadeKt;
import app.permission.PermissionCallback;

import java.io.File;
import java.util.HashMap;

public class IntentUtils {

    /**
     * Static, so it is shared by every caller. It is set while a code-login launch is inside its
     * debounce window and cleared by the delayed runnable or by setLoginPending.
     */
    public static boolean loginPending;

    /**
     * Starts as a new task and passes no code, so the default request code 233 is used.
     */
    public static void loginDefault(Context context) {
        loginOrQuick(context, true);
    }

    public static void loginOrQuick(Context context, boolean isNewTask, int... loginCode) {
        int code;
        // The request code comes from the varargs only when exactly one value is given. None or
        // several values fall back to 233.
        if (loginCode != null && loginCode.length == 1) {
            code = loginCode[0];
        } else {
            code = 233;
        }
        try {
            tryQuickLogin(context, isNewTask, code);
        } catch (Exception e) {
            // Any exception from the quick-login path is printed, and the code-login screen is
            // opened instead with the same request code.
            e.printStackTrace();
            startLogin(context, isNewTask, code);
        }
    }

    public static void startLogin(Context context, boolean isNewTask, int loginCode) {
        startLoginDebounced(context, isNewTask, loginCode);
    }

    public static void startLoginDebounced(Context context, boolean isNewTask, int loginCode) {
        // A launch is already inside its one-second window, so this call does nothing.
        if (loginPending) {
            return;
        }
        // 加一层防抖
        new Handler(context.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setLoginPending(false);
            }
        }, 1000);
        // The flag is set before the activity starts. With taps at 0 ms and 400 ms, the second one
        // returns at the check above and only one login screen opens. A tap at 1200 ms, after the
        // posted reset, goes through.
        loginPending = true;
        startLoginByCode(context, isNewTask, loginCode);
    }

    public static void startLoginByCode(Context context, boolean isNewTask, int... loginCode) {
        Intent intent = new Intent(context, LoginByCodeActivity.class);
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only an Activity can receive a result. A plain Context falls back to startActivity and
        // the request code is dropped. The same one-value rule with a 233 default applies.
        if (context instanceof Activity) {
            int code = loginCode != null && loginCode.length == 1 ? loginCode[0] : 233;
            ((Activity) context).startActivityForResult(intent, code);
        } else {
            context.startActivity(intent);
        }
    }

    public static void openMainTab(Activity activity, int tab) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // MainActivity reads the tab to show from the "tab" extra.
        intent.putExtra("tab", tab);
        activity.startActivity(intent);
    }

    public static void openMainActivity(Activity activity, boolean unknow, boolean isScheme) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    public static void openMainFromScheme(Activity activity, boolean isScheme) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // Passes whether the launch came from a URL scheme under "isscheme".
        intent.putExtra("isscheme", isScheme);
        activity.startActivity(intent);
    }

    public static void openMainFromPush(Activity activity, boolean notification, String pushVid, String pushPage) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        intent.putExtra("notification", notification);
        // The push page is sent under the web-view type key, not under a push-specific key.
        intent.putExtra("EXTRA_WEBVIEW_TYPE", pushPage);
        intent.putExtra("push_vid", pushVid);
        activity.startActivity(intent);
    }

    public static void openMainNewTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // The context may not be an Activity, and starting an activity from such a context needs
        // FLAG_ACTIVITY_NEW_TASK. A second flag is then added by its raw value.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(32768);
        context.startActivity(intent);
    }

    public static void openHomeSub(Activity activity, int subHomeId) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // Forces tab 0 and passes the sub-page id beside it.
        intent.putExtra("tab", 0);
        intent.putExtra("homeSubId", subHomeId);
        activity.startActivity(intent);
    }

    public static void startOneKeyLogin(Context context, String result, boolean isNewTask, int loginCode) {
        Intent intent = new Intent(context, LoginOneKeyActivity.class);
        if (isNewTask) {
            // setFlags replaces any flags already on the intent; here it is the only one set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("result", result);
        // A result is requested only from an Activity with a positive code. A code of 0 or below,
        // or a non-Activity context, starts the screen without waiting for a result.
        if (context instanceof Activity && loginCode > 0) {
            ((Activity) context).startActivityForResult(intent, loginCode);
        } else {
            context.startActivity(intent);
        }
    }

    public static void openSetHttp(Context context) {
        context.startActivity(new Intent(context, SetHttpActivity.class));
    }

    public static void tryQuickLogin(Context context, boolean isNewTask, int loginCode) {
        // A non-empty stored result is passed to the one-key screen as its "result" extra. An
        // empty one goes to startLogin, which is subject to the debounce.
        if (KvStaticFacadeKt.getString("mainactivity_quik_login_result").length() > 0) {
            startOneKeyLogin(context, KvStaticFacadeKt.getString("mainactivity_quik_login_result"), isNewTask, loginCode);
        } else {
            startLogin(context, isNewTask, loginCode);
        }
    }

    /**
     * 调用相机
     */
    public static void capturePhotoOrVideo(final Activity mContext, final File imageFile, final int type, String tip) {
        try {
            // The intent is created before the permission prompt and filled in only inside the
            // callback, after the user has answered.
            final Intent intent = new Intent();// 调用照相机
            String requestTip;
            if (TextUtils.isEmpty(tip)) {
                requestTip = "获取相机权限,用于太极学堂内拍照、录制视频、直播。同时获取存储权限，读取拍照后生成的图片";
            } else {
                requestTip = tip;
            }
            PermissionsActivity.startActivityAndInfo(mContext, new PermissionCallback() {

                @Override
                public void onClick(boolean isSuccess) {
                    if (isSuccess) {
                        if (DeviceInfo.isAndroid7OrLater()) {// 7.0以上
                            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Uri imageUri = FileProvider.getUriForFile(GlobalApplication.getAppContext(),
                                    "com.syvazo.taichi.fileprovider", imageFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);// 将拍取的照片传给它，指定存储位置
                        } else {
                            Uri uriForFile = Uri.fromFile(imageFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);// 指定存储位置
                        }
                        // A type of 2 records video with request code 202. Any other type takes a
                        // photo with request code 200. Callers match these codes in
                        // onActivityResult.
                        if (type != 2) {
                            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                            mContext.startActivityForResult(intent, 200);
                        } else {
                            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
                            mContext.startActivityForResult(intent, 202);
                        }

                    } else {
                        // The user denied a permission, so only a hint to enable the camera in
                        // settings is shown.
                        ToastUtils.getInstance().showToastIgnoringContext(mContext, "请在手机设置中，允许太极学堂访问您的相机权限。");
                    }
                }
            }, requestTip, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            // Only exceptions thrown while requesting permission land here, for example when the
            // permissions screen cannot be started.
            ToastUtils.getInstance().showToastIgnoringContext(mContext, "无法打开相机！");
        }
    }

    public static void pickImageFromGallery(Activity mActivity) {
        try {
            // 图库
            Intent intent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // Gallery picks return with request code 201.
            mActivity.startActivityForResult(intent, 201);
            // The global flag is set only after the picker started without throwing.
            GlobalApplication.isOtherLoginOrShare = true;
        } catch (Exception e) {
            ToastUtils.getInstance().showToastSimple("没有安装图库！");
        }
    }

    public static void shareWithCallback(Activity activity, String playingUrl, String targetUrl,
                                         String shareContent, String vid, String title, String activityTitle,
                                         int shareType, String utmType, String miniProgramId, String miniProgramPageUrl, WebCallBack.DataShare dataShare) {
        // Fixes lite to "1" and the playing page URL to null, and forwards the callback data.
        shareFull(activity, playingUrl, targetUrl, shareContent, vid, title, activityTitle, shareType, utmType,
                "1", null,
                miniProgramId, miniProgramPageUrl, dataShare);
    }

    public static void shareSimple(Activity activity, String playingUrl, String targetUrl, String shareContent,
                                   String vid, String title, String activityTitle, int shareType, String utmType) {
        // Uses lite "1" and empty mini-program fields, and sends no callback.
        shareWithoutCallback(activity, playingUrl, targetUrl, shareContent, vid, title, activityTitle, shareType,
                utmType, "1", "", "");
    }

    public static void shareWithoutCallback(Activity activity, String playingUrl, String targetUrl,
                                            String shareContent, String vid, String title, String activityTitle,
                                            int shareType, String utmType, String lite, String miniProgramId, String miniProgramPageUrl) {
        // Always passes a null playing page URL and a null callback, so no event is posted.
        shareFull(activity, playingUrl, targetUrl, shareContent, vid, title, activityTitle, shareType, utmType, lite,
                null, miniProgramId, miniProgramPageUrl, null);
    }

    public static void shareWithSource(Activity activity, String playingUrl, String targetUrl,
                                       String shareContent, String vid, String title, String activityTitle,
                                       int shareType, String utmType, String miniProgramId, String miniProgramPageUrl) {
        // Like shareSimple, but the caller supplies the mini-program fields.
        shareWithoutCallback(activity, playingUrl, targetUrl, shareContent, vid, title, activityTitle, shareType,
                utmType, "1", miniProgramId, miniProgramPageUrl);
    }

    public static void shareFull(Activity activity, String playingUrl, String targetUrl,
                                 String shareContent, String vid, String title, String activityTitle,
                                 int shareType, String utmType, String lite, String playingPageUrl, String miniProgramId, String miniProgramPageUrl,
                                 WebCallBack.DataShare dataShare) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("targetUrl", targetUrl);
        // The extra keys do not follow the parameter names: playingUrl goes under "shareurl" and
        // playingPageUrl under "playingUrl". ShareActivity reads them by these keys.
        intent.putExtra("shareurl", playingUrl);
        intent.putExtra("sharecontent", shareContent);
        intent.putExtra("vid", vid);
        intent.putExtra("title", title);
        intent.putExtra("activity_title", activityTitle);
        intent.putExtra("share_type", shareType);
        intent.putExtra("utm_type", utmType);
        intent.putExtra("lite", lite);
        intent.putExtra("playingUrl", playingPageUrl);
        intent.putExtra("shareAppId", miniProgramId);
        intent.putExtra("sharePagePath", miniProgramPageUrl);
        if (dataShare != null) {
            // A sticky event stays with EventBus after posting, so the share screen can still
            // receive it when it registers after this start.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(dataShare);
        }
        activity.startActivity(intent);
    }


    public static Intent webViewIntent(Context context, String url) {
        // Any URL that contains is_system=1, such as "…/page?is_system=1", opens the system web
        // view. Empty, null and all other URLs use WebViewActivity.
        if (!TextUtils.isEmpty(url) && url.contains("is_system=1")) {
            return new Intent(context, SystemWebViewActivity.class);
        } else {
            return new Intent(context, WebViewActivity.class);
        }
    }


    /**
     * 安装App
     *
     * @param saveApkPath apk下载路径
     */
    public static void installApk(String saveApkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The install starts from the application context, which is not an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File apkFile = new File(saveApkPath); //这个是下载完成后的apk文件地址
        if (DeviceInfo.isAndroid7OrLater()) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(GlobalApplication.getAppContext(), "com.syvazo.taichi.fileprovider", apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        GlobalApplication.getAppContext().startActivity(intent);
    }

    public static void installApkChecked(String apkPath) {
        // canRequestPackageInstalls exists only from Android 8, hence the version check. Older
        // versions install directly.
        if (DeviceInfo.isAndroid8OrLater()) {
            boolean canInstall = GlobalApplication.getAppContext().getPackageManager().canRequestPackageInstalls();
            if (canInstall) {
                LogUtils.log("TD_IntentUtils", "可以直接安装");
                IntentUtils.installApk(apkPath);
            } else {
                LogUtils.log("TD_IntentUtils", "不可以直接安装");
                //设置跳转到安装授权界面
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + GlobalApplication.getAppContext().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                GlobalApplication.getAppContext().startActivity(intent);
                IntentUtils.installApk(apkPath);
            }
        } else {
            IntentUtils.installApk(apkPath);
        }
    }

    /**
     * 检查是否安装了微信
     */
    public static boolean isWeChatInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            // getPackageInfo throws when the package is absent. Any exception counts as not
            // installed.
            pm.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (Exception e) {
            installed = false;
        }
        return installed;
    }

    public static void openWebViewWithContactSource(Context context, String url, int contactSource) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("EXTRA_WEBVIEW_CLOSE_ALLPAGE", true);
        params.put("EXTRA_WEBVIEW_RECEIVE_ALART", true);
        params.put("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_VIEW", true);
        // Shows the contact tip view and passes the caller's source. It shares the close-all,
        // alert and page-code options with the next two variants.
        params.put("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_SOURCE", contactSource);
        params.put("EXTRA_WEBVIEW_C_PAGE", "TJP015");
        startWebView(context, url, params);
    }

    public static boolean openWeChatMiniProgram(Context context, String url) {
        try {
            // The install check comes first, so a missing package shows a toast and returns false
            // without parsing the URL.
            if (!isWeChatInstalled(context)) {
                ToastUtils.getInstance().showToastSimple("请安装微信后重试");
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Returns true only if startActivity did not throw. A failed launch shows a toast and
            // falls through to false.
            return true;
        } catch (Exception e) {
            ToastUtils.getInstance().showToastSimple("跳转微信小程序失败");
        }
        return false;
    }

    public static void openWebViewWithContactTip(Context context, String url, final boolean isEmail, final boolean isIos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("EXTRA_WEBVIEW_CLOSE_ALLPAGE", true);
        params.put("EXTRA_WEBVIEW_RECEIVE_ALART", true);
        // Explicitly hides the contact tip view and fixes the source at 1.
        params.put("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_VIEW", false);
        params.put("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_SOURCE", 1);
        params.put("EXTRA_WEBVIEW_C_PAGE", "TJP015");
        startWebView(context, url, params);
    }


    public static void openWebViewNoContactTip(Context context, String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("EXTRA_WEBVIEW_CLOSE_ALLPAGE", true);
        params.put("EXTRA_WEBVIEW_RECEIVE_ALART", true);
        // The tip-view key is left out entirely, so the web view uses whatever default it has for
        // a missing key.
        params.put("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_SOURCE", 1);
        params.put("EXTRA_WEBVIEW_C_PAGE", "TJP015");
        startWebView(context, url, params);
    }

    public static void openSystemWebView(Context context, String url, Boolean commonParam) {
        // Always opens the system web view and skips webViewIntent and startWebView. The Boolean
        // goes in as given and may be null.
        Intent intent = new Intent(context, SystemWebViewActivity.class);
        HashMap<String, Object> webViewParamMap = new HashMap<>();
        webViewParamMap.put("EXTRA_WEBVIEW_URL", url);
        webViewParamMap.put("EXTRA_WEBVIEW_NO_COMMON_PARAM", commonParam);
        intent.putExtra("EXTRA_WEBVIEW_PARAMS_MAP", webViewParamMap);
        context.startActivity(intent);
    }

    @Deprecated
    public static void openWebViewWithInfo(Activity activity, boolean noCommonParam, String title, String url, String pic) {
        HashMap<String, Object> webViewParamMap = new HashMap<>();
        webViewParamMap.put("EXTRA_WEBVIEW_URL", url);
        webViewParamMap.put("EXTRA_WEBVIEW_TITLE", title);
        webViewParamMap.put("EXTRA_WEBVIEW_PIC", pic);
        webViewParamMap.put("EXTRA_WEBVIEW_NO_COMMON_PARAM", noCommonParam);
        // The URL put above is written again by startWebView.
        startWebView(activity, url, webViewParamMap);
    }

    /**
     * 打开webview
     *
     * @param context 上下问
     * @param url     地址
     */

    public static void openWebView(Context context, String url) {
        HashMap<String, Object> webViewParamMap = new HashMap<>();
        // startWebView also sets this key, so only the URL reaches the page.
        webViewParamMap.put("EXTRA_WEBVIEW_URL", url);
        startWebView(context, url, webViewParamMap);
    }

    /**
     * 打开webview
     *
     * @param context 上下问
     * @param title   标题
     * @param url     地址
     * @param pic     图片
     */
    @Deprecated
    public static void openWebViewWithTitle(Context context, String title, String url, String pic) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("EXTRA_WEBVIEW_URL", url);
        params.put("EXTRA_WEBVIEW_TITLE", title);
        params.put("EXTRA_WEBVIEW_PIC", pic);
        startWebView(context, url, params);
    }

    public static void startWebView(Context context, String url, HashMap<String, Object> params) {
        Intent intent = webViewIntent(context, url);
        if (params == null) {
            params = new HashMap<>();
        }
        // This writes into the caller's map, overwriting any different URL already under this key.
        // A null map is replaced first, so the extra is never null.
        params.put("EXTRA_WEBVIEW_URL", url);
        // The whole HashMap goes as one Serializable extra, so every value in it must be
        // serializable.
        intent.putExtra("EXTRA_WEBVIEW_PARAMS_MAP", params);
        context.startActivity(intent);
    }

    public static void openWebViewForResult(Activity activity, String url, int requestCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("EXTRA_WEBVIEW_URL", url);
        // Tags the page with the same page code the contact variants use before asking for a
        // result.
        params.put("EXTRA_WEBVIEW_C_PAGE", "TJP015");
        startWebViewForResult(activity, url, params, requestCode);
    }

    public static void startWebViewForResult(Activity activity, String url, HashMap<String, Object> params, int requestCode) {
        Intent intent = webViewIntent(activity, url);
        if (params == null) {
            params = new HashMap<>();
        }
        // Same URL overwrite and null handling as startWebView, but the launch waits for a result
        // under the caller's request code.
        params.put("EXTRA_WEBVIEW_URL", url);
        intent.putExtra("EXTRA_WEBVIEW_PARAMS_MAP", params);
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean setLoginPending(boolean loginPending) {
        IntentUtils.loginPending = loginPending;
        // Returns the value it was given, not the previous state.
        return loginPending;
    }

}
