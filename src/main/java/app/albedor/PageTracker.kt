/*
 * Tracks page visits by unique key and reports each finished visit as a log entry. Records live in
 * an insertion-ordered map whose last entry is the most recently added or quit page, and entry
 * timestamps are kept in a separate map. A visit needs addPageRecord, then onPageEnter, then
 * onPageQuit; skipping a step makes the later calls return without effect. On quit, the name,
 * formatted times, duration and the preceding page are sent to EventCenter's reporter with code 5.
 */
package app.albedor

import android.text.TextUtils
import com.ixdatia.liblog.request.LogHashMap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.core.util.Supplier

/**
 * 页面跟踪器
 */
class PageTracker private constructor() {

    companion object {
        /**
         * Returns the single instance held by InstanceHolder, built when that object is first
         * used.
         */
        @JvmStatic
        fun getInstance(): PageTracker {
            return InstanceHolder.tracker
        }
    }

    val enabled: Boolean = true

    var paused: Boolean = false

    /**
     * Sets the timed flag of new and entered records, which makes their times come from now()
     * instead of System.currentTimeMillis.
     */
    var useUptime: Boolean = false

    // 存放页面记录的链表
    private val pageRecords = LinkedHashMap<String, PageRecord>()
    /**
     * Filled by onPageEnter and cleared by onPageQuit, removePage or clear; a quit with no entry
     * here reports nothing.
     */
    private val enterTimes = HashMap<String, Long>()
    private var lastPageName: String? = null
    private var lastPageKey: String? = null

    var resumeEnabled: Boolean = false

    /**
     * When set, now() uses it instead of the system clock; a null from get() throws.
     */
    var clock: Supplier<Long>? = null

    fun addPageRecord(uniqueKey: String, pageName: String?) {
        if (pageName.isNullOrEmpty()) {
            return
        }

        // An existing key is taken out and put back so it moves to the end of the order, keeping
        // its module, JSON and flags.
        val existing = pageRecords.remove(uniqueKey)
        if (existing != null) {
            existing.pageName = pageName
            pageRecords[uniqueKey] = existing
        } else {
            pageRecords[uniqueKey] = PageRecord(pageName, useUptime)
        }
    }

    fun now(): Long = clock?.let { it.get()!! } ?: System.currentTimeMillis()

    /**
     * Returns the most recently inserted record other than uniqueKey, or null when no other record
     * exists.
     */
    fun findPreviousRecord(uniqueKey: String?): PageRecord? {
        return pageRecords
            .filterKeys { it != uniqueKey }
            .map { it.value }
            .lastOrNull()
    }

    fun formatTime(timeMillis: Long): String {
        // An empty result here makes onPageQuit skip the report.
        if (timeMillis <= 0) return ""
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
        return sdf.format(Date(timeMillis))
    }

    fun onPageEnter(uniqueKey: String?) {
        if (uniqueKey.isNullOrEmpty()) return
        // Keys never added are ignored; entering again overwrites the earlier time.
        if (pageRecords.containsKey(uniqueKey)) {
            pageRecords[uniqueKey]?.timed = useUptime
            if (useUptime) {
                enterTimes[uniqueKey] = now()
            } else {
                enterTimes[uniqueKey] = System.currentTimeMillis()
            }
        }
    }

