/*
 * Stand-in for the Lelink (Hpplay) screen-casting SDK's LelinkSourceSDK
 * (com.hpplay.sdk.source.api).
 * It is a stand-in, written from the app's calls only (screencast.ProjectionFragment); it is not the vendor's code.
 *
 * Plain: there is no casting service here. bindSdk answers onBindCallback(false) at once, so the
 * app registers no listeners and shows no devices; browsing finds nothing, isSupportRate is false,
 * and the play, connect and log calls do nothing. The listeners the app sets are kept, so a run
 * could read them, but nothing calls them.
 */
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkSourceSDK {

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private volatile IBrowseListener browseListener;
    private volatile IConnectListener connectListener;
    private volatile INewPlayerListener playerListener;

    private LelinkSourceSDK() {
    }

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /** Reports a failed bind: casting is not available. */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        if (listener != null) {
            listener.onBindCallback(false);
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
    }

    public void stopBrowse() {
    }

    public void connect(LelinkServiceInfo info) {
    }

    public void disConnect(LelinkServiceInfo info) {
    }

    public boolean isSupportRate(LelinkServiceInfo info) {
        return false;
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seekTo(int seconds) {
    }

    public void stopPlay() {
    }

    public void setRate(float rate) {
    }
}
