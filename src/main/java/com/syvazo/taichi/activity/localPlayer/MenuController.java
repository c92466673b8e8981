/*
 * Runs the overlay controls of a local video player as a FrameLayout that inflates its own panel
 * and drives the IjkVideoView held in player. Taps, swipes and the progress bar lead to seeks,
 * overlay show and hide, and info text. Three Handlers queue the timed work: FADE_OUT and
 * SHOW_PROGRESS hide or refresh the overlay, message 4 hides the info label, and message 5 keeps
 * an A–B loop inside the range picked on a second, two-thumb bar. Mirror, slow, speed-boost and
 * play/pause toggles change the player and send analytics events. player must be set before any
 * control is used, and the context is cast to Activity throughout.
 */
package com.syvazo.taichi.activity.localPlayer;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvazo.basic.utils.ActivityUtil;
import com.syvazo.basic.utils.AutoDisposeUtils;
import com.syvazo.basic.utils.DisplayUtils;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UrlUtils;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.basic.utils.ViewUtils;
import com.syvazo.basic.utils.WeakHandler;
import com.syvazo.basic.utils.experiment.ABParamManager;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.dialog.SlowSelectPopupWindow;
import com.syvazo.taichi.models.statistics.VideoPlaySpeedModel;
import com.syvazo.taichi.serverlog.DancePlayEventLog;
import com.syvazo.taichi.views.TickSeekBar;
import com.syvazo.taichi.sdk.VerticalSeekBar;
import com.syvazo.taichi.views.rangeseekbar.RangeSeekBar;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.ixdatia.liblog.request.LogHashMap;
import com.ixdatia.libijk.core.IjkVideoView;

import app.tracking.EventReporter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.subjects.PublishSubject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.Flowable;

public class MenuController extends FrameLayout {

    private static final String TAG = "MenuController";
    /**
     * Stays true until readScreenBrightness has copied the system brightness into the window, so
     * the first brightness swipe starts from the current system level and not from the window
     * default.
     */
    public boolean brightnessInitNeeded = true;
    public IjkVideoView player;
    /**
     * True while the A–B loop is active. progressHandler re-queues its loop check only while this
     * is set, and seekToPosition and adjustSeek clamp targets to the selected range instead of the
     * whole video.
     */
    public boolean abLoopOn = false;
    /**
     * Holds one of the GESTURE_ constants for the current fallback touch. It is reset to
     * GESTURE_NONE on each down event, and an up event still at GESTURE_NONE counts as a tap.
     */
    public int gestureMode;
    private static final int SHOW_INFO_DURATION = 1000;
    /**
     * Ratio of vertical to horizontal travel above which a fallback swipe changes volume or
     * brightness; 2 means the finger moved more than twice as far up or down as sideways.
     */
    private static final int SENSITIVITY_RIGHT_ANGLE = 2;
    /**
     * Default length in milliseconds of a new loop range: the range ends 120000 ms, two minutes,
     * after the current position, or at the end of the video if that comes first.
     */
    private static final int PROGRESS_LIMIT_MS = 120000;
    private static final int GESTURE_NONE = 0;
    private static final int GESTURE_BRIGHTNESS = 2;
    private static final int GESTURE_SEEK = 3;
    public final String defaultValue = "0";
    /**
     * Position when a drag or swipe seek began and the position it aimed at; the drag listener
     * passes the start to onSeekCompleted, and adjustSeek derives the target from the start plus
     * its offset.
     */
    public long seekStartPosition = 0;
    public long seekTargetPosition = 0;

    public final Context context;
    public long duration = 0;
    public int counter = 0;
    /**
     * Set while the user drags the progress bar or a gesture preview is shown. While true, the
     * periodic refresh does not move the bar, and isProgressActive returns false so the refresh
     * chain stops.
     */
    public boolean tracking;

    public final boolean enabled = true;

    public String videoId;
    public String fpage = "";
    public String oldActivity = "";
    public OptionClickListener optionClickListener;
    public VideoCropListener cropListener;
    public String videoPath = "";

    public boolean teachLoop = false;
    public final boolean enableGestureSeek = false;
    public boolean reportPlayPoint = false;
    public VideoPlaySpeedModel playSpeedModel;
    public Integer speedType = 2;

    public String sessionId = "";

    public boolean pausedByUser = false;

    public float touchStartY;
    public float startVolume;
    public int currentVolume;
    public int maxVolume;
    public AudioManager audioManager;

    public boolean playing = true;
    public String title;
    public boolean nextEnabled = true;
    public boolean previousEnabled = true;

    public TouchInterceptor touchInterceptor;

    /**
     * Emits 2 when the previous-video row is clicked and 1 for the next-video row; hdPending is
     * cleared before each emission.
     */
    public final PublishSubject<Integer> seekSubject = PublishSubject.create();
    public boolean slowEnabled = false;
    public MenuStateListener menuStateListener;
    public boolean hdPending = false;
    public boolean teachMode = false;
    public boolean portrait = true;
    public boolean reserved2 = false;
    public boolean slowPending = false;
    public SlowSelectPopupWindow slowSelectPopup;
    public boolean mirrorOn = false;
    public boolean halfSpeedMode;
    public boolean showCropButton = false;
    public final boolean showCurrentPlayBtn = false;
    public boolean seekPlaying = false;

    public final int startOffset = 0;
    public final int step = 1;
    /**
     * Step in seconds for preview frames: updateThumbnail rounds each position down to a multiple
     * of it, so positions inside the same step share one frame.
     */
    public int thumbStep = 1;
    /**
     * Pixel size that Glide decodes preview frames to, a 16:9 shape.
     */
    public final int thumbWidth = 480;
    public final int thumbHeight = 270;

    /**
     * Last position passed to showProgressPreview, or 0 after hideThumbnail; the next position is
     * compared with it to decide whether the preview appears.
     */
    public int lastProgress = 0;
    /**
     * Counters for the current loop session: seconds counted by the loop timer while playing, and
     * jumps back from the range end. Both are reset when the loop is turned on and are sent by
     * reportSessionEnd.
     */
    public int playSeconds = 0;
    public int loopCount = 0;
    /**
     * Subscription of the per-second loop timer, or null when it is not running; startTimer checks
     * it so only one subscription exists at a time.
     */
    public Disposable timerDisposable = null;

    public long runTime = 0;
    /**
     * Views set aside for teach mode: initViews seeds it with the fast seek and loop buttons, and
     * hideForTeach adds further views only when they are not already in it.
     */
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    /**
     * Positions collected for the hot-spot report; sendPlayPoints sends them as one
     * comma-separated string and then empties the list.
     */
    public final ArrayList<Integer> playPoints = new ArrayList<>();
    public boolean reportingPoints = false;

    /**
     * Set when a gesture seek is issued and cleared by the next progress change on the main bar.
     */
    public boolean seekPending = false;

    public boolean showRemainingTime = false;

    /**
     * Snapshot of both range thumbs taken at ACTION_DOWN, and whether each thumb now differs from
     * it; ACTION_UP uses the flags to tell which end was dragged.
     */
    public boolean minValueChanged = false;
    public boolean maxValueChanged = false;
    public double lastMinValue = 0;
    public double lastMaxValue = 0;

    /**
     * Smaller side of the display in pixels, stored once. Vertical swipes are divided by it, so a
     * swipe the length of the short side changes volume by its whole range and brightness by 0.07.
     */
    public int screenMinSize;
    public boolean hdAvailable = false;
    public float touchStartX;
    /**
     * Set by checkLoop after it seeks back to the range start and cleared once playback is past
     * the start. While set, checkLoop issues no further seek, so a seek that has not landed yet is
     * not repeated every second.
     */
    public boolean loopSeekGuard = false;
    public OverlayVisibleListener overlayVisibleListener;
    /**
     * Tapping either time label swaps the length label between total length and remaining time.
     * The change shows at once because showOverlay queues SHOW_PROGRESS, which runs
     * updateProgress.
     */
    public final View.OnClickListener timeClickListener = v -> {
        showRemainingTime = !showRemainingTime;
        showOverlay(OVERLAY_TIMEOUT);
    };

    /**
     * Listener for the main progress bar: drags update labels or a frame preview as they go, and
     * the actual seek happens only when the finger lifts.
     */
    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        // Latest progress seen in any change, from the user or not; onStopTrackingTouch seeks to
        // this value.
        private int trackedProgress = 0;

