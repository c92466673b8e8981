/*
 * Routes video URLs through a local caching proxy backed by an on-disk VideoCache and tracks cache
 * progress per key. The single instance is built in the companion. The factory creates the
 * VideoCache, and if one exists, init installs a CacheListener, initialises the library config and
 * starts VideoProxy and a HandlerThread. getProxyUrl registers a CacheInfo per resource id and
 * asks VideoProxy for a proxied URL. Listener callbacks then update cacheInfos and completedKeys,
 * which isCached reads. Without a cache the manager stays disabled and returns the input URL.
 */
package app.player

import android.os.Handler
import android.os.HandlerThread
import com.syvazo.basic.utils.FileCacheUtils
import com.syvazo.basic.utils.DownloadHelper
import com.syvazo.basic.utils.UrlUtils
import com.syvazo.basic.utils.ViewUtils
import com.syvazo.taichi.app.GlobalApplication
import java.io.IOException
import org.json.JSONObject
import videocache.CacheListener
import videocache.HttpClientConfig
import videocache.VideoCache
import videocache.VideoCacheConfig
import videocache.VideoProxy

class ProxyCacheManager {
    /**
     * Progress record for one resource id; onCacheLengthUpdate overwrites cacheLength and
     * totalLength.
     */
    data class CacheInfo(
        val key: String,
        val url: String,
        var totalLength: Long = 0,
        var cacheLength: Long = 0,
        var newContentLength: Int = 0,
        var oldContentLength: Int = 0
    )

    private var proxyCache: VideoCache? = null
    private val enabled: Boolean
    /**
     * Keyed by resource id; entries are added only by getProxyUrl and are not removed here, not
     * even by clear.
     */
    val cacheInfos = HashMap<String, CacheInfo>()
    /**
     * Maps a cache key to whether its cached length equalled the total at the last callback;
     * unseen keys read as false through isCached.
     */
    val completedKeys = HashMap<String, Boolean>()
    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    init {
        // companion is the private ProxyCacheFactory; it is assigned before instance in the
        // companion object, so it already exists when this constructor runs.
        proxyCache = companion.create()
        // enabled is fixed here: a null VideoCache skips the whole setup below and makes
        // getProxyUrl fall back to the plain URL.
        enabled = proxyCache != null
        if (enabled) {
            VideoCacheConfig.setDebug(false)
            VideoCacheConfig.setLogEnabled(false)
            VideoCacheConfig.setCacheListener(object : CacheListener {

                override fun onExecuteStatus(
                    success: Boolean,
                    exception: IOException?,
                    retryCount: Int,
                    responseCode: Long,
                    postExecTime: Long,
                    localIp: String?,
                    remoteIp: String?,
                    originalUrl: String?,
                    finalUrl: String?
                ) {
                    "onExecuteStatus responseCode:$responseCode" +
                            " postExecTime:$postExecTime localIp:$localIp" +
                            " remoteIp:$remoteIp".let { }
                    "onExecuteStatus: originalUrl : $originalUrl".let {}
                    "onExecuteStatus: finalUrl : $finalUrl".let {}
                }

                // Only keys already registered by getProxyUrl get their CacheInfo updated, while
                // completedKeys is updated for any key.
                override fun onCacheLengthUpdate(key: String, totalLength: Long, cacheLength: Long) {
                    cacheInfos[key]?.let {
                        it.cacheLength = cacheLength
                        it.totalLength = totalLength
                    }
                    // Writes only when the completion state changes; e.g. total 100 and cache 100
                    // while isCached is false stores true, and a repeat of 100/100 writes nothing.
                    if (isCached(key) != (totalLength == cacheLength)) {
                        completedKeys[key] = totalLength == cacheLength
                    }
                }

                override fun onCacheInfo(
                    flag: Boolean,
                    key: String?,
                    cacheHit: Boolean,
                    remainLength: Int,
                    totalLength: Int,
                    cacheLength: Int,
                    mpOffset: Int,
                    mpRange: String?
                ) {
                    "onCacheInfo key:$key cacheHit:$cacheHit remainLength:$remainLength totalLength:$totalLength cacheLength:$cacheLength mpOffset:$mpOffset mpRange:$mpRange".let { }
                    // Unlike onCacheLengthUpdate, this overwrites the flag on every call with a
                    // non-null key, comparing the Int lengths.
                    key?.let { completedKeys[it] = totalLength == cacheLength }
                }

                override fun on416(extra: JSONObject?) {
                    "on416 extra:$extra".let { }
                }

                override fun onContentLengthNotMatch(flag: Boolean, key: String?, oldContentLength: Int, newContentLength: Int) {
                    "onContentLengthNotMatch key:$key oldContentLength:$oldContentLength newContentLength:$newContentLength".let { }
                }

                override fun onSpeedInfo(flag: Boolean, taskType: String?, downloadBytes: Int, costTime: Long) {
                    "onSpeedInfo taskType:$taskType downloadBytes:$downloadBytes costTime:$costTime".let { }
                }

                override fun onDownloadProgressUpdate(flag: Boolean, key: String?, totalBytes: Int, downloadedBytes: Int) {
                    "onDownloadProgressUpdate key:$key totalBytes:$totalBytes downloadedBytes:$downloadedBytes".let { }
                }
            })
            // Any exception from config initialisation or the HTTP settings is swallowed, and the
            // proxy is still started below.
            try {
                proxyCache?.let {
                    VideoCacheConfig.initialize(
                        it,
                        GlobalApplication.getAppContext()
                    )
                }
                // Each of the three timeouts is 30 * 1000 = 30000.
                HttpClientConfig.getInstance().setTimeouts(30 * 1000L, 30 * 1000L, 30 * 1000L)
                // 2 * 1024 * 1024 - 1 = 2097151, one less than 2 MiB.
                HttpClientConfig.getInstance().setMaxBufferSize(2 * 1024 * 1024 - 1)
            } catch (e: Exception) {
                // initialisation failures are ignored
            }
            val instance: VideoProxy = VideoProxy.getInstance()
            instance.start()
            // getLooper returns null for a thread that is not alive, so the thread is started
            // before the Handler is built.
            handlerThread = HandlerThread("vc_queue_t")
            handlerThread!!.start()
            handler = Handler(handlerThread!!.looper)
        }
    }

