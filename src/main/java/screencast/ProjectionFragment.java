/*
 * Lets the user pick a nearby cast receiver, sends a media URL to it through LelinkSourceSDK, and
 * mirrors the remote playback in local play, seek and speed controls. onCreateView reads the
 * arguments written by newInstance, fills the device list from the app-wide cache and starts a
 * browse, then binds the SDK; the browse, connect and player listeners are registered only after a
 * successful bind. A tapped device goes through connectToDevice, its onConnect callback casts the
 * stored URL, and the player callbacks set shared flags such as ready, playing, finished, ended
 * and shouldComplete, which the buttons and the completion logic then read. State leaves the
 * fragment as EventBus EventProjectState posts, ProjectionController calls, analytics events and
 * positions emitted on stopSubject.
 */
package screencast;

import com.syvazo.taichi.R;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import api.ApiConfig;
import api.ApiManager;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syvazo.basic.utils.UserSession;
import com.syvazo.basic.utils.ActivityUtils;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.basic.utils.AnalyticsUtils;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.basic.utils.TimeFormatter;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UrlUtils;
import com.syvazo.basic.utils.ActivityUtil;
import com.syvazo.basic.utils.DurationFormatter;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.models.event.EventProjectState;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.IRelevantInfoListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import app.tracking.EventReporter;

import app.base.BaseFragment;

import app.click.RunnableClickListener;

import controller.ProjectionController;

import contract.ProjectionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own seek bar listener, where only the release of a drag acts, and as the
 * ProjectionView the controller drives through syncConnectState.
 */
public class ProjectionFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener, ProjectionView {

    public static final String TAG = ProjectionFragment.class.getSimpleName();
    public Context context;
    public ImageView refreshButton;
    public TextView titleView;
    public TextView rescanText;
    public ProgressBar loadingBar;
    public ListView deviceList;
    public DeviceAdapter deviceAdapter;
    public View emptyView;
    /**
     * Bound to the main looper, so delayed runnables may touch views; onDestroy and destroyCast
     * remove all of its callbacks, so the delayed hiding of the loading bar cannot run after
     * destruction.
     */
    public final Handler delayedHandler = new Handler(Looper.getMainLooper());
    public boolean speedPopupShowing;
    /**
     * Built lazily on the first showSpeedPopup call and reused afterwards.
     */
    public PopupWindow speedPopup;
    /**
     * Null-checked before most uses; onAttach registers this fragment as its view only if it was
     * set beforehand through setProjectionController.
     */
    public ProjectionController projectionController;

    public View rootView;
    /**
     * Last position reported by onPositionUpdate; it drives the seek bar at 1000 times its value,
     * the current-time label, the recovery seek after a jump back to zero, and each stopSubject
     * emission.
     */
    public long lastPosition = 0;
    public boolean playing = false;
    /**
     * True from onCastCompleted until the next onStart; while true the play button restarts the
     * media instead of resuming it, and error toasts are suppressed.
     */
    public boolean finished = false;
    /**
     * Set when a reported position equals the duration or a seek lands on the end; onStop then
     * completes the cast instead of posting the plain stop state, and restartPlayback clears it.
     */
    public boolean ended = false;
    /**
     * Set together with finished by onCastCompleted and cleared by onStart; it stops the paired
     * error code in onError from completing a run that has already completed.
     */
    public boolean shouldComplete = false;
    /**
     * True between onConnect and onDisconnect or disconnectDevice; playMedia casts only while it
     * holds and otherwise just stores the URL.
     */
    public boolean ready = false;
    /**
     * Read from the SDK for the receiver at connect time and decides whether the speed button is
     * shown.
     */
    public boolean supportsRate = false;
    /**
     * Set once the SDK bind succeeds; enableLogUpload touches the SDK log cache only after that.
     */
    public boolean bound = false;
    /**
     * Set by castToDevice before playback starts; while it is true the zero-position recovery in
     * onPositionUpdate is skipped.
     */
    public boolean mediaPending = false;
    public boolean restarting = false;
    /**
     * True while 0.75 or 0.5 speed is chosen; selectNormalSpeed and setProjectionController reset
     * it.
     */
    public boolean slowMode = false;
    public TextView replayText;
    public ImageView playPauseButton;
    public TextView currentTimeText;
    public String mediaUrl;
    /**
     * Comes from the arguments or from playMedia; it sets the seek bar maximum and the total-time
     * label, and seekCast compares its target with duration / 1000.
     */
    public int duration;
    public TextView totalTimeText;
    public TDTextView speedText;
    public SeekBar seekBar;
    /**
     * Emits the integer part of lastPosition on the UI thread for each position update; onDetach
     * completes it, and outside code reads it through observeStop.
     */
    public final PublishSubject<Integer> stopSubject = PublishSubject.create();
    /**
     * Armed by onConnect and consumed by the first onStart after it, so the success analytics and
     * status "0" are sent once per connection.
     */
    public boolean pendingSuccess = false;
    /**
     * Taken from the p_source argument, or from sourceOverride when that is set, and attached to
     * the connect and replay tracking events.
     */
    public String source;
    // Set by DetailPanelController when it creates the panel; they replace the source and title.
    public String sourceOverride;
    public String titleOverride;
    public String typeOverride;

    /**
     * Sets the global flag in any case; if the SDK is not yet bound, only the flag changes, and
     * the bind callback later turns the log cache on because it checks ApiConfig.enabled.
     */
    private void enableLogUpload() {
        ApiConfig.enabled = true;
        if (bound) {
            LogUtils.info("开启log上报模式");
            ToastUtils.getInstance().showToastSimple("开启log上报模式");
            LelinkSourceSDK.getInstance().enableLogCache(true);
        }
    }

    @Override
    public void syncConnectState() {
        updateConnectState();
    }


    @Override
    public void onStateChanged() {

    }

