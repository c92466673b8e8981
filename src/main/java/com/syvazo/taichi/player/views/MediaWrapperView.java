/*
 * An inline video player for a list item. It shows a cover and, on a tap, checks the network
 * (asking before using mobile data), fetches the video's play URLs and loads the first one into an
 * ijk video view. When the player is prepared it hides the cover, reads the duration, seeks to the
 * start offset, starts playback and begins reporting. A weak-referenced Handler drives three
 * loops: a progress refresh every second, fading the controls out after five seconds, and a
 * delayed seek after a drag. A Timer task counts played seconds for play-speed reports. Full
 * screen moves the black overlay that holds the video and controls between this view and the
 * activity's content root. release() tears everything down and brings back the cover, while
 * finishing within three seconds of the end shows a replay/share layout.
 */
package com.syvazo.taichi.player.views;

import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syvazo.basic.dialog.DialogFactory;
import com.syvazo.basic.utils.ActivityUtils;
import com.syvazo.basic.utils.AndroidUtils;
import com.syvazo.basic.utils.AnalyticsUtils;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.DateFormatUtils;
import com.syvazo.basic.utils.DisplayUtils;
import com.syvazo.basic.utils.DurationFormatter;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.TranslationUtils;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.models.TDVideoModel;
import com.syvazo.taichi.models.statistics.VideoPlaySpeedModel;
import com.syvazo.taichi.views.tagcloudlayout.TagCloudLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.syvazo.widget.rclayout.RCRatioFrameLayout;
import com.ixdatia.datasdk.model.DefinitionModel;
import com.ixdatia.datasdk.model.PlayUrl;
import com.ixdatia.libijk.core.ListIjkVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import schedulers.RxSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import playback.PlayerManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import androidx.core.content.ContextCompat;

import app.task.PlaySpeedReporter;

public class MediaWrapperView extends RCRatioFrameLayout {

    private static final String TAG = "MediaWrapperView";
    /**
     * Message codes handled by WeakHandler: refresh the progress UI, hide the controls, and seek
     * to seekTarget.
     */
    private static final int MSG_UPDATE_PROGRESS = 101;
    private static final int MSG_FADE_OUT = 102;
    private static final int MSG_SEEK = 103;
    /**
     * Minimum gap between two "complete" play-speed reports sent from updateProgress.
     */
    private static final long REPORT_INTERVAL_MS = 5000;
    /**
     * Completion counts as reaching the end only when 3000 ms or less remain, e.g. duration 60000
     * and position 58500 leave 1500, which shows the finish layout.
     */
    private static final long COMPLETE_THRESHOLD_MS = 3000;
    /**
     * Delay after prepare before the watch history entry is saved.
     */
    private static final int WATCH_TIME_DELAY_MS = 3000;
    /**
     * Period both of the progress-UI refresh and of the played-seconds Timer task.
     */
    private static final int UPDATE_INTERVAL_MS = 1000;
    /**
     * release() is ignored within this many ms of toggleFullScreen.
     */
    private static final int RELEASE_GUARD_MS = 300;
    /**
     * updateProgress fires a "complete" report only when the integer percent is exactly this
     * value.
     */
    private static final int COMPLETE_PERCENT = 99;

    /**
     * Set by startPlaying; bufferTime is the time from this moment to prepare, in ms.
     */
    private long startTime;
    private long bufferTime;
    /**
     * Last percent computed by updateProgress; it is sent as the rate of the "exit" report in
     * release().
     */
    private int bufferPercent = 0;
    /**
     * Counts the delayed duration rechecks in checkDuration, which stop once it reaches 3.
     */
    private int prepareRetries = 0;
    /**
     * Stamp of the last full-screen toggle, read by the guard in release().
     */
    private long lastOrientationChangeTime = 0;
    /**
     * True while overlayLayout is attached to the activity's content root instead of this view.
     */
    private boolean fullScreen = false;
    Context context;
    private String videoId;
    private String uniqueId;
    private TDVideoModel videoModel;
    private String playId;
    private boolean liked = false;
    /**
     * Tracked by play() and pause(); it is not read back from the player.
     */
    public boolean playing;//播放，暂停
    /**
     * Gates gesture handling on the overlay; set true on prepare and false on release.
     */
    boolean active = true;
    boolean shouldRelease = true;
    private boolean continuePlay = false;
    /**
     * True once a caller supplies its own finish layout, which resetPlayer then re-adds instead of
     * inflating the default one.
     */
    private boolean layoutFinished = false;
    /**
     * In ad mode the video-id check, URL request, timing, analytics and all reports are skipped.
     */
    private boolean playAd = false;
    /**
     * While false, showControlsTemporarily and single taps leave the controls untouched.
     */
    private boolean controlsEnabled = true;
    private ListIjkVideoView videoView;
    /**
     * Null until onPrepared2 assigns videoView. play, pause and the seek listener do nothing while
     * it is null, and release() clears it again.
     */
    private MediaController.MediaPlayerControl playerControl;
    private View controlsView;
    private FrameLayout overlayLayout;//事件覆盖层
    private ImageView playIconView;//视频中间的播放暂停图标
    private TextView currentTimeText, durationText;//video时间
    /**
     * Both are in milliseconds. duration is fixed by checkDuration and is the divisor for every
     * percent computed here.
     */
    private int currentPosition, duration;
    private ImageView fullscreenButton, playPauseButton;
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        // Programmatic progress changes also pass through here, so updateProgress sees every
        // one-second refresh. This is how the "complete" report gets triggered.
        public void onProgressChanged(SeekBar bar, int prog, boolean fromUser) {
            if (playerControl == null)
                return;
            if (fromUser) {
                // A drag to the very end is pulled back 100 ms, e.g. duration 60000 gives a
                // seekTarget of 59900.
                if (prog == playerControl.getDuration()) {
                    prog -= 100;
                }
                seekTarget = prog;
                currentTimeText.setText(DurationFormatter.formatHms(seekTarget));
            }
            updateProgress(prog);
        }