    /**
     * Clears the VideoCache if one exists and deletes the "video.db" database, leaving cacheInfos
     * and completedKeys as they are.
     */
    fun clear() {
        proxyCache?.clear()
        FileCacheUtils.deleteDatabaseByName(GlobalApplication.getAppContext(), "video.db")
    }

    /**
     * When enabled, resId and url must be non-null on the first call for a resId, since both are
     * asserted with !! before the CacheInfo is stored.
     */
    fun getProxyUrl(url: String?, resId: String?, saveCache: Boolean): String? {
        if (!enabled) {
            // When disabled, returns url, or an empty string for null, with no decryption or
            // registration.
            return url ?: ""
        }
        // A url that is not HTTP is passed through UrlUtils.decryptWithDefaults first; an HTTP url
        // is used as is.
        val finalUrl =
            if (!ViewUtils.isHttpUrl(url)) UrlUtils.decryptWithDefaults(url) else url
        // Registers one CacheInfo per resId; later calls keep the first url even if another one is
        // passed.
        if (cacheInfos[resId] == null) {
            val cacheInfo = CacheInfo(resId!!, url!!)
            cacheInfos[resId] = cacheInfo
        }
        // saveCache is forwarded with the key and the possibly decrypted URL; the first argument
        // is always false here.
        return VideoProxy.getInstance()
            .getProxyUrl(false, saveCache, resId ?: finalUrl, finalUrl)
    }

    /**
     * 是否缓存完毕
     */
    fun isCached(key: String?): Boolean {
        // A null or unknown key yields false.
        return completedKeys[key] ?: false
    }

    /**+
     * ProxyCacheFactory
     */
    class ProxyCacheFactory {
        /**
         * Returns null when DownloadHelper gives no directory or the VideoCache constructor throws
         * IOException; the mkdirs result is not checked.
         */
        fun create(): VideoCache? {
            val cacheDir = DownloadHelper.getTinyVideoDirectory()
            if (cacheDir == null) {
                return null
            }
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            var videoCache: VideoCache? = null
            try {
                videoCache = VideoCache(cacheDir)
                // 512 * 1024 * 1024 = 536870912 bytes, a 512 MiB cap.
                videoCache.setMaxSize(512 * 1024L * 1024L)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return videoCache
        }

        /**
         * Reads the companion's instance on every access, so every factory yields the same
         * manager.
         */
        val cacheManager: ProxyCacheManager
            get() = instance
    }

    companion object {
        private val companion = ProxyCacheFactory()
        /**
         * Built eagerly when the companion is initialised, which runs the init block above once.
         */
        val instance: ProxyCacheManager = ProxyCacheManager()

        @JvmStatic
        fun getDefaultInstance(): ProxyCacheManager {
            // Returns the same object as instance, reached through the factory.
            return companion.cacheManager
        }
    }
}
