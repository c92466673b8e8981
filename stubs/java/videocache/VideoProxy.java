/*
 * Stand-in for the local video-cache proxy that the code names videocache.VideoProxy (an outside
 * caching-proxy SDK under a short package name; no real library is named for it).
 * It is a stand-in, written from the app's calls only (app.player.ProxyCacheManager); it is not the vendor's code.
 * Plain: no local proxy runs; getProxyUrl hands back the URL it was given, so the player fetches
 * the video itself.
 */
package videocache;

public final class VideoProxy {

    private static final VideoProxy INSTANCE = new VideoProxy();

    private VideoProxy() {
    }

    public static VideoProxy getInstance() {
        return INSTANCE;
    }

    public void start() {
    }

    public String getProxyUrl(boolean preload, boolean saveCache, String key, String url) {
        return url;
    }
}
