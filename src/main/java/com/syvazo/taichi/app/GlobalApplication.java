/*
 * Runs the app's startup sequence in the main process only and keeps a large set of public static
 * fields that the rest of the app reads and writes. Most steps return early until
 * LocalStorage.hasShowPrivateAlert reports the user's consent. initMMKV must run before any step
 * that reads LocalStorage or KvStaticFacadeKt, and initUmengChannel must run before the steps that
 * copy umeng_channel. A foreground/background listener keeps isAppBack, mTimeBack and sessionFront
 * up to date and schedules sendStartLog, which clears the push attribution fields after a delay.
 * Static helpers such as requestConfig, updateLocation and preVerifyOneKeyLogin let other code
 * repeat consent-gated steps later.
 */
package com.syvazo.taichi.app;

import api.ApiManager;
import api.HttpClient2;
import api.ResultCallback;
import api.SimpleResultCallback;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import config.CostBucketHelper;

import kotlin.jvm.functions.Function1;

import channel.ChannelReader;

import clock.ClockSettings;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.common.callback.OperationCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.pure.entity.PreVerifyResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.syvazo.basic.utils.ActivityLifecycleMonitor;
import com.syvazo.basic.utils.AndroidUtils;
import com.syvazo.basic.utils.AnalyticsUtils;
import com.syvazo.basic.utils.CrashHandler;
import com.syvazo.basic.utils.DateFormatUtils;
import com.syvazo.basic.utils.DeviceInfo;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.LocationUtils;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.RxBus;
import com.syvazo.basic.utils.SignatureTaichiUtils;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.getui.activity.InvokeActivity;
import com.syvazo.taichi.R;
import com.syvazo.taichi.models.event.EventFront2Back;
import com.syvazo.taichi.services.LifecycleService;
import com.heytap.msp.push.HeytapPushManager;
import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.app.Constants;
import com.ixdatia.datasdk.app.ICommonParamFunc;
import com.ixdatia.datasdk.model.ConfigModel;
import com.ixdatia.datasdk.model.EvaluationConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.uc.crashsdk.export.CrashApi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.core.ActivityTracker;

import app.device.AdEventRouter;
import app.device.AppServices;
import app.device.OaidListener;

import io.reactivex.plugins.RxJavaPlugins;

import imagedecoder.ByteBufferDrawableDecoder;
import imagedecoder.StreamDrawableDecoder;

import kvstore.KvStaticFacadeKt;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import app.albedor.EventCenter;
import app.albedor.PageTracker;

import kotlin.Unit;

import screencast.DeviceItem;

import startup.AppInitializer;

import statsbridge.StatsBridge;

import statsdk.StatsConfig;
import statsdk.StatsInstance;
import statsdk.StatsSdk;

import app.tracking.OfflineLogUploader;
import app.tracking.ServerTime;

/**
 * The instance is published through the static appInstance, so static helpers can reach a Context
 * without one being passed in.
 */
public class GlobalApplication extends MultiDexApplication {
    public static final String TAG = "TD_GlobalApplication";
    /**
     * Both session ids are the currentTimeMillis digits followed by the first five characters of a
     * random UUID, which are hex digits. sessionAll is set once per process; sessionFront is
     * renewed after a long background stay.
     */
    public static String sessionAll;
    public static String sessionFront;
    /**
     * Holds whatever list setLeDevices was given, by reference, and is null until it is first set.
     */
    public List<DeviceItem> projectionDevices;

    public List<DeviceItem> getProjectionDevices() {return projectionDevices;}

    public void setLeDevices(List<DeviceItem> ledevices) {this.projectionDevices = ledevices;}

