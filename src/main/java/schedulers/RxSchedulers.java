package schedulers;

import java.util.concurrent.Executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * One background thread for small local writes (such as the watch history), so they run in
 * order and off the caller's thread.
 */
public class RxSchedulers {

    /**
     * One thread, so tasks run one at a time in submit order. Nothing here shuts it down.
     */
    private static final Scheduler SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor());

    public static Scheduler getScheduler() {
        return SCHEDULER;
    }
}
