/*
 * Holds shared notice-display state, reports an analytics event when a notice is closed, and
 * checks whether the app may post notifications.
 */
package com.syvazo.basic.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.tracking.EventReporter
import com.ixdatia.liblog.request.LogHashMap

object NoticeTracker {

    @JvmStatic
    var noticeVisible: Boolean = false
    var noticeType: String = "-1"
    var noticeSource: String = "default"
    var noticeClosed: Boolean = false

    @JvmStatic
    fun trackNoticeClose(noticeType: Int, guideJson: String?, pText: String?) {
        // A type of -1 means there is nothing to report. guide_json is sent only when it is
        // non-empty, while p_text is sent even when it is null.
        if (noticeType == -1) return
        LogHashMap<String, Any?>().apply {
            put("p_type", noticeType)
            if (!guideJson.isNullOrEmpty()) {
                put("guide_json", guideJson)
            }
            put("p_text", pText)
        }.also { params -> EventReporter.sendEventWithParams("e_open_notice_close", params) }
    }

    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean {
        // Any failure during the check is treated as notifications being enabled.
        return try {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (_: Exception) {
            true
        }
    }
}
