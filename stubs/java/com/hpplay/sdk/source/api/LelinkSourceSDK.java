/*
 * Stand-in for the Lelink (Hpplay) screen-casting SDK's LelinkSourceSDK
 * (com.hpplay.sdk.source.api).
 * It is a stand-in, written from the app's calls only (screencast.ProjectionFragment); it is not the vendor's code.
 *
 * Plain: no casting service or TV is reached. It stands for one TV on the network: binding
 * succeeds, a browse finds that TV, connecting to it succeeds, and it answers play, pause, resume,
 * seek and speed through the listeners the app set, as a TV would. What it was asked to play, at
 * what speed and which device it let go is kept for a run to read; reportPosition plays the TV's
 * once-a-second report.
 * Log calls do nothing.
 */
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Collections;

public class LelinkSourceSDK {

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private volatile IBrowseListener browseListener;
    private volatile IConnectListener connectListener;
    private volatile INewPlayerListener playerListener;

    /** The one TV a browse finds. */
    public static final LelinkServiceInfo TV = new LelinkServiceInfo("客厅电视");

    /** What the TV was last asked to play, whether it is paused, its speed and last seek (s). */
    public volatile LelinkPlayerInfo played;
    public volatile boolean paused;
    public volatile float rate = 1f;
    public volatile int seekedTo = -1;
    /** The device the app last let go. */
    public volatile LelinkServiceInfo disconnected;

    private LelinkSourceSDK() {
    }

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        if (listener != null) {
            listener.onBindCallback(true);
        }
    }

    /** The TV's report of where it is in the video, in seconds. */
    public void reportPosition(long durationSeconds, long positionSeconds) {
        if (playerListener != null) {
            playerListener.onPositionUpdate(new CastBean(), durationSeconds, positionSeconds);
        }
    }

    /** Options such as the log-upload result listener; nothing is ever reported back. */
    public void setOption(int option, Object... values) {
    }

    public void enableLogCache(boolean enable) {
    }

    public void uploadLog(String errorCode, String phone) {
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setNewPlayListener(INewPlayerListener listener) {
        playerListener = listener;
    }

    /** Clears the player listener (the app passes null). */
    public void setPlayListener(INewPlayerListener listener) {
        playerListener = listener;
    }

    public void startBrowse() {
        if (browseListener != null) {
            browseListener.onBrowse(1, Collections.singletonList(TV));
        }
    }

    public void stopBrowse() {
    }

    public void connect(LelinkServiceInfo info) {
        if (connectListener != null) {
            connectListener.onConnect(info, 1);
        }
    }

    public void disConnect(LelinkServiceInfo info) {
        disconnected = info;
    }

    public boolean isSupportRate(LelinkServiceInfo info) {
        return true;
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        played = info;
        resume();
    }

    public void pause() {
        paused = true;
        if (playerListener != null) {
            playerListener.onPause(new CastBean());
        }
    }

    public void resume() {
        paused = false;
        if (playerListener != null) {
            playerListener.onStart(new CastBean());
        }
    }

    public void seekTo(int seconds) {
        seekedTo = seconds;
        if (playerListener != null) {
            playerListener.onSeekComplete(new CastBean(), seconds);
        }
    }

    public void stopPlay() {
    }

    public void setRate(float rate) {
        this.rate = rate;
    }
}
