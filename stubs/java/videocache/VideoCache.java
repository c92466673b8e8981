/*
 * Stand-in for the video cache store that the code names videocache.VideoCache (see VideoProxy).
 * It is a stand-in, written from the app's calls only (app.player.ProxyCacheManager); it is not the vendor's code.
 * Plain: nothing is cached; the folder and size limit are only kept.
 */
package videocache;

import java.io.File;
import java.io.IOException;

public class VideoCache {

    private final File directory;
    private long maxSize;

    public VideoCache(File directory) throws IOException {
        if (directory == null) {
            throw new IOException("no cache directory");
        }
        this.directory = directory;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public void clear() {
    }
}
