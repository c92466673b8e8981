package com.syvazo.taichi.basic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.syvazo.basic.utils.DownloadTask;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.device.DeviceInfo;
import app.task.AsyncTaskUtils;
import stubs.backend.BackendServer;

/**
 * The update download (SetActivity, MainActivity and the H5 pages start it from the install
 * dialog): DownloadTask fetches the file into the download folder, reports progress on the main
 * thread and hands the file name to the installer step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class DownloadTaskTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Left running: other test classes in this JVM read BackendServer.baseUrl() as well.
        BackendServer.start(0);
    }

    /** What the listener heard, in order. */
    private static final class Heard implements DownloadTask.DownloadListener2 {
        /**
         * Written from listener callbacks, which arrive on the main thread, and read only after
         * the looper was run.
         */
        final List<String> progress = new ArrayList<>();
        final CountDownLatch finished = new CountDownLatch(1);
        volatile String fileName;

        @Override
        public void onProgress(int updatePercent, String totalBytes, String finishedBytes) {
            progress.add(updatePercent + " " + finishedBytes + "/" + totalBytes);
        }

        @Override
        public void onFinish(String fileName) {
            this.fileName = fileName;
            finished.countDown();
        }
    }

    /** Runs the task as SetActivity does and waits for the background part to end. */
    private static DownloadTask run(Heard heard, String url) throws Exception {
        DownloadTask task = new DownloadTask(ApplicationProvider.getApplicationContext(), heard);
        // The extra parameter travels with the task and is checked as extraParam.
        AsyncTaskUtils.executeOnThreadPool(task, url, "太极");
        // The wait is bounded at 10 s of wall time.
        long end = System.currentTimeMillis() + 10_000;
        // Ends on whichever comes first: the task finished, the listener heard the end, or time
        // ran out; a failed download never counts down the latch.
        while (task.getStatus() != android.os.AsyncTask.Status.FINISHED && heard.finished.getCount() > 0
                && System.currentTimeMillis() < end) {
            // The short wait gives the background thread time; idleFor then delivers what it
            // posted to the main thread.
            heard.finished.await(50, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Delivers anything posted during the last round of the loop.
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read() gives -1 at the end of the stream, which ends the copy.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void downloadsTheFileReportsProgressAndNamesIt() throws Exception {
        String url = BackendServer.baseUrl() + "h5/pay";
        // The bytes are fetched straight from the server to compare with the saved file.
        byte[] served = fetch(url);

        // A URL with no file name in it and no Content-Disposition is saved as download.apk.
        Heard heard = new Heard();
        DownloadTask task = run(heard, url);
        assertTrue(heard.finished.await(1, TimeUnit.SECONDS));
        assertEquals("download.apk", heard.fileName);
        assertTrue(task.finished);
        assertEquals("太极", task.extraParam);
        File saved = new File(DeviceInfo.getBokeccDirectory() + heard.fileName);
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
        assertFalse(heard.progress.isEmpty());
        String size = DownloadTask.formatSize(served.length).toString();
        // The last progress report is 100 with the formatted size as both finished and total.
        assertEquals("100 " + size + "/" + size, heard.progress.get(heard.progress.size() - 1));

        // The H5 pages name the file after a marker; ".apk" is added.
        heard = new Heard();
        // The marker's value becomes the file name.
        run(heard, url + "&aksjdfhuwe=taichi-1.2.0");
        assertTrue(heard.finished.await(1, TimeUnit.SECONDS));
        assertEquals("taichi-1.2.0.apk", heard.fileName);
        assertArrayEquals(served, Files.readAllBytes(new File(DeviceInfo.getBokeccDirectory() + "taichi-1.2.0.apk").toPath()));
    }

    @Test
    public void aFileTheServerDoesNotHaveNeverReportsFinished() throws Exception {
        Heard heard = new Heard();
        DownloadTask task = run(heard, BackendServer.baseUrl() + "h5/missing&aksjdfhuwe=missing");
        // A missing file still lets the task end.
        assertEquals(android.os.AsyncTask.Status.FINISHED, task.getStatus());
        // The finish callback never ran, no progress was reported and no file is left in the
        // folder.
        assertEquals(1, heard.finished.getCount());
        assertFalse(task.finished);
        assertTrue(heard.progress.isEmpty());
        assertFalse(new File(DeviceInfo.getBokeccDirectory() + "missing.apk").exists());
    }
}