        @Override
        public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
            trackedProgress = progress;
            if (fromUser) {
                // Refreshes the clock, length and bar maximum without pulling the bar back to the
                // playing position, then puts the dragged value back on the bar and the time
                // label.
                updateProgress(false);
                mSeekbar.setProgress(progress);

                mTime.setText(StringHelper.formatDurationShort(progress));
                // Without alwaysEnabledG the dragged time goes to the info label with no hide
                // timer; onStopTrackingTouch hides it through scheduleInfoHideNow.
                if (!ABParamManager.alwaysEnabledG()) {
                    showInfo(StringHelper.formatDurationShort(progress));
                }
            }
            if (seekPending) {
                seekPending = false;
            }
            // With alwaysEnabledG a frame preview is shown for the dragged position instead of the
            // info text.
            if (fromUser && ABParamManager.alwaysEnabledG()) {
                showProgressPreview(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar sb) {
            tracking = true;
            // A one-hour timeout keeps the overlay up for the whole drag; onStopTrackingTouch puts
            // back the normal 5 second timeout.
            showOverlay(3600000);

            // Saved so onSeekCompleted can report where the drag began.
            seekStartPosition = player.getCurrentPosition();
        }

        @Override
        public void onStopTrackingTouch(SeekBar sb) {
            tracking = false;
            showOverlay(OVERLAY_TIMEOUT);
            scheduleInfoHideNow();

            seekTargetPosition = trackedProgress;
            // The seek uses the last tracked progress, so the player moves only once per drag, not
            // on every change.
            player.seekTo((int) trackedProgress);
            if (menuStateListener != null) {
                menuStateListener.onSeekCompleted(seekStartPosition, player.getCurrentPosition());
            }

            if (ABParamManager.alwaysEnabledG()) {
                hideThumbnail();
            }
        }
    };

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final int showThumbnailDelay = 0;

