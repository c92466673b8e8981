package tracking;

import android.app.Activity;

import com.syvazo.taichi.app.BaseActivity;

import app.albedor.PageTracker;

/**
 * Page-tracking clean-up when an activity goes away: a destroyed page can't be resumed, so its
 * record leaves the PageTracker (onPause keeps it while resume tracking is on).
 */
public final class TrackingManager {
    private TrackingManager() {
    }

    /**
     * Only a BaseActivity has a pageUniqueKey; any other activity leaves the tracker as it is.
     */
    public static void onActivityDestroyed(Activity activity) {
        if (activity instanceof BaseActivity) {
            PageTracker.getInstance().removePage(((BaseActivity) activity).pageUniqueKey);
        }
    }
}
