/*
 * Stand-in for the download settings of the video cache that the code names
 * videocache.HttpClientConfig (see VideoProxy).
 * It is a stand-in, written from the app's calls only (app.player.ProxyCacheManager); it is not the vendor's code.
 * Plain: the values are only kept.
 */
package videocache;

public final class HttpClientConfig {

    private static final HttpClientConfig INSTANCE = new HttpClientConfig();

    private long connectTimeoutMs;
    private long readTimeoutMs;
    private long writeTimeoutMs;
    private int maxBufferSize;

    private HttpClientConfig() {
    }

    public static HttpClientConfig getInstance() {
        return INSTANCE;
    }

    public void setTimeouts(long connectTimeoutMs, long readTimeoutMs, long writeTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.writeTimeoutMs = writeTimeoutMs;
    }

    public void setMaxBufferSize(int maxBufferSize) {
        this.maxBufferSize = maxBufferSize;
    }
}