    /**
     * Takes the adapter's connected mark, not the SDK, as the truth, so callers clear the mark
     * first and then call refreshDevices to have the controller told onDisconnected and
     * setProjectionShowing(false). Returns early when isActivityGone reports the activity or no
     * controller is set, and prints any exception thrown by the controller.
     */
    public final void updateConnectState() {
        if (isActivityGone(getActivity()) || projectionController == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ProjectionFragment.getDeviceAdapter(ProjectionFragment.this).getConnectedDevice() != null) {
                        getProjectionController(ProjectionFragment.this).onConnected();
                        getProjectionController(ProjectionFragment.this).setProjectionShowing(true);
                    } else {
                        getProjectionController(ProjectionFragment.this).onDisconnected();
                        getProjectionController(ProjectionFragment.this).setProjectionShowing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Registered through setNewPlayListener once the bind succeeds; callbacks that touch views
     * cast context to Activity and post through runOnUiThread, so context must already have been
     * set in onCreateView.
     */
    public INewPlayerListener playerListener = new INewPlayerListener() {


        @Override
        public void onSeekComplete(CastBean castBean, int position) {
            LogUtils.verbose(TAG, "onSeekComplete pPosition：" + position);
            ProjectionFragment.showToast(ProjectionFragment.this, "进度调节 " + position);
        }

        @Override
        public void onError(CastBean castBean, int what, int extra) {
            LogUtils.verbose(TAG, "onError what：" + what + "  extra:" + extra
                    + " isShouldCompletion:" + isShouldComplete(ProjectionFragment.this));
            // In log upload mode, each error also makes the SDK upload its log with fixed
            // arguments.
            if (ApiConfig.enabled) {
                LelinkSourceSDK.getInstance().uploadLog("1006", "13800000000");
            }
            // this error pair is treated as the end of playback
            if (what == 210020 && extra == 210012) {
                // If onCompletion has already completed the run, shouldComplete is true and this
                // error does not complete it a second time.
                if (!isShouldComplete(ProjectionFragment.this)) {
                    completeCast(ProjectionFragment.this);
                }
            } else {
                // After completion the error toast is hidden, but the state post, the disconnect
                // handling and the failure analytics still run.
                if (!isFinished(ProjectionFragment.this)) {
                    showToast(ProjectionFragment.this, "错误回调" + what + " " + extra);
                }
                EventProjectState eventProjectState = new EventProjectState(5);
                EventBus.getDefault().post(eventProjectState);

                // The mark is cleared before the refresh so updateConnectState finds no connected
                // device and takes its disconnected branch.
                getDeviceAdapter(ProjectionFragment.this).clearConnected();
                refreshDevices(ProjectionFragment.this);

                AnalyticsUtils.onEvent(getHostContext(ProjectionFragment.this), "EVENT_PROJECTION_FAIL");
                // Status "1" marks a failed cast; onStart reports "0" for success.
                trackConnectStatus("1");
            }

        }

        // 播放暂停时触发的回调
        @Override
        public void onPause(CastBean castBean) {
            LogUtils.verbose(TAG, "onPause");
            EventProjectState eventProjectState = new EventProjectState(4);
            EventBus.getDefault().post(eventProjectState);
            showToast(ProjectionFragment.this, "暂停");
            // With playing false, the next tap on the play button takes the resume branch.
            ProjectionFragment.setPlaying(ProjectionFragment.this,false);
            setPlayButtonState(ProjectionFragment.this, isPlaying(ProjectionFragment.this));
        }

        @Override
        public void onInfo(CastBean castBean, int i, String s) {
            LogUtils.verbose(TAG, "onInfo what\uff1a" + i + "  extra:" + s);
            ProjectionFragment.showToast(ProjectionFragment.this, "保留接口" + i + " " + s);

        }

        @Override
        public void onInfo(CastBean castBean, int what, int extra) {
        }

        @Override
        public void onStart(CastBean castBean) {
            LogUtils.verbose(TAG, "onStart");
            ((Activity) getHostContext(ProjectionFragment.this)).runOnUiThread(new Runnable() {
                public void run() {
                    // Both views are null-checked because the callback can arrive before bindViews
                    // has assigned them.
                    if (getRetryText(ProjectionFragment.this) == null) return;
                    if (getSeekBar(ProjectionFragment.this) == null) return;
                    getRetryText(ProjectionFragment.this).setVisibility(View.GONE);
                    getSeekBar(ProjectionFragment.this).setEnabled(true);
                }
            });
            ProjectionFragment.showToast(ProjectionFragment.this, "开始播放");
            // The flag is consumed here, so later onStart calls in the same connection, after a
            // pause for example, send no second success event.
            if (ProjectionFragment.isPendingSuccess(ProjectionFragment.this)) {
                ProjectionFragment.setPendingSuccess(ProjectionFragment.this,false);
                AnalyticsUtils.onEvent(getHostContext(ProjectionFragment.this), "EVENT_PROJECTION_SUCCESS");
                trackConnectStatus("0");
            }
            EventBus.getDefault().post(new EventProjectState(1));
            ProjectionFragment.setPlaying(ProjectionFragment.this,true);
            // Clearing finished and shouldComplete re-arms completion handling for this run.
            ProjectionFragment.setFinished(ProjectionFragment.this,false);
            ProjectionFragment.setShouldComplete(ProjectionFragment.this,false);
            setPlayButtonState(ProjectionFragment.this, isPlaying(ProjectionFragment.this));
        }

        @Override
        public void onStop(CastBean castBean) {
            // For example, a seek to the end sets ended and calls stopCast; the resulting onStop
            // completes the cast, while any other stop only posts state 3 and shows a toast.
            if (isEnded(ProjectionFragment.this)) {
                completeCast(ProjectionFragment.this);
            } else {
                EventBus.getDefault().post(new EventProjectState(3));
                showToast(ProjectionFragment.this, "播放结束");
            }

        }

        @Override
        public void onLoading(CastBean castBean) {
            ProjectionFragment.showToast(ProjectionFragment.this, "正在启动投屏中..");
        }

        @Override
        public void onVolumeChanged(CastBean castBean, float percent) {
            LogUtils.verbose(TAG, "onVolumeChanged percent：" + percent);
            ProjectionFragment.showToast(ProjectionFragment.this, "音量变化回调" + percent);
        }

        @Override
        public void onCompletion(CastBean castBean, int isTimeout) {
            LogUtils.verbose(TAG, "onCompletion");
            // Runs completion on every call; onCastCompleted's second runnable acts only while
            // playing is true, so a repeat call only posts state 2 again and resets the labels.
            completeCast(ProjectionFragment.this);
        }

        @Override
        public void onPositionUpdate(CastBean castBean, long duration, long position) {
            // A report of position 300 with duration 300 marks the run as ended for the next
            // onStop.
            if (position == duration) {
                ProjectionFragment.setEnded(ProjectionFragment.this,true);
            }
            LogUtils.verbose(TAG, "onPositionUpdate duration\uff1a" + TimeFormatter.formatTimeShort(duration) +
                    "  time: "
                    + TimeFormatter.formatTimeShort(position) + "  position\uff1a" + position +
                    "  lastPosition:" + lastPosition);

            // position jumped back to 0 unexpectedly: seek to just before the last known position
            if (position == 0 && lastPosition > 0 && !isMediaPending(ProjectionFragment.this)) {

                LogUtils.error("这里可能发生了异常lastPosition = " + lastPosition);

                // For example, if lastPosition was 120 and a report of 0 arrives, the player is
                // sought to 118.
                seekToPosition(ProjectionFragment.this, (int) lastPosition - 2);
            }

            // The UI runnable reads the field when it runs, so it shows whatever position was
            // stored last, not necessarily this one.
            ProjectionFragment.setLastPosition(ProjectionFragment.this,position);

            try {
                ((Activity) getHostContext(ProjectionFragment.this)).runOnUiThread(new Runnable() {
                    public void run() {

                        if (ActivityUtils.isActivityAlive(getHostActivity())) {
                            if (getSeekBar(ProjectionFragment.this) != null) {
                                // The maximum is filled only while it is still 0, using this
                                // callback's duration times 1000; otherwise the value set by
                                // updateTimeLabels is kept.
                                if (getSeekBar(ProjectionFragment.this).getMax() == 0) {
                                    getSeekBar(ProjectionFragment.this).setMax((int) (duration * 1000));
                                }
                                // The cast applies to lastPosition before the multiply, so a
                                // position of 95 sets progress 95000.
                                getSeekBar(ProjectionFragment.this).setProgress((int) lastPosition * 1000);
                            }
                            if (getCurrentTimeText(ProjectionFragment.this) != null) {
                                String text = TimeFormatter.formatTimeShort(lastPosition);
                                getCurrentTimeText(ProjectionFragment.this).setText(text);
                            }
                        }

                        // Emitted even when the activity is no longer alive, because it sits
                        // outside the liveness check.
                        getStopSubject(ProjectionFragment.this).onNext((int) lastPosition);
                    }
                });
            } catch (Exception e) {
                e.getMessage();
                e.printStackTrace();
                // If posting to the UI thread throws, for example because the host context cannot
                // be cast, playback is sought to 0.
                seekToPosition(ProjectionFragment.this, 0);
            }
        }
    };

    public IBrowseListener browseListener = new IBrowseListener() {
        @Override
        public void onBrowse(int resultType, List<LelinkServiceInfo> list) {
            // A result type of -1 only shows the authorization toast and keeps the current list.
            if (resultType == -1) {
                getHostActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtils.getInstance().showToastSimple("授权失败");
                    }
                });
                return;
            }

            List<DeviceItem> list1 = new ArrayList<>();
            for (LelinkServiceInfo info : list) {
                DeviceItem deviceItem = new DeviceItem();
                deviceItem.setServiceInfo(info);
                DeviceItem connectInfo = getDeviceAdapter(ProjectionFragment.this).getConnectedDevice();
                // Matching is by exact name: if the connected device is named TV-A, every new item
                // named TV-A is marked connected, and an empty name matches nothing.
                if (connectInfo != null && connectInfo.getServiceInfo() != null
                        && !TextUtils.isEmpty(connectInfo.getServiceInfo().getName())
                        && connectInfo.getServiceInfo().getName().equals(deviceItem.getServiceInfo().getName())) {
                    deviceItem.setConnected(true);
                }
                list1.add(deviceItem);
            }
           // An empty result leaves both the shown list and the app-wide cache unchanged, because
           // setDeviceList ignores empty lists.
           ProjectionFragment.applyDeviceList(ProjectionFragment.this,list1);
        }
    };
    public IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int hpplayCode, int i1) {
            // Clears ready and rate support, so playMedia only keeps its URL until another device
            // connects.
            ProjectionFragment.setReady(ProjectionFragment.this,false);
            // The mark is cleared before the refresh so the controller is told onDisconnected.
            getDeviceAdapter(ProjectionFragment.this).clearConnected();
            refreshDevices(ProjectionFragment.this);
            ProjectionFragment.setSupportRate(ProjectionFragment.this,false);
        }

        @Override
        public void onConnect(final LelinkServiceInfo info, int i) {
            ((Activity) getHostContext(ProjectionFragment.this)).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProjectionFragment.setReady(ProjectionFragment.this,true);
                    ProjectionFragment.setPendingSuccess(ProjectionFragment.this,true);
                    ProjectionFragment.setSupportRate(ProjectionFragment.this,LelinkSourceSDK.getInstance().isSupportRate(info));
                    new StringBuilder().append("run: mIsSportRate ").append(ProjectionFragment.isSupportRate2(ProjectionFragment.this));
                    if (getSpeedText(ProjectionFragment.this) != null) {
                        // Shown only for receivers that support rate changes; the exposure event
                        // carries page, videoId and fullscreenFlag, which are empty strings unless
                        // a caller sets them.
                        if (ProjectionFragment.isSupportRate2(ProjectionFragment.this)) {
                            getSpeedText(ProjectionFragment.this).setVisibility(View.VISIBLE);
                            Map<String, Object> argument = new HashMap<>();
                            argument.put("event_id", "e_play_slow_sw");
                            argument.put("c_page", page);
                            argument.put("p_vid", videoId);
                            argument.put("p_is_fullscreen", fullscreenFlag);
                            EventReporter.sendEvent(argument);
                        } else {
                            getSpeedText(ProjectionFragment.this).setVisibility(View.GONE);
                        }
                    }
                    // If castToDevice returns false because no URL is stored yet, the controller
                    // is not notified and no success is reported; a later playMedia call still
                    // casts, because ready is already true.
                    if (playWithDevice(ProjectionFragment.this, info)) {
                        try {
                            if (getProjectionController(ProjectionFragment.this) != null) {
                                getProjectionController(ProjectionFragment.this).onConnected();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // 乐播上报投屏成功
                        if (UserSession.isLoggedIn()) {
                            ApiManager.getInstance().request(null,
                                    ApiManager.getService().reportLeboSuccess(), null);
                        }
                    }
                }
            });
        }
    };


    /**
     * castToDevice sends the URL only when this is 102; when it is 2 it sends the resolution and
     * bit-rate levels instead, and no URL.
     */
    public int mediaType = 102;
    /**
     * Applied only when mediaType is 2, together with bitRateLevel.
     */
    public int resolutionLevel = 3;
    public int bitRateLevel = 5;
    /**
     * Analytics context for the speed events; empty until a caller assigns it.
     */
    public String page = "";
    public String videoId = "";
    public String fullscreenFlag = "";

    /**
     * Returns false without contacting the SDK when no URL is stored, after clearing the connected
     * marks and redrawing the list. Otherwise returns true even if startPlayMedia throws;
     * playMedia passes null, so no receiver is set on the player info in that case.
     */
    public final boolean castToDevice(LelinkServiceInfo info) {
        if (TextUtils.isEmpty(mediaUrl)) {
            ToastUtils.getInstance().showToastSimple("数据加载中，请稍等");
            if (deviceAdapter != null) {
                deviceAdapter.clearConnected();
                deviceAdapter.notifyDataSetChanged();
            }
            return false;
        }
        LelinkPlayerInfo mPlayerInfo = new LelinkPlayerInfo();
        mPlayerInfo.setType(mediaType);
        mPlayerInfo.setLoopMode(1);
        // Set before playback starts, so the zero-position recovery cannot fire while the new
        // media is loading.
        mediaPending = true;
        if (mediaType == 2) {
            mPlayerInfo.setResolutionLevel(resolutionLevel);
            mPlayerInfo.setBitRateLevel(bitRateLevel);
            mPlayerInfo.setMirrorAudioEnable(false);

        } else if (mediaType == 102) {
            mPlayerInfo.setUrl(mediaUrl);
        }

        if (info != null) {
            mPlayerInfo.setLelinkServiceInfo(info);
        }
        try {
            LelinkSourceSDK.getInstance().startPlayMedia(mPlayerInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Keeps the new URL and duration; casts them only once a device has connected.
     */
    public final void playMedia(String url, int duration) {
        // Stored even when not ready, so that onConnect can cast the URL once a receiver connects.
        mediaUrl = url;
        this.duration = duration;
        if (!ready) {
            return;
        }
        // The labels are reset to zero and the new total before the cast starts.
        updateTimeLabels();
        castToDevice(null);
    }

    /**
     * Dereferences replayText without a check, so bindViews must have run first; it casts only if
     * a receiver is still ready.
     */
    public final void restartPlayback() {
        ended = false;
        replayText.setVisibility(View.GONE);
        restarting = true;
        playMedia(mediaUrl, duration);
    }

    /**
     * p_tvmodel comes from getTvModel and is empty when no device carries the connected mark.
     */
    public final void trackConnectStatus(String pListStatus) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("event_id", "e_throwing_screen_connect_status");
        argument.put("p_source", source);
        argument.put("p_liststatus", pListStatus);
        argument.put("p_tvmodel", getTvModel());
        EventReporter.sendEvent(argument);
    }

    public final void trackVideoAgain(String pType) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("event_id", "e_throwing_screen_video_again");
        argument.put("p_source", source);
        argument.put("p_type", pType);
        argument.put("p_tvmodel", getTvModel());
        EventReporter.sendEvent(argument);
    }

    /**
     * p_stime is the seek bar progress divided by 1000 in integer math, so a progress of 45500
     * reports 45.
     */
    public final void trackSpeedChange(String pType) {
        Map<String, Object> argument = new HashMap<>();
        argument.put("event_id", "e_play_slow_type_ck");
        argument.put("c_page", page);
        argument.put("p_vid", videoId);
        argument.put("p_is_fullscreen", fullscreenFlag);
        argument.put("p_stime", seekBar.getProgress() / 1000);
        argument.put("p_throwing_screen", 1);
        argument.put("p_type", pType);
       EventReporter.sendEvent(argument);
    }

    /**
     * Exceptions are printed and swallowed; the playing flag is changed by the onPause callback,
     * not here.
     */
    public final void pauseCast() {
        try {
            LelinkSourceSDK.getInstance().pause();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like pauseCast, this swallows exceptions and leaves the flags to the onStart callback.
     */
    public final void resumeCast() {
        try {
            LelinkSourceSDK.getInstance().resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the target in the player's units, which are the seek bar progress divided by 1000.
     * With duration 45000, a target of 45 equals duration / 1000, so the icon switches to play,
     * ended is set and stopCast runs; any other target shows the pause icon.
     */
    public final void seekCast(int time) {
        LelinkSourceSDK.getInstance().seekTo(time);
        LogUtils.debug(TAG, "seek  pos:" + time + "  mDuration:" + duration);
        if (time == duration / 1000) {
            LogUtils.debug(TAG, "seek  pos == mDuration");
            updatePlayIcon(false);
            ended = true;
            stopCast();
        } else {
            updatePlayIcon(true);
        }
    }

    /**
     * Disconnects the currently connected device first, if any, then connects to the given one.
     */
    public final void connectToDevice(DeviceItem deviceItem) {


        // The old connected device is read before the marks are cleared, and the new item is
        // marked connected before the connection has actually been made.
        DeviceItem connectInfo = deviceAdapter.getConnectedDevice();
        deviceAdapter.clearConnected();
        deviceItem.setConnected(true);
        if (connectInfo != null) {
            try {
                // Stopping and disconnecting run on the io scheduler and the new connect runs on
                // the main thread; because stopAndDisconnect catches its own exceptions, the
                // Completable completes and onComplete always reaches connect.
                Completable.fromCallable(() -> stopAndDisconnect(connectInfo)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        try {
                            LelinkSourceSDK.getInstance().connect(deviceItem.getServiceInfo());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                LelinkSourceSDK.getInstance().connect(deviceItem.getServiceInfo());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns 0 only because fromCallable needs a value, which is discarded; SDK exceptions are
     * printed and swallowed.
     */
    public static Integer stopAndDisconnect(DeviceItem connectInfo) throws Exception {
        try {
            LelinkSourceSDK.getInstance().stopPlay();
            LelinkSourceSDK.getInstance().disConnect(connectInfo.getServiceInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * The keys written here are the ones initViews reads for URL, duration and source, and
     * onAttach reads for the click event.
     */
    public static ProjectionFragment newInstance(String url, int duration, String source) {
        ProjectionFragment fragment = new ProjectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("duration", duration);
        bundle.putString("p_source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves the seek bar disabled until onStart enables it, with its maximum taken from duration.
     */
    public void bindViews(View rootView) {
        replayText = rootView.findViewById(R.id.tv_projection_replay);
        replayText.setVisibility(View.GONE);
        //play/pause
        playPauseButton = rootView.findViewById(R.id.iv_projection_play);
        playPauseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // While playing, a tap pauses; otherwise it resumes, or it restarts the media
                // after completion, reported as type "0".
                if (isPlaying(ProjectionFragment.this)) {
                    setPlayButtonState(ProjectionFragment.this, false);
                    pausePlayback(ProjectionFragment.this);
                } else {
                    setPlayButtonState(ProjectionFragment.this, true);
                    if (!isFinished(ProjectionFragment.this)) {
                        resumePlayback(ProjectionFragment.this);
                    } else {
                        reportVideoAgain(ProjectionFragment.this, "0");
                        onRetryClicked(ProjectionFragment.this);
                    }
                }
            }
        });

        replayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The replay text always restarts the media, reported as type "1".
                reportVideoAgain(ProjectionFragment.this, "1");
                onRetryClicked(ProjectionFragment.this);
            }
        });

        seekBar = rootView.findViewById(R.id.sb_skbProgress);
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setMax(duration);


        //back
        rootView.findViewById(R.id.iv_playScreenSizeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getProjectionController(ProjectionFragment.this) != null) {
                    getProjectionController(ProjectionFragment.this).onBack();
                }
            }
        });


        //current/total duration
        currentTimeText = rootView.findViewById(R.id.tv_currentPosition);
        totalTimeText = rootView.findViewById(R.id.tv_videoDuration);

        speedText = rootView.findViewById(R.id.tv_projection_slow);
        // The speed label is optional in the layout; its tap sends the click event and then opens
        // the popup anchored at the tapped view.
        if (speedText != null) {
            speedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> argument = new HashMap<>();
                    argument.put("event_id", "e_play_slow_ck");
                    argument.put("c_page", page);
                    argument.put("p_vid", videoId);
                    argument.put("p_is_fullscreen", fullscreenFlag);
                    argument.put("p_stime", getSeekBar(ProjectionFragment.this).getProgress() / 1000);
                    argument.put("p_throwing_screen", 1);
                    EventReporter.sendEvent(argument);
                    showSpeedPopupFor(ProjectionFragment.this, v);
                }
            });
        }
    }

    /**
     * Resets slowMode because a new controller starts at normal speed; it must be called before
     * onAttach for the view registration there to happen.
     */
    public void setProjectionController(ProjectionController projectionController) {
        slowMode = false;
        ProjectionFragment.this.projectionController = projectionController;
    }

    /**
     * Builds the popup only once. On every show, all three options are reset to white and the one
     * whose label matches speedText is drawn red, so the label text is the only record of the
     * current rate.
     */
    public final void showSpeedPopup(View view) {
        if (speedPopup == null) {
            View speedPopupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_select_slow, null);
            speedPopupView.findViewById(R.id.tv_rate_old).setOnClickListener((clickedView) -> {
                selectNormalSpeed(clickedView);
            });

            speedPopupView.findViewById(R.id.tv_rate_1).setOnClickListener((clickedView) -> {
                selectThreeQuarterSpeed(clickedView);
            });
            speedPopupView.findViewById(R.id.tv_rate_2).setOnClickListener((clickedView) -> {
                selectHalfSpeed(clickedView);
            });

            speedPopup = new PopupWindow(speedPopupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ActivityUtil.INSTANCE.appDpToPx(110.0F));
            speedPopup.setFocusable(true);
            speedPopup.setOutsideTouchable(true);
            // A background drawable is set so touches outside the popup can dismiss it.
            speedPopup.setBackgroundDrawable(new BitmapDrawable());
            speedPopup.update();
        }
        ((TextView) speedPopup.getContentView()
                .findViewById(R.id.tv_rate_old)).setTextColor(Color.parseColor("#FFFFFF"));
        ((TextView) speedPopup.getContentView()
                .findViewById(R.id.tv_rate_1)).setTextColor(Color.parseColor("#FFFFFF"));
        ((TextView) speedPopup.getContentView()
                .findViewById(R.id.tv_rate_2)).setTextColor(Color.parseColor("#FFFFFF"));
        if (TextUtils.equals(speedText.getText(), "慢放")) {
            ((TextView) speedPopup.getContentView()
                    .findViewById(R.id.tv_rate_old)).setTextColor(Color.parseColor("#E71404"));

        } else if (TextUtils.equals(speedText.getText(), "0.75")) {
            ((TextView) speedPopup.getContentView()
                    .findViewById(R.id.tv_rate_1)).setTextColor(Color.parseColor("#E71404"));

        } else if (TextUtils.equals(speedText.getText(), "0.5")) {
            ((TextView) speedPopup.getContentView()
                    .findViewById(R.id.tv_rate_2)).setTextColor(Color.parseColor("#E71404"));

        }

        // Below Android N the popup drops below speedText; from N on it is shifted up by the
        // anchor's height so its top lines up with the anchor's top.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            speedPopup.showAsDropDown(speedText);
        } else {
            speedPopup.showAsDropDown(view, 0, -view.getHeight());
        }

        this.speedPopupShowing = true;
    }

    /**
     * Restores rate 1.0, the default label and white colors, and reports type "0".
     */
    private void selectNormalSpeed(View view) {
        LelinkSourceSDK.getInstance().setRate(1.0f);
        speedPopup.dismiss();
        slowMode = false;
        speedText.setText("慢放");
        speedText.setTextColor(Color.parseColor("#FFFFFF"));
        speedText.setStrokeColor(Color.parseColor("#FFFFFF"));
        trackSpeedChange("0");
    }

    /**
     * Sets rate 0.75, marks slowMode, draws the label red and reports type "5".
     */
    private void selectThreeQuarterSpeed(View view) {
        LelinkSourceSDK.getInstance().setRate(0.75f);
        speedPopup.dismiss();
        slowMode = true;
        speedText.setText("0.75");
        speedText.setTextColor(Color.parseColor("#E71404"));
        speedText.setStrokeColor(Color.parseColor("#E71404"));
        trackSpeedChange("5");
    }

    /**
     * Sets rate 0.5, marks slowMode, draws the label red and reports type "6".
     */
    private void selectHalfSpeed(View view) {
        LelinkSourceSDK.getInstance().setRate(0.5f);
        speedPopup.dismiss();
        slowMode = true;
        speedText.setTextColor(Color.parseColor("#E71404"));
        speedText.setStrokeColor(Color.parseColor("#E71404"));
        speedText.setText("0.5");
        trackSpeedChange("6");
    }


    /**
     * Does nothing until bindViews has assigned the play button; otherwise it posts the toast to
     * the UI thread, so it may be called from SDK callbacks.
     */
    public final void showMessage(final String toastMsg) {
        if (playPauseButton == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                ToastUtils.getInstance().showToastSimple(toastMsg);
            }
        });
    }

    /**
     * Hides the replay text on the UI thread and issues the SDK stop on the io scheduler, so the
     * caller is never blocked by the SDK call.
     */
    public void stopCast() {
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                if (getRetryText(ProjectionFragment.this) == null) return;
                getRetryText(ProjectionFragment.this).setVisibility(View.GONE);
            }
        });

        Completable.fromCallable(() -> stopPlaying()).subscribeOn(Schedulers.io()).subscribe();

    }

    public static Integer stopPlaying() throws Exception {
        try {
            LelinkSourceSDK.getInstance().stopPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Run on the io scheduler from onDetach; it stops browsing and detaches the SDK listeners so
     * no callbacks reach a detached fragment.
     */
    public static Integer releaseListeners() throws Exception {
        LelinkSourceSDK.getInstance().stopBrowse();
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);
        LelinkSourceSDK.getInstance().setConnectListener(null);
        LelinkSourceSDK.getInstance().setPlayListener(null);
        return 0;
    }

    /**
     * Counts only adapter items; the header and footer added in initViews belong to the ListView,
     * not the adapter.
     */
    public final void updateEmptyView() {
        if (deviceAdapter.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * true shows the pause icon and false the play icon; it does nothing without a context and
     * skips the change once the host activity is destroyed.
     */
    public final void updatePlayIcon(final boolean showPause) {
        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                    if (ActivityUtil.INSTANCE.isActivityDestroyed(getHostActivity())) {
                        return;
                    }
                    if (getPlayPauseButton(ProjectionFragment.this) == null) return;
                    if (showPause) {
                        getPlayPauseButton(ProjectionFragment.this).setImageResource(R.drawable.projection_ic_pause);
                    } else {
                        getPlayPauseButton(ProjectionFragment.this).setImageResource(R.drawable.projection_ic_play);
                    }
                }
            });
        }
    }

    /**
     * An empty URL is ignored; a URL that is not http is first resolved through UrlUtils, then
     * passed on to playMedia.
     */
    public void changePlaySource(String url, int duration) {
        LogUtils.debug(TAG, "changePlaySource" + "duration=" + duration);
        String playUrl = url;
        if (!TextUtils.isEmpty(url)) {
            if (!StringHelper.isHttpUrl(url)) {
                playUrl = UrlUtils.resolveUrl(url);
            }
            playMedia(playUrl, duration);
        }
    }

    /**
     * Repeats the onDestroy steps: it clears pending delayed work before disconnecting.
     */
    public void destroyCast() {
        delayedHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        disconnectDevice();
    }

    /**
     * The connected device is read before its mark is cleared, so disConnect reaches it.
     */
    public void disconnectDevice() {
        try {
            ready = false;
            supportsRate = false;
            if (deviceAdapter != null) {
                DeviceItem connectInfo = deviceAdapter.getConnectedDevice();
                deviceAdapter.clearConnected();
                if (connectInfo != null) {
                    LelinkSourceSDK.getInstance().disConnect(connectInfo.getServiceInfo());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether a receiver is connected and ready for playMedia to cast to.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Registers this fragment with the controller only if one was already set; the click event
     * uses the p_source argument when arguments exist.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (projectionController != null) {
            projectionController.setView(ProjectionFragment.this);
            projectionController.setProjectionShowing(true);
            if (getArguments() != null) {
                EventReporter.reportEventSource("e_throwing_screen_click",
                        getArguments().getString("p_source"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context must be set before initViews, which inflates the header and footer with it, and
        // initViews must run before initCastSdk, which attaches listeners to the refresh and
        // rescan views.
        rootView = inflater.inflate(R.layout.fragment_choose_device, container, false);
        context = getActivity();
        initViews();
        initCastSdk();
        return rootView;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        // Pending delayed work is removed first so the loading-bar runnable cannot fire during
        // teardown.
        delayedHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        disconnectDevice();
    }

    /**
     * Unregisters the view, releases SDK listeners off the main thread and completes stopSubject;
     * after completion, observers of observeStop get no further positions.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (projectionController != null) {
            projectionController.setView(null);
            projectionController.setProjectionShowing(false);
            Completable.fromCallable(() -> releaseListeners()).subscribeOn(Schedulers.io()).subscribe();
            stopSubject.onComplete();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Acts only for this fragment's seek bar; releasing it at progress 45500 shows that time and
     * seeks to 45.
     */
    @Override
    public void onStopTrackingTouch(SeekBar sb) {
        if (sb == seekBar) {
            int progress = sb.getProgress();
            currentTimeText.setText(DurationFormatter.formatHms(progress));
            seekCast(progress / 1000);
        }
    }

    /**
     * Returns 0 before bindViews has assigned the seek bar.
     */
    public int getProgress2() {
        return seekBar != null ? seekBar.getProgress() : 0;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot push values into it.
     */
    public Observable<Integer> observeStop() {
        return stopSubject.hide();
    }

    /**
     * Returns an empty string when no device carries the connected mark; it dereferences
     * deviceAdapter, so initViews must have run.
     */
    public String getTvModel() {
        DeviceItem connectInfo = deviceAdapter.getConnectedDevice();
        if (connectInfo == null) {
            return "";
        }
        return connectInfo.getServiceInfo().getName();
    }

    /**
     * Sets finished and shouldComplete before posting state 2, so the play button switches to
     * restart and a later paired error does not complete the run again.
     */
    public final void onCastCompleted() {
        ProjectionFragment.setFinished(ProjectionFragment.this,true);
        ProjectionFragment.setShouldComplete(ProjectionFragment.this,true);
        EventBus.getDefault().post(new EventProjectState(2));
        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                    if (getCurrentTimeText(ProjectionFragment.this) != null) {
                        getCurrentTimeText(ProjectionFragment.this).setText(DurationFormatter.formatHms(0));
                    }

                    if (getPlayPauseButton(ProjectionFragment.this) != null) {
                        getPlayPauseButton(ProjectionFragment.this).setImageResource(R.drawable.projection_ic_play);
                    }
                }
            });
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPlaying(ProjectionFragment.this)) {
                    ProjectionFragment.setPlaying(ProjectionFragment.this,false);

                    if (getSeekBar(ProjectionFragment.this) != null) {
                        getSeekBar(ProjectionFragment.this).setProgress(0);

                        getSeekBar(ProjectionFragment.this).setEnabled(false);
                    }
                    setPlayButtonState(ProjectionFragment.this, false);
                    pausePlayback(ProjectionFragment.this);
                    showToast(ProjectionFragment.this, "播放完毕");
                }
            }
        });
    }

    /**
     * Requires arguments, as written by newInstance, because getArguments is dereferenced without
     * a check.
     */
    public final void initViews() {

        Bundle args = getArguments();
        mediaUrl = args.getString("url");

        duration = args.getInt("duration");
        source = args.getString("p_source");
        if (sourceOverride != null) {
            source = sourceOverride;
        }

        deviceList = rootView.findViewById(R.id.lv_devices);

        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_header_projection_search_fragment, null, false);
        emptyView = headerView.findViewById(R.id.rl_no_device);
        // The header holding the empty view and loading bar is added before setAdapter runs.
        deviceList.addHeaderView(headerView);

        View footerView = LayoutInflater.from(context).inflate(R.layout.footer_choose_device, null, false);
        deviceList.addFooterView(footerView);

        refreshButton = rootView.findViewById(R.id.ivback);
        refreshButton.setVisibility(View.VISIBLE);
        titleView = rootView.findViewById(com.syvazo.taichi.R.id.title);
        // titleOverride, when set, replaces the default title.
        titleView.setText(titleOverride != null ? titleOverride : "投电视");
        // repeated taps on the title switch on log upload
        titleView.setOnClickListener(new RunnableClickListener(3, () -> {
            enableLogUpload();
        }));

        loadingBar = headerView.findViewById(R.id.pb_searching);
        rescanText = footerView.findViewById(R.id.tv_research);
        deviceAdapter = new DeviceAdapter(context);
        deviceList.setAdapter(deviceAdapter);
        // Connects to the tapped item, whose row tag holds the DeviceItem.
        deviceAdapter.setItemClickListener(new DeviceAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view) {
                AnalyticsUtils.onEvent(getHostContext(ProjectionFragment.this), "EVENT_PROJECTION_ITEM_CLICK");
                DeviceItem deviceItem = (DeviceItem) view.getTag();
                connectDevice(ProjectionFragment.this, deviceItem);

                // The connect-click event needs a device name, so it is sent only when the item,
                // its service info and its name are all present.
                if (deviceItem == null || deviceItem.getServiceInfo() == null ||
                        deviceItem.getServiceInfo().getName() == null) {
                    return;
                }
                Map<String, Object> argument = new HashMap<>();
                argument.put("event_id", "e_throwing_screen_connect_click");
                argument.put("p_source", getSource(ProjectionFragment.this));
                argument.put("p_tvmodel", deviceItem.getServiceInfo().getName());
                EventReporter.sendEvent(argument);
            }
        });
        updateTimeLabels();
        // The empty view is refreshed here only when offline; otherwise it is updated when a list
        // is applied.
        if (!NetWorkHelper.isNetworkAvailable(context)) {
            updateEmptyView();
        }
        // Shows the app-wide cached devices at once, before the new browse reports any results.
        setDeviceList(GlobalApplication.getGlobalApp().getProjectionDevices());
        startBrowsing();
    }

    public final void updateTimeLabels() {
        if (seekBar != null) {
            seekBar.setMax(duration);
        }
        if (currentTimeText != null) {
            currentTimeText.setText(DurationFormatter.formatHms(0));
        }
        if (totalTimeText != null) {
            totalTimeText.setText(DurationFormatter.formatHms(duration));
        }
    }

    public final void startBrowsing() {
        loadingBar.setVisibility(View.VISIBLE);
        // Hides the loading bar 2000 ms later whether or not any devices were found.
        delayedHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getLoadingBar(ProjectionFragment.this) != null) {
                    getLoadingBar(ProjectionFragment.this).setVisibility(View.GONE);
                }
            }
        }, 2 * 1000);
        // The list is disabled only around the synchronous startBrowse call.
        deviceList.setEnabled(false);
        startBrowse2();
        deviceList.setEnabled(true);
    }

    public final void startBrowse2() {
        LelinkSourceSDK.getInstance().startBrowse();
    }

    /**
     * Binds the SDK with the app id and secret from string resources. Listeners are registered and
     * a fresh browse is started only in the success branch, so a failed bind leaves device lists
     * and callbacks inactive.
     */
    public final void initCastSdk() {
        LelinkSourceSDK.getInstance().bindSdk(ProjectionFragment.this.getHostActivity(),
                getString(R.string.lelink_app_id), getString(R.string.lelink_app_secret), new IBindSdkListener() {
                    @Override
                    public void onBindCallback(boolean success) {
                        LogUtils.log("onBindCallback--------->" + success);
                        if (success) {
                            bound = true;
                            if (ApiConfig.enabled) {
                                LogUtils.log("enableLogCache--------->开启日志");
                                LelinkSourceSDK.getInstance().enableLogCache(true);
                            }
                            bindListeners(ProjectionFragment.this);
                            ((Activity) getHostContext(ProjectionFragment.this)).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refreshBrowse(ProjectionFragment.this);
                                }
                            });
                        }
                    }
                });
        // listens for the results of the SDK's log upload
        LelinkSourceSDK.getInstance().setOption(1179650, new IRelevantInfoListener() {
            public void showUploadResult(String result) {
                // A result of 1 shows the success toast; any other number is shown as the error
                // code.
                if (Integer.parseInt(result) == 1) {
                    // 日志上传成功！
                    ToastUtils.getInstance().showToastSimple("日志上报成功！");
                } else {
                    // 日志上报失败
                    ToastUtils.getInstance().showToastSimple("日志上失败！error code:" + result);
                }
            }

            @Override
            public void onReverseInfoResult(int option, String result) {
                LogUtils.defaultInfo("日志上报 onReverseInfoResult option = " + option + ", result = " + result);
                // 1179655属于日志上报事件
                if (option == 1179655) {
                    // new Handler() binds to the looper of the thread that runs this callback.
                    new Handler().post(() -> showUploadResult(result));
                }
            }

            @Override
            public void onSendRelevantInfoResult(int option, String result) {
                LogUtils.defaultInfo("日志上报 onSendRelevantInfoResult option = " + option + ", result = " + result);
            }
        });
        // The refresh button only re-syncs the connection state with the controller; the rescan
        // footer is what starts a new browse.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshDevices(ProjectionFragment.this);
            }
        });
        rescanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshBrowse(ProjectionFragment.this);
            }
        });
    }

    /**
     * Null or empty lists are ignored; a non-empty list replaces the app-wide cache and then the
     * adapter contents on the UI thread, after which the empty view is refreshed.
     */
    public final void setDeviceList(List<DeviceItem> list) {
        if (list != null && list.size() > 0) {
            GlobalApplication.getGlobalApp().setLeDevices(list);
            if (context != null) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        deviceAdapter.clear();
                        deviceAdapter.addAll(list);
                        deviceAdapter.notifyDataSetChanged();
                        refreshEmptyView(ProjectionFragment.this);
                    }
                });
            }
        }
    }

    /**
     * Called only from the bind success callback through bindListeners.
     */
    public final void registerListeners() {
        LelinkSourceSDK.getInstance().setConnectListener(connectListener);
        LelinkSourceSDK.getInstance().setBrowseResultListener(browseListener);
        LelinkSourceSDK.getInstance().setNewPlayListener(playerListener);
    }


    /**
     * The static helpers from here on each read or write one field or forward to one instance
     * method; the setters return the value they assign.
     */
    public static ProgressBar getLoadingBar(ProjectionFragment fragment) {
        return fragment.loadingBar;
    }

    public static void setPlayButtonState(ProjectionFragment fragment, boolean newValue) {
        fragment.updatePlayIcon(newValue);
    }

    public static void pausePlayback(ProjectionFragment fragment) {
        fragment.pauseCast();
    }

    public static boolean isFinished(ProjectionFragment fragment) {
        return fragment.finished;

    }


    public static boolean setFinished(ProjectionFragment fragment, boolean newValue) {

        return fragment.finished=newValue;
    }

    public static void resumePlayback(ProjectionFragment fragment) {
        fragment.resumeCast();
    }

    public static void reportVideoAgain(ProjectionFragment fragment, String pType) {
        fragment.trackVideoAgain(pType);
    }

    public static void onRetryClicked(ProjectionFragment fragment) {

        fragment.restartPlayback();
    }

    public static ImageView getPlayPauseButton(ProjectionFragment fragment) {

        return fragment.playPauseButton;
    }

    public static boolean setBound(ProjectionFragment fragment, boolean newValue) {

        return fragment.bound = newValue;
    }

    public static void bindListeners(ProjectionFragment fragment) {
        fragment.registerListeners();
    }

    public static void refreshBrowse(ProjectionFragment fragment) {
        fragment.startBrowsing();

    }

    public static void refreshEmptyView(ProjectionFragment fragment) {
        fragment.updateEmptyView();

    }

    public static SeekBar getSeekBar(ProjectionFragment projectionFragment) {

        return projectionFragment.seekBar;
    }


    public static void showSpeedPopupFor(ProjectionFragment fragment, View view) {
        fragment.showSpeedPopup(view);
    }

    public static ProjectionController getProjectionController(ProjectionFragment fragment) {

        return fragment.projectionController;
    }

    public static Context getHostContext(ProjectionFragment projectionFragment) {

        return projectionFragment.context;
    }

    public static void connectDevice(ProjectionFragment projectionFragment, DeviceItem item) {

        projectionFragment.connectToDevice(item);
    }

    public static DeviceAdapter getDeviceAdapter(ProjectionFragment fragment) {
        return fragment.deviceAdapter;
    }

    public static boolean setReady(ProjectionFragment fragment,boolean newValue) {
        return fragment.ready=newValue;
    }

    public static boolean isPendingSuccess(ProjectionFragment fragment) {
        return fragment.pendingSuccess;
    }

    public static boolean setPendingSuccess(ProjectionFragment fragment,boolean newValue) {
        return fragment.pendingSuccess=newValue;
    }

    public static boolean isSupportRate2(ProjectionFragment fragment) {
        return fragment.supportsRate ;
    }

    public static boolean setSupportRate(ProjectionFragment fragment,boolean newValue) {
        return fragment.supportsRate =newValue;
    }

    public static TDTextView getSpeedText(ProjectionFragment fragment) {
        return fragment.speedText;
    }


    public static boolean playWithDevice(ProjectionFragment fragment, LelinkServiceInfo info ) {

        return fragment.castToDevice(info);
    }

    public static String getLogTag() {
        return TAG;
    }


    public static String getSource(ProjectionFragment fragment) {
        return fragment.source;
    }

    public static void refreshDevices(ProjectionFragment projectionFragment) {
        projectionFragment.updateConnectState();
    }

    public static void applyDeviceList(ProjectionFragment projectionFragment, List list) {
        projectionFragment.setDeviceList(list);
    }

    public static void showToast(ProjectionFragment projectionFragment, String currentVersionName) {

        projectionFragment.showMessage(currentVersionName);
    }

    public static TextView getRetryText(ProjectionFragment projectionFragment) {
        return projectionFragment.replayText;
    }

    public static void reportConnectStatus(ProjectionFragment fragment, String listStatus) {
        fragment.trackConnectStatus(listStatus);
    }

    public static boolean isShouldComplete(ProjectionFragment fragment) {
        return fragment.shouldComplete;
    }

    public static boolean setShouldComplete(ProjectionFragment fragment,boolean newValue) {
        return fragment.shouldComplete= newValue;
    }

    public static void completeCast(ProjectionFragment fragment) {
       fragment.onCastCompleted();
    }

    public static boolean isEnded(ProjectionFragment fragment) {
        return fragment.ended;
    }

    public static boolean setEnded(ProjectionFragment fragment, boolean newValue) {
        return fragment.ended=newValue;
    }

    public static long getLastPosition(ProjectionFragment fragment) {
       return fragment.lastPosition;
    }

    public static long setLastPosition(ProjectionFragment fragment,long newValue) {
        return fragment.lastPosition=newValue;
    }

    public static boolean isMediaPending(ProjectionFragment fragment) {
        return fragment.mediaPending;
    }

    public static boolean isPlaying(ProjectionFragment fragment) {
        return fragment.playing;
    }

    public static void seekToPosition(ProjectionFragment fragment, int time) {
        fragment.seekCast(time);
    }

    public static boolean setPlaying(ProjectionFragment fragment,boolean newValue) {
        return fragment.playing=newValue;
    }

    public static TextView getCurrentTimeText(ProjectionFragment fragment) {
        return fragment.currentTimeText;
    }

    public static PublishSubject getStopSubject(ProjectionFragment fragment) {
        return fragment.stopSubject;
    }

}
