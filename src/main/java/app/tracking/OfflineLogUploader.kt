/*
 * Stores failed GET requests of the shared API client as JSON rows in a local database and uploads
 * them in batches to the /log/offline endpoint of the log host. startUploadScheduler installs the
 * failure listener once and starts a timer whose ticks run uploadPendingLogs. Inserts and uploads
 * run on the same single-threaded scheduler, so they never overlap, and rows are deleted only
 * after a successful upload.
 */
package app.tracking

import android.net.Uri
import com.syvazo.taichi.serverlog.persist.EventLogEntity
import com.syvazo.taichi.serverlog.persist.OfflineLogDB
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.app.Constants
import okhttp3.logging.HttpLoggingInterceptor
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.internal.schedulers.SingleScheduler
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

object OfflineLogUploader {

    private val database: OfflineLogDB = OfflineLogDB.inst()

    private val scheduler = SingleScheduler()

    /**
     * Reuses the API client's OkHttp setup with an added logging interceptor and points at the log
     * URL; it is built when the object is first used.
     */
    private val api: LogApi =
        Retrofit.Builder().baseUrl(Constants.getLogUrl())
                .addConverterFactory(GsonConverterFactory.create(JsonHelper.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(ApiClient.getInstance().httpClient.newBuilder()
                        .addInterceptor(HttpLoggingInterceptor())
                        .build())
                .build()
                .create(LogApi::class.java)

    /**
     * 将url的query参数转换成json对象，并保存到SqlLite数据库
     */
    fun saveEventFromUrl(url: String?, time: Long) {
        val uri = Uri.parse(url)
        // Each query name maps to its decoded first value, e.g. ?a=1&b=x&a=2 gives
        // {"a":"1","b":"x"}, and the JSON of that map becomes the row's data.
        val map = uri.queryParameterNames.map { Pair(it, uri.getQueryParameter(it)) }
                .toMap()
        val eventEntity = EventLogEntity(JsonHelper.getInstance().toJson(map), time)
        // The insert runs later on the upload scheduler; the caller does not wait for it.
        Observable.fromCallable {
            insertEntity(eventEntity)
        }.subscribeOn(scheduler)
                .subscribe()

    }

    private fun insertEntity(eventEntity: EventLogEntity) {
        database.eventLogDao().insertLogs(listOf(eventEntity))
    }


    private var initialized = false;

    @JvmStatic
    @Synchronized
    fun startUploadScheduler() {
        // Repeat calls return here, so only one listener and one timer are ever set up.
        if (initialized) return
        // A GET request of the API client that fails (no network, server error) is kept with its
        // start time, so its query reaches the log host later; POSTs (this upload too) are not.
        ApiClient.getInstance().setRequestFailListener { request, start ->
            if (request.method() == "GET") saveEventFromUrl(request.url().toString(), start)
        }
        // First tick after 5 seconds, then every 60; onBackpressureDrop discards ticks the
        // downstream has not requested instead of failing with a backpressure error.
        Flowable.interval(5, 60, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(scheduler)
                .subscribe({
                    uploadPendingLogs(it)
                }, {
                    UploadErrorHandler.invoke(it)
                })
        initialized = true;
    }

    interface LogApi {

        @Headers("Content-Type: application/json", "Accept: application/json")
        @POST("/log/offline")
        fun uploadLogs(@Body body: RequestBody): Call<ResponseBody>
    }

    // 每次取10条上传，成功后删除并继续，失败则结束本轮
    private fun uploadPendingLogs(l: Long?) {
        while (true) {
            val list = getDatabase().eventLogDao().loadEventLogs(10)
            if (list.isEmpty()) {
                return;
            }
            val map = list.map {
                // Each row becomes {"ts": timestamp, "data": stored object}, and the batch is sent
                // as a JSON array of these.
                JSONObject().apply {
                    put("ts", it.timestamp)
                    put("data", JSONObject(it.data))
                }
            }
            val arr = JSONArray()
            map.forEach {
                arr.put(it)
            }
            val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), arr.toString())
            try {
                // execute() blocks the scheduler thread until the response arrives, so queued
                // inserts wait meanwhile.
                val response = getApi().uploadLogs(body).execute()
                if (response.isSuccessful) {
                    getDatabase().eventLogDao().removeLogs(list)
                } else {
                    return
                }
            } catch (t: Throwable) {
                return
            }
        }
    }

    internal object UploadErrorHandler {
        /**
         * Receives the error that ends the timer stream; nothing is done with it, and no further
         * ticks follow.
         */
        operator fun invoke(it: Throwable) {
        }
    }

    private fun getDatabase() = database

    private fun getApi() = api
}
