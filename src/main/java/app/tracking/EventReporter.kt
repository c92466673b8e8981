/*
 * Builds flat event maps with an event_id key plus optional p_ fields and passes each to
 * ApiManager's reportEvent service, then logs the map as JSON. Every report method fills a fresh
 * LogHashMap and ends in sendEvent, either directly or through sendEventWithParams, which layers
 * the caller's params over event_id.
 */
package app.tracking

import android.text.TextUtils
import api.ApiManager
import com.syvazo.basic.utils.LogUtils
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper
import com.ixdatia.liblog.request.LogHashMap

object EventReporter {
    @JvmStatic
    fun reportEventWithName(eventId: String?, name: String?) {
        val map: MutableMap<String, Any?> = LogHashMap<String, Any?>()
        map["event_id"] = eventId
        map["p_name"] = name
        sendEvent(map)
    }

    @JvmStatic
    fun reportEventWithPage(eventId: String?, page: String?, name: String?) {
        val map: MutableMap<String, Any?> = LogHashMap<String, Any?>()
        map["event_id"] = eventId
        map["p_name"] = name
        map["p_page"] = page
        sendEvent(map)
    }


    @JvmStatic
    fun reportEventId(eventId: String?) {
        val map: MutableMap<String, Any?> = LogHashMap<String, Any?>()
        map["event_id"] = eventId
        sendEvent(map)
    }

    @JvmStatic
    fun reportEventSource(eventId: String?, source: String?) {
        val map: MutableMap<String, Any?> = LogHashMap<String, Any?>()
        map["event_id"] = eventId
        map["p_source"] = source
        sendEvent(map)
    }

    @JvmStatic
    fun sendEvent(map: Map<String, Any?>) {
        // The map goes to the service as is; only the log line below converts it to JSON.
        ApiManager.getInstance().request(null, ApiManager.getService().reportEvent(map), null)
        LogUtils.d("EventLog", "eventReport: " + JsonHelper.getInstance().toJson(map));
    }


    @JvmStatic
    fun sendEventWithParams(eventId: String?, params: Map<String, Any?>) {
        val hmrn: MutableMap<String, Any?> = LogHashMap<String, Any?>()
        hmrn["event_id"] = eventId
        // Keys in params replace event_id, so a params map that has event_id wins over the
        // argument.
        // Put one by one: HashMap.putAll skips the map's put, so a null would stay null.
        params.forEach { (k, v) -> hmrn[k] = v }
        sendEvent(hmrn)
    }

    @JvmStatic
    fun reportEventWithText(eventId: String?, page: String?, name: String?, text: String?) {
        val map: MutableMap<String, Any?> = LogHashMap<String, Any?>()
        map["event_id"] = eventId
        map["p_page"] = page
        map["p_name"] = name
        map["p_text"] = text
        sendEvent(map)
    }


    @JvmStatic
    fun reportEventType(eventId: String?, type: String?) {
        val map: MutableMap<String, Any?> = LogHashMap<String, Any?>()
        map["event_id"] = eventId
        map["p_type"] = type
        sendEvent(map)
    }


    @JvmStatic
    fun reportItemClick(page: String?, name: String?, courseId: String? = "", vid: Int? = null) {
        val params: MutableMap<String, Any?> = LogHashMap<String, Any?>()
        params["p_page"] = page
        params["p_name"] = name
        // A courseId is added only when it is non-empty and vid is 3 (as p_vid) or 5 (as
        // p_courseid), e.g. courseId "42" with vid 5 gives p_courseid=42, while vid 4 or the
        // defaults add nothing beyond p_page and p_name.
        if (!TextUtils.isEmpty(courseId) && vid != null) {
            if (vid == 3) {
                params["p_vid"] = courseId
            } else if (vid == 5) {
                params["p_courseid"] = courseId
            }
        }
        // Shares its event id with reportCourseItemClick, so the two differ only in the p_ fields
        // they send.
        sendEventWithParams("e_taiji_app_item_ck", params)
    }

    /**
     * course目录的item点击事件
     *
     * @param page     页面
     * @param courseId 课程id
     * @param pos      item的位置
     * @param subTitle 小分节标题
     * @param tabName  tab的名字
     */
    fun reportCourseItemClick(courseId: String?, page: String?, pos: Int = -1, subTitle: String? = "", tabName: String? = "") {
        // Sends p_name fixed to "4"; courseId, subTitle and tabName are left out when empty, and
        // unlike the other methods this one has no @JvmStatic.
        val params: MutableMap<String, Any?> = LogHashMap<String, Any?>()
        params["p_page"] = page
        params["p_name"] = "4"
        if (!TextUtils.isEmpty(courseId)) {
            params["p_courseid"] = courseId
        }
        if (!TextUtils.isEmpty(subTitle)) {
            params["p_stitle"] = subTitle
        }
        if (pos != -1) {
            // pos is taken as 0-based and sent 1-based, so pos 0 becomes p_pos 1, while the
            // default -1 leaves p_pos out.
            params["p_pos"] = pos + 1
        }
        if (!TextUtils.isEmpty(tabName)) {
            params["p_tabname"] = tabName
        }
        sendEventWithParams("e_taiji_app_item_ck", params)
    }

}