    /**
     * Stays null until onCreate assigns it, and getAppContext and getAppResources return null in
     * that window.
     */
    public static GlobalApplication appInstance;

@Override
    public void onCreate() {
        super.onCreate();
        // Taken before any other work so that addTDLog can measure the whole of onCreate.
        mStartTime = System.currentTimeMillis();
        try {
            // Assigned first because nearly every later step goes through getAppContext.
            appInstance = this;
            // Sends RxJava errors that reach no subscriber to the log and to the crash reporter.
            // Without this handler RxJava passes them to the thread's uncaught-exception handler.
            RxJavaPlugins.setErrorHandler(throwable -> {
                logAndReportError(throwable);
            });
            // Runs in every process, before the main-process check, because from Android P
            // processes may not share one WebView data directory.
            setWebViewDataSuffix();

            // Secondary processes stop here and skip every SDK and service step below.
            if (isMainProcess()) {
                // Must come first in this block: LocalStorage and the key-value store are read by
                // almost every later step.
                initMMKV(getApplicationInstance());
                // The server chosen on the settings screen (SetHttpActivity) applies before any
                // client is built.
                applySavedServer();
                initAppso();
                getCommonFunc();
                // Sets umeng_channel, which initAppConfig, initBeta, initBD and initUMPush all
                // read, so it must stay ahead of them.
                initUmengChannel(getApplicationInstance());
                // This fills DeviceInfo.versionName and appKey, which initBeta later passes to the
                // crash reporter.
                initAppConfig();
                initAsyncTask();
                initMobLoginSDK();
                initEmptyHook();
                // Installs CrashHandler on the current (main) thread only. Other threads keep
                // their own or the default handler.
                Thread.currentThread().setUncaughtExceptionHandler(new CrashHandler());
                initTBS();
                initBeta();
                // Seeds sessionAll and sessionFront before the lifecycle listener below is able to
                // replace sessionFront.
                startLifecycleService();
                registerGlideLoaders();
                sendBackProcess();
                registerAppLifecycleListener();
                tryToReadOAID();
                initGeTui();
                initTDDownload();
                ActivityTracker.get();
                initReserved();
                // The APM monitor and offline log uploader start only if consent already exists at
                // launch. Nothing in this class starts them later.
                if (LocalStorage.hasShowPrivateAlert(getAppContext())) {
                    AppServices.getApmMonitor();
                    OfflineLogUploader.startUploadScheduler();
                }
                // Runs after registerGlideLoaders; it swaps the GlideUrl network loader rather
                // than adding decoders.
                initGlide();
                PageTracker.getInstance().setClock(ServerTime::currentServerTime);
                ClockSettings.setDateProvider(() -> getServerDate());
                AppInitializer.init(this);
                initGeTuiPush();
                registerEventHandler();

                initUMPush();
                initOneKeyLogin();
                addTDLog();
                initBD(this);
            }
        } catch (Throwable t) {
            LogUtils.error("app init error");

            if (LocalStorage.hasShowPrivateAlert(getAppContext())) {
                CrashReport.postCatchedException(t);
            }
            t.printStackTrace();
        }
    }

    public static void initTDDownload() {
        LocalStorage.hasShowPrivateAlert(getAppContext());
    }

    /**
     * append puts these decoders after Glide's own decoders for the same types, so they are tried
     * only once those have declined the data.
     */
    public final void registerGlideLoaders() {
        StreamDrawableDecoder fileLoader = new StreamDrawableDecoder(appInstance);
        ByteBufferDrawableDecoder byteLoader = new ByteBufferDrawableDecoder(appInstance);
        Glide.get(appInstance).getRegistry().append(InputStream.class, Drawable.class, fileLoader).append(ByteBuffer.class, Drawable.class, byteLoader);
    }

