/*
 * Stand-in for the listener of the video cache that the code names videocache.CacheListener (see
 * VideoProxy), with exactly the seven callbacks ProxyCacheManager implements.
 * It is a stand-in, written from the app's calls only (app.player.ProxyCacheManager); it is not the vendor's code.
 */
package videocache;

import org.json.JSONObject;

import java.io.IOException;

public interface CacheListener {

    void onExecuteStatus(boolean success, IOException exception, int retryCount, long responseCode,
            long postExecTime, String localIp, String remoteIp, String originalUrl, String finalUrl);

    void onCacheLengthUpdate(String key, long totalLength, long cacheLength);

    void onCacheInfo(boolean flag, String key, boolean cacheHit, int remainLength, int totalLength,
            int cacheLength, int mpOffset, String mpRange);

    void on416(JSONObject extra);

    void onContentLengthNotMatch(boolean flag, String key, int oldContentLength, int newContentLength);

    void onSpeedInfo(boolean flag, String taskType, int downloadBytes, long costTime);

    void onDownloadProgressUpdate(boolean flag, String key, int totalBytes, int downloadedBytes);
}