    /**
     * Listener for the two-thumb range bar: holding a thumb pauses the loop check, lifting it
     * applies the new range, and moving it shows where each thumb is.
     */
    public final RangeSeekBar.OnRangeChangeListener rangeListener = new RangeSeekBar.OnRangeChangeListener() {
        @Override
        public void onRangeChanged(RangeSeekBar bar, Object min, Object max, MotionEvent motionEvent, boolean isMinValueDragging) {
            double minValue = (double) min;
            double maxValue = (double) max;
            // Both comparisons are against the values saved at ACTION_DOWN, because lastMinValue
            // and lastMaxValue are updated only there.
            minValueChanged = minValue != lastMinValue;
            maxValueChanged = maxValue != lastMaxValue;

            switch (motionEvent.getAction()) {
                // Suspends the loop while a thumb is held, so checkLoop does not pull playback
                // back while the range is changing.
                case MotionEvent.ACTION_DOWN:
                    abLoopOn = false;
                    progressHandler.removeMessages(5);
                    lastMaxValue = maxValue;
                    lastMinValue = minValue;
                    break;
                case MotionEvent.ACTION_UP:
                    // Moving the start seeks to the new start. Moving only the end seeks to it
                    // only if playback is already past it, and the loop check then restarts at
                    // once. Example: range 30,000 to 90,000 ms, playing at 70,000 ms, end dragged
                    // to 60,000: playback seeks to 60,000.
                    if (minValueChanged) {
                        player.seekTo((int) minValue);
                    } else if (maxValueChanged) {
                        if (getTime() > (int) maxValue) {
                            player.seekTo((int) maxValue);
                        }
                    }
                    abLoopOn = true;
                    progressHandler.sendEmptyMessage(5);

                    if (ABParamManager.alwaysEnabledA() && ABParamManager.alwaysEnabledG()) {
                        hideThumbnail();
                    }
                    break;
                // During a drag, with alwaysEnabledA, the dragged thumb shows either a frame
                // preview (with alwaysEnabledG) or its own time with a start or end label; without
                // alwaysEnabledA the whole range is shown as text.
                case MotionEvent.ACTION_MOVE:
                    try {
                        if (ABParamManager.alwaysEnabledA()) {
                            if (ABParamManager.alwaysEnabledG()) {
                                if (isMinValueDragging){
                                    showProgressPreview((int) minValue);
                                } else {
                                    showProgressPreview((int) maxValue);
                                }
                            } else {
                                if (isMinValueDragging) {
                                    showInfo("起点" + StringHelper.formatDurationShort(Double.valueOf(minValue).longValue()), SHOW_INFO_DURATION);
                                } else {
                                    showInfo("终点" + StringHelper.formatDurationShort(Double.valueOf(maxValue).longValue()), SHOW_INFO_DURATION);
                                }
                            }
                        } else {
                            String playRangeStr = StringHelper.formatDurationShort(Double.valueOf(minValue).longValue()) + " - " + StringHelper.formatDurationShort(Double.valueOf(maxValue).longValue());
                            showInfo(playRangeStr, SHOW_INFO_DURATION);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };
    public boolean controlsHidden = false;

    /**
     * Handles player events posted with an "event" int in the message data, and returns without
     * acting once getReference no longer yields the controller.
     */
    public static class PlayerEventHandler extends WeakHandler<MenuController> {
        public PlayerEventHandler(MenuController owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            MenuController owner = getReference();
            if (owner == null) return;

            int event = msg.getData().getInt("event");
            // Codes 265, 266, 268 and 274 skip the switch. Of the rest, 260 shows the overlay, 261
            // and 262 do nothing, and any other code is logged in hex. After the check, every
            // message toggles playback whatever its code.
            if (event != 265 && event != 266 && event != 268 && event != 274) {
                switch (event) {
                    case 260:
                        owner.showOverlay(OVERLAY_TIMEOUT);
                        break;
                    case 261:
                    case 262:
                        break;
                    default:
                        Log.e(TAG, String.format("Event not handled (0x%x)", msg.getData().getInt("event")));
                        break;
                }
            }
            owner.togglePlayback();
        }
    }

    public final Handler eventHandler = new PlayerEventHandler(this);

    private static final int OVERLAY_TIMEOUT = 5000;
    public boolean overlayShowing = false;
    private static final int SHOW_PROGRESS = 2;
    private static final int FADE_OUT = 1;

    /**
     * Runs the overlay's timed work for the controller and, like PlayerEventHandler, does nothing
     * once getReference yields null.
     */
    public static class OverlayHandler extends WeakHandler<MenuController> {
        public OverlayHandler(MenuController owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            int pos;
            MenuController owner = getReference();
            if (owner == null) return;

            switch (msg.what) {
                case FADE_OUT:
                    owner.hideOverlay(false);
                    break;
                // Refreshes the labels, moving the bar only when no drag is active, then re-queues
                // itself so the next tick lands on the next whole second of playback: at 12,340 ms
                // the delay is 1000 - 340 = 660 ms. The chain stops once isProgressActive is
                // false; showOverlay starts it again.
                case SHOW_PROGRESS:
                    pos = owner.updateProgress(!owner.tracking);
                    LogUtils.info("handler_SHOW_PROGRESS", pos + "--time-");
                    if (!owner.isProgressActive())
                        return;
                    msg = obtainMessage(SHOW_PROGRESS);
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                    break;
                // Message 4 is queued by the showInfo overloads and scheduleInfoHide to hide the
                // info label.
                case 4:
                    owner.hideInfo();
                    break;
            }
        }
    }

    public final Handler overlayHandler = new OverlayHandler(this);

    // repeats while the AB loop is on, keeping playback inside the selected range
    public final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Removing message 5, as setSeekbarABVisible and the range bar's ACTION_DOWN do,
                // ends the chain at once even while abLoopOn is still true.
                case 5:
                    checkLoop();
                    if (abLoopOn) {
                        Message msg2 = obtainMessage(5);
                        sendMessageDelayed(msg2, 1000);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Both constructors keep the context and build the panel immediately, so all bound views exist
     * as soon as construction returns.
     */
    public MenuController(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public MenuController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public interface OptionClickListener {
        void onFullscreenClick();

        void onTeachInfoClick();
    }

    public interface OverlayVisibleListener {
        void onOverlayVisibilityChanged(boolean visible);
    }

    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    public void setOverlayVisibleListener(OverlayVisibleListener l) {
        this.overlayVisibleListener = l;
    }

    /**
     * Queues a progress refresh on every call. The header, menu, cover and previous/next rows are
     * revealed only when the overlay was hidden, with an event reporting 3 for both buttons, 2 for
     * next only, 1 for previous only and none for neither. A non-zero timeout replaces any pending
     * fade-out; zero schedules none and leaves a pending one in place. The listener hears true on
     * every call.
     */
    public void showOverlay(int timeout) {
        overlayHandler.sendEmptyMessage(SHOW_PROGRESS);
        if (!overlayShowing) {
            overlayShowing = true;
            mOverlayHeader.setVisibility(View.VISIBLE);

            mOverlayProgress.setVisibility(View.VISIBLE);
            if (nextEnabled && previousEnabled) {
                EventReporter.reportEventType("e_downpage_video_next_button_display", "3");
            } else if (nextEnabled) {
                EventReporter.reportEventType("e_downpage_video_next_button_display", "2");
            } else if (previousEnabled) {
                EventReporter.reportEventType("e_downpage_video_next_button_display", "1");
            }

            if (previousEnabled) {
                mLlPreviousVideo.setVisibility(View.VISIBLE);
            } else {
                mLlPreviousVideo.setVisibility(View.GONE);
            }

            if (nextEnabled) {
                mLlNextVideo.setVisibility(View.VISIBLE);
            } else {
                mLlNextVideo.setVisibility(View.GONE);
            }

            mIvMenuCover.setVisibility(View.VISIBLE);
        }
        Message msg = overlayHandler.obtainMessage(FADE_OUT);
        if (timeout != 0) {
            overlayHandler.removeMessages(FADE_OUT);
            overlayHandler.sendMessageDelayed(msg, timeout);
        }
        if (overlayVisibleListener != null) {
            overlayVisibleListener.onOverlayVisibilityChanged(true);
        }
    }


    /**
     * Like updateProgress, but also moves the bar to the playing position.
     */
    public final int syncProgress() {
        return updateProgress(true);
    }

    /**
     * Reads position and duration, floors the duration to whole seconds for the bar maximum and
     * the duration field (95,432 ms becomes 95,000), updates the wall clock, and writes the time
     * and length labels, skipping either when the player reports a negative value. With remaining
     * time on, a 95,432 ms video at 40,000 ms shows "- " plus 55,432 formatted. The position is
     * returned so the refresh tick can be timed from it.
     */
    public final int updateProgress(boolean updateSeekbar) {
        int time = (int) getTime();
        int length = player.getDuration();
        int roundedLength = length / 1000 * 1000;
        duration = roundedLength;
        mSeekbar.setMax(roundedLength);
        mSeekbar.updateTicks();
        if (updateSeekbar) {
            mSeekbar.setProgress(time);
        }
        mSysTime.setText(DateFormat.getTimeFormat(context).format(new Date(System.currentTimeMillis())));
        if (time >= 0) {
            mTime.setText(StringHelper.formatDurationShort(time));
        }
        if (length >= 0) {
            mLength.setText(showRemainingTime && length > 0
                    ? "- " + StringHelper.formatDurationShort(length - time)
                    : StringHelper.formatDurationShort(length));
        }
        return time;
    }

    /**
     * Replaces any pending hide with one after duration ms, so the latest text always gets its
     * full time.
     */
    public final void showInfo(int resId, int duration) {
        mInfo.setVisibility(View.VISIBLE);
        mInfo.setText(resId);
        overlayHandler.removeMessages(4);
        overlayHandler.sendEmptyMessageDelayed(4, duration);
    }

    /**
     * Unlike the timed overloads, this one only cancels a pending hide, so the text stays until a
     * later hide such as scheduleInfoHideNow.
     */
    public final void showInfo(String text) {
        mInfo.setVisibility(View.VISIBLE);
        mInfo.setText(text);
        overlayHandler.removeMessages(4);
    }

    public final void showInfo(String text, int duration) {
        mInfo.setVisibility(View.VISIBLE);
        mInfo.setText(text);
        overlayHandler.removeMessages(4);
        overlayHandler.sendEmptyMessageDelayed(4, duration);
    }

    /**
     * Called from showProgressPreview to clear the controls off the overlay. Landscape-only
     * buttons are hidden only when not portrait, the teach labels only in teach mode.
     * overlayShowing is set false without hiding the menu bar or cancelling FADE_OUT, so the next
     * showOverlay takes its full reveal path; controlsHidden tells hideThumbnail to call
     * showControls later.
     */
    public final void hideControls() {
        if (!portrait) {
            mIvFastBackward.setVisibility(View.INVISIBLE);
            mIvFastForward.setVisibility(View.INVISIBLE);
            mTvAB.setVisibility(View.INVISIBLE);
            tv_feedback.setVisibility(View.GONE);
            mPlayPause.setVisibility(View.INVISIBLE);
            mTvDownHd.setVisibility(View.GONE);
            if (ABParamManager.alwaysEnabledD()) {
                dismissSlowPopup();
            }

        }
        mIvMenuCover.setBackgroundResource(R.drawable.local_player_menu_cover_hidden);
        mOverlayHeader.setVisibility(View.INVISIBLE);
        mBackward.setVisibility(View.GONE);
        mForward.setVisibility(View.GONE);
        mTvSlower.setVisibility(View.INVISIBLE);
        if (teachMode) {
            mTvTeachInfo.setVisibility(View.GONE);
            mTvTeachInfoPot.setVisibility(View.GONE);
        }
        mTvMirror.setVisibility(View.INVISIBLE);
        mIvProjection.setVisibility(View.INVISIBLE);
        overlayShowing = false;
        controlsHidden = true;
    }

    /**
     * Does nothing when the overlay is not marked showing. The refresh chain is stopped first so a
     * queued tick does not update hidden labels; immediate true skips the fade animation, as a tap
     * does.
     */
    public void hideOverlay(boolean immediate) {
        if (overlayShowing) {
            overlayHandler.removeMessages(SHOW_PROGRESS);
            if (!immediate) {
                mOverlayHeader.startAnimation(AnimationUtils.loadAnimation(context,
                        android.R.anim.fade_out));
                mOverlayProgress.startAnimation(AnimationUtils.loadAnimation(context,
                        android.R.anim.fade_out));
            }
            mOverlayHeader.setVisibility(View.INVISIBLE);
            mOverlayProgress.setVisibility(View.INVISIBLE);

            mLlPreviousVideo.setVisibility(View.GONE);
            mLlNextVideo.setVisibility(View.GONE);
            mBackward.setVisibility(View.GONE);
            mForward.setVisibility(View.GONE);

            mIvMenuCover.setVisibility(View.GONE);
            overlayShowing = false;
            if (overlayVisibleListener != null) {
                overlayVisibleListener.onOverlayVisibilityChanged(false);
            }
        }
    }

    /**
     * Reverses hideControls: landscape brings back the fast seek, loop and play buttons, the teach
     * labels in teach mode and the HD button once setHD has run. It ends with showOverlay so the
     * overlay fades out after the usual 5 seconds.
     */
    public final void showControls() {
        controlsHidden = false;
        if (!portrait) {
            mIvFastBackward.setVisibility(View.VISIBLE);
            mIvFastForward.setVisibility(View.VISIBLE);
            mTvAB.setVisibility(View.VISIBLE);

            mPlayPause.setVisibility(View.VISIBLE);
            if (teachMode) {
                mTvTeachInfo.setVisibility(View.VISIBLE);
                mTvTeachInfoPot.setVisibility(View.VISIBLE);
            }
            if (hdAvailable) {
                mTvDownHd.setVisibility(View.VISIBLE);
            }
        }
        mIvMenuCover.setBackgroundResource(R.drawable.local_player_menu_cover_full);
        mTvSlower.setVisibility(View.VISIBLE);
        mTvMirror.setVisibility(View.VISIBLE);
        mIvProjection.setVisibility(View.VISIBLE);
        if (nextEnabled) {
            mLlNextVideo.setVisibility(View.VISIBLE);
        }
        if (previousEnabled) {
            mLlPreviousVideo.setVisibility(View.VISIBLE);
        }
        showOverlay(OVERLAY_TIMEOUT);
    }

    /**
     * The fields below are filled by ButterKnife.bind in initViews; touching one before that call
     * meets a null reference.
     */
    @BindView(R.id.player_overlay_duration)
    public TextView mInfo;
    @BindView(R.id.player_overlay_header)
    public View mOverlayHeader;
    @BindView(R.id.player_overlay_title)
    public TextView mTvTitle;
    @BindView(R.id.player_overlay_battery)
    public TextView mBattery;

    @BindView(R.id.player_overlay_time)
    public TextView mTime;
    @BindView(R.id.player_overlay_length)
    public TextView mLength;

    @BindView(R.id.sys_time)
    public TextView mSysTime;
    @BindView(R.id.player_overlay_seekbar)
    public TickSeekBar mSeekbar;
    @BindView(R.id.ab_seekbar)
    public RangeSeekBar mSeekbarAB;


    @BindView(R.id.ll_previous_video)
    public LinearLayout mLlPreviousVideo;

    @BindView(R.id.ll_next_video)
    public LinearLayout mLlNextVideo;
    @BindView(R.id.player_overlay_play)
    public ImageView mPlayPause;

    @BindView(R.id.player_overlay_backward)
    public ImageButton mBackward;

    @BindView(R.id.player_overlay_forward)
    public ImageButton mForward;

    @BindView(R.id.player_overlay_tv_miror)
    public TDTextView mTvMirror;
    @BindView(R.id.player_overlay_tv_slower)
    public TDTextView mTvSlower;
    @BindView(R.id.player_overlay_iv_fast_backward)
    public android.widget.ImageView mIvFastBackward;
    @BindView(R.id.player_overlay_iv_fast_forward)
    public android.widget.ImageView mIvFastForward;
    @BindView(R.id.tv_thumb_overlay)
    public android.widget.LinearLayout layout_thumbnail;

    @BindView(R.id.iv_thumbnail)
    public android.widget.ImageView iv_thumbnail;

    @BindView(R.id.tv_cur_duration)
    public TextView tv_cur_duration;

    @BindView(R.id.player_overlay_fullscreen)
    public ImageView mIvMax;
    @BindView(R.id.player_overlay_teach_info)
    public TextView mTvTeachInfo;

    @BindView(R.id.player_overlay_teach_info_pot)
    public TextView mTvTeachInfoPot;
    @BindView(R.id.player_overlay_projection)
    public TDTextView mIvProjection;

    @BindView(R.id.player_overlay_option)
    public View mOverlayOption;

    @BindView(R.id.player_overlay_menu)
    public ConstraintLayout mOverlayProgress;

    @BindView(R.id.iv_menu_cover)
    public ImageView mIvMenuCover;

    @BindView(R.id.audio_overlay_seekbar)
    public VerticalSeekBar audio_overlay_seekbar;

    @BindView(R.id.audio_value_text)
    public TextView audio_value_text;

    @BindView(R.id.player_overlay_ab)
    public TDTextView mTvAB;

    @BindView(R.id.tv_feedback)
    public View tv_feedback;


    @BindView(R.id.tv_down_hd)
    public TDTextView mTvDownHd;
    public TDTextView mTvLoop;

    @BindView(R.id.tv_vip_remind)
    public TDTextView tvVipRemind;

    @BindView(R.id.tv_crop_clip)
    public TextView tv_crop_clip;

    @BindView(R.id.player_back)
    public TextView mBackButton;

    /**
     * Shared click handler for the panel buttons; each click first goes through
     * ViewUtils.disableForClick, then the view id picks the action.
     */
    public class ControlClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            ViewUtils.disableForClick(v);
            switch (v.getId()) {
                case R.id.player_overlay_fullscreen:
                    if (optionClickListener != null) {
                        optionClickListener.onFullscreenClick();
                    }
                    break;
                case R.id.player_overlay_play:
                    reportPlayPause();
                    togglePlayback();
                    break;
                // Backward and forward jump 10 seconds through seekToPosition, which keeps the
                // target inside the video or the loop range; the landscape fast buttons use 5
                // seconds instead.
                case R.id.player_overlay_backward:
                    seekToPosition((int) player.getCurrentPosition() - 10000);
                    EventReporter.reportEventId("e_downpage_video_back_off_ck");
                    break;
                case R.id.player_overlay_forward:
                    seekToPosition((int) player.getCurrentPosition() + 10000);
                    EventReporter.reportEventId("e_downpage_video_fast_forward_ck");

                    break;
                case R.id.ll_previous_video:
                    hdPending = false;
                    EventReporter.reportEventType("e_downpage_video_next_button_click", "1");
                    seekSubject.onNext(2);
                    break;
                case R.id.ll_next_video:
                    hdPending = false;
                    EventReporter.reportEventType("e_downpage_video_next_button_click", "2");
                    seekSubject.onNext(1);
                    break;

                // The event reports 2 while slow play is on and 1 while off. The toggle runs only
                // when slow play is on or slowPending is set; otherwise the click only sends the
                // event.
                case R.id.player_overlay_tv_slower:
                    ViewUtils.disableForClick(v);
                    EventReporter.reportEventType("e_slow_button_ck", slowEnabled ? "2" : "1");
                    if (slowEnabled) {
                        toggleSlow();
                        return;
                    }
                    if (slowPending) {
                        toggleSlow();
                        return;
                    }
                    break;
                case R.id.player_overlay_tv_miror:
                    ViewUtils.disableForClick(v);
                    EventReporter.reportEventType("e_mirror_button_ck", mirrorOn ? "2" : "1");
                    if (mirrorOn) {
                        toggleMirror();
                        return;
                    }
                    toggleMirror();
                    return;
                // Toggles the loop, and under alwaysEnabledA also tells the state listener so the
                // host can react.
                case R.id.player_overlay_ab:
                    toggleAbLoop();
                    if (ABParamManager.alwaysEnabledA() && menuStateListener != null) {
                        menuStateListener.onLoopToggled();
                    }
                    break;
                // Only when a listener handles the tap is it counted in LocalStorage under the
                // teach key and the red dot hidden.
                case R.id.player_overlay_teach_info:
                    if (optionClickListener != null) {
                        optionClickListener.onTeachInfoClick();
                        LocalStorage.incrementRedCount("key_teach_video_down_max");
                        mTvTeachInfoPot.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tv_crop_clip:
                    if (cropListener != null) {
                        cropListener.onCropClick();
                    }
                    break;
            }
        }
    }

    /**
     * The popup reference is cleared after dismissing, so a second call finds nothing to dismiss.
     */
    public final void dismissSlowPopup() {
        if (slowSelectPopup != null) {
            slowSelectPopup.dismissPopup();
            slowSelectPopup = null;
        }
    }

    public long getRunTime() {
        return this.runTime;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setVideo_path(String video_path) {
        this.videoPath = video_path;
    }

    public void setFpage(String fpage) {
        this.fpage = fpage;
    }

    /**
     * Sends a loop-button log whose time fields depend on edittype: 1, used when the loop is
     * turned on, sends the playing position with start and end 0; 3 and 4, from range status
     * changes, send all zeros; any other value, such as 2 when the loop is turned off, sends the
     * selected range. Example: edittype 2 with range 30,000 to 90,000 sends start 30,000, end
     * 90,000 and current 0.
     */
    public final void reportLoopEvent(int edittype) {
        long min = mSeekbarAB.getSelectedMinValue().longValue();
        long max = mSeekbarAB.getSelectedMaxValue().longValue();
        long timeStart = 0, timeEnd = max, timeCurrent = 0;
        if (edittype == 1) {
            timeCurrent = player.getCurrentPosition();
            timeEnd = 0;
        } else if (edittype == 3 || edittype == 4) {
            timeEnd = 0;
        } else {
            timeStart = min;
        }
        DancePlayEventLog.reportCircleButtonClick(edittype, videoId, "1", timeCurrent, timeStart, timeEnd);
    }

    /**
     * Sends the loop-session summary with seconds played and loop count; nothing is sent when no
     * second was counted, for example when the loop is turned off while paused the whole time.
     */
    public final void reportSessionEnd() {
        if (playSeconds == 0) return;
        HashMap<String, Object> paramEventType = new LogHashMap<>();
        paramEventType.put("event_id", "e_circle_details");
        paramEventType.put("p_nth", "-1");
        paramEventType.put("p_name", "-1");
        paramEventType.put("p_time", playSeconds);
        paramEventType.put("p_cv", loopCount);
        paramEventType.put("p_source", 1);
        paramEventType.put("p_vid", videoId);

        EventReporter.sendEvent(paramEventType);
    }

    public void setTitle(String title) {
        this.title = title;
        mTvTitle.setText(title);
    }

    //ab循环按钮
    public void toggleAbLoop() {
        // Turning on resets the session counters before starting the timer; turning off stops the
        // timer before reportSessionEnd so the counts are final. setSeekbarABVisible also sets
        // abLoopOn and starts or stops the message-5 check, and updateSeekbarLayout after the
        // drawable swap sets the main bar's margins for the current mode.
        if (!abLoopOn) {
            abLoopOn = true;
            if (ABParamManager.alwaysEnabledA()) {
                showInfo("已打开 循环片段", (1000));
            } else {
                showInfo("AB循环播放", (1000));
            }
            setSeekbarABVisible(View.VISIBLE);
            reportLoopEvent(1);
            loopCount = 0;
            playSeconds = 0;
            startTimer();
            mSeekbar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.local_player_progress_ab_loop));
            updateSeekbarLayout();
        } else {
            abLoopOn = false;
            if (ABParamManager.alwaysEnabledA()) {
                showInfo("已关闭 循环片段", (1000));
            } else {
                showInfo("取消AB循环播放", (1000));
            }
            setSeekbarABVisible(View.GONE);
            disposeTimer();
            reportLoopEvent(2);
            reportSessionEnd();
            mSeekbar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.local_player_progress_normal));
            updateSeekbarLayout();
            if (teachLoop) {
                teachLoop = false;
            }
        }
        updateAbButton(abLoopOn);
    }

    /**
     * Colours the loop button red while on and white while off; the label text changes only under
     * alwaysEnabledA.
     */
    public final void updateAbButton(boolean loopOn) {
        if (loopOn) {
            mTvAB.setTextColor(Color.parseColor("#FE4545"));
            mTvAB.setStrokeColor(Color.parseColor("#FE4545"));
            if (ABParamManager.alwaysEnabledA()) {
                mTvAB.setText("取消循环");
            }
        } else {
            mTvAB.setTextColor(Color.parseColor("#FFFFFF"));
            mTvAB.setStrokeColor(Color.parseColor("#FFFFFF"));
            if (ABParamManager.alwaysEnabledA()) {
                mTvAB.setText("循环片段");
            }
        }
    }

    //镜像按钮
    public final void toggleMirror() {
        // The event carries p_type 1 when mirroring turns on and 2 when it turns off, and p_stime
        // is the position in whole seconds, so 83,450 ms sends 83.
        String p_type;
        if (!mirrorOn) {
            mirrorOn = true;
            showInfo("镜面播放", (1000));
            mTvMirror.setStrokeColor(Color.parseColor("#FE4545"));
            mTvMirror.setTextColor(Color.parseColor("#FE4545"));
            player.switchMirror();
            p_type = "1";
        } else {
            mirrorOn = false;
            showInfo("正常播放", (1000));
            mTvMirror.setStrokeColor(Color.parseColor("#ffffff"));
            mTvMirror.setTextColor(Color.parseColor("#ffffff"));
            player.switchMirror();
            p_type = "2";
        }
        LogHashMap<String, Object> paramMap = new LogHashMap<>();
        paramMap.put("c_page", "P047");
        paramMap.put("p_type", p_type);
        paramMap.put("p_vid", videoId);
        paramMap.put("p_stime", (int) player.getCurrentPosition() / 1000);
        if (portrait)
            paramMap.put("p_is_fullscreen", "0");
        else
            paramMap.put("p_is_fullscreen", "1");
        EventReporter.sendEventWithParams("e_play_mirror_ck", paramMap);

    }

    /**
     * Logs only when the player is playing, that is for a click about to pause; p_type is 2 in
     * portrait and 1 in landscape. It must run before togglePlayback, which changes isPlaying.
     */
    public final void reportPlayPause() {
        if (player.isPlaying()) {
            LogHashMap<String, Object> params = new LogHashMap<>();
            params.put("p_source", 3);
            params.put("event_id", "e_play_pause_click");
            if (portrait) {
                params.put("p_type", 2);
            } else {
                params.put("p_type", 1);
            }
            EventReporter.sendEvent(params);

        }
    }

    /**
     * Decides by the player's own isPlaying, not the playing field. Pausing flushes the collected
     * play points, and the listener is told the new state as !pausedByUser.
     */
    public final void togglePlayback() {
        if (player.isPlaying()) {
            player.pause();
            pausedByUser = true;
            playing = false;
            mPlayPause.setImageResource(R.drawable.local_player_ic_play);
            sendPlayPoints();
        } else {
            player.start();
            playing = true;
            pausedByUser = false;
            mPlayPause.setImageResource(R.drawable.local_player_ic_pause);
        }
        if (menuStateListener != null) {
            menuStateListener.onPlayingChanged(!pausedByUser);
        }
    }

    /**
     * Slow play sets rate 0.5 unless halfSpeedMode is set; the red or white outline shows the
     * state. The event carries p_type 1 for on and 2 for off, p_stime in whole seconds, and
     * p_throwing_screen fixed at 0.
     */
    public final void toggleSlow() {
        String p_type;
        if (!slowEnabled) {
            slowEnabled = true;
            showInfo("慢速播放", (1000));
            mTvSlower.setStrokeColor(Color.parseColor("#FE4545"));
            mTvSlower.setTextColor(Color.parseColor("#FE4545"));
            if (!halfSpeedMode)
                player.setSpeed((float) 0.5);
            else
                player.setSpeed((float) 0.37);
            p_type = "1";

        } else {
            slowEnabled = false;
            showInfo("正常播放", (1000));
            mTvSlower.setStrokeColor(Color.parseColor("#FFFFFF"));
            mTvSlower.setTextColor(Color.parseColor("#FFFFFF"));
            if (!halfSpeedMode)
                player.setSpeed((float) 1);
            else
                player.setSpeed((float) 0.37);
            p_type = "2";
        }
        LogHashMap<String, Object> paramMap = new LogHashMap<>();
        paramMap.put("c_page", "P047");
        paramMap.put("p_type", p_type);
        paramMap.put("p_vid", videoId);
        paramMap.put("p_stime", (int) player.getCurrentPosition() / 1000);
        if (portrait)
            paramMap.put("p_is_fullscreen", "0");
        else
            paramMap.put("p_is_fullscreen", "1");
        paramMap.put("p_throwing_screen", 0);
        EventReporter.sendEventWithParams("e_play_slow_ck", paramMap);
    }

    /**
     * Clamps a target into the loop range when the loop is on, or into the whole video otherwise:
     * a target at or below the start snaps to the start, and one at or past the end wraps to the
     * start. Example: range 30,000 to 60,000, targets 25,000 and 65,000 both seek to 30,000; with
     * no loop, 4,000 minus 10,000 seeks to 0. The overlay is then shown for 5 seconds.
     */
    public void seekToPosition(int pos) {
        double min = 0;
        double max = mSeekbar.getMax();
        if (abLoopOn) {
            min = mSeekbarAB.getSelectedMinValue().doubleValue();
            max = mSeekbarAB.getSelectedMaxValue().doubleValue();
            if (pos <= (int) min) pos = (int) min;
            if (pos >= (int) max) pos = (int) min;
        } else {
            if (pos <= (int) 0) pos = (int) 0;
            if (pos >= (int) max) pos = (int) min;
        }
        player.seekTo((int) pos);
        showOverlay(OVERLAY_TIMEOUT);
    }

    public void setIsPlaying(boolean isPlaying) {
        this.playing = isPlaying;
    }

    public void setPlaySeepdModle(VideoPlaySpeedModel videoPlaySpeedModle) {
        this.playSpeedModel = videoPlaySpeedModle;
    }

    public void setOldActivity(String fromPoint) {
        this.oldActivity = fromPoint;
    }

    /**
     * Sends points only when reporting is enabled and the list has entries; otherwise they stay
     * for a later call. The list's text form loses its brackets and spaces, so [12, 40, 75]
     * becomes 12,40,75. playSpeedModel must be set before a report, since its f_module is read.
     */
    public void sendPlayPoints() {

        LogUtils.debug(TAG, "sendPlayPoints: reportPlayPoint = " + reportPlayPoint + "  " + playPoints.toString());
        if (!playPoints.isEmpty()) {
            if (reportPlayPoint) {
                reportingPoints = true;
                LogHashMap<String, Object> params = new LogHashMap<>();
                params.put("event_id", "e_video_hot_ck");
                params.put("vid", videoId);
                params.put("f_module", playSpeedModel.f_module);

                String vid_len = playPoints.toString();

                params.put("vid_len", vid_len.replace("[", "").replace("]", "").replaceAll(" ", ""));
                EventReporter.sendEvent(params);
                playPoints.clear();
                reportingPoints = false;
            }
        }
    }

    /**
     * Runs each second from message 5 and does nothing when the loop is off or the range is empty.
     * Playback past the end, or more than a second before the start, is sent back to the start;
     * only an overrun of the end counts as a loop. Example: range 30,000 to 60,000: at 60,400 it
     * seeks to 30,000 and loopCount rises; at 28,500 (28,500 + 1000 < 30,000) it seeks without
     * counting; at 29,200 it does nothing.
     */
    public final void checkLoop() {
        double minValue = 0;
        double maxValue = 0;
        if (abLoopOn) {
            minValue = mSeekbarAB.getSelectedMinValue().doubleValue();
            maxValue = mSeekbarAB.getSelectedMaxValue().doubleValue();
            if (minValue == maxValue) return;
            int position = player.getCurrentPosition();
            // Clears the guard once playback is past the start, so after a seek back a further
            // seek can happen only after playback has moved forward.
            if (position > minValue) {
                loopSeekGuard = false;
            }

            if (loopSeekGuard) return;
            if (position > (int) maxValue || position + 1000 < (int) minValue) {
                loopSeekGuard = true;
                double targetPosition = minValue;
                player.seekTo((int) targetPosition);
                syncProgress();
                mTime.setText(StringHelper.formatDurationShort((long) targetPosition));
                if (position >= (long) maxValue) {
                    loopCount++;
                }
            }
        }
    }

    /**
     * Shows or hides the range bar, sets its scale to the duration floored to whole seconds and,
     * when showing, gives it the start and end thumbs.
     */
    private void setABSeekbarUI(boolean isAbLoop) {
        mSeekbarAB.setVisibility(isAbLoop ? View.VISIBLE : View.GONE);

        mSeekbarAB.setRange(0, (player.getDuration() / 1000) * 1000);

        if (isAbLoop) {
            mSeekbarAB.setThumbs(R.drawable.ab_range_thumb_start, R.drawable.ab_range_thumb_end);
        }
    }

    /**
     * Locks the main bar during a loop and swaps its thumb and progress drawables. The old
     * progress bounds are copied onto the new drawable so it draws in the same area without
     * waiting for a new layout pass.
     */
    private void setSeekbarUI(boolean isAbLoop) {
        if (isAbLoop) {
            mSeekbar.setEnabled(false);
            Drawable drawable = getResources().getDrawable(R.drawable.local_player_thumb_ab_loop);
            // A drawable set as thumb needs bounds, so its intrinsic size is applied before
            // setThumb.
            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
            mSeekbar.setThumb(drawable);
            Rect progressBounds = mSeekbar.getProgressDrawable().getBounds();
            mSeekbar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.local_player_progress_ab_loop));
            mSeekbar.getProgressDrawable().setBounds(progressBounds);
        } else {
            mSeekbar.setEnabled(true);
            Drawable drawable = getResources().getDrawable(R.drawable.local_player_thumb_normal);
            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
            mSeekbar.setThumb(drawable);
            Rect progressBounds = mSeekbar.getProgressDrawable().getBounds();
            mSeekbar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.local_player_progress_normal));
            mSeekbar.getProgressDrawable().setBounds(progressBounds);
        }
    }

    /**
     * Keeps 35 dp side margins in both modes. In loop mode the top margin comes from the range
     * bar: twice its thumb half-height minus one and a half bar heights, so 20 px and 8 px give 40
     * - 12 = 28 px. Otherwise it is 10 dp.
     */
    public final void updateSeekbarLayout() {
        if (abLoopOn) {
            FrameLayout.LayoutParams seekBarTickLp = (FrameLayout.LayoutParams) mSeekbar.getLayoutParams();
            seekBarTickLp.leftMargin = ActivityUtil.INSTANCE.appDpToPxRounded(35);
            seekBarTickLp.rightMargin = ActivityUtil.INSTANCE.appDpToPxRounded(35);
            seekBarTickLp.topMargin = (int) (mSeekbarAB.getmThumbHalfHeight() * 2) - mSeekbarAB.getBarHeight() * 3 / 2;
            mSeekbar.setLayoutParams(seekBarTickLp);
        } else {
            FrameLayout.LayoutParams seekBarTickLp = (FrameLayout.LayoutParams) mSeekbar.getLayoutParams();
            seekBarTickLp.leftMargin = ActivityUtil.INSTANCE.appDpToPxRounded(35);
            seekBarTickLp.rightMargin = ActivityUtil.INSTANCE.appDpToPxRounded(35);
            seekBarTickLp.topMargin = ActivityUtil.INSTANCE.appDpToPxRounded(10);
            mSeekbar.setLayoutParams(seekBarTickLp);
        }
    }

    /**
     * Showing the range bar locks the main bar, swaps its thumb and picks a new range starting at
     * the playing position floored to a second and lasting PROGRESS_LIMIT_MS, cut at the floored
     * duration. Example: at 45,678 ms in a 300,000 ms video the range is 45,000 to 165,000; at
     * 250,000 it is 250,000 to 300,000. Hiding reverses this and stops the message-5 chain.
     */
    private void setSeekbarABVisible(int visible) {
        mSeekbarAB.setVisibility(visible);
        mSeekbarAB.setRange(0, (player.getDuration() / 1000) * 1000);
        if (visible == View.VISIBLE) {
            abLoopOn = true;
            mSeekbar.setEnabled(false);
            Drawable drawable = getResources().getDrawable(R.drawable.local_player_thumb_ab_loop);
            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
            mSeekbar.setThumb(drawable);

            int progress = (int) (getTime() / 1000 * 1000);
            int durationMillis = (int) (player.getDuration() / 1000 * 1000);

            mSeekbarAB.resetSelection();
            if (progress + PROGRESS_LIMIT_MS >= durationMillis) {
                mSeekbarAB.setSelectedMinValue(progress);
                mSeekbarAB.setSelectedMaxValue(durationMillis);
            } else {
                mSeekbarAB.setSelectedMinValue(progress);
                mSeekbarAB.setSelectedMaxValue(progress + PROGRESS_LIMIT_MS);
            }

            progressHandler.sendEmptyMessage(5);
        } else {
            abLoopOn = false;
            mSeekbar.setEnabled(true);
            progressHandler.removeMessages(5);
            Drawable drawable = getResources().getDrawable(R.drawable.local_player_thumb_normal);
            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
            mSeekbar.setThumb(drawable);
        }
    }

    /**
     * Used by the landscape fast buttons: 5 seconds back, with the same clamping and event as the
     * 10 second button.
     */
    private void seekBackward(View v) {
        seekToPosition((int) player.getCurrentPosition() - 5000);
        EventReporter.reportEventId("e_downpage_video_back_off_ck");
    }

    private void seekForward(View v) {
        seekToPosition((int) player.getCurrentPosition() + 5000);
        EventReporter.reportEventId("e_downpage_video_fast_forward_ck");
    }

    /**
     * Queues a hide after delayMs without cancelling one already queued, so an earlier hide still
     * fires.
     */
    public final void scheduleInfoHide(int delayMs) {
        overlayHandler.sendEmptyMessageDelayed(4, delayMs);
    }

    public void scheduleInfoHideNow() {
        scheduleInfoHide(0);
    }

    /**
     * Inflates the panel into this view and binds the fields, which must happen before any bound
     * view is touched. It then wires the click handlers, reads the screen size and battery,
     * attaches both seek-bar listeners, reads the volume, starts a session id and installs the
     * gesture helper, which from then on receives every touch.
     */
    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) context
                .getApplicationContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_dance_local_player_projection_control_panel, this);
        ButterKnife.bind(this);

        mLlPreviousVideo.setVisibility(View.VISIBLE);
        mLlNextVideo.setVisibility(View.VISIBLE);

        mBackward.setVisibility(View.GONE);
        mForward.setVisibility(View.GONE);

        hiddenViews.add(mIvFastBackward);
        hiddenViews.add(mIvFastForward);
        hiddenViews.add(mTvAB);

        ControlClickListener mClickListener = new ControlClickListener();

        mBackButton.setOnClickListener(mClickListener);
        mPlayPause.setOnClickListener(mClickListener);
        mTvSlower.setOnClickListener(mClickListener);
        mTvAB.setOnClickListener(mClickListener);
        mTvMirror.setOnClickListener(mClickListener);
        mForward.setOnClickListener(mClickListener);
        mBackward.setOnClickListener(mClickListener);
        mLlNextVideo.setOnClickListener(mClickListener);
        mLlPreviousVideo.setOnClickListener(mClickListener);
        mIvMax.setOnClickListener(mClickListener);
        mTvTeachInfo.setOnClickListener(mClickListener);

        tv_crop_clip.setOnClickListener(mClickListener);

        mTime.setOnClickListener(timeClickListener);
        mLength.setOnClickListener(timeClickListener);

        mIvFastBackward.setOnClickListener(v1 -> seekBackward(v1));
        mIvFastForward.setOnClickListener(v12 -> seekForward(v12));

        getDisplayRange();
        getButtery();
        mSeekbar.setOnSeekBarChangeListener(seekBarListener);
        mSeekbarAB.setOnRangeSeekBarChangeListener(rangeListener);
        // A status change reports edittype 3 when the range bar becomes idle and 4 otherwise, then
        // tells the listener the range was reset.
        mSeekbarAB.setStatusListener(new RangeSeekBar.StatusListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onStatusChanged(boolean isIdle) {
                if (isIdle) {
                    reportLoopEvent(3);
                } else {
                    reportLoopEvent(4);
                }
                if (menuStateListener != null) {
                    menuStateListener.onRangeReset();
                }
            }
        });

        initVolume();
        // The session id is the current time in milliseconds as text; setRunTime(0) makes a new
        // one.
        sessionId = System.currentTimeMillis() + "";
        initGestureHelper(v);

        if (ABParamManager.alwaysEnabledA()) {
            mTvAB.setText("循环片段");
        }
    }

    /**
     * Copies the system brightness, stored as 0 to 255, into the window as a fraction, so 128
     * becomes about 0.50. If the setting cannot be read, 0.01 is used. Either way the flag is
     * cleared so this runs only once.
     */
    public final void readScreenBrightness() {
        float bright = 0.01f;
        try {
            int brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            bright = brightness / 255.0f;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.screenBrightness = bright;
        ((Activity) context).getWindow().setAttributes(lp);
        brightnessInitNeeded = false;
    }

    public GestureHelper gestureHelper;

    /**
     * Builds the helper on the panel's root view, forwards its callbacks into this controller, and
     * sets mode 1 last.
     */
    public final void initGestureHelper(View v) {
        gestureHelper = new GestureHelper(context, v.findViewById(R.id.video_player_root), new GestureHelper.GestureListener() {
            // A tap toggles the overlay, hiding it at once with no fade.
            @Override
            public void onTap() {
                if (!overlayShowing) {
                    showOverlay(OVERLAY_TIMEOUT);
                } else {
                    hideOverlay(true);
                }
            }

            // Marks the seek so the next bar change clears the flag, seeks, reports the from and
            // to positions, and under alwaysEnabledG closes the preview and ends tracking.
            @Override
            public void onSeek(int target, int current) {
                seekPending = true;
                player.seekTo(target);
                if (menuStateListener != null) {
                    menuStateListener.onPreviewSeek(current, target);
                }

                if (ABParamManager.alwaysEnabledG()) {
                    hideThumbnail();
                    tracking = false;
                }
            }

            // Under alwaysEnabledA the bar follows the preview only while the loop is on and the
            // position is strictly inside the range; otherwise it always follows. Under
            // alwaysEnabledG a frame preview is also shown, with tracking set so the refresh tick
            // stops moving the bar.
            @Override
            public void onPreview(int progress) {
                if (ABParamManager.alwaysEnabledA()) {
                    if (abLoopOn) {
                        double min = (Double) mSeekbarAB.getSelectedMinValue();
                        double max = (Double) mSeekbarAB.getSelectedMaxValue();
                        if (progress > min && progress < max) {
                            mSeekbar.setProgress(progress);
                            mTime.setText(StringHelper.formatDurationShort(progress));
                        }
                    }
                } else {
                    mSeekbar.setProgress(progress);
                    mTime.setText(StringHelper.formatDurationShort(progress));
                }

                if (ABParamManager.alwaysEnabledG()) {
                    tracking = true;
                    showProgressPreview(progress);
                }
            }

            @Override
            public void onShowMessage(String msg, int durationMillis) {
                showInfo(msg, durationMillis);
            }

            // Turning the boost on drops slow play, resets speedType, relabels the slow button and
            // sets speed 2; turning it off sets speed 1 without changing the label.
            @Override
            public void onSpeedBoost(boolean enabled) {
                if (enabled) {
                    slowEnabled = false;
                    speedType = 2;
                    mTvSlower.setStrokeColor(Color.parseColor("#FFFFFF"));
                    mTvSlower.setTextColor(Color.parseColor("#FFFFFF"));
                    mTvSlower.setText("倍速");

                    player.setSpeed((float) 2);
                } else {
                    player.setSpeed((float) 1);
                }
            }
        });
        gestureHelper.setMode(1);
    }

    /**
     * Whether mIntentReceiver is registered; the attach and detach callbacks use it so the
     * receiver is registered at most once at a time and unregistered only when registered.
     */
    private boolean receiverRegistered = false;

    /**
     * The constructor has already registered the receiver, so this registers again only after a
     * detach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!receiverRegistered) {
            getButtery();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (receiverRegistered) {
            context.unregisterReceiver(mIntentReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * Listens for battery changes and for a second, custom action that closes the hosting
     * activity.
     */
    private void getButtery() {
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryFilter.addAction("org.videolan.vlc.SleepIntent");
        // Registered on the context in the constructor path; the receiver is unregistered when
        // the view is detached from the window and registered again when it is re-attached.
        context.registerReceiver(mIntentReceiver, batteryFilter);
        receiverRegistered = true;
    }

    /**
     * Stores the smaller display side on the first call only; later calls keep that value even
     * after rotation.
     */
    private void getDisplayRange() {
        DisplayMetrics mMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
        if (screenMinSize == 0) {
            screenMinSize = Math.min(mMetrics.widthPixels, mMetrics.heightPixels);
        }
    }

    /**
     * Battery level colours the label: 50 and above green, 30 to 49 yellow, below 30 red, with the
     * level printed as a percent; a missing level extra reads as 0. The custom action finishes the
     * hosting activity.
     */
    public final BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED)) {
                int batteryLevel = intent.getIntExtra("level", 0);

                if (batteryLevel >= 50) {
                    mBattery.setTextColor(Color.GREEN);
                } else if (batteryLevel >= 30) {
                    mBattery.setTextColor(Color.YELLOW);
                } else {
                    mBattery.setTextColor(Color.RED);
                }
                mBattery.setText(String.format("%d%%", batteryLevel));
            } else if (action.equalsIgnoreCase("org.videolan.vlc.SleepIntent")) {
                ((Activity) MenuController.this.context).finish();
            }
        }
    };

    /**
     * Works on the music stream: it sizes the volume bar to the stream's maximum, shows the
     * current level, makes the hardware volume keys control that stream in this activity, and one
     * second later shows a toast if the level is 0.
     */
    public final void initVolume() {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        //最大音量
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //当前的音量
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        //设置最大音量
        audio_overlay_seekbar.setMax(maxVolume);
        //达到当前进度音量
        updateVolumeUI();

        ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);

        if (currentVolume == 0) {
            new Handler().postDelayed(() -> {
                ToastUtils.getInstance().showToastIgnoringContext(context.getApplicationContext(),"调大音量才能听到声音哦~");
            }, 1000);
        }
    }

    /**
     * The percent uses integer maths: level 7 of 15 gives 700 / 15 = 46 %.
     */
    @SuppressLint("NewApi")
    public final void updateVolumeUI() {
        audio_overlay_seekbar.setProgress(currentVolume);
        audio_value_text.setText((currentVolume * 100 / maxVolume) + " %");
    }

    /**
     * Passes every touch to the gesture helper when one exists. The path below measures travel
     * from the down point: a mostly vertical move changes volume on the right half and brightness
     * on the left, a mostly horizontal one goes to adjustSeek, and an up with no gesture toggles
     * the overlay unless the interceptor claims it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.gestureHelper != null) {
            return gestureHelper.onTouchEvent(event);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float y_changed = event.getRawY() - touchStartY;
        float x_changed = event.getRawX() - touchStartX;
        // Computed on every event, including the down event, from the offsets since the last down
        // point.
        float coef = Math.abs(y_changed / x_changed);
        float xgesturesize = ((x_changed / metrics.xdpi) * 2.54f);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                gestureMode = GESTURE_NONE;
                touchStartX = event.getRawX();
                // 点击的时候 保存下当前进度
                seekStartPosition = player.getCurrentPosition();
                new StringBuilder().append("mTouchX:").append(touchStartX);
                new StringBuilder().append("mVol:").append(startVolume);
                break;
            case MotionEvent.ACTION_MOVE:
                new StringBuilder().append("coef:").append(coef);
                new StringBuilder().append("mTouchX:").append(touchStartX);
                new StringBuilder().append("mEnableBrightnessGesture:true").append(metrics.widthPixels / 2);
                if (coef > SENSITIVITY_RIGHT_ANGLE) {
                    new StringBuilder().append("true ").append(touchStartX).append(" ").append(metrics.widthPixels / 2);
                    boolean rightSide = touchStartX > metrics.widthPixels / 2;
                    if (rightSide) {
                        adjustVolume(y_changed);
                    } else {
                        adjustBrightness(y_changed);
                    }
                    if (DisplayUtils.isFullScreen()) {
                        showOverlay(OVERLAY_TIMEOUT);
                    }
                }
                adjustSeek(coef, xgesturesize, false);
                break;
            case MotionEvent.ACTION_UP:
                if (gestureMode == GESTURE_NONE) {
                    if (touchInterceptor != null && touchInterceptor.shouldIntercept()) {
                        return true;
                    }
                    if (!overlayShowing) {
                        showOverlay(OVERLAY_TIMEOUT);
                    } else {
                        hideOverlay(true);
                    }
                }
                // Runs on up so a horizontal swipe seeks only when the finger lifts; move events
                // only preview the target.
                adjustSeek(coef, xgesturesize, true);
                break;
        }
        return true;
    }

    /**
     * Ignores moves steeper than 1:2 or shorter than 1 cm, and a touch already marked as
     * brightness. xgesturesize is in centimetres (pixels / xdpi × 2.54). The jump grows with the
     * fourth power of distance: 1 cm gives about 3,146 ms, 4 cm gives (4/8)^4 × 600,000 + 3000 =
     * 40,500 ms. It is cut at the video's end and start. Move events only show the target; the up
     * event seeks.
     */
    public final void adjustSeek(float coef, float xgesturesize, boolean isUp) {
        if (coef > 0.5 || Math.abs(xgesturesize) < 1.0f) {
            return; //斜方向手势
        }

        if (gestureMode != GESTURE_NONE && gestureMode != GESTURE_SEEK)
            return;

        gestureMode = GESTURE_SEEK;
        if (!overlayShowing)
            showOverlay(OVERLAY_TIMEOUT);

        long length = player.getDuration();
        long time = getTime();

        // Size of the jump, growing with the swipe distance
        int jump = (int) (Math.signum(xgesturesize) * (Math.pow(xgesturesize / 8, 4) * 600000 + 3000));

        // Adjust the jump
        if ((jump > 0) && ((time + jump) > length))
            jump = (int) (length - time);
        // A backward jump past 0 becomes exactly -time, so the target is 0; at 2,000 ms a 3,146 ms
        // backward jump seeks to 0.
        long offset = (jump < 0) && ((time + jump) < 0) ? (int) -time : jump;
        long seekTo = time + offset;
        if (isUp) {
            if (length > 0) {
                seekPending = true;
                // In a loop, a target at or before the start cancels the seek and its info text,
                // while one at or past the end wraps to the start.
                if (abLoopOn) {
                    double min = (Double) mSeekbarAB.getSelectedMinValue();
                    double max = (Double) mSeekbarAB.getSelectedMaxValue();
                    if (seekTo <= (long) min) return;
                    if (seekTo >= (long) max) seekTo = (long) min;
                }
                player.seekTo((int) seekTo);
                // The target is recorded from the position saved at touch down plus the clamped
                // offset.
                seekTargetPosition = seekStartPosition + offset;
            }

        }

        if (length > 0) {
            // Jump !
            showInfo(String.format("%s (%s)", StringHelper.formatDurationShort(seekTo), StringHelper.formatDurationShort(length)), SHOW_INFO_DURATION);
        } else
            showInfo(R.string.local_player_seek_unavailable, SHOW_INFO_DURATION);
    }

    /**
     * Reads the system level on first use. The change is the vertical travel since the down point
     * over the short screen side times 0.07, with upward (negative) travel raising it: 540 px up
     * on a 1080 px side adds 0.035. The result stays between 0.01 and 1 and is shown on a 0–15
     * scale, so 0.5 shows 8.
     */
    public final void adjustBrightness(float direction) {
        if (brightnessInitNeeded) {
            readScreenBrightness();
        }
        gestureMode = GESTURE_BRIGHTNESS;
        //亮度范围0~1
        float step = 0.07f;
        float delta = -1 * direction / this.screenMinSize * step;
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.screenBrightness = Math.min(Math.max(lp.screenBrightness + delta, 0.01f), 1);
        ((Activity) context).getWindow().setAttributes(lp);
        showInfo(context.getString(R.string.local_player_brightness) + "\u00A0" + Math.round(lp.screenBrightness * 15), 1000);
    }

    /**
     * Sets the music volume from the level at touch down plus the travel since then, scaled so the
     * short side spans the full range: with max 15 on a 1080 px side, 540 px up gives 7 steps, so
     * 5 becomes 12, clamped to 0 through max. Nothing is set while the truncated change is 0.
     */
    public final void adjustVolume(float direction) {
        final int max = maxVolume;
        int delta = -(int) (direction / screenMinSize * max);
        int vol = (int) Math.min(Math.max(startVolume + delta, 0), max);
        new StringBuilder().append("delta").append(delta);
        if (delta != 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    vol, 0);

            getAudioValue();
        }
    }


    /**
     * Fades the label only when it is visible, but always leaves it invisible.
     */
    public final void hideInfo() {
        if (mInfo.getVisibility() == View.VISIBLE) {
            mInfo.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
        }
        mInfo.setVisibility(View.INVISIBLE);
    }

    public void setReportPlayPoint(boolean isReport) {
        reportPlayPoint = isReport;
    }

    /**
     * Counts a second only while the player is playing, so time paused inside a loop session is
     * not counted.
     */
    private void countPlaySecond(Long aLong) throws Exception {
        // 视频开始播放再开始计时
        if (player.isPlaying()) {
            playSeconds++;
        }
    }

    // ticks once per second while the AB loop is on
    public final void startTimer() {
        // Returns if already running. The first tick fires at once, ticks arrive on the main
        // thread, excess ticks are dropped, and AutoDisposeUtils ties the subscription to the
        // context, which must be a BaseActivity or the cast throws.
        if (timerDisposable != null) return;
        timerDisposable = Flowable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.autoDisposeWithoutEvent((BaseActivity) context))
                .subscribe(aLong -> countPlaySecond(aLong));
    }

    /**
     * Clearing the field after disposing lets a later startTimer create a new subscription.
     */
    public final void disposeTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * Marks playback as running; a run time of 0 starts a new session id from the current time in
     * milliseconds.
     */
    public void setRunTime(long runTime) {
        this.runTime = runTime;
        this.playing = true;
        if (runTime == 0)
            sessionId = System.currentTimeMillis() + "";
    }

    /**
     * Reads the volume back after adjustVolume sets it, so the bar, percent label and info text
     * show the level the stream now has.
     */
    private void getAudioValue() {
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        audio_overlay_seekbar.setProgress(currentVolume);
        audio_value_text.setText((currentVolume * 100 / maxVolume) + " %");

        showInfo(context.getString(R.string.local_player_volume) + "\u00A0" + currentVolume * 100 / maxVolume + " %", 1000);
        updateVolumeUI();
    }

    /**
     * Lets the host claim a plain tap in the touch path of onTouchEvent; returning true leaves the
     * overlay as it is.
     */
    public interface TouchInterceptor {
        boolean shouldIntercept();
    }

    public void setTouchActionInterceptor(TouchInterceptor interceptor) {
        touchInterceptor = interceptor;
    }

    public void setMenuStateListener(MenuStateListener menuStateListener) {
        this.menuStateListener = menuStateListener;
    }

    public void setPortraitScreen(boolean isPortrait) {
        this.portrait = isPortrait;
    }

    /**
     * Shows the HD button, hides it again in portrait teach mode, and marks HD available so
     * showControls shows it in landscape. A click while signed out logs p_vip 0 and opens login; a
     * signed-in click logs p_vip 1, resolves a non-http url through UrlUtils, passes it to
     * onHdUrlChanged and finishes the activity.
     */
    public void setHD(String url) {
        mTvDownHd.setVisibility(VISIBLE);
        hideForTeach(mTvDownHd);
        mTvDownHd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.isLoggedIn()) {
                    LogHashMap<String, Object> params = new LogHashMap<>();
                    params.put("event_id", "e_upgrade_definition_ck");
                    params.put("p_type", "2");
                    params.put("p_vip", "0");
                    params.put("p_vid", videoId);
                    EventReporter.sendEvent(params);

                    IntentUtils.loginDefault(context);
                } else {
                    LogHashMap<String, Object> params = new LogHashMap<>();
                    params.put("event_id", "e_upgrade_definition_ck");
                    params.put("p_type", "2");
                    params.put("p_vip", "1");
                    params.put("p_vid", videoId);
                    EventReporter.sendEvent(params);

                    String hdUrl = !StringHelper.isHttpUrl(url) ? UrlUtils.resolveUrl(url) : url;
                    onHdUrlChanged(hdUrl);

                    ((Activity) context).finish();
                }
            }
        });
        hdAvailable = true;
    }

    public final void onHdUrlChanged(String url) {

    }

    /**
     * Acts only in teach mode on a visible view: it records the view in hiddenViews once, and
     * hides it only in portrait.
     */
    public final void hideForTeach(View view) {
        if (teachMode) {
            if (view.getVisibility() == View.VISIBLE) {
                if (!hiddenViews.contains(view))
                    hiddenViews.add(view);
                if (portrait)
                    view.setVisibility(GONE);
            }
        }
    }

    public void setVideoCropLister(VideoCropListener videoCropLister) {
        cropListener = videoCropLister;
    }

    public void setShowCropBtn(boolean is) {
        showCropButton = is;
    }

    public void setVideoTeachLoop(Boolean b) {
        teachLoop = b;
    }

    /**
     * Callbacks to the host: the playing state after each toggle, loop button clicks under
     * alwaysEnabledA, start and end of a bar drag, range status changes, and gesture seeks with
     * from and to positions.
     */
    public interface MenuStateListener {
        void onPlayingChanged(boolean playing);

        void onLoopToggled();

        void onSeekCompleted(long seekStartTime, long seekTargetTime);

        void onRangeReset();

        void onPreviewSeek(int from, int to);
    }

    public interface VideoCropListener {
        void onCropClick();
    }

    private long getTime() {
        return player.getCurrentPosition();
    }

    /**
     * The refresh chain runs only while nothing is being dragged, the overlay is up and the player
     * is playing.
     */
    public final boolean isProgressActive() {
        return !tracking && overlayShowing && player.isPlaying();
    }

    /**
     * Shows a frame preview when the previous position was non-zero and within 2,000 ms of this
     * one, or when the preview is already visible; otherwise it only records the position.
     * Example: after hideThumbnail, 40,000 is only recorded; 41,200 next then shows the preview; a
     * 5,000 ms jump while hidden is again only recorded.
     */
    public final void showProgressPreview(int progress) {
        LogUtils.debug(TAG, "showProgressChangePrivew: progress " + progress);
        if ((lastProgress != 0 && Math.abs(progress - lastProgress) <= 2000) || layout_thumbnail.getVisibility() != View.GONE) {
            lastProgress = progress;
            updateThumbnail(progress);
            if (layout_thumbnail.getVisibility() == View.GONE) {
                layout_thumbnail.setVisibility(VISIBLE);
            }
            tv_cur_duration.setText(StringHelper.formatDurationShort(progress));

            // The controls are cleared once per preview, and the overlay is opened with no
            // timeout, without the previous/next rows, so it stays up while previewing.
            if (!controlsHidden) {
                hideControls();
            }
            if (!overlayShowing) {
                overlayHandler.removeMessages(FADE_OUT);
                showOverlay(0);
                mLlPreviousVideo.setVisibility(GONE);
                mLlNextVideo.setVisibility(GONE);
            }
        } else {
            lastProgress = progress;
        }
    }

    /**
     * Brings the controls back if the preview hid them, drops any pending work in disposables, and
     * resets lastProgress so the next preview again needs two close positions.
     */
    public final void hideThumbnail() {
        layout_thumbnail.setVisibility(GONE);
        if (controlsHidden) {
            showControls();
        }
        if (disposables.size() > 0) {
            disposables.clear();
        }
        lastProgress = 0;
    }

    /**
     * Floors the position to whole seconds, then to a multiple of thumbStep, and converts to
     * microseconds for Glide's frame option: 83,450 ms with step 1 gives 83 s, 83,000,000 µs; with
     * step 5 it gives 80 s. The current image serves as placeholder so the old frame stays visible
     * while the new one loads.
     */
    public final void updateThumbnail(int progress) {
        int stepped = progress / 1000 / thumbStep * thumbStep;
        long frameTimeUs = stepped * 1000L * 1000L;
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().frame(frameTimeUs)
                        .skipMemoryCache(true)
                        .placeholder(iv_thumbnail.getDrawable())
                        .error(R.drawable.local_player_thumbnail_error)
                        .override(thumbWidth, thumbHeight)
                        .centerCrop())
                .load(videoPath)
                .into(iv_thumbnail);
    }


    /**
     * Switches the preview box between 250 × 135 dp with 20 dp time text and 120 × 67 dp with 16
     * dp text.
     */
    private void setThumbnailSize(boolean isLarge) {
        ViewGroup.LayoutParams layoutParams = iv_thumbnail.getLayoutParams();
        if (isLarge) {
            layoutParams.width = ActivityUtil.INSTANCE.appDpToPx(250.0F);
            layoutParams.height = ActivityUtil.INSTANCE.appDpToPx(135.0F);
        } else {
            layoutParams.width = ActivityUtil.INSTANCE.appDpToPx(120.0F);
            layoutParams.height = ActivityUtil.INSTANCE.appDpToPx(67.0F);
        }
        iv_thumbnail.setLayoutParams(layoutParams);
        tv_cur_duration.setTextSize(TypedValue.COMPLEX_UNIT_DIP, isLarge ? 20 : 16);
    }
}