        public void onStartTrackingTouch(SeekBar bar) {
            if (playerControl == null) {
                return;
            }
            // Progress refresh and fade-out stop during the drag, so the refresh loop does not
            // overwrite the thumb and the controls do not vanish.
            seekTarget = bar.getProgress();
            if (handler != null) {
                handler.removeMessages(MSG_UPDATE_PROGRESS);
                handler.removeMessages(MSG_FADE_OUT);
            }
        }

        public void onStopTrackingTouch(SeekBar bar) {
            if (playerControl == null) {
                return;
            }
            if (handler != null) {
                // Both messages carry the same delay and are queued in this order, so the seek
                // happens before refreshing resumes.
                handler.sendEmptyMessageDelayed(MSG_SEEK, 50);
                handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 50);
            }
            // Restarts the five-second fade-out after the drag.
            showControlsTemporarily();
        }
    };
    private SeekBar seekBar;
    public TextView controlTitle;
    private Handler handler;
    private FrameLayout coverContainer;
    private RCRatioFrameLayout coverView;//封面视图
    private ImageView coverImg;//封面图片
    private ImageView ivCoverGradient;// 封面阴影
    private TDTextView tvOpenMember;
    private TagCloudLayout tagCloudLayout;//标签
    private LinearLayout coverHitsLayout;// 播放量
    private ImageView coverPlay;//封面播放按钮
    private TextView coverTitle; //视频标题
    private TextView coverTag; //视频类别
    private TextView coverTitle2;
    private ProgressBar loadingProgress; //封面loading视图
    private ProgressBar bottomProgress;//底部进度
    private boolean muted = false;
    private boolean useUriPlayback = false;//默认使用videoPath
    private ArrayList<PlayUrl> playUrls;
    private int urlIndex;//当前播放链接索引
    private TextView coverDuration, coverHits;
    private LinearLayout homeTagLayout;
    private int headStartTime; //开始播放时间
    private long playedSeconds; //播放时间
    private Timer timer;
    private ProgressTimerTask timerTask;
    private View.OnClickListener shareListener;
    private View.OnClickListener coverListener;
    private View.OnClickListener releaseListener;
    private void getPlayUrl() {

        // Only ad mode may go on without a video id.
        if (playAd == false){
            if (TextUtils.isEmpty(videoId)) {
                return;
            }
        }
        //开始获取播放链接
        PlayerManager.init();
        // Registers this view as the current player.
        PlayerManager.getInstance().setCurrentView(this);

        // Numeric addition, not string concatenation: the millis value and hashCode are summed as
        // a long, then turned into text.
        uniqueId = System.currentTimeMillis() + hashCode() + "";
        coverContainer.setVisibility(GONE);
        setLoadingVisibility(VISIBLE);

        // The cover listener is told that playback was requested, with the cover container as the
        // source view.
        if (coverListener != null) {
            coverListener.onClick(coverContainer);
        }
        // In ad mode this method only swaps the cover for the loading spinner. No URL is requested
        // here.
        if (playAd == false){
            // Starts timing before the request, so bufferTime includes the URL fetch as well as
            // player preparation.
            startPlaying();
            ApiManager.getInstance().request(null, ApiManager.getService().getNewPlayUrlList(videoId), new SimpleResultCallback<DefinitionModel>() {
                @Override
                public void onSuccess(DefinitionModel model, ResultCallback.ResultMeta meta) throws Exception {
                    if (model != null && model.sd != null && model.sd.size() > 0) {
                        // The cast requires the service to return sd as an ArrayList. An empty or
                        // missing list leaves the loading spinner as it is.
                        setPlayUrls((ArrayList<PlayUrl>) model.sd);
                    }
                }

                @Override
                public void onFailure(String msg, int code) throws Exception {
                    showCover();
                    if (timer != null) {
                        // A cancelled Timer cannot schedule again, so it is nulled and
                        // startPlaying builds a new one next time.
                        timer.cancel();
                        timer = null;
                    }
                    ToastUtils.getInstance().showLongToast("播放出错，请重试播放！");
                }
            });
        }
    }

    private PowerManager.WakeLock wakeLock;

    public MediaWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MediaWrapperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        try {
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, getClass().getCanonicalName());
                wakeLock.acquire();
            }
            if (videoView != null) {
                videoView.setKeepScreenOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored lock is cleared only if it is still held. keepScreenOn is cleared in either case.
     */
    private void releaseWakeLock() {
        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
            if (videoView != null) {
                videoView.setKeepScreenOn(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initOverlay() {
        // The black, clickable overlay holds the video, controls and progress bars. It is the
        // single view moved for full screen.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        overlayLayout = new FrameLayout(getContext());
        overlayLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.black));
        overlayLayout.setClickable(true);
        addView(overlayLayout, params);
    }

    private ProgressBar bufferProgress;//缓冲进度

    /**
     * The seek bar starts disabled until checkDuration gives it a max. The 2 dp bottom bar stands
     * in for the controls while they are hidden.
     */
    private void initBottomBar() {
        inflate(context, R.layout.media_wrapper_controls, overlayLayout);
        controlsView = findViewById(R.id.controls);
        fullscreenButton = findViewById(R.id.fullscreen);
        playIconView = findViewById(R.id.playstatus_icon);
        playPauseButton = findViewById(R.id.play_pause);
        seekBar = findViewById(R.id.seek_progress);
        seekBar.setEnabled(false);
        controlTitle = findViewById(R.id.console_title);
        durationText = findViewById(R.id.duration);
        currentTimeText = findViewById(R.id.current);
        currentTimeText.setText(DurationFormatter.formatHms(0));
        durationText.setText(DurationFormatter.formatHms(0));

        bottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        FrameLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtils.dipToPx(context, 2.0f), Gravity.BOTTOM);
        //进度颜色
        Drawable currentDrawable = ContextCompat.getDrawable(context, R.drawable.gs_bottom_progress_bar_style);
        bottomProgress.setProgressDrawable(currentDrawable);
        overlayLayout.addView(bottomProgress, params);

        //缓冲
        inflate(context, R.layout.home_video_item_cover_view, overlayLayout);
        bufferProgress = overlayLayout.findViewById(R.id.cover_progress);
        setBufferProgressVisibility(GONE);
    }

    /**
     * 封面的布局
     */
    private void initCover() {
        // Inflated into this view after the overlay, so the cover draws above the video.
        inflate(context, R.layout.media_wrapper_cover, this);
        coverView = findViewById(R.id.cover_view);
        coverContainer = findViewById(R.id.fl_cover_container);
        coverPlay = findViewById(R.id.iv_center_btn);
        coverImg = findViewById(R.id.iv_cover);
        coverTitle = findViewById(R.id.tv_cover_title);
        coverTitle2 = findViewById(R.id.tv_cover_title2);
        ivCoverGradient = findViewById(R.id.iv_cover_gradient);
        coverTag = findViewById(R.id.tv_cover_tag);

        coverDuration = findViewById(R.id.tv_cover_duration);
        coverHits = findViewById(R.id.tv_cover_hits);
        tagCloudLayout = findViewById(R.id.h_tag_cloud);
        homeTagLayout = findViewById(R.id.ll_cover_tag);
        coverHitsLayout = findViewById(R.id.ll_cover_hits);


        inflate(context, R.layout.home_video_item_cover_view, coverView);
        loadingProgress = coverView.findViewById(R.id.cover_progress);
        setLoadingVisibility(GONE);
    }

    /**
     * 播放完成的效果
     */
    private void initLayoutView() {
        // A fresh copy is inflated on each call. Replay restarts the player, removes the layout
        // and resets the played-second count.
        inflate(context, R.layout.base_detail_finish_layout, this);
        finishLayout = findViewById(R.id.video_player_replay_view);
        finishLayout.setVisibility(VISIBLE);
        finishLayout.setClickable(true);
        finishLayout.findViewById(R.id.btn_share).setVisibility(VISIBLE);
        finishLayout.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onClick(v);
                }
            }
        });
        finishLayout.findViewById(R.id.btn_replay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
                finishLayout.setVisibility(GONE);
                removeView(finishLayout);
                playedSeconds = 0;
            }
        });
    }

    private void initVideoView() {
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        videoView = new ListIjkVideoView(getContext());
        videoView.setClickable(true);
        // Index 0 keeps the video below the controls and progress bars added later.
        overlayLayout.addView(videoView, 0, params);
    }

    /**
     * 全屏播放按钮点击触发，手机手动切换横竖屏
     */
    private void toggleFullScreen() {
        // Recorded before anything else so a release() triggered by the orientation change falls
        // inside the guard window.
        lastOrientationChangeTime = System.currentTimeMillis();

        // The fullScreen flag decides the branch: when not full screen, this enters full screen;
        // otherwise it takes the exit branch.
        if (!fullScreen) {

            if (playAd == false){
                AnalyticsUtils.onEvent(context, "EVENT_XB_HOME_BIGSCREEN");
            }

            fullScreen = true;
            DisplayUtils.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            DisplayUtils.setImmersiveMode(AndroidUtils.getActivity(context));
            AndroidUtils.getActivity(context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            ViewGroup rootView = AndroidUtils.getActivity(context).findViewById(android.R.id.content);
            // The overlay must be detached from this view before the content root can take it.
            removeView(overlayLayout);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            rootView.addView(overlayLayout, params);
            fullscreenButton.setImageResource(R.drawable.tdl_btn_shrink_screen);
            if (!playing) {
                play();
            }

        } else {
            fullScreen = false;
            DisplayUtils.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            DisplayUtils.clearImmersiveMode(AndroidUtils.getActivity(context));
            ActivityUtils.findActivity(context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // setSystemUiVisibility replaces all system UI flags, leaving only the
            // light-status-bar flag set.
            AndroidUtils.getActivity(context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            ViewGroup rootView = AndroidUtils.getActivity(context).findViewById(android.R.id.content);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            rootView.removeView(overlayLayout);
            // Re-inserted at index 0 so the cover and finish layouts, added later, stay above it.
            addView(overlayLayout, 0, params);
            fullscreenButton.setImageResource(R.drawable.tdl_player_to_full_screen);
            if (!playing) {
                play();
            }
        }
    }

    /**
     * 开始计时统计播放时长
     */
    private void startPlaying() {
        // playId tags every play-speed report of this session.
        playId = System.currentTimeMillis() + "";
        startTime = System.currentTimeMillis();
        // A Timer that is still alive is reused, so a new task is added to it.
        if (timer == null) {
            timer = new Timer();
        }
        startProgressTimer();
    }

    private void startProgressTimer() {
        // Counting restarts at zero and the first tick runs at once, then every 1000 ms.
        playedSeconds = 0;
        timerTask = new ProgressTimerTask(this);

        timer.schedule(timerTask, 0, UPDATE_INTERVAL_MS);
    }

    /**
     * Runs on the Timer thread. The weak reference lets the view be collected while the task is
     * still scheduled.
     */
    public static class ProgressTimerTask extends TimerTask {

        WeakReference<MediaWrapperView> viewRef;

        public ProgressTimerTask(MediaWrapperView view) {
            viewRef = new WeakReference<MediaWrapperView>(view);
        }

        @Override
        public void run() {
            MediaWrapperView view = viewRef.get();
            if (view == null) {
                return;
            }
            boolean noPlay = false;
            try {
                // isPlaying returns the playing flag, so a tick counts whenever that flag is set.
                // For example, 30 ticks while playing give playedSeconds 30.
                noPlay = !view.isPlaying();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!noPlay) {
                LogUtils.debug(TAG, "runTime : " + view.playedSeconds);
                view.playedSeconds++;
            }
        }
    }

    /**
     * Position in ms picked on the seek bar. It is applied when MSG_SEEK is handled.
     */
    private int seekTarget;

    private void seekToTarget() {
        // Reached only through MSG_SEEK, which is posted only while playerControl is non-null.
        // release() clears pending messages before nulling it.
        playerControl.seekTo(seekTarget);
    }

    private void onGestureSeek(int... progress) {
    }

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (playAd) {
                return true;
            }
            onGestureSeek(0, 0);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (controlsEnabled) {
                toggleControls();
            }

            if (videoViewClickListener != null) {
                videoViewClickListener.onVideoClick();
            }
            return true;
        }
    };
    private GestureDetector gestureDetector;
    /**
     * Does nothing before prepare. With playing false, showControlsTemporarily keeps the controls
     * up without a fade.
     */
    public void pause() {
        if (playerControl == null)
            return;
        playerControl.pause();
        playing = false;
        updatePlayIcons();
        showControlsTemporarily();
    }

    public void play() {
        if (playerControl == null)
            return;
        playerControl.start();
        playing = true;
        updatePlayIcons();
        showControlsTemporarily();
    }

    /**
     * Any pending fade is removed first. A new five-second fade is scheduled only while playing
     * and only when the handler exists, which it does from setVideoUrl until release.
     */
    public void showControlsTemporarily() {
        if (!controlsEnabled)
            return;

        If:
        {
            if (handler != null) {
                handler.removeMessages(MSG_FADE_OUT);
                // Breaking out of the labelled block skips the fade, so paused controls stay
                // visible.
                if (!playing)
                    break If;
                handler.sendEmptyMessageDelayed(MSG_FADE_OUT, 5 * 1000);
            }
        }
        controlsView.setVisibility(VISIBLE);
        setBottomProgressVisibility(GONE);
    }

    public void hideControls() {
        // The thin bottom bar replaces the controls, so one of the two is always shown.
        controlsView.setVisibility(GONE);
        setBottomProgressVisibility(VISIBLE);
    }

    private void toggleControls() {
        if (controlsView.getVisibility() == VISIBLE) {
            hideControls();
        } else {
            showControlsTemporarily();
        }
    }

    /**
     * Returns the current URL's cdn_source. It falls back to "UNKONW" when the list is missing,
     * urlIndex is out of range, the entry is null or the source is empty.
     */
    private String get_cdn_sourse() {
        String sourse = "";
        if (playUrls != null && playUrls.size() > 0 && urlIndex < playUrls.size() && playUrls.get(urlIndex) != null)
            sourse = playUrls.get(urlIndex).cdn_source;

        if (TextUtils.isEmpty(sourse)) {
            sourse = "UNKONW";
        }
        return sourse;
    }

    public void setLayoutFinish(View finishLayout) {
        // After this, resetPlayer re-attaches the given view instead of inflating the default
        // finish layout.
        layoutFinished = true;
        this.finishLayout = finishLayout;
    }

    /**
     * The order matters. The overlay must exist before the video view and bottom bar inflate into
     * it, and the cover is added after it so it draws on top. Listeners come last because they use
     * views from every earlier step.
     */
    private void init(Context context) {
        this.context = context;
        setClickable(true);
        initOverlay();
        initVideoView();
        initBottomBar();
        initCover();
        setupListeners();
        hideControls();
        setBottomProgressVisibility(GONE);
    }


    private void reportWatchTime() {
        // Work runs on the RxSchedulers scheduler. Both the value and the error consumer dispose
        // the subscription and null it.
        subscription = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> aobj) throws Exception {

                // Without a model nothing is emitted.
                if (videoModel == null)
                    return;

                // Stamps the watch time, then stores the model as JSON in local watch history.
                videoModel.watchtime = DateFormatUtils.getNowDateTime();
                LocalStorage.recordWatchedVideo(TDVideoModel.tojsonString(videoModel)); //保存观看记录

                aobj.onNext(new Object());

            }
        }).subscribeOn(RxSchedulers.getScheduler()).observeOn(RxSchedulers.getScheduler()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aobj) throws Exception {
                        if (subscription != null) {
                            subscription.dispose();
                            subscription = null;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable ather) throws Exception {
                        if (subscription != null) {
                            subscription.dispose();
                            subscription = null;
                        }
                    }
                });
    }


    /**
     * Reports at most once per video id. It is skipped when the stored id string contains this
     * vid, and the id is stored only after the server accepts the report.
     */
    private void reportWatchPerson() {
        if (playAd == true){
            return;
        }

        if (videoModel == null)
            return;
        try {
            // This local shadows the videoId field.
            String videoId = LocalStorage.getWatchVid(context.getApplicationContext());
            if (!TextUtils.isEmpty(videoId) && videoId.contains(videoModel.getVid())) {
                return;
            }

            // 上报观看人数
            ApiManager.getInstance().request(null, ApiManager.getService().watchPersonNum(videoModel.getVid()),
                    new SimpleResultCallback<Object>() {
                        @Override
                        public void onFailure(String msg, int code) throws Exception {

                        }

                        @Override
                        public void onSuccess(Object t, ResultCallback.ResultMeta meta) throws Exception {
                            LocalStorage.saveWatchVid(context.getApplicationContext(), videoModel.getVid());

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one play-speed event, tagged with the action and the given rate, for the current video
     * and URL.
     */
    private void reportPlaySpeed(String action, int percent) {
        if (playAd == true){
            return;
        }

        if (videoModel == null)
            return;

        int selPercent;
        if (duration <= 0) {
            selPercent = 0;
        } else {
            // Played seconds over duration ms in long arithmetic. For example, 30 s of 120000 ms
            // gives 30*1000*100/120000 = 25, which is then capped at 100. A zero duration gives 0.
            selPercent = (int) Math.ceil(playedSeconds * 1000 * 100 / duration);
        }

        if (selPercent > 100) {
            selPercent = 100;
        }
        String videoType = "1";
        // videotype is "0" for teach videos and "1" otherwise.
        if ("1".equals(videoModel.getTeach())) {
            videoType = "0";
        }
        String cdn_source = get_cdn_sourse(); //cdn 来源
        //是否高清
        String isHigh = "0";
        // ishigh is "1" unless the current URL's define is "2". It stays "0" when there is no
        // current URL.
        if (playUrls != null && playUrls.size() > 0 && urlIndex < playUrls.size() && playUrls.get(urlIndex) != null) {
            String define = playUrls.get(urlIndex).define;
            if (!TextUtils.isEmpty(define) && define.equals("2")) {

            } else {
                isHigh = "1";
            }
        }
        VideoPlaySpeedModel videoPlaySpeedModel = new VideoPlaySpeedModel();
        videoPlaySpeedModel.vid = videoModel.getVid();
        videoPlaySpeedModel.rate = "" + percent;
        videoPlaySpeedModel.action = action;
        videoPlaySpeedModel.online = "0";
        videoPlaySpeedModel.percent = String.valueOf(selPercent);
        videoPlaySpeedModel.isdownload = "";
        videoPlaySpeedModel.videotype = videoType;
        String old_ac = "MainActivity";
        String new_ac = "MainActivity";
        videoPlaySpeedModel.old_ac = old_ac;
        videoPlaySpeedModel.new_ac = new_ac;
        videoPlaySpeedModel.isnew = "";
        videoPlaySpeedModel.buffertime = "" + bufferTime;
        videoPlaySpeedModel.cdn_source = cdn_source;
        videoPlaySpeedModel.ishigh = isHigh;
        // playtime is in seconds, and buffertime is in milliseconds.
        videoPlaySpeedModel.playtime = playedSeconds + "";
        videoPlaySpeedModel.playid = playId;
        videoPlaySpeedModel.source = source;
        videoPlaySpeedModel.client_module = clientModule;
        videoPlaySpeedModel.lite = "1";
        PlaySpeedReporter.reportPlaySpeed(context, videoPlaySpeedModel);
    }

    private Disposable subscription;

    /**
     * Runs when playback ends near the end of the video. Full screen must be left first so the
     * finish layout appears inside this view.
     */
    private void resetPlayer() {
        if (fullScreen) {
            //退出全屏播放
            toggleFullScreen();
        }
        pause();
        hideControls();
        setBottomProgressVisibility(GONE);

        releaseWakeLock();

        // Any earlier finish layout is detached first, so re-adding or re-inflating never stacks
        // two copies.
        if (finishLayout != null) {
            removeView(finishLayout);
        }
        if (layoutFinished) {
            addView(finishLayout);
            finishLayout.setVisibility(VISIBLE);
        } else {
            initLayoutView();
        }
    }

    /**
     * Turns a position into a percent of duration, using float division, so a zero duration does
     * not throw.
     */
    private void updateProgress(int progress) {
        if (playAd == true){
            return;
        }

        if (videoModel == null)
            return;
        bufferPercent = (int) (progress * 100f / duration);
        // Only exactly 99 counts. With duration 200000, positions 198000 through 199999 give 99,
        // are reported as 100, and the reports are spaced at least five seconds apart.
        if (bufferPercent == COMPLETE_PERCENT) {
            bufferPercent = 100;
            if (System.currentTimeMillis() - lastCompleteReportTime > REPORT_INTERVAL_MS) {
                reportPlaySpeed("complete", bufferPercent);
                lastCompleteReportTime = System.currentTimeMillis();
            }
        }
    }

    private long lastCompleteReportTime;
    private void setupListeners() {
        gestureDetector = new GestureDetector(context, gestureListener);

        // The overlay consumes every touch. Gestures are detected only while active, so after
        // release taps do nothing.
        overlayLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (active) {
                    gestureDetector.onTouchEvent(event);
                }
                return true;
            }
        });

        seekBar.setOnSeekBarChangeListener(seekListener);

        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    AnalyticsUtils.onEvent(context, "Event_Recommend_Play_Pause");
                    pause();
                } else {
                    play();
                }
            }
        });

        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen();
            }
        });

        coverContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayClick();
            }
        });

        loadingProgress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coverListener != null) {
                    coverListener.onClick(v);
                }
            }
        });


        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Mute is applied before the internal prepare handling. The caller's listener runs
                // after it.
                if (muted && mp != null) {
                    mp.setVolume(0, 0);
                }
                onPrepared2();
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }

            }
        });

        videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer player) {
                // Remaining time in ms. It ends in resetPlayer only when 3000 ms or less remain
                // and both values are positive. Otherwise playback just pauses.
                long duration = player.getDuration() - player.getCurrentPosition();
                if (duration <= COMPLETE_THRESHOLD_MS && player.getDuration() > 0 && player.getCurrentPosition() > 0) {
                    resetPlayer();
                } else {
                    pause();
                }
            }
        });

        videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        // The buffering spinner follows the player's buffering start and end
                        // events.
                        setBufferProgressVisibility(VISIBLE);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        setBufferProgressVisibility(GONE);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                // Any player error tears the view down to its cover. Returning true reports the
                // error as handled.
                release();
                ToastUtils.getInstance().showLongToast("播放出错，请重试播放！");
                return true;
            }
        });

    }


    private void onPrepared2() {
        // Assigned first, because checkDuration, seekToHead and play all go through playerControl.
        playerControl = videoView;
        active = true;
        // Measured before the remaining steps, so it covers only the time from startPlaying to the
        // prepared callback.
        updateBufferTime();
        setCoverVisibility(GONE);
        checkDuration();
        seekToHead();
        play();
        hideControls();
        acquireWakeLock();
        onPlaybackReady();
        reportWatchPerson();
        // Reporting runs last, after playback has started.
        scheduleWatchTimeReport();
    }

    private void updateBufferTime() {
        bufferTime = System.currentTimeMillis() - startTime;
    }

    // 延迟保存观看记录
    private void scheduleWatchTimeReport() {
        // Posted on this view through a weak task, so a collected view skips the history write.
        if (playAd == false){
            postDelayed(new WatchTimeTask(this), WATCH_TIME_DELAY_MS);
        }
    }
    private void onPlaybackReady() {
    }

    private void seekToHead() {
        // headStartTime is in seconds; for example, 15 seeks to 15000 ms.
        if (headStartTime > 0) {
            playerControl.seekTo(headStartTime * 1000);
        }
    }

    // This will get/set duration values a few times after a short delay
    private void checkDuration() {//设置时长的检查
        // Starting from a zero counter, a still-non-positive duration is rechecked up to four
        // times, 300 ms apart, because the counter is bumped after each recheck runs. After that
        // the else branch takes whatever duration the player reports.
        try {
            if (playerControl != null && playerControl.getDuration() <= 0 && prepareRetries < 3) {
                postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        checkDuration();
                        prepareRetries++;
                    }
                }, 300);
            } else {
                if (playerControl != null) {
                    duration = playerControl.getDuration();
                }
                // Seek bar and bottom bar share the duration as max, so their progress values are
                // raw positions in ms.
                durationText.setText(DurationFormatter.formatHms(duration));
                seekBar.setEnabled(true);
                seekBar.setMax(duration);
                bottomProgress.setMax(duration);
                // Starts the one-second progress refresh loop.
                if (handler!=null) handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                hideControls();//控制操作UI
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the looper of the thread that calls setVideoUrl. The weak reference stops delayed
     * messages from keeping the view alive.
     */
    public static class WeakHandler extends Handler {

        WeakReference viewRef;

        public WeakHandler(FrameLayout view) {
            viewRef = new WeakReference(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (viewRef.get() == null) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    ((MediaWrapperView) viewRef.get()).updateProgressView();
                    break;
                case MSG_FADE_OUT:
                    ((MediaWrapperView) viewRef.get()).hideControls();
                    break;
                case MSG_SEEK:
                    ((MediaWrapperView) viewRef.get()).seekToTarget();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Posted once per prepare. The weak reference lets the delayed history write be dropped if the
     * view is gone.
     */
    public static class WatchTimeTask implements Runnable {

        WeakReference viewRef;

        public WatchTimeTask(FrameLayout view) {
            viewRef = new WeakReference(view);
        }

        @Override
        public void run() {
            if (viewRef.get() == null) {
                return;
            }
            ((MediaWrapperView)viewRef.get()).reportWatchTime();
        }
    }

    /**
     * Without a network it only shows a toast. On a non-Wi-Fi network without earlier consent it
     * asks first. Confirming stores the consent in PlayerManager and starts loading, and
     * cancelling does nothing.
     */
    public void onPlayClick() {
        if (!NetWorkHelper.isNetworkAvailable(context)) { // 当前没有网络
            ToastUtils.getInstance().showToastSimple("请检查网络后再试");
            return;
        }

        if (!NetWorkHelper.isWifi(context) && !PlayerManager.getInstance().isMobileDataAllowed()) { // 当前不是wifi 且没有做过数据状态标识标识
            DialogFactory.createGeneralDialogFromResIds(AndroidUtils.getActivity(context), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) { // 确定使用移动数据
                    PlayerManager.getInstance().setMobileDataAllowed(true);
                    getPlayUrl();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) { // 不使用移动数据
                }
            }, R.string.tips, R.string.cancella, R.string.confirm, R.string.player_using_mobile_network);
        } else {
            getPlayUrl();
        }
    }

    /**
     * The whole list is kept, but only its first entry is played. urlIndex is set after
     * setVideoUrl and read by the reporting code.
     */
    private void setPlayUrls(ArrayList<PlayUrl> playUrls) {
        this.playUrls = playUrls;
        if (playUrls != null && playUrls.size() > 0) {
            PlayUrl playUrl = playUrls.get(0);
            if (playUrl != null && !TextUtils.isEmpty(playUrl.url)) {
                setVideoUrl(playUrl.url);
                urlIndex = 0;
            } else {
                ToastUtils.getInstance().showToastSimple("播放地址出错");
            }
        } else {
            ToastUtils.getInstance().showToastSimple("播放地址出错");
        }
    }

    public void release(){
        // Within 300 ms of a full-screen toggle the call returns at once, so teardown triggered by
        // the orientation change is skipped.
        if(System.currentTimeMillis() - lastOrientationChangeTime < RELEASE_GUARD_MS){ // 刚切换横竖屏时不释放
            return;
        }
        LogUtils.debug(TAG, "release: ");
        if (fullScreen) {
            toggleFullScreen();
        }
        releaseWakeLock();
        showCover();
        // The player is released, the exit report is sent and the timer stopped only when the
        // video view still has children.
        if (videoView != null && videoView.getChildCount() > 0) {
            pause();
            videoView.release(true);
            videoView.removeAllViews();
            // The exit report uses the last percent from updateProgress as its rate.
            reportPlaySpeed("exit",bufferPercent);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        if (finishLayout != null) {
            removeView(finishLayout);
        }
        if (handler != null) {
            // Pending refresh, fade and seek messages are dropped. setVideoUrl creates a new
            // handler next time.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (playerControl != null) {
            playerControl = null;
        }
        // Nulling playerControl makes play and pause no-ops, and clearing active stops gesture
        // handling.
        active = false;
        if (releaseListener != null) {
            releaseListener.onClick(this);
        }
    }

    void showCover() {
        coverView.setVisibility(VISIBLE);
        coverContainer.setVisibility(VISIBLE);
        loadingProgress.setVisibility(GONE);
    }

    private void setCoverVisibility(int visibility) {
        coverView.setVisibility(visibility);
    }

    private void setLoadingVisibility(int visibility) {
        loadingProgress.setVisibility(visibility);
    }

    private void setBottomProgressVisibility(int visibility) {
        bottomProgress.setVisibility(visibility);
    }

    private void setBufferProgressVisibility(int visibility) {
        bufferProgress.setVisibility(visibility);
    }


    /**
     * 设置视频链接
     * @param videoUrl 视频链接
     */
    public void setVideoUrl(String videoUrl) {
        // Created lazily, so the first URL after construction or after release restores the
        // message loops.
        if (handler == null) {
            handler = new WeakHandler(this) ;
        }
        if (useUriPlayback) {
            String ret = TranslationUtils.translate(videoUrl, videoUrl);
            // Falls back to the raw URL when the translation returns null.
            videoView.setVideoURI(Uri.parse(ret != null ? ret : videoUrl));
        } else {
            videoView.setVideoPath(videoUrl);
        }
    }

    public int getCurrentPosition() {
        // Returns 0 before prepare and after release.
        return playerControl != null ? playerControl.getCurrentPosition() : 0;
    }

    /**
     * 根据播放状态修改图标
     */
    private void updatePlayIcons() {
        if (playing) {
            playIconView.setImageResource(R.drawable.tdl_cpi_icon_pause);
            playPauseButton.setImageResource(R.drawable.tdl_control_play);
        } else {
            playIconView.setImageResource(R.drawable.tdl_cpi_icon_play);
            playPauseButton.setImageResource(R.drawable.tdl_control_pause);
        }
    }

    /**
     * 进度增加
     */
    private void updateProgressView() {
        // Setting the seek bar's progress calls onProgressChanged with fromUser false, which feeds
        // updateProgress.
        currentPosition = playerControl.getCurrentPosition();
        seekBar.setProgress(currentPosition);
        bottomProgress.setProgress(currentPosition);
        int percent = playerControl.getBufferPercentage();
        // Buffer percent is scaled to the max, e.g. max 120000 at 50 percent gives 60000.
        seekBar.setSecondaryProgress(seekBar.getMax() * percent / 100);
        bottomProgress.setSecondaryProgress(seekBar.getMax() * percent / 100);
        currentTimeText.setText(DurationFormatter.formatHms(currentPosition));
        if (handler != null) {
            // Re-posts itself every second until a drag removes it or release clears the handler.
            handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, UPDATE_INTERVAL_MS);
        }
    }

    public boolean isPlaying(){
        // Reports the flag kept by play and pause; it is also read from the Timer thread.
        return playing;
    }


    /**
     * Passed unchanged into each play-speed report.
     */
    private String source, clientModule;

    /**
     * Must be set before onPlayClick, since it changes how getPlayUrl and the reports behave.
     */
    public void setPlayAd(boolean playAd) {
        this.playAd = playAd;
    }

    public TDTextView getTvOpenMember() {
        return tvOpenMember;
    }

    public ImageView getIvCoverGradient() {
        return ivCoverGradient;
    }

    /**
     * Play-speed reports, watch-person reports, progress percent and watch history all need this
     * model, and none of them run while it is null.
     */
    public void setVideoInfo(TDVideoModel tdVideoModel) {
        this.videoModel = tdVideoModel;
    }
    public RCRatioFrameLayout getCoverView() {
        return this.coverView;
    }

    public TextView getCoverTag() {
        return this.coverTag;
    }

    public TextView getCoverDuration() {
        return this.coverDuration;
    }

    public TextView getCoverTitle() {
        return this.coverTitle;
    }

    public TextView getCoverTitle2() {
        return this.coverTitle2;
    }

    public ImageView getCoverPlay() {
        return this.coverPlay;
    }

    public ImageView getCoverImg() {
        return this.coverImg;
    }

    public LinearLayout getLlHomeTag() {
        return homeTagLayout;
    }

    public TagCloudLayout getTagCloudLayout() {
        return tagCloudLayout;
    }

    public LinearLayout getLlCoverHits() {
        return coverHitsLayout;
    }

    public TextView getCoverHits() {
        return this.coverHits;
    }


    public TextView getControlTitle() {
        return this.controlTitle;
    }

    /**
     * Either the caller's view from setLayoutFinish or the default inflated by initLayoutView.
     */
    private View finishLayout;

    public String getUniqueId() {
        // Null until getPlayUrl first runs, then set anew on each call.
        return uniqueId;
    }

    public void setVideoId(String id) {
        // Required before onPlayClick outside ad mode, because getPlayUrl returns early without
        // it.
        videoId = id;
    }



    /**
     * Notified on each confirmed single tap on the overlay, after the controls are toggled.
     */
    public interface OnVideoClickListener {
        void onVideoClick();
    }

    private OnVideoClickListener videoViewClickListener;

    public void setOnVideoViewClickListener(OnVideoClickListener listener) {
        this.videoViewClickListener = listener;
    }

    public void setOnCoverListener(View.OnClickListener coverListener) {
        // Called with the cover container when playback is requested, and with the spinner when
        // the loading spinner is tapped.
        this.coverListener = coverListener;
    }

    private IMediaPlayer.OnPreparedListener preparedListener;

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener preparedListener) {
        // Called after the internal prepare handling has started playback.
        this.preparedListener = preparedListener;
    }

    public void setOnShareListener(View.OnClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setOnReleaseListener(View.OnClickListener listener) {
        // Called at the end of release() with this view as its argument.
        releaseListener = listener;
    }

    public void setContinuePlay(boolean continuePlay) {
        this.continuePlay = continuePlay;
    }

    public void setShouldRelease(boolean shouldRelease) {
        this.shouldRelease = shouldRelease;
    }


    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setHeadT(int headStartTime) {
        // The start offset in seconds, applied by seekToHead on each prepare.
        this.headStartTime = headStartTime;
    }
}
