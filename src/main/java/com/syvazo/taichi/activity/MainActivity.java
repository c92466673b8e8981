/*
 * Hosts the app's four bottom-tab pages (home, course, topic, mine) in a CustomViewPager and keeps
 * the bottom tab views in step with the visible page. Launch extras and deep-link URIs set
 * tabIndex and homeSubId. onCreate parses them before initViews builds the pager, and onResume and
 * onNewIntent apply them again later, while PageChangeListener mirrors pager changes back onto the
 * tabs. MainPagerAdapter creates the fragments lazily and caches them in activity fields, where
 * the EventBus handlers reach them for refreshes. A non-exported broadcast receiver shows the
 * update dialog and drives download and install, and a two-press rule guards the back key.
 */
package com.syvazo.taichi.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import api.ApiConfig;

import app.log.AppLogData;

import compat.LegacyInitializer;

import app.device.AppServices;
import app.device.DeviceInfo;

import pagestate.MainPageState;

import app.albedor.PageTracker;

import playback.PlayerManager;

import app.recommend.RecommendViewModel;

import tasks.StartupTask;
import app.task.AsyncTaskUtils;

import app.tracking.EventReporter;

import com.syvazo.basic.dialog.DialogAppInstall;
import com.syvazo.basic.utils.AnalyticsUtils;
import com.syvazo.basic.utils.AutoDisposeUtils;
import com.syvazo.basic.utils.AppStateUtils;
import com.syvazo.basic.utils.DownloadTask;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.LogFileManager;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.RomUtils;
import com.syvazo.basic.utils.StatusBarUtil;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.basic.utils.experiment.ABParamManager;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.fragment.CourseFragment;
import com.syvazo.taichi.fragment.HomeFragment;
import com.syvazo.taichi.fragment.TopicFragment;
import com.syvazo.taichi.mine.fragment.MineFragment;
import com.syvazo.taichi.models.event.EventBuyCourse;
import com.syvazo.taichi.models.event.EventChangeSex;
import com.syvazo.taichi.models.event.EventSquareHotBanner;
import com.syvazo.taichi.views.CustomViewPager;
import com.syvazo.taichi.views.HomeBottomItemView;
import com.heytap.msp.push.HeytapPushManager;
import com.ixdatia.datasdk.model.ReleaseInfo;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements OnClickListener {

    /**
     * Tag used by every LogUtils call in this activity.
     */
    public final String logTag2 = "MainActivity";


    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean forbidInnerPush() {
        return super.forbidInnerPush();
    }

    /**
     * Number of pager pages; MainPagerAdapter.getCount returns it, and createFragment only handles
     * positions 0 to 3.
     */
    public final int pageCount = 4;    //页卡数
    /**
     * A fresh random UUID for each activity instance, used as the PageTracker key in
     * reportLaunchSource so the launch records and onPageResume refer to the same entry.
     */
    public final String requestId = UUID.randomUUID().toString();

    /**
     * MainPagerAdapter fills these lazily, and they stay null until the pager first asks for their
     * page, so every event handler checks them for null.
     */
    public CourseFragment courseFragment;
    public HomeFragment homeFragment;
    public TopicFragment topicFragment;
    public MineFragment mineFragment;

    public CustomViewPager main_viewPager;
    public LinearLayout main_tab_RadioGroup;
    public HomeBottomItemView homeTab;
    public HomeBottomItemView courseTab;
    public HomeBottomItemView topicTab;
    public HomeBottomItemView mineTab;

    /**
     * Set from the "notification" extra in onCreate and onNewIntent; setupPager reads it to choose
     * the notification start path.
     */
    public boolean fromNotification2 = false;

    /**
     * Set from the "isscheme" extra, and forced to true once handleSchemeIntent accepts a
     * deep-link URI.
     */
    public boolean fromScheme = false;
    // 要显示的底部tab
    public int tabIndex;
    /**
     * -1 means no home sub-page was requested; parseSchemeUri also falls back to -1 when the query
     * value is missing or not a number.
     */
    public int homeSubId = -1;
    /**
     * Written only by onPageScrolled; onPageSelected reads the pager directly instead.
     */
    public int currentPage = -1;

    /**
     * Time of the last back press that showed the exit hint; zeroTime (0) means no press is
     * pending. Example: a press at 10,000 ms stores 10,000, and a second press at 11,500 ms is
     * 1,500 ms later, so the app exits.
     */
    public long lastBackPressTime;
    public UpdateReceiver updateReceiver;

    public DialogAppInstall installDialog;


    public final boolean allowBackToast = true;
    /**
     * Maximum gap in ms between two back presses that still exits; a gap of exactly 2000 counts,
     * because onBackPressed only restarts the window when the gap is greater than this.
     */
    public final long doubleBackWindowMs = 2000L;

    public final long quitAdTimeoutMs = 5000L;
    public final long exitTimeoutMs = 5000L;
    /**
     * Both flags are cleared in onRestart.
     */
    public boolean quitAdShown = false;
    public boolean isShowQuitAd = false;
    public final long zeroTime = 0L;
    public MainPagerAdapter pagerAdapter;
    /**
     * Recorded in onStop: true when the app as a whole is no longer in the foreground, not just
     * this activity.
     */
    public boolean wasInBackground = false;

    /**
     * Overwritten from the current intent in setupPager and onNewIntent.
     */
    public String mPushVid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Crash reports are tagged with the user id when logged in, otherwise with a device hash,
        // before any other setup runs.
        if (UserSession.isLoggedIn()) {
            CrashReport.setUserId(UserSession.getUid());
        } else {
            CrashReport.setUserId(DeviceInfo.getDeviceHash());
        }

        reportLaunchSource();
        disableDefaultAnimation();
        super.onCreate(savedInstanceState);
        // Start of the timing logged below; it covers layout inflation, intent parsing, view setup
        // and receiver registration.
        long startCost = System.currentTimeMillis();
        setContentView(R.layout.activity_main);
        setSwipeEnable(false);
        AnalyticsUtils.onEvent(getApplicationContext(), "EVENT_BOTTOM_TAB_HOME_SHOW");

        // These extras must be read before initViews, because setupPager and showInitialPage
        // consume fromNotification2 and tabIndex.
        fromNotification2 = getIntent().getBooleanExtra("notification", false);
        fromScheme = getIntent().getBooleanExtra("isscheme", false);
        tabIndex = getIntent().getIntExtra("tab", 0);
        homeSubId = getIntent().getIntExtra("homeSubId", -1);

        initLegacySdk();

        // 处理Scheme
        handleSchemeIntent(false);

        // handleSchemeIntent(false) above may already have overwritten tabIndex and homeSubId from
        // the deep-link URI, so the pager built here opens on the linked tab without a second
        // selection.
        initViews();

        registerUpdateReceiver();

        DeviceInfo.fetchUserAgent(rootActivity);
        LogUtils.debug(logTag2, "time:" + (System.currentTimeMillis() - startCost));
        // Registers for the @Subscribe methods onBuyCourse and changeSexRefresh; onDestroy undoes
        // this.
        EventBus.getDefault().register(rootActivity);

        // Deferred work: a 5-second timer for logging setup and a one-shot idle handler for cache
        // preloading, so neither runs inside onCreate itself.
        scheduleDelayedTask();
        addIdleInit();
        initViewModel();

        StatusBarUtil.setStatusBarDarkMode(this,true);

        // The notification permission is requested through HeytapPushManager only on OPPO devices,
        // and only when MainPageState allows it.
        if (RomUtils.isOppo() && MainPageState.canRequestNotification()) {
            HeytapPushManager.requestNotificationPermission();
        }
    }

    public RecommendViewModel viewModel;

    /**
     * Obtains a RecommendViewModel scoped to rootActivity, so any component that asks a provider
     * with the same owner gets the same instance.
     */
    public final void initViewModel() {
        viewModel = new ViewModelProvider(rootActivity).get(RecommendViewModel.class);
    }

    public final void addIdleInit() {
        // Returning false from queueIdle removes the handler after its first run, so the preload
        // happens once, at the first idle moment of the main looper.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                initIdleData();
                return false;
            }
        });
    }

    public final void initIdleData() {
        LocalStorage.preloadCache();
        LocalStorage.preloadConfig();
    }


    public final void initLegacySdk() {
        // Build.VERSION_CODES.M is API 23; devices at or above it skip LegacyInitializer entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initLegacyTasks();
        }
    }

    public final void initLegacyTasks() {
        LegacyInitializer.init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reportLaunchSource();
        // setIntent must come before the reads below, so that getIntent(), handleSpaceTypeIntent
        // and the onResume that follows all see the new intent rather than the launch intent.
        setIntent(intent);
        tabIndex = intent.getIntExtra("tab", 0);
        homeSubId = intent.getIntExtra("homeSubId", -1);
        fromNotification2 = getIntent().getBooleanExtra("notification", false);
        mPushVid = getIntent().getStringExtra("");
        // Posted through handler, so the log line runs after this method returns.
        handler.post(() -> logIntentChange());
        if (null != main_viewPager) {
            // Changing the pager item fires PageChangeListener.onPageSelected, which updates the
            // bottom tab views to match.
            main_viewPager.setCurrentItem(tabIndex, false);
        }
        handleSpaceTypeIntent();
    }

    private Object logIntentChange() {
        return Log.d("tagg", "onNewIntent: tab= " + tabIndex + ", homeSubId= " + homeSubId);
    }

    /**
     * 重置后退时间
     */
    public final void resetBackTime() {
        // Called from onPageSelected, so a back press made before switching tabs does not count
        // toward the two-press exit.
        lastBackPressTime = zeroTime;
    }

    @Override
    public void onRestart() {
        LogUtils.logEvent(logTag2, "onRestart");
        EventBus.getDefault().post(new EventSquareHotBanner());
        super.onRestart();
        // The quit-ad flags are cleared each time the activity returns from the stopped state.
        quitAdShown = false;
        isShowQuitAd = false;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each tab reports an event, then selects its tab view and the pager page with the fixed
        // index 0 to 3, which matches the adapter order.
        switch (view.getId()) {
            case R.id.hbv_home:
                EventReporter.reportEventWithName("", "");
                selectHomeTabPage(0);
                break;
            case R.id.hbv_course:
                EventReporter.reportEventWithName("", "");
                selectCourseTabPage(1);
                break;
            case R.id.hbv_topics:
                EventReporter.reportEventWithName("", "");
                selectTopicTabPage(2);
                break;
            case R.id.hbv_mine:
                EventReporter.reportEventWithName("", "");
                selectMinePage(3);
                break;

            default:
                break;
        }
    }

    /**
     * Reads "space_type" from the current intent; a zero or missing value leaves the page alone,
     * and a nonzero value is used directly as the pager index. Example: space_type 3 moves the
     * pager to page 3 after the delay.
     */
    public final void handleSpaceTypeIntent() {
        // space_type不为0时延迟切到对应页，并选中“我的”tab
        int spaceType = rootActivity.getIntent().getIntExtra("space_type", 0);
        if (spaceType != 0) {
            // The runnable fires 200 ms later, after setupPager or onNewIntent has already applied
            // tabIndex, so this choice replaces that one.
            main_viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    main_viewPager.setCurrentItem(spaceType, false);
                    selectMineTab();
                }
            }, 200);

        }
    }

    public final void setupPager() {
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        try {
            if (main_viewPager != null) {
                // A limit of 3 with 4 pages keeps every created page attached, so switching tabs
                // does not rebuild their views.
                main_viewPager.setOffscreenPageLimit(3);
                main_viewPager.setAdapter(pagerAdapter);
                main_viewPager.setScroll(false);
            }
            // A notification launch selects the home tab view first. Type "12" pins page 0, type
            // "31" skips the tabIndex mapping, and any other type falls back to showInitialPage.
            if (fromNotification2) {
                selectHomeTab();
                String type = getIntent().getStringExtra("");
                mPushVid = getIntent().getStringExtra("");
                if ("12".equals(type)) {
                    main_viewPager.setCurrentItem(0, false);
                    selectHomeTab();
                    main_tab_RadioGroup.postDelayed(() ->
                            doNothing(), 200);
                } else if (!TextUtils.equals("31", type)) {
                    showInitialPage();
                }
            } else {
                showInitialPage();
            }
            // Queued after the initial selection, so a nonzero space_type overrides it 200 ms
            // later.
            handleSpaceTypeIntent();
            // The listener is attached only after the initial selection, which is why the paths
            // above select the tab views themselves instead of relying on onPageSelected.
            main_viewPager.setOnPageChangeListener(new PageChangeListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The views must be found before setupPager, whose tab selection methods dereference homeTab,
     * courseTab, topicTab and mineTab.
     */
    public final void initViews() {
        homeTab = findViewById(R.id.hbv_home);
        courseTab = findViewById(R.id.hbv_course);
        topicTab = findViewById(R.id.hbv_topics);
        mineTab = findViewById(R.id.hbv_mine);
        main_tab_RadioGroup = findViewById(R.id.main_tab_RadioGroup);
        main_viewPager = findViewById(R.id.pager);
        setupPager();
        bindTabClicks();
        updateMineBadge();
    }

    public final void bindTabClicks() {
        homeTab.setOnClickListener(this);
        courseTab.setOnClickListener(this);
        topicTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
    }

    /**
     * The mine tab shows its text marker when the expert feature has started and its red tab has
     * not yet been seen; selectMinePage hides the marker and stores the seen flag.
     */
    public final void updateMineBadge() {
        if (LocalStorage.hasStartedExpert(rootActivity) &&
                !LocalStorage.hasExpertRedTab(rootActivity)) {
            mineTab.showSelectedText();
        } else {
            mineTab.hideText();
        }
    }

    public static void doNothing() {
        return;
    }

    /**
     * Maps tabIndex 0 to 3 onto both the tab view and the pager page; any other value leaves both
     * untouched, as does a missing pager.
     */
    public final void showInitialPage() {
        if (main_viewPager == null) {
            return;
        }
        switch (tabIndex) {
            case 0:
                selectHomeTab();
                main_viewPager.setCurrentItem(0, false);
                break;
            case 1:
                main_viewPager.setCurrentItem(1, false);
                selectCourseTab();
                break;
            case 2:
                selectTopicTab();
                main_viewPager.setCurrentItem(2, false);
                break;
            case 3:
                selectMineTab();
                main_viewPager.setCurrentItem(3, false);
                break;

            default:
                break;
        }
    }

    public final void selectHomeTabPage(int position) {
        selectHomeTab();
        main_viewPager.setCurrentItem(position, false);
    }

    public final void selectCourseTabPage(int position) {
        if (courseFragment != null) {
            courseFragment.getUserVisibleHint();
        }
        selectCourseTab();
        main_viewPager.setCurrentItem(position, false);
    }

    public final void selectTopicTabPage(int position) {
        selectTopicTab();
        main_viewPager.setCurrentItem(position, false);
    }
    //显示我的。
    public final void selectMinePage(int position) {
        selectMineTab();
        main_viewPager.setCurrentItem(position, false);
        // Only while the marker is showing: the method hides it, records in LocalStorage that the
        // red tab was seen so updateMineBadge keeps it hidden later, and flags the stored red id
        // when there is one.
        if (mineTab.isMainTabVisible()) {
            mineTab.hideText();
            LocalStorage.setHasExpertRedTab(getApplicationContext(), true);
            String redId = LocalStorage.getExpertRedId(getApplicationContext());
            if (!TextUtils.isEmpty(redId))
                LocalStorage.setTabFlag(getApplicationContext(), redId, true);
        }
    }

    /**
     * Each select method returns early when its tab is already selected; otherwise it sets that
     * tab and clears the other three, so after a full run only that tab view is selected.
     */
    public final void selectHomeTab() {
        if (homeTab.isItemSelected()) {
            return;
        }
        homeTab.setSelect(true);
        refreshCourseTabIcon();
        topicTab.setSelect(false);
        courseTab.setSelect(false);

        mineTab.setSelect(false);
    }

    public final void selectCourseTab() {
        // The course image tag is reset to 0 on every call, even when the early return follows;
        // refreshCourseTabIcon reads this tag.
        courseTab.getImage().setTag(0);
        if (courseTab.isItemSelected()) {
            return;
        }
        homeTab.setSelect(false);
        courseTab.setSelect(true);
        topicTab.setSelect(false);
        mineTab.setSelect(false);

    }

    public final void selectTopicTab() {
        if (topicTab.isItemSelected()) {
            return;
        }
        homeTab.setSelect(false);
        courseTab.setSelect(false);
        topicTab.setSelect(true);
        mineTab.setSelect(false);

    }

    public final void selectMineTab() {
        if (mineTab.isItemSelected()) {
            return;
        }
        homeTab.setSelect(false);
        courseTab.setSelect(false);
        topicTab.setSelect(false);
        mineTab.setSelect(true);
    }

    /**
     * Deselects the course tab unless its image tag holds the Integer 1; a null tag, or the 0
     * written by selectCourseTab, both lead to deselection.
     */
    public final void refreshCourseTabIcon() {
        Object currentTag = courseTab.getImage().getTag();
        if (currentTag == null || ((Integer) currentTag) != 1) {
            courseTab.setSelect(false);
        }
    }

    /**
     * Builds pages on demand from the activity's fragment fields, creating each fragment once and
     * returning the cached instance afterwards.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged makes the pager drop and
            // re-instantiate every page.
            return -2;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * Left empty, so pager state saved by the superclass is not read back when the activity is
         * recreated.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Positions 0 to 3 map to home, course, topic and mine; other positions return null, and a
         * getCount of 4 keeps the pager from requesting them.
         */
        public final Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return getHomeFragment();
                case 1:
                    return getCourseFragment();
                case 2:
                    return getTopicFragment();
                case 3:
                    return getMineFragment();
                default:
                    return null;
            }
        }

        /**
         * The new instance is stored in the outer activity's field, which is the field the
         * EventBus handlers check.
         */
        public final Fragment getHomeFragment() {
            if (homeFragment != null) {
                return homeFragment;
            }
            homeFragment = HomeFragment.newInstance();
            return homeFragment;
        }

        public final Fragment getCourseFragment() {
            if (courseFragment != null) {
                return courseFragment;
            }
            courseFragment = CourseFragment.create();
            return courseFragment;
        }

        public final Fragment getTopicFragment() {
            if (topicFragment != null) {
                return topicFragment;
            }
            topicFragment = TopicFragment.create("", "");
            return topicFragment;
        }

        public final Fragment getMineFragment() {
            if (mineFragment != null) {
                return mineFragment;
            }
            mineFragment = MineFragment.Companion.newInstance();
            return mineFragment;
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // Copies the left-hand page index reported during scrolling into the activity's
            // currentPage field.
            if (currentPage != arg0) {
                currentPage = arg0;
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The index comes from the pager rather than from the position argument, and is held
            // in a local that hides the currentPage field.
            int currentPage = main_viewPager.getCurrentItem();
            switch (currentPage) {
                case 0:
                    selectHomeTab();
                    break;
                case 1:
                    selectCourseTab();
                    break;
                case 2:
                    selectTopicTab();
                    break;
                case 3:
                    selectMineTab();
                    break;
                default:
                    break;
            }
            LogUtils.debug(logTag2, "onPageSelected: ----- current page = " + currentPage
                    + " === 0:首页，1友友圈，2会员，3我的");
            // Leaving the home page stops all playback through PlayerManager; selecting home does
            // not.
            if (0 != currentPage) {
                PlayerManager.stopAll();
            }

            // 切换页面后重置返回键计时
            resetBackTime();

        }
    }

    public final void parseSchemeUri(Uri uri) {
        if (uri == null) return;
        String tab = uri.getQueryParameter("tab");
        String h5_url = uri.getQueryParameter("homeSubId");
        String quick_diu = uri.getQueryParameter("quick_diu");
        try {
            // Integer.valueOf throws NumberFormatException on a missing or non-numeric value,
            // which the catch turns into -1. quick_diu is stored only when this parse succeeds.
            // Example: "homeSubId=5&quick_diu=x" sets 5 and stores x, while
            // "homeSubId=abc&quick_diu=x" sets -1 and drops x.
            homeSubId = Integer.valueOf(h5_url);
            if (!TextUtils.isEmpty(quick_diu)) {
                GlobalApplication.open_quick_diu = quick_diu;
            }
        } catch (NumberFormatException e) {
            homeSubId = -1;
        }
        // "square" and "fitness" both select page 1; an unknown or empty tab keeps the tabIndex
        // taken from the intent extras.
        if (!TextUtils.isEmpty(tab)) {
            if ("main".equals(tab)) {
                tabIndex = 0;
            } else if ("square".equals(tab)) {
                tabIndex = 1;
            } else if ("fitness".equals(tab)) {
                tabIndex = 1;
            } else if ("tinyvideo".equals(tab)) {
                tabIndex = 2;
            } else if ("mine".equals(tab)) {
                tabIndex = 3;
            }
        }
    }

    // 注册广播
    public final void registerUpdateReceiver() {
        // The receiver is registered as not exported, so only broadcasts from this app reach it;
        // onReceive acts only on the update action and ignores the other four.
        updateReceiver = new UpdateReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.syvazo.taichi.logoutorlogout");
        mFilter.addAction("com.syvazo.taichi.logoutorlogin");
        mFilter.addAction("com.syvazo.taichi.refreshhome");
        mFilter.addAction("com.syvazo.taichi.updateapp");
        mFilter.addAction("com.syvazo.taichi.userregister");
        try {
            ContextCompat.registerReceiver(this, updateReceiver, mFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 关闭广播
    public final void unregisterUpdateReceiver() {
        // Skipped when registration never created the receiver.
        if (updateReceiver != null)
            unregisterReceiver(updateReceiver);
    }

    public final void scheduleDelayedTask() {
        // Nothing is scheduled unless both the storage permission and the app-log experiment flag
        // are set.
        if (!AppServices.getConfigStore().hasStoragePermission()) {
            return;
        }

        if (ABParamManager.isAppLogEnabled()) {
            // The timer emits once after 5 seconds on the main thread; the subscription is tied to
            // rootActivity through AutoDisposeUtils.
            Observable.timer(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.autoDispose(rootActivity))
                    .subscribe(aLong -> initDelayedTasks(aLong));
        }

    }

    /**
     * Enables debug logging at level 2, saves crash logs through LogFileManager, and starts
     * StartupTask on the AsyncTask thread pool.
     */
    public static void initDelayedTasks(Long aLong) throws Exception {
        LogUtils.setDebugMode(true);
        LogUtils.setLogLevel(2);
        LogFileManager.saveCrashLog();
        AsyncTaskUtils.executeOnThreadPool(new StartupTask(), new Void[0]);
    }


    public class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, final Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.syvazo.taichi.updateapp":
                    try {
                        // The apk path, ReleaseInfo, download-finished flag, size and duration
                        // strings are captured as finals for the dialog's click listener.
                        final String path = intent.getStringExtra("apppath");
                        final ReleaseInfo rInfo = (ReleaseInfo) intent.getSerializableExtra("info");
                        final boolean isHasDownload = intent.getBooleanExtra("hasDownload", false);
                        final String filesize = intent.getStringExtra("file_size");
                        final String downDur = intent.getStringExtra("down_duration");
                        installDialog = DialogAppInstall.createDialog(rootActivity);
                        installDialog.setData(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AnalyticsUtils.onEvent(rootActivity, "EVENT_MAIN_UPDATE_DIALOG_OK");
                                // If the apk was already downloaded, OK installs it from path and
                                // reports "app_upgrade" with type "0" and the duration from the
                                // extras; otherwise the dialog closes and downloadUpdate fetches
                                // the file, reporting type "1" when done.
                                if (isHasDownload) {
                                    try {
                                        AppLogData log = new AppLogData();
                                        IntentUtils.installApkChecked(path);
                                        log.putValue("down_duration", downDur);
                                        log.putValue("url", rInfo.url);
                                        log.putValue("file_size", filesize);
                                        log.putValue("target_version", rInfo.version);
                                        log.putValue("md5", rInfo.md5);
                                        log.putValue("type", "0");
                                        log.putValue("code", 0);
                                        AppServices.getLogReporter().report("app_upgrade", log.durations);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    installDialog.dismiss();
                                    downloadUpdate(rInfo);
                                }
                            }
                        }, rInfo).show();
                        installDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                        AnalyticsUtils.onEvent(rootActivity, "EVENT_MAIN_UPDATE_DIALOG_SHOW");

                        // Called after show(), telling the dialog whether the apk is already
                        // present.
                        installDialog.setInstallReady(isHasDownload);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public boolean isShowHomePage() {
        // Returns false when no pager exists; otherwise true only while page 0 is current.
        if (main_viewPager == null) return false;
        return 0 == main_viewPager.getCurrentItem();
    }

    /**
     * 退出应用
     */
    public final void exitApp() {
        try {
            // Sticky events are cleared first, so subscribers that register later in the same
            // process do not receive them; super.onBackPressed then skips this class's two-press
            // rule.
            EventBus.getDefault().removeAllStickyEvents();
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void downloadUpdate(ReleaseInfo rInfo) {
        final AppLogData log = new AppLogData();
        DownloadTask asyn = new DownloadTask(rootActivity, new DownloadTask.DownloadListener2() {
            // Last size string passed to onProgress, reused in the finish report.
            String filesize;

            @Override
            public void onFinish(String paths) {
                // The finished file name is joined to the download directory before install;
                // ending the duration here makes down_duration span from queueing to completion.
                IntentUtils.installApkChecked(DeviceInfo.getBokeccDirectory() + paths);
                log.endDuration("down_duration");
                log.putValue("url", rInfo.url);
                log.putValue("file_size", filesize);
                log.putValue("target_version", rInfo.version);
                log.putValue("md5", rInfo.md5);
                log.putValue("type", "1");
                log.putValue("code", 0);
                AppServices.getLogReporter().report("app_upgrade", log.durations);
            }

            @Override
            public void onProgress(int precent, String time, String size) {
                filesize = size;
            }
        });
        // Timing starts just before the task is queued; the task receives the release url and the
        // app name.
        log.startDuration("down_duration");
        AsyncTaskUtils.executeOnThreadPool(asyn, new String[]{rInfo.url, rootActivity.getString(R.string.app_name)});
    }

    /**
     * Runs on the main thread and refreshes the home and mine fragments that already exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyCourse(EventBuyCourse course) {
        if (null != homeFragment) {
            homeFragment.requestHomeData();
        }
        if (null != mineFragment) {
            mineFragment.refreshData();
        }
    }

    /**
     * Same pattern on a sex change: the home data is requested again and the topic fragment is
     * asked to reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSexRefresh(EventChangeSex sex) {
        if (null != homeFragment) {
            homeFragment.requestHomeData();
        }
        if (null != topicFragment) {
            topicFragment.reloadIfLoaded();
        }
    }

    @Override
    public void onPause() {
        LogUtils.info("onPause");
        MainPageState.onMainPause(false);
        try {
            // Audio focus is released on pause; any Throwable, including a missing service, is
            // sent to CrashReport rather than crashing the activity.
            AudioManager am = (AudioManager) GlobalApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
            am.abandonAudioFocus(null);
        } catch (Throwable e) {
            CrashReport.postCatchedException(e);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Deep-link data still on the intent is handled here with isFromWake true, so
        // showInitialPage applies the linked tab. Data handled in onCreate was already cleared, so
        // the first resume skips it.
        handleSchemeIntent(true);
        MainPageState.onMainResume(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.info("onActivityResult:requestCode：" + requestCode + " -- resultCode:$" + resultCode);
        // For request code 1001, RESULT_OK starts MainActivity again with the result's extras, and
        // RESULT_CANCELED finishes this activity.
        if (1001 == requestCode) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(rootActivity, MainActivity.class);
                intent.putExtras(data);
                startActivity(intent);
            }
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.info("onStop");
        // Checked after super.onStop, so it reflects the app state once this activity has stopped.
        wasInBackground = !AppStateUtils.isAppInForeground();
    }

    @Override
    public void onBackPressed() {
        LogUtils.info("onBackPressed isShowQuitAD=" + isShowQuitAd + "; :::" + (System.currentTimeMillis() - zeroTime < quitAdTimeoutMs) + ";;  " + (lastBackPressTime != zeroTime && (System.currentTimeMillis() - lastBackPressTime <= doubleBackWindowMs)) + "  ;;;" + (!quitAdShown || System.currentTimeMillis() - zeroTime >= quitAdTimeoutMs));
        // A first press, or one more than doubleBackWindowMs after the last, records the time and
        // shows the hint; a press inside the window exits. Example: presses at 10,000 and 12,500
        // ms differ by 2,500, so the second press only shows the hint again.
        if (lastBackPressTime == zeroTime || (System.currentTimeMillis() - lastBackPressTime > doubleBackWindowMs)) {
            lastBackPressTime = System.currentTimeMillis();
            showExitHint();

        } else {
            exitApp();
        }
    }

    public static void showExitHint() {
        ToastUtils.getInstance().showToastSimple("再按一次退出程序");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.info("onDestroy");
        // Undoes the receiver and EventBus registrations from onCreate, then resets static state:
        // lastShowSplash, ApiConfig.enabled and the toast instance.
        unregisterUpdateReceiver();
        EventBus.getDefault().unregister(rootActivity);
        GlobalApplication.lastShowSplash = 0;
        ApiConfig.enabled = false;
        ToastUtils.clearInstance();
    }

    /**
     * Adds a PageTracker record under requestId when the intent carries URI data, or when the
     * from_keep_live extra equals 1, then calls onPageResume whenever an intent exists. In
     * onNewIntent it runs before setIntent, so there it reads the previous intent.
     */
    public final void reportLaunchSource() {
        if (getIntent() == null) {
            return;
        }

        Uri uri = getIntent().getData();

        if (uri != null) {
            String action = uri.getQueryParameter("action");

            if (TextUtils.equals(action, "2")) {
                PageTracker.getInstance().addPageRecord(requestId, "");
            } else {
                PageTracker.getInstance().addPageRecord(requestId, "");
            }
        } else {
            int isFromKeepLive = getIntent().getIntExtra("from_keep_live", 0);
            if (isFromKeepLive == 1) {
                PageTracker.getInstance().addPageRecord(requestId, "");
            }
        }
        PageTracker.getInstance().onPageResume(requestId);
    }

    /**
     * Returns unless the intent has both a scheme and URI data; the scheme must also equal the
     * main_link_scheme string resource.
     */
    public final void handleSchemeIntent(boolean isFromWake) {
        String scheme = getIntent().getScheme();
        if (TextUtils.isEmpty(scheme) || (!TextUtils.isEmpty(scheme) && getIntent().getData() == null)) {
            return;
        }
        String mScheme = getResources().getString(R.string.main_link_scheme);
        if (!TextUtils.isEmpty(scheme) && scheme.equals(mScheme)) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                fromScheme = true;
                parseSchemeUri(uri);
                // Clearing the data marks the link as consumed, so later onResume calls skip it.
                getIntent().setData(null);
                if (isFromWake) {
                    showInitialPage();
                }
            }
        }
    }

}