    fun onPageQuit(uniqueKey: String?) {
        // While paused, the stored enter time is kept, so a later quit measures from it.
        if (paused) return
        if (TextUtils.isEmpty(uniqueKey) || !pageRecords.containsKey(uniqueKey) || !enterTimes.containsKey(uniqueKey)) {
            return
        }
        val record = pageRecords[uniqueKey]!!
        var enterTime: Long
        var leaveTime: Long
        if (record.timed) {
            enterTime = enterTimes[uniqueKey]!!
            leaveTime = now()
        } else {
            enterTime = enterTimes[uniqueKey]!!
            leaveTime = System.currentTimeMillis()
        }

        // Milliseconds, e.g. entered at 1000 and left at 1450 gives 450.
        val duration = if (record.timed) {
            leaveTime - enterTime
        } else {
            leaveTime - enterTime
        }
        if (record.pageName.isNullOrEmpty()) {
            return
        }

        // E.g. 1000 to 1060 gives 60, so a quick repeat of the last reported page is dropped and
        // its enter time kept.
        if (duration < 100 && lastPageKey == uniqueKey) {
            return  // 太短的视为误操作，直接overWrite掉
        }
        val param = LogHashMap<String, Any?>()
        param["c_page"] = record.pageName
        param["in_time"] = formatTime(enterTime)
        param["quit_time"] = formatTime(leaveTime)
        param["duration"] = duration

        // Happens only when the leave time is zero or negative, such as a clock returning 0.
        if (param["quit_time"] == "") {
            return
        }

        // 取除当前页外队列中的最后一个记录
        val lastKey = pageRecords.filterKeys { it != uniqueKey }
            .map { it.value }.lastOrNull()
        // The previous record supplies f_module and f_page.
        if (lastKey != null) {
            lastKey.moduleName?.let { param["f_module"] = it }
            if (lastKey.pageName != null) {
                param["f_page"] = lastKey.pageName
            } else if (lastPageName != null && lastPageName!!.isNotEmpty()) {
                param["f_page"] = lastPageName
            }
        }
        if (!TextUtils.isEmpty(record.pageJson)) {
            param["page_json"] = record.pageJson
        }
        // Moving the record to the end makes it the last page and the previous page for the next
        // quit.
        pageRecords.remove(uniqueKey)
        pageRecords[uniqueKey!!] = record
        lastPageKey = uniqueKey

        // The enter time is removed only after reporting, so a throwing reporter leaves it in
        // place.
        EventCenter.getInstance().getReporter().report(5, param)

        enterTimes.remove(uniqueKey)
    }

    fun renamePage(uniqueKey: String, newName: String) {
        pageRecords[uniqueKey]?.pageName = newName
    }

    fun updatePageModule(uniqueKey: String, module: String?) {
        pageRecords[uniqueKey]?.moduleName = module
    }

    fun updatePageJson(uniqueKey: String, json: String?) {
        pageRecords[uniqueKey]?.pageJson = json
    }

    fun getPageName(uniqueKey: String): String? {
        return pageRecords[uniqueKey]?.pageName
    }

    fun onPageResume(pageKey: String?) {
        if (pageKey == null) return
        // The active flag decides which pages removePage drops together.
        pageRecords[pageKey]?.active = true
    }


    fun getSecondLastPage(): Pair<String, PageRecord>? {
        val entiries = pageRecords.entries.toList()
        // For fewer than two records the index is negative and getOrNull gives null.
        val secondLast = entiries.getOrNull(entiries.size - 2) ?: return null
        return Pair(secondLast.key, secondLast.value)
    }

    fun getLastPage(): Pair<String, PageRecord>? {
        val entiries = pageRecords.entries.toList()
        val last = entiries.lastOrNull() ?: return null
        return Pair(last.key, last.value)
    }

    /**
     * Collects the unbroken run of active records right before the key, since an inactive one
     * resets the list. If the key is last, it and that run are removed; otherwise it is only
     * marked active. E.g. A active, B inactive, C active, D: removing D drops C and D.
     */
    fun removePage(uniqueKey: String?) {
        val mergePageKey = mutableListOf<String>()
        val iterator = pageRecords.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (uniqueKey == entry.key) {
                if (!iterator.hasNext()) {
                    // 最后一个元素，直接移除该页面
                    iterator.remove()
                    // 移除所有标记的页面
                    for (key in mergePageKey) {
                        pageRecords.remove(key)
                    }
                } else {
                    // 设置该页面为活跃状态
                    entry.value.active = true
                }
                break
            } else {
                if (entry.value.active) {
                    // 标记为待移除的页面
                    mergePageKey.add(entry.key)
                } else {
                    // 清空待移除的页面
                    mergePageKey.clear()
                }
            }
        }
        enterTimes.remove(uniqueKey)
    }

    fun clear() {
        // Pause state and lastPageKey are left as they are.
        pageRecords.clear()
        enterTimes.clear()
    }

    class PageRecord(
        var pageName: String?,
        var timed: Boolean,
        var moduleName: String? = null,
        var pageJson: String? = ""
    ) {
        var active: Boolean = false
    }


    object InstanceHolder {
        val tracker = PageTracker()
    }
}
