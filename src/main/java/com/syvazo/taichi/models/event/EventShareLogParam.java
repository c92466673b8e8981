/*
 * Bundles a log parameter object with a video model so both travel together; the constructor
 * stores each reference as given, the model under the field videoinfo.
 */
package com.syvazo.taichi.models.event;

import com.syvazo.taichi.models.TDVideoModel;
import com.ixdatia.liblog.model.LogNewParam;

public class EventShareLogParam {
    public LogNewParam logNewParam;
    public TDVideoModel videoinfo;

    public EventShareLogParam(LogNewParam logNewParam, TDVideoModel videoModel) {
        this.logNewParam = logNewParam;
        this.videoinfo = videoModel;
    }
}
