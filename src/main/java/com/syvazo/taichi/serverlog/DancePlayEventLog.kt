/*
 * Builds a tracking map for a circle-button click and hands it to EventReporter. PlayAB pairs
 * numeric keys with labels for switching AB loop playback on and off.
 */
package com.syvazo.taichi.serverlog

import com.ixdatia.liblog.request.LogHashMap

import app.tracking.EventReporter

object DancePlayEventLog {

    @JvmStatic
    fun reportCircleButtonClick(
        pType:Int,
        pVid:String,
        pSource:String,
        pVidLen:Long,
        startVidLen:Long,
        endVidLen:Long
    ) {
        val map = LogHashMap<String, Any?>()
        map["event_id"] = "e_circle_button_click"
        map["p_vid"] = pVid
        map["p_type"] = pType
        map["p_source"] = pSource
        // The three lengths use integer division by 1000, so 65432 becomes 65 and any remainder is
        // dropped.
        map["p_vid_len"] = pVidLen / 1000
        map["start_vid_len"] = startVidLen / 1000
        map["end_vid_len"] = endVidLen / 1000

        EventReporter.sendEvent(map)
    }
    enum class PlayAB(val key:Int,val value:String){
        TYPE_AB_OPEN(1,"AB循环播放"),
        TYPE_AB_CLOSE(2,"取消AB循环播放"),
    }

}
