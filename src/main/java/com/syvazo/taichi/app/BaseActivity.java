/*
 * Base for the app's activities, tying lifecycle callbacks into page tracking, analytics,
 * push-click reporting, transition animations and status-bar styling. onCreate runs setup in a
 * fixed order: transition from intent extras, event center start, status bar, the global activity
 * counter, the gesture detector, then scheme parsing, notification handling, push record and page
 * record. Touches outside registered slide views feed a fling detector that can fire swipe
 * callbacks and back navigation. Disposables, the broadcast receiver, the progress dialog and the
 * toast helper belong to each instance, while scheme state and the activity counter are static and
 * shared by all activities.
 */
package com.syvazo.taichi.app;

import api.DisposableHost;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.core.ActivityTracker;
import app.device.AdEventRouter;
import app.device.AppServices;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.albedor.EventCenter;
import app.albedor.PageTracker;
import app.push.PushUtils;
import com.gyf.immersionbar.ImmersionBar;
import toast.PageToastHelper;
import tracking.TrackingManager;
import app.wechat.TencentLoginHelper;

import com.syvazo.basic.dialog.CustomProgressDialog;
import com.syvazo.basic.utils.InputMethodLeakFixer;
import com.syvazo.basic.utils.ActivityTransitionHelper;
import com.syvazo.basic.utils.AndroidUtils;
import com.syvazo.basic.utils.AnalyticsUtils;
import com.syvazo.basic.utils.AudioRecordUtils;
import com.syvazo.basic.utils.DisplayUtils;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.PushIntentFactory;
import com.syvazo.basic.utils.StatusBarUtil;
import com.syvazo.basic.utils.ViewUtils;
import com.syvazo.taichi.R;
import com.syvazo.taichi.broadcastReceiver.CommonBroadcastReceiver;
import com.igexin.sdk.PushManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses override getPageName to name the page for tracking and shouldCheckLogin to run the
 * single-activity check on finish; the receiver listener callbacks are empty here.
 */
public abstract class BaseActivity extends AppCompatActivity implements DisposableHost, CommonBroadcastReceiver.ReceiverListener {
    public GestureDetector gestureDetector;
    public SwipeListener swipeListener;
    /**
     * Built from the runtime subclass name, so a subclass named HomeActivity logs as
     * TD_HomeActivity.
     */
    public String logTag = "TD_" + getClass().getSimpleName();
    /**
     * Guards only the counter increment in onCreate; the counter itself is already atomic.
     */
    public final Object lock = new Object();
    public boolean swipeEnabled = true;
    /**
     * Touches inside any of these views' screen areas skip swipe detection in dispatchTouchEvent;
     * null entries are ignored.
     */
    public final List<View> slideViews = new ArrayList<>();
    public boolean fromNotification = false;
    //转场动画
    public int transitionType = 0;
    public boolean defaultAnimation = true;
    public boolean defaultStatusBarLight = true;
    public final ActivityTransitionHelper transitionHelper = new ActivityTransitionHelper();
    // 当前的activity
    public BaseActivity rootActivity;

    /**
     * Stays null until the first addDisposable; dispose and removeDisposable both allow for that.
     */
    public CompositeDisposable disposables;
    /**
     * Created on the constructing thread's looper; used to defer page recording until after the
     * current message.
     */
    public final Handler handler = new Handler();
    /**
     * Random key for this instance that is used in every PageTracker call, so two instances of one
     * activity are tracked apart.
     */
    public final String pageUniqueKey = UUID.randomUUID().toString();
    /**
     * Static, so one value for all activities; each parseSchemeUri call overwrites it with true or
     * false.
     */
    public static boolean schemeOpen;
    public String schemeType;
    public boolean hasSchemeData;
    // intent中的app_scheme_open参数
    public boolean appSchemeOpen;
    //scheme中的hidden_ad参数
    public String hiddenAd = "";
    //scheme中的head_t参数
    public String headTitle = "";
    public CustomProgressDialog progressDialog;
    public PageToastHelper pageStats;

