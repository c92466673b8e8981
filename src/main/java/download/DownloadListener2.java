package download;

/**
 * Progress of a file download (DownloadHelper.downloadFile).
 */
public interface DownloadListener2 {

    /** Percent of the file received so far, 0 to 100. */
    void onProgress(int currentPercent);

    /**
     * The whole file is saved.
     *
     * @param totalSize     the file's size in bytes
     * @param downDuration  the time the download took, in ms
     */
    void onDownloadComplete(long totalSize, long downDuration);
}
