/*
 * Stand-in for the global settings of the video cache that the code names
 * videocache.VideoCacheConfig (see VideoProxy).
 * It is a stand-in, written from the app's calls only (app.player.ProxyCacheManager); it is not the vendor's code.
 * Plain: the settings are kept; the listener is never called, as nothing is downloaded.
 */
package videocache;

import android.content.Context;

public final class VideoCacheConfig {

    private static volatile boolean debug;
    private static volatile boolean logEnabled;
    private static volatile CacheListener cacheListener;
    private static volatile VideoCache cache;

    private VideoCacheConfig() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setCacheListener(CacheListener listener) {
        cacheListener = listener;
    }

    public static void initialize(VideoCache videoCache, Context context) {
        cache = videoCache;
    }
}