    //动态广播注册
    public IntentFilter receiverFilter;
    /**
     * At most one is held at a time: registering again unregisters the old one, and onDestroy
     * unregisters and clears it.
     */
    public CommonBroadcastReceiver commonReceiver;
    /**
     * Uses reflection to read a status-bar flag constant from a vendor LayoutParams class and call
     * setExtraFlags on the window. The result is true only if every reflective step succeeded.
     * Where the class doesn't exist the lookup throws, the exception is swallowed and false is
     * returned. With darkmode the flag is passed as both arguments; otherwise 0 is passed with the
     * flag.
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean darkmode) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    // 设置是否为scheme唤起
    public static void setIsSchemeOpen(boolean isSchemeOpen) {
        schemeOpen = isSchemeOpen;
    }

    //设置转场效果
    private void applyActivityTransition() {
        Intent intent = getIntent();
        if (intent != null) {
            // An explicit custom animation extra wins over activity_trans_type and selects type 3.
            // With neither extra, the current value (0 by default) is kept.
            if (intent.hasExtra("custom_trans_animation")) {
                transitionType = 3;
            } else {
                transitionType = intent.getIntExtra("activity_trans_type", transitionType);
            }
        }
        // Runs even without an intent, using whatever transitionType holds.
        transitionHelper.applyBackTransition(this, transitionType);
    }

    private void initTracking() {
        try {
            // If starting the event center throws, an AdEventRouter is registered with it instead.
            EventCenter.getInstance().start();
        } catch (Exception e) {
            e.printStackTrace();
            EventCenter.getInstance().register(new AdEventRouter());
        }
    }

    // 判断当前手机是否处于锁屏状态
    public static boolean isScreenLocked(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context
                .getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard.inKeyguardRestrictedInputMode();
    }

    //判断屏幕当前触摸点是否在指定view区域内
    public static boolean isTouchPointInView(View v, Point point) {
        if (v == null || point == null) return false;
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        return point.x >= left && point.x <= right && point.y >= top && point.y <= bottom;
    }

    /**
     * Deferred form of addPageRecord. By the time it runs, getPageName may return a name, and the
     * page is entered only if the activity has already reached resumed.
     */
    private void recordPage() {
        PageTracker.getInstance().addPageRecord(pageUniqueKey, getPageName());
        //这个时候有可能已经继续到后台了
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            PageTracker.getInstance().onPageEnter(pageUniqueKey);
        }
    }

    /**
     * Overloads the framework method; the inner call goes to Context.unregisterReceiver.
     * Exceptions are logged and ignored.
     */
    private void unregisterReceiver() {
        try {
            if (commonReceiver != null) {
                unregisterReceiver(commonReceiver);
                commonReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null disposables are ignored, and the composite is created on demand.
        if (disposable == null) {
            return;
        }
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void removeDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (disposables != null) {
            disposables.remove(disposable);
        }
    }

    /**
     * With no page name yet, recording is posted to the handler so subclass setup can finish
     * first. Otherwise it is recorded at once, without entering the page, since onResume does
     * that.
     */
    public void addPageRecord() {
        if (TextUtils.isEmpty(getPageName())) {
            // 页面名为空时延后记录
            handler.post(this::recordPage);
        } else {
            PageTracker.getInstance().addPageRecord(pageUniqueKey, getPageName());
        }
    }

    /**
     * Runs only while no startActivity call has enabled resume tracking. If this is the only
     * tracked activity and no main activity exists, it opens the main screen in a new task.
     */
    public final void checkLogin() {
        ActivityTracker tracker = AppServices.getActivity();
        if (!PageTracker.getInstance().getResumeEnabled()) {
            if (tracker.getActivityCount() == 1 && tracker.getMainActivity()==null) { //单栈
                IntentUtils.openMainNewTask(this);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If any slide view contains the touch, swipe detection is skipped so those views keep
        // their own horizontal gestures. A detector hit consumes the event. Any exception returns
        // false, so the event is dropped instead of crashing.
        try {
            boolean ishit = false;
            for (View view : slideViews) {
                if (view == null) continue;
                // Once a view is hit, short-circuiting skips the check for the remaining views.
                ishit = ishit || isTouchPointInView(view, new Point((int) ev.getRawX(), (int) ev.getRawY()));
            }
            if (swipeEnabled && !ishit && gestureDetector.onTouchEvent(ev))
                return true;
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * clear disposes the current items but leaves the composite usable for later additions.
     */
    public void dispose() {
        if (disposables != null && disposables.size() > 0) {
            disposables.clear();
        }
    }

    /**
     * Reads app_scheme_open. Only when the intent scheme equals the app_scheme resource and
     * carries data does it store type, scene, hidden_ad and head_t and set both scheme flags.
     * Every other case, exceptions included, falls through to reset the flags and return null. A
     * missing hidden_ad or head_t query value leaves that field null, not empty.
     */
    public Uri parseSchemeUri() {
        try {
            appSchemeOpen = getIntent().getBooleanExtra("app_scheme_open", false);
            String scheme = getIntent().getScheme();
            String configScheme = getResources().getString(R.string.app_scheme);
            if (!TextUtils.isEmpty(scheme)) {
                if (scheme.equals(configScheme)) {
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        LogUtils.info(logTag, "getSchemeUri: uri = " + uri);
                        schemeType = uri.getQueryParameter("type");
                        String sceneValue = uri.getQueryParameter("scene");
                        if (!TextUtils.isEmpty(sceneValue)) {
                            // Only a non-empty scene replaces the global open scene.
                            GlobalApplication.open_scene = sceneValue;
                        }
                        schemeOpen = true;
                        hasSchemeData = true;
                        String couponHiddenAd = uri.getQueryParameter("hidden_ad");
                        headTitle = uri.getQueryParameter("head_t");
                        hiddenAd = couponHiddenAd;
                        return uri;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        schemeOpen = false;
        hasSchemeData = false;
        return null;
    }


    @Override
    public void finish() {
        super.finish();
        // Exit animation reuses the transitionType chosen at creation; the login check runs only
        // for subclasses that return true from shouldCheckLogin.
        if (defaultAnimation) {
            transitionHelper.applyTransition(this, transitionType);
        }
        if (shouldCheckLogin()) {
            checkLogin();
        }
    }

    public void hideFragment(Fragment f) {
        if (f != null && f.isAdded()) {
            FragmentManager manager = this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // commit schedules the transaction, so the fragment is hidden when it executes, not on
            // return.
            transaction.hide(f).commit();
        }
    }

    //处理from_inner_push打开的页面，记录页面
    public final void handlePushRecord() {
        // An intent whose data has from_inner_push=1 gets a new P013 record under a fresh key,
        // resumed at once and separate from this page's own key.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String pushid = uri.getQueryParameter("from_inner_push");
            if ("1".equals(pushid)) {
                String uuid = UUID.randomUUID().toString();
                PageTracker.getInstance().addPageRecord(uuid, "P013");
                PageTracker.getInstance().onPageResume(uuid);
            }
        }
    }

    public boolean shouldCheckLogin() {
        return false;
    }

    public final void parseSceneFromJson(String jsonValue) {
        // The scene is reset to 1 first, so empty JSON, malformed JSON and JSON without scene all
        // leave it at 1; {"scene":"5"} sets it to 5.
        GlobalApplication.open_scene = "1";
        if (!TextUtils.isEmpty(jsonValue)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonValue);
                if (jsonObject.has("scene")) {
                    GlobalApplication.open_scene = jsonObject.optString("scene");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean forbidInnerPush() {
        return false;
    }

    /**
     * Acts only when the notification extra is true. It gathers push extras, notifies the channel
     * handler, sends click feedback when a task id exists, reports the click, copies job id,
     * channel, scene and SDK fields into GlobalApplication, records a P013 page and requests
     * config.
     */
    public final void handleNotificationIntent() {
        fromNotification = getIntent().getBooleanExtra("notification", false);
        if (fromNotification) {
            String recordUrl = getIntent().getStringExtra("EXTRA_WEBVIEW_TYPE");
            String pushJobId = getIntent().getStringExtra("job_id");
            // A missing job id is reported along with the full extras, then replaced by an empty
            // string, so later calls never get null.
            if (TextUtils.isEmpty(pushJobId)) {
                if (getIntent().getExtras() != null) {
                    AppServices.getLogReporter().report("notifi_click_jobid_error",
                            "msg", "JobId is null",
                            "notify_param", getIntent().getExtras().toString());
                }
                pushJobId = "";
            }
            String mPushChannel = getIntent().getStringExtra("push_channel");
            String mPushCategory = getIntent().getStringExtra("rsource");
            //友盟消息体
            String mUmengPushMsg = getIntent().getStringExtra("umessage");
            String mUmengNotificationId = "";
            if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                mUmengNotificationId = getIntent().getStringExtra("id");
            }
            String mPushId = getIntent().getStringExtra("push_id");
            String mPushCate = getIntent().getStringExtra("push_cate");
            String mPushMode = getIntent().getStringExtra("push_mode");
            String mPushApi = getIntent().getStringExtra("push_api");
            String mPushUrl = getIntent().getStringExtra("EXTRA_WEBVIEW_URL");
            String mPushType = getIntent().getStringExtra("push_type");
            String mExerciseStrategy = getIntent().getStringExtra("exercise_strategy");
            String mTdPushType = getIntent().getStringExtra("tdpush_type");
            String cid = getIntent().getStringExtra("cid");
            String taskid = getIntent().getStringExtra("taskid");
            String messageid = getIntent().getStringExtra("messageid");
            String openSDK = getIntent().getStringExtra("sdk");
            String openSDKChannel = getIntent().getStringExtra("sdk_channel");
            String mPushJson = getIntent().getStringExtra("push_json");
            String mPushBusiness = getIntent().getStringExtra("business");

            // No channel and the umeng channel both call onPushOpened; ongoing removes the stored
            // message by job id; any other channel does neither.
            if (!TextUtils.isEmpty(mPushChannel)) {
                if ("umeng".equals(mPushChannel)) {
                    PushUtils.onPushOpened(this, mUmengPushMsg);
                } else if ("ongoing".equals(mPushChannel)) {
                    PushIntentFactory.removeMessageByJobId(this, pushJobId);
                }
            } else {
                PushUtils.onPushOpened(this, mUmengPushMsg);
            }
            //个推统计点击
            if (!TextUtils.isEmpty(taskid)) {
                // Feedback is sent only when a task id is present.
                PushManager.getInstance().sendFeedbackMessage(getApplicationContext(), taskid, messageid, 60002);
            }

            PushUtils.reportNotification(recordUrl, mUmengNotificationId, pushJobId,
                    "1", mPushChannel, mPushCategory, mPushId, mPushCate, mPushMode, mPushApi,
                    mPushUrl, mPushType, mExerciseStrategy, mTdPushType, openSDK, openSDKChannel, cid, mPushJson, mPushBusiness);

            GlobalApplication.pushJobId = pushJobId;
            GlobalApplication.pushChannel = mPushChannel;
            parseSceneFromJson(mPushJson);
            GlobalApplication.open_sdk = openSDK;
            GlobalApplication.open_sdk_channel = openSDKChannel;
            //记录一下推送过来的
            String myUUid = UUID.randomUUID().toString();
            PageTracker.getInstance().addPageRecord(myUUid, "P013");
            PageTracker.getInstance().onPageResume(myUUid);
            GlobalApplication.requestConfig();
        }
    }

    /**
     * Called from onPause with this page's key; the record is dropped only when the activity is
     * finishing and no startActivity has enabled resume tracking.
     */
    public void releasePageRecord(String uuid) {
        if (isFinishing() && !PageTracker.getInstance().getResumeEnabled()) {
            PageTracker.getInstance().removePage(uuid);
        }
    }

    public void applyStatusBarColor() {
        ImmersionBar.with(this).statusBarColor(R.color.base_status_bar_color).init();
    }


    /**
     * Only on notched devices: clears the fullscreen and translucent bar flags so the status bar
     * shows as a solid bar, then paints it black.
     */
    public void matchNotchScreen() {
        if (DisplayUtils.hasNotch(this)) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            DisplayUtils.setStatusBarColor(this, android.R.color.black);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11101 is passed to the Tencent login helper; other results go only to
        // super.
        if (requestCode == 11101) {
            TencentLoginHelper.Companion.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (defaultAnimation) {
            transitionHelper.applyTransition(this, transitionType);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are read here, so disableDefaultAnimation and disableDefaultStatusBarLight
        // take effect only if called before super.onCreate.
        if (defaultAnimation) {
            applyActivityTransition();
        }
        initTracking();
        LogUtils.info(logTag, "onCreate:" + getLocalClassName());
        if (defaultStatusBarLight) {
            StatusBarUtil.setStatusBarDarkMode(this, true);
        }
        synchronized (lock) {
            // Incremented once per created instance; nothing in this class decrements it.
            int activityCountInt = activityCount.addAndGet(1);
            LogUtils.info(logTag, "Activity Count=" + activityCountInt);
        }
        rootActivity = this;
        //统一添加监听事件
        gestureDetector = new GestureDetector(new SwipeGestureListener());
        // Scheme parsing runs before notification handling, so for a push the scene from push_json
        // replaces any scheme scene.
        parseSchemeUri();
        handleNotificationIntent();
        handlePushRecord();
        // Must exist before onResume, onPause and onDestroy, which use it without a null check.
        pageStats = new PageToastHelper(this);
        addPageRecord();

    }

    @Override
    public void onDestroy() {
        LogUtils.info(logTag, "onDestroy:" + getLocalClassName());
        // The toast helper is released first. The later cleanup steps each swallow their
        // exceptions, so one failure doesn't skip the receiver unregistration.
        pageStats.onDestroy();
        super.onDestroy();
        try {
            dispose();
        } catch (Exception e) {
            //ignore
        }
        try {
            TrackingManager.onActivityDestroyed(this);
        } catch (Exception e) {
            //ignore
        }
        //activity销毁的时候释放当前持有的activity
        InputMethodLeakFixer.clearInputMethodViews(rootActivity);
        unregisterReceiver();
    }

    @Override
    public void onPause() {
        LogUtils.info(logTag, "onPause:" + getLocalClassName());
        super.onPause();
        // Page quit is recorded only once the private alert has been shown, while onResume enters
        // the page every time.
        if (LocalStorage.hasShowPrivateAlert(this)) {
            PageTracker.getInstance().onPageQuit(pageUniqueKey);
        }
        pageStats.onPause();
        try {
            AnalyticsUtils.onPageEnd(this, this.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every pause, but removes the record only on the finishing path checked inside.
        releasePageRecord(pageUniqueKey);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 4897, used by reqPermission, gets custom handling. Any denied result reports
        // false, a granted RECORD_AUDIO that can't actually record reports false, and otherwise it
        // reports true and clears the callback. Other codes and empty results go to super and
        // report false. Only the all-granted path clears the callback.
        if (requestCode == 4897 && grantResults.length != 0) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    //权限拒绝
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    if (permissionCallback != null) {
                        permissionCallback.onPermissionResult(permissions, false);
                    }
                    return;
                }
            }
            for (String permission : permissions) {
                if ("android.permission.RECORD_AUDIO".equals(permission)) {
                    // Checked only for the first RECORD_AUDIO entry, after which the loop stops.
                    if (!AudioRecordUtils.isRecordingAvailable()) {
                        if (permissionCallback != null) {
                            permissionCallback.onPermissionResult(permissions, false);
                            return;
                        }
                    }
                    break;
                }
            }
            if (permissionCallback != null) {
                permissionCallback.onPermissionResult(permissions, true);
            }
            permissionCallback = null;
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallback != null) {
            permissionCallback.onPermissionResult(permissions, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageQuit in onPause, using the same page key.
        PageTracker.getInstance().onPageEnter(pageUniqueKey);
        pageStats.onResume();
        try {
            AnalyticsUtils.onPageStart(this, this.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.info(logTag, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.info(logTag, "onStop");
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swipeEnabled && gestureDetector.onTouchEvent(ev))
            return true;
        return super.onTouchEvent(ev);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // While defaultAnimation is on, calls through this method are dropped;
        // superOverridePendingTransition always reaches the framework.
        if (!defaultAnimation) {
            super.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
        // Starting any activity enables resume tracking, which turns off both checkLogin and the
        // record removal in releasePageRecord.
        PageTracker.getInstance().setResumeEnabled(true);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        PageTracker.getInstance().setResumeEnabled(true);
    }

    public interface SwipeListener {
        void onSwipeBack();

        void onSwipeForward();
    }

    /**
     * Thresholds are converted from dp to pixels once per listener. A fling counts only if
     * vertical drift is at most 100 dp, horizontal travel exceeds 120 dp and horizontal speed
     * exceeds the pixel value of 200 dp per second.
     */
    public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        public final int minHorizontalDistance = AndroidUtils.dpToPx(BaseActivity.this, 120.0F);
        public final int maxVerticalDistance = AndroidUtils.dpToPx(BaseActivity.this, 100.0F);
        public final int minFlingVelocity = AndroidUtils.dpToPx(BaseActivity.this, 200.0F);

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                float diffAbs = Math.abs(e1.getY() - e2.getY());
                // diff is positive for a right-to-left fling, which calls onSwipeForward.
                // Left-to-right calls onSwipeBack, then goes back even with no listener. At
                // density 2, moving from x 600 to x 300 gives diff 300 > 240 px, a forward swipe
                // if speed exceeds 400 px/s. Returning false means the fling never consumes the
                // event.
                float diff = e1.getX() - e2.getX();
                if (diffAbs > maxVerticalDistance)
                    return false;
                if (diff > minHorizontalDistance && Math.abs(velocityX) > minFlingVelocity) {
                    if (getSwipeListener(BaseActivity.this) != null)
                        getSwipeListener(BaseActivity.this).onSwipeForward();
                } else if (-diff > minHorizontalDistance && Math.abs(velocityX) > minFlingVelocity) {
                    if (getSwipeListener(BaseActivity.this) != null)
                        getSwipeListener(BaseActivity.this).onSwipeBack();
                    onBackPressed();
                }
            } catch (Exception e) {
                LogUtils.error("Global_Gesture", "Error on gestures");
            }
            return false;
        }
    }

    public static SwipeListener getSwipeListener(BaseActivity a) {
        return a.swipeListener;
    }

    public static boolean isSchemeOpen() {
        return schemeOpen;
    }

    //设置这个activity是否可滑动关闭
    public void setSwipeEnable(boolean enable) {
        this.swipeEnabled = enable;
    }

    /**
     * Views stay in the list for the activity's life; nothing removes them.
     */
    public void addChildSlideView(View view) {
        slideViews.add(view);
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public void disableDefaultAnimation() {
        defaultAnimation = false;
    }


    /**
     * Applies this page's status bar style: dark icons unless disableDefaultStatusBarLight was
     * called. Subclasses with their own bar style override it.
     */
    public void refreshStatusBar() {
        if (defaultStatusBarLight) {
            StatusBarUtil.setStatusBarDarkMode(this, true);
        }
    }

    //设置此窗体状态栏为白色
    public void setStatusWhiteColor() {
        DisplayUtils.setStatusBarColor(this, android.R.color.white);
    }

    //设置此窗体状态栏为黑色
    public void setStatusBlackColor() {
        DisplayUtils.setStatusBarColor(this, android.R.color.black);
    }

    //关闭此窗体默认的状态栏亮色模式
    public void disableDefaultStatusBarLight() {
        defaultStatusBarLight = false;
    }

    //展示一些toast
    public void showToast(String msg, float radius, int duration) {
        pageStats.showToast(msg, radius, duration);
    }

    public String getPageName() {
        return "";
    }

    /**
     * Creates the dialog once and reuses it, showing it again only if hidden; the message is set
     * after show. Exceptions are logged.
     */
    public void progressDialogShow(String message) {
        try {
            if (progressDialog == null) {
                progressDialog = new CustomProgressDialog(this, true);
                progressDialog.show();
                progressDialog.setMessage(message);
            } else {
                if (!progressDialog.isShowing())
                    progressDialog.show();
                progressDialog.setMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void progressDialogHide() {
        // Dismisses only while the activity isn't finishing and the dialog is visible.
        if (this.rootActivity != null && !rootActivity.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface PermissionCallback {
        void onPermissionResult(String[] permissions, boolean isGranted);
    }

    /**
     * Empty arrays report success at once. Permissions are checked in order; the first missing one
     * triggers a system request with code 4897, answered in onRequestPermissionsResult. A granted
     * RECORD_AUDIO that can't record fails at once. If all are granted, the callback gets true
     * with no prompt.
     */
    public void reqPermission(String[] permissions, PermissionCallback callback) {
        if (ViewUtils.isEmptyArray(permissions)) {
            callback.onPermissionResult(permissions, true);
            return;
        }
        boolean isPermissionDenied = false;
        for (String p : permissions) {
            isPermissionDenied = ContextCompat.checkSelfPermission(GlobalApplication.getAppContext(), p) != PackageManager.PERMISSION_GRANTED;
            if (isPermissionDenied) {
                break;
            } else if ("android.permission.RECORD_AUDIO".equals(p) && !AudioRecordUtils.isRecordingAvailable()) {
                if (callback != null) {
                    callback.onPermissionResult(permissions, false);
                    return;
                }
            }
        }
        // Stored before the grant branch, so it stays held even after an immediate grant.
        this.permissionCallback = callback;
        if (isPermissionDenied) {
            ActivityCompat.requestPermissions(this, permissions, 4897);
        } else {
            if (callback != null) {
                callback.onPermissionResult(permissions, true);
            }
        }
    }

    public PermissionCallback permissionCallback;

    //动态注册广播
    public void registerReceiver(int type) {
        try {
            if (commonReceiver != null) {
                unregisterReceiver(commonReceiver);
            }
            commonReceiver = new CommonBroadcastReceiver(this);
            if (receiverFilter == null)
                receiverFilter = new IntentFilter();
            commonReceiver.configure(receiverFilter, type);
            ContextCompat.registerReceiver(this, commonReceiver, receiverFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerReceiver() {
        registerReceiver(0);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public boolean isActivityFinishing(Activity ctx) {
        // A null activity counts as finishing.
        return ctx == null || ctx.isFinishing();
    }

    //是否为通过scheme打开app
    public boolean isSchemeOpenApp() {
        // True only for scheme launches whose type is 0 or whose intent lacked app_scheme_open.
        // Scheme data with type 1 and app_scheme_open true gives false.
        return hasSchemeData && ("0".equals(schemeType) || !appSchemeOpen);
    }


    public void superOverridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void onUserLogin() {

    }

    @Override
    public void onUserLogout() {

    }

    @Override
    public void onUserRegister() {

    }

    @Override
    public void onFollowUI(String info) {

    }

    @Override
    public void onUnFollowUI(String info) {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Shared count of BaseActivity instances created in this process, raised in onCreate.
     */
    public static final AtomicInteger activityCount = new AtomicInteger();

}