    /**
     * The listener drives the session and attribution state. Background records the time and
     * clears push attribution; foreground may renew sessionFront and then schedules sendStartLog.
     */
    public final void registerAppLifecycleListener() {
        ActivityLifecycleMonitor monitor = new ActivityLifecycleMonitor();
        monitor.register(appInstance, new ActivityLifecycleMonitor.ForegroundListener() {
            @Override
            public void onForeground() {
                LogUtils.info(TAG, "regitAppFront  onFront:");
                // isAppBack is -1 until the first background, 1 right after a background, and 2
                // once the app has returned. The first foreground after launch therefore never
                // renews sessionFront.
                if (isAppBack == 1) {
                    isAppBack = 2;
                }

                if(isAppBack == 2){
                    long time = System.currentTimeMillis() - mTimeBack;
                    // The threshold is 30 s. Back at time t and front at t+45000 ms gives 45000 >
                    // 30000, so a new sessionFront is made; front at t+10000 keeps the old one.
                    if(time > 30*1000){
                        //长于阈值，更新sessionFront
                        sessionFront = System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 5);
                        LogUtils.debug(TAG,"GlobalApplication.sessionFront2:"+sessionFront);
                    }
                }

                // Written on every foreground, not only on a cold start.
                LocalStorage.putStringPref(getAppContext(), "KEY_LAST_STARTUP_TIME", DateFormatUtils.getCurrentDateCompact());
                sendStartLog();
            }

            @Override
            public void onBackground() {
                // Clearing these on background keeps a later foreground from being credited to a
                // push or scheme open that has already been handled.
                BaseActivity.setIsSchemeOpen(false);
                isAppBack = 1;
                mTimeBack = System.currentTimeMillis();
                // Both background timestamps get the same instant here.
                mTimeBackForRed = System.currentTimeMillis();
                pushJobId = "";
                pushChannel = "";
                open_scene = "0";
                // Lets RxBus subscribers react to the move to the background.
                RxBus.getInstance().post(new EventFront2Back());

                LogUtils.verbose(TAG, "regitAppFront onBack: ");
            }
        });
    }

    public static void sendBackProcess() {
        LocalStorage.hasShowPrivateAlert(getAppContext());
    }

    public static void clearLoginHandler() {
        LoginHandler = null;
    }

    public static GlobalApplication getGlobalApp() {
        return appInstance;
    }

    /**
     * Returns null before onCreate has run, so callers in early static code must handle null.
     */
    public static Context getAppContext() {
        if (null == appInstance) {
            return null;
        }
        return appInstance;
    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
    }

    public final void initEmptyHook() {
    }

    public static Resources getAppResources() {
        if (null == appInstance) {
            return null;
        }
        return appInstance.getResources();
    }

    /**
     * Only non-main processes get a suffix, equal to their process name; for example a process
     * named "pkg:push" uses suffix "pkg:push", while the main process keeps the default directory.
     */
    public final void setWebViewDataSuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = DeviceInfo.readProcessName(android.os.Process.myPid());
            if (!TextUtils.isEmpty(processName) && !getApplicationInstance().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * An empty process name or an exception counts as the main process, so unclear cases run the
     * full startup instead of skipping it.
     */
    public final boolean isMainProcess() {
        try {
            String processName = DeviceInfo.readProcessName(android.os.Process.myPid());
            if (TextUtils.isEmpty(processName) ||
                    getApplicationInstance().getPackageName().equals(processName)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * True on Samsung devices from Android Q, or when the stored OAID step is still 1. That step
     * is 1 when tryToReadOAID began a read that never reached step 2, so that launch and later
     * ones skip the read.
     */
    public static boolean isScopedStorageMode() {
        if (DeviceInfo.isSamsung() && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (LocalStorage.getNeedGetOaidStep(getAppContext()) == 1) {
            return true;
        }
        return false;
    }

    public void initAsyncTask() {
        try {
            // Loads and statically initializes AsyncTask now, on the main thread, before any other
            // thread touches the class.
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            LogUtils.printException(e);
            e.printStackTrace();
        }
    }

    /**
     * Writes fixed version values and the package name into the shared DeviceInfo before the crash
     * reporter and stats SDK read them.
     */
    public final void initAppConfig() {
        app.device.DeviceInfo.versionCode = 20;
        app.device.DeviceInfo.versionName = "1.2.0";
        app.device.DeviceInfo.sdkReady = false;
        app.device.DeviceInfo.sdkName = umeng_channel;
        app.device.DeviceInfo.appKey = getApplicationInstance().getPackageName();
        // Returns without effect until consent exists, so no device id is set up on a pre-consent
        // launch.
        initRetriveDeviceID();
        AnalyticsUtils.isDebug = false;
        app.device.DeviceInfo.sdkReady = false;
        AndroidUtils.debugEnabled = false;
        LogUtils.init(true, false, 4);
    }

    /**
     * Falls back to "gf" both when the channel reader returns empty and when it throws, so
     * umeng_channel is never left empty.
     */
    public final void initUmengChannel(Context ctx) {
        try {
            umeng_channel = ChannelReader.getChannel(ctx);
            if (TextUtils.isEmpty(umeng_channel)) {
                umeng_channel = "gf";
            }
        } catch (Exception e) {
            umeng_channel = "gf";
            e.printStackTrace();
        }
        LogUtils.log("umeng_channel：" + umeng_channel);
    }

    /**
     * Declared to throw Exception so it fits the RxJava error-handler lambda above. It reports to
     * the crash service only after consent.
     */
    public static void logAndReportError(Throwable t) throws Exception {
        LogUtils.info("GlobalApplication", Log.getStackTraceString(t));

        if (LocalStorage.hasShowPrivateAlert(getAppContext())) {
            CrashReport.postCatchedException(t);
        }
    }

    public static void initMMKV(Application application) {
        KvStaticFacadeKt.init(application);
        LocalStorage.getInstance(application);
    }

    /**
     * An empty stored value keeps the built-in default. The base URL and the log URL are checked
     * independently, so either can be overridden alone.
     */
    public static void applySavedServer() {
        String baseUrl = KvStaticFacadeKt.getString(Constants.KEY_BASE_URL, "");
        if (!TextUtils.isEmpty(baseUrl)) {
            Constants.resetBaseUrl(baseUrl);
        }
        String logUrl = KvStaticFacadeKt.getString(Constants.KEY_LOG_URL, "");
        if (!TextUtils.isEmpty(logUrl)) {
            Constants.resetLogUrl(logUrl);
        }
    }

    public static void initAppso() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            return;
        }
        SignatureTaichiUtils.signatureVerify(getAppContext());
    }

    /**
     * Installs commonParamFunc both as the global function and as a provider that returns the same
     * static field, so assigning that field changes what later clients receive.
     */
    public static void getCommonFunc() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            return;
        }
        ApiClient.setGlobalCommonFunc(commonParamFunc);

        ApiClient.addLoadCommonParm(new ApiClient.ICommonParam() {
            @Override
            public ICommonParamFunc getCommon() {
                return commonParamFunc;
            }
        });
        // A client built before the consent (without the common parameters) takes them now.
        ApiClient.getInstance().loadCommonParm();
    }

    /**
     * Configures stats reporting with auto-tracking, A/B testing and logging off, and with
     * encryption and auto-start on. The SDK instance is attached to StatsBridge before init.
     */
    public static void initBD(Application mApp) {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            return;
        }

        StatsConfig config = new StatsConfig("YOUR_APP_ID",
                umeng_channel);
        config.setReportMode(0);
        config.setAutoTrackEnabled(false);
        config.setAbEnabled(false);
        config.setLogEnabled(false);
        // A static switch set on the SDK class before the instance below is created.
        StatsSdk.setEncryptEnabled(true);
        config.setAutoStart(true);

        StatsInstance mSDK = StatsSdk.newInstance();
        StatsBridge.getInstance().attach(mApp, mSDK);

        mSDK.init(mApp, config);
    }

    public static void addTDLog() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            return;
        }
        if (!LocalStorage.shouldLogToday(getAppContext(), "application_lunch")) {
            return;
        }
        // The startup duration is reported at most once per day and only from the process named
        // com.syvazo.taichi.
        long taiChiStartupDuration = 0;
        String processName = DeviceInfo.readProcessName(android.os.Process.myPid());
        if (!TextUtils.isEmpty(processName) && processName.equals("com.syvazo.taichi")) {
            long endT = System.currentTimeMillis();
            taiChiStartupDuration = endT - mStartTime;
            // Only durations between 1 and 9999 ms are sent, and only then is the day recorded. A
            // 12000 ms start sends nothing and leaves the day open, so a later launch that same
            // day may still report.
            if (taiChiStartupDuration > 0 && taiChiStartupDuration < 10000) {
                AppServices.getLogReporter().report("application_lunch", "duration", taiChiStartupDuration);
                LocalStorage.recordTdLogOneDay(getAppContext(), "application_lunch");
            }
        }
    }

    public static void initBeta() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            LogUtils.log("未同意隐私协议initBeta");
            return;
        }
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getAppContext());
        strategy.setAppChannel(umeng_channel);
        String deviceID;
        strategy.setAppVersion(app.device.DeviceInfo.versionName);
        strategy.setAppPackageName(app.device.DeviceInfo.appKey);

        String os_name = DeviceInfo.getOsName();
        strategy.setDeviceModel(os_name);

        // A logged-in user is identified by uid and anyone else by the device hash, so crash
        // reports switch identity only when initBeta runs again.
        if (UserSession.isLoggedIn()) {
            deviceID = UserSession.getUid();
        } else {
            deviceID = app.device.DeviceInfo.getDeviceHash();
        }

        strategy.setDeviceID(deviceID);
        CrashReport.initCrashReport(getAppContext(), getAppContext().getString(R.string.bugly_app_id), false, strategy);
    }

    /**
     * Calls PushManager's declared registerPushActivity through reflection to register
     * InvokeActivity. Any failure, including a missing method, is only printed.
     */
    public static void initGeTui() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            LogUtils.log("未同意隐私协议initGeTui");
            return;
        }
        try {
            Method SetMethod = PushManager.class.getDeclaredMethod("registerPushActivity", Context.class, Class.class);
            SetMethod.setAccessible(true);
            SetMethod.invoke(PushManager.getInstance(), getAppContext(), InvokeActivity.class);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void initTBS() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            LogUtils.log("未同意隐私协议initTBS");
            return;
        }
        // These TBS settings and the no-Wi-Fi download switch must be applied before
        // initX5Environment, which reads them.
        HashMap<String, Object> map = new HashMap<>();
        Boolean enabled = Boolean.TRUE;
        map.put("use_speedy_classloader", enabled);
        map.put("use_dexloader_service", enabled);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(false);
        // The callback only logs the view-init result, so startup does not wait on X5 readiness.
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean finished) {
                LogUtils.verbose("app", " onViewInitFinished is " + finished);
            }
        };
        QbSdk.initX5Environment(getAppContext(), preInitCallback);
    }

    /**
     * Session ids are assigned only when empty, so calling this again keeps the current ids and
     * only restarts the service.
     */
    public static void startLifecycleService() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            LogUtils.log("未同意隐私协议startLifecycleService");
            return;
        }
        try {
            if (TextUtils.isEmpty(sessionAll)) {
                sessionAll = System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 5);
            }
            if (TextUtils.isEmpty(sessionFront)) {
                sessionFront = System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 5);
                LogUtils.debug(TAG, "GlobalApplication.sessionFront1:" + sessionFront);
            }
            Intent intent = new Intent(getAppContext(), LifecycleService.class);
            getAppContext().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void mainDevice() {
        //推送用，同步手机设备信息
        ApiManager.getInstance().request(null, ApiManager.getService().mainDevice(), null);
    }

    /**
     * On consent, decides whether to read the OAID and records progress in the stored step (1
     * started, 2 finished). Below Android O, or when not requested, it marks OAID as disabled
     * instead.
     */
    public static void tryToReadOAID() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            LogUtils.log("未同意隐私协议startLifecycleService");
            return;
        }
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                app.device.DeviceInfo.oaidDisabled = true;
                return;
            }
            if (LocalStorage.getNeedGetOaid(getAppContext()) == 1 && !isScopedStorageMode()) {
                LocalStorage.setNeedGetOaidStep(getAppContext(), 1);
                // On the "rongyao" channel the read runs on its own thread, and a second thread
                // joins it before writing step 2, so the main thread never blocks. An interrupt
                // leaves the step at 1.
                if (TextUtils.equals(umeng_channel, "rongyao")) {
                    OaidListener oaidListener = new OaidListener();
                    oaidListener.advertisingIdThread.start();
                    new Thread(() -> {
                        try {
                            oaidListener.advertisingIdThread.join();
                            LocalStorage.setNeedGetOaidStep(getAppContext(), 2);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }).start();
                } else {
                    // On other channels the read runs inline and step 2 is written right after it.
                    new OaidListener().logInitResult(getAppContext());
                    LocalStorage.setNeedGetOaidStep(getAppContext(), 2);
                }
            } else {
                app.device.DeviceInfo.oaidDisabled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Consent is checked on the given ctx, but the lookup itself uses the application context. A
     * non-null result is cached in mAddress, and the callback receives the address even when it is
     * null.
     */
    public static void updateLocation(Context ctx, Function1<Address, Unit> callback) {
        if (!LocalStorage.hasShowPrivateAlert(ctx)) {
            LogUtils.log("未同意隐私协议updateLocation");
            return;
        }
        if (!AppServices.getConfigStore().hasLocationPermission()) {
            LogUtils.log("无定位权限");
            return;
        }
        LogUtils.log("location：开始定位");
        LocationUtils.lookupAddress(getAppContext(), new Function1<Address, Unit>() {
            @Override
            public Unit invoke(Address address) {
                LogUtils.warn(TAG, "updateLocation invoke: " + JsonHelper.getInstance().toJson(address));
                if (address != null) {
                    GlobalApplication.mAddress = address;
                }
                if (callback != null) {
                    callback.invoke(address);
                }
                // Kotlin's Function1 returning Unit is satisfied from Java by returning null.
                return null;
            }
        });
    }

    /**
     * Builds a Date from the server-corrected clock; PageTracker and ClockSettings use this same
     * time source.
     */
    public static Date getServerDate() {
        return new Date(ServerTime.currentServerTime());
    }

    public final Application getApplicationInstance() {return this;}

    public final void initReserved()            { }

    /**
     * If the replacement throws, the exception is only printed and Glide keeps its default URL
     * loader.
     */
    public final void initGlide() {
        try {
            Glide.get(getAppContext()).getRegistry().replace(
                    GlideUrl.class, InputStream.class,
                    new OkHttpUrlLoader.Factory(createHttpClient())
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an OkHttpClient with builder defaults; Glide's image requests use it after
     * initGlide.
     */
    public final OkHttpClient createHttpClient() throws Exception {
        return new OkHttpClient.Builder()
                .build();
    }

    public static void sendStartLog() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            LogUtils.log("未同意隐私协议sendStartLog");
            return;
        }
        // Posted to the main looper: InitializeService calls this from its worker thread, whose
        // looper quits when the work is done.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // A push job id containing "ongoingpush" overrides the scene to "7" before it is
                // logged. Then all open-attribution fields are cleared, so the next foreground
                // starts from scene "0".
                if (!TextUtils.isEmpty(pushJobId) && pushJobId.contains("ongoingpush")) {
                    open_scene = "7";
                }
                LogUtils.info(TAG, "regitAppFront  onFront:  报活  - pushJobId = " + pushJobId + "  open_scene:" + open_scene);
                pushJobId = "";
                pushChannel = "";
                open_scene = "0";
                open_msg_id = "";
            }
        },2*1000);
    }

    /**
     * The fields below are process-wide mutable state with no synchronization. The lifecycle
     * listener and the delayed sendStartLog task on the main looper write them.
     */
    public static boolean isAppConfigRequested;
    public static String open_sdk_channel="";
    public static String open_sdk="";
    public static String open_scene="0";
    public static String open_msg_id="";
    public static String open_quick_diu="";
    public static String open_start_json="";
    public static String pushJobId="";
    public static String pushChannel="";
    public static String umeng_channel = "";
    /**
     * Defaults to true.
     */
    public static boolean isFirstOpenApp = true; //是否APP第i一次打开，回到前台，为true 不是为false
    /**
     * Holds -1, 1 or 2 as described in onForeground; no other values are assigned here.
     */
    public static int isAppBack   = -1;
    public static  long mTimeBack;
    public static long mTimeBackForRed;
    public static long mStartTime;//用于统计 打开 结束大概时间
    public static String jumpType="1";
    public static String jumpUrl = "";
    public static String jumpContent="";

    public static boolean isfollow;

    public static boolean isForceCloseSplash;
    public static boolean isForceCloseInsert;
    public static long lastShowSplash;
    public static boolean isOtherLoginOrShare;
    public static boolean isBrandSplashAd;

    public static boolean isFragmentInsertADWhiteList;
    public static String share_id = "";
    public static String share_tid = "";
    public static Address mAddress;
    public static Handler LoginHandler;

    /**
     * Method reference to HttpClient2.buildCommonParams; getCommonFunc hands this field to
     * ApiClient.
     */
    public static ICommonParamFunc commonParamFunc = HttpClient2::buildCommonParams;

    /**
     * Default profile values held until other code overwrites them.
     */
    public static boolean isMale = true;
    public static int age = 40;
    public static boolean isjf=false;
    public static int body_height = 160;
    public static float body_weight = 50;
    public static float target_body_weight = 50;

    public static EvaluationConfig evaluationConfig;
    /**
     * Starts at 0.
     */
    public static int evaluation_index = 0;

    public static List<Object> selected_answers = new ArrayList<>();
    public static String pay_url = "";

    public static Boolean isHidelive = false;

    public static String cur_mark = "";
    public static String cur_code = "";
    public static boolean select_mark = false;
    public static int setpid = 1;
    public static int mRandNumber;

    public static final String SLEEP_INTENT = "org.videolan.vlc.SleepIntent";
    /**
     * Key in the key-value store for the one-key-login prefetch result, a JSON string. It is reset
     * to "" before each prefetch and stays "" if the prefetch fails.
     */
    public static final String KEY_QUIK_LOGIN_RESULT = "mainactivity_quik_login_result";
    public static void initMobLoginSDK() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            LogUtils.log("未同意隐私协议initSense");
            return;
        }
        // Reports consent as granted to MobSDK only after the local consent check has passed.
        MobSDK.submitPolicyGrantResult(true, null);

    }
    public static void initOneKeyLogin() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            return;
        }
        // Clearing first means readers see "" rather than an old number while the new prefetch is
        // in flight.
        KvStaticFacadeKt.putString(KEY_QUIK_LOGIN_RESULT, "");
        preVerifyOneKeyLogin();
    }

    // 预取一键登录的号码掩码和运营商信息，结果存入KEY_QUIK_LOGIN_RESULT
    public static void preVerifyOneKeyLogin() {
        // Consent is passed to FlyVerify before preVerify, which comes next.
        FlyVerify.submitPolicyGrantResult(true);

        FlyVerify.preVerify(new OperationCallback<PreVerifyResult>() {
            @Override
            public void onComplete(PreVerifyResult data) {
                String phoneNumber = data.getSecurityPhone();
                String operatorName = data.getOperator();
                // Known operator codes are replaced by display names; any other code is stored
                // unchanged.
                switch (operatorName) {
                    case "CTCC":
                        operatorName = "中国电信";
                        break;
                    case "CUCC":
                        operatorName = "中国联通";
                        break;
                    case "CMCC":
                        operatorName = "中国移动通信";
                        break;
                    default:
                        break;
                }
                String protocolUrl = data.getUiElement().getPrivacyUrl();

                // The stored JSON has the keys number, protocolName and protocolUrl, the last
                // being the operator's privacy-policy URL.
                JSONObject result = new JSONObject();
                try {
                    result.put("number", phoneNumber);
                    result.put("protocolName", operatorName);
                    result.put("protocolUrl", protocolUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtils.verbose("fanei", " oneKeyLogin " + result.toString());

                KvStaticFacadeKt.putString(KEY_QUIK_LOGIN_RESULT, result.toString());
            }

            @Override
            public void onFailure(VerifyException e) {
            }
        });
    }

    public static void initRetriveDeviceID() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            return;
        }
        app.device.DeviceInfo.initDeviceId(getAppContext());
    }

    /**
     * Sends the same config request as requestConfig but passes no callback, so the response is
     * not saved.
     */
    public static void onlyRequestConfig() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            return;
        }
        String deviceId = app.device.DeviceInfo.getDeviceUniqueId(getAppContext());
        ApiManager.getInstance().request(null, ApiManager.getService().requestAppConfig(deviceId), null);
    }

    public static void requestConfig() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            return;
        }
        String deviceId = app.device.DeviceInfo.getDeviceUniqueId(getAppContext());
        // On success the config is handed to CostBucketHelper.save; a failure is ignored and the
        // stored config stays as it was.
        ApiManager.getInstance().request(null, ApiManager.getService().requestAppConfig(deviceId), new SimpleResultCallback<ConfigModel>() {
            @Override
            public void onSuccess(ConfigModel result, ResultCallback.ResultMeta meta) throws Exception {
                // A null config leaves the stored config unchanged.
                if (result == null) {
                    return;
                }
                CostBucketHelper.save(result);
            }

            @Override
            public void onFailure(String msg, int code) throws Exception {
            }
        });
    }

    public static void initGeTuiPush() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            LogUtils.log("未同意隐私协议initSense");
            return;
        }
        PushManager.getInstance().initialize(getAppContext());
        // Both guard options are turned off, and the Heytap push channel is set up only on Oppo
        // devices.
        PushManager.getInstance().setGuardOptions(getAppContext(),false,false);
        if(DeviceInfo.isOppoDevice()){
            HeytapPushManager.init(getAppContext(), false);
        }
    }

    public final void registerEventHandler() {
        // Registers an AdEventRouter instance with the shared EventCenter.
        EventCenter.getInstance().register(new AdEventRouter());
    }

    /**
     * 友盟 初始化
     */
    public static void initUMPush() {
        if (!LocalStorage.hasShowPrivateAlert(getAppContext())) {
            LogUtils.log("未同意隐私协议initUMPush");
            return;
        }
        // preInit runs and init follows at once with the same app id and channel, since this point
        // is reached only after consent.
        UMConfigure.preInit(getAppContext(), getAppContext().getResources().getString(R.string.umeng_app_id), umeng_channel);
        LogUtils.log("initUMPush,真正初始化友盟");
        UMConfigure.init(getAppContext(), getAppContext().getResources().getString(R.string.umeng_app_id), umeng_channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        // Selects MobclickAgent's LEGACY_MANUAL page-collection mode rather than automatic
        // collection.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        Bundle bundle = new Bundle();
        bundle.putBoolean("mCallNativeDefaultHandler", true);
        CrashApi.getInstance().updateCustomInfo(bundle);
    }
}
