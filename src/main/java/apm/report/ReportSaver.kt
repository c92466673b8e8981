/*
 * Keeps an in-memory observable list of ReportModel entries and mirrors it as one JSON string in
 * the td_apm_report preferences. loadReports replaces the list from that string, saveReport
 * appends on the main thread, and persistReports writes the whole list back on the ApmHub
 * scheduler's handler.
 */
package apm.report

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import apm.ApmHub
import com.syvazo.taichi.apm.ReportModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvazo.basic.utils.LogUtils
import com.ixdatia.android.arch.data.MutableObservableList
import java.io.File

internal class ReportSaver {
    companion object {
        private const val KEY_SAVED_REPORTS = "saved_reports"

        /**
         * Created on first access, and its prefs field calls ApmHub.instance.context(), so ApmHub
         * must already be set up by then.
         */
        val instance by lazy { ReportSaver() }
    }

    private val prefs: SharedPreferences =
        ApmHub.instance.context().getSharedPreferences("td_apm_report", Context.MODE_PRIVATE)
    private val gson = Gson()
    val reports: MutableObservableList<ReportModel> = MutableObservableList()
    private val handler = Handler(Looper.getMainLooper())

    private class ReportListType : TypeToken<List<ReportModel>>()

    fun loadReports() {
        val ready = prefs.getString(KEY_SAVED_REPORTS, null)
        if (ready != null) {
            synchronized(this) {
                try {
                    // A stored string that Gson cannot parse leaves the current list unchanged and
                    // is only logged.
                    reports.reset(gson.fromJson(ready, ReportListType().type))
                } catch (t: Throwable) {
                    LogUtils.log("ApmReportSaver", "Load reports failed, please check")
                }
            }
        }
    }

    @Synchronized
    fun saveReport(report: ReportModel) {
        // Off the main thread the add is posted to the main looper, so list changes always happen
        // on the main thread.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            reports.add(report)
            persistReports()
        } else {
            handler.post { addReportOnMain(report) }
        }
    }

    private fun delete(filePath: String?) {
        if (filePath != null) {
            File(filePath).delete()
        }
    }

    private fun addReportOnMain(report: ReportModel) {
        reports.add(report)
        persistReports()
    }

    fun persistReports() {
        ApmHub.instance.scheduler().handler().post {
            // The list is serialized when this posted task runs, not when it is posted.
            prefs.edit().putString(KEY_SAVED_REPORTS, gson.toJson(reports)).apply()
        }
    }
}
