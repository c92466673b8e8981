package app.task;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

public class AsyncTaskUtils {
    /**
     * Runs the task on AsyncTask's shared thread pool; any failure is only printed.
     */
    @SuppressLint("NewApi")
    public static <P, T extends AsyncTask<P, ?, ?>> void executeOnThreadPool(T task, P... params) {
        try {
            // THREAD_POOL_EXECUTOR lets tasks run in parallel instead of one after another as with
            // execute().
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
