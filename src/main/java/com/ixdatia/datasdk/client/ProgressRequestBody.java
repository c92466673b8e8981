/*
 * OkHttp request body that streams a file in 2048-byte chunks and posts percentage progress,
 * tagged with the caller's index, to the main thread. An exception while reading or writing inside
 * the loop is reported through onUploadError and not rethrown, and onUploadFinish then runs on the
 * writing thread once the loop ends or fails. The content type is multipart/form-data and the
 * length is the file's size.
 */
package com.ixdatia.datasdk.client;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private static final String TAG = "ProgressRequestBody";

    private File mFile;
    private int mIndex;
    private UploadCallbacks mListener;

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage, int index);

        void onUploadFinish(int index);

        /**
         * 读取或写入文件出错时回调
         */
        void onUploadError();
    }

    public ProgressRequestBody(final File file, int index, final UploadCallbacks listener) {
        this.mFile = file;
        this.mIndex = index;
        this.mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        // Opened before the try, so a missing file throws out of writeTo with no callback at all.
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            int read;
            Handler handler = new Handler(Looper.getMainLooper());
            // Progress is posted before the chunk is counted, so each update reports the bytes
            // sent before it. A 5000-byte file reports 0, 40 and 81, and no update is posted after
            // the last chunk.
            while ((read = in.read(buffer)) != -1) {

                // update progress on UI thread
                handler.post(new ProgressUpdater(uploaded, fileLength, mIndex));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } catch (Exception e){
            // The exception is swallowed here, so writeTo returns normally after this callback.
            mListener.onUploadError();
        }finally {
            mListener.onUploadFinish(mIndex);
            in.close();
        }
    }

    public class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;
        private int mIndex;

        public ProgressUpdater(long uploaded, long total, int index) {
            mUploaded = uploaded;
            mTotal = total;
            mIndex = index;
        }

        @Override
        public void run() {
            // Guards the division below. The product is computed in long, so mUploaded*100 does
            // not overflow int.
            if(mTotal == 0){
                return;
            }
            // The inner class reads the outer listener and runs on the main thread through the
            // Handler.
            mListener.onProgressUpdate((int) (mUploaded * 100 / mTotal), mIndex);
            //返回一个进度百分比比如:12%所有不用在乘以100
        }
    }

}
