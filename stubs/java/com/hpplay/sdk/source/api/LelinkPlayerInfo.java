/*
 * Stand-in for the Lelink casting SDK's LelinkPlayerInfo (com.hpplay.sdk.source.api): what to
 * play on which device. It keeps the values the app sets.
 * It is a stand-in, written from the app's calls only (screencast.ProjectionFragment); it is not the vendor's code.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {

    private int type;
    private int loopMode;
    private int resolutionLevel;
    private int bitRateLevel;
    private boolean mirrorAudioEnable;
    private String url;
    private LelinkServiceInfo lelinkServiceInfo;

    public void setType(int type) {
        this.type = type;
    }

    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }

    public void setResolutionLevel(int resolutionLevel) {
        this.resolutionLevel = resolutionLevel;
    }

    public void setBitRateLevel(int bitRateLevel) {
        this.bitRateLevel = bitRateLevel;
    }

    public void setMirrorAudioEnable(boolean mirrorAudioEnable) {
        this.mirrorAudioEnable = mirrorAudioEnable;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
    }

    @Override
    public String toString() {
        return "LelinkPlayerInfo{type=" + type + ", loopMode=" + loopMode + ", resolutionLevel="
                + resolutionLevel + ", bitRateLevel=" + bitRateLevel + ", mirrorAudioEnable="
                + mirrorAudioEnable + ", url=" + url + ", device=" + lelinkServiceInfo + "}";
    }
}
