package pagestate;

import kvstore.KvStaticFacadeKt;

/**
 * State of the main screen shared with the rest of the app: whether it is in front, and whether
 * the notification permission may still be asked for (once per install).
 */
public final class MainPageState {
    private static final String KEY_NOTIFICATION_ASKED = "main_notification_permission_asked";
    /**
     * Volatile, so a read on any thread sees the latest pause or resume.
     */
    private static volatile boolean mainResumed;

    private MainPageState() {
    }

    /** fromBackground: whether the pause sends the app to the background. */
    public static void onMainPause(boolean fromBackground) {
        mainResumed = false;
    }

    /** fromBackground: whether the resume brings the app back from the background. */
    public static void onMainResume(boolean fromBackground) {
        mainResumed = true;
    }

    /** True the first time it is asked; the request is then recorded. */
    public static boolean canRequestNotification() {
        // Check, then record. The first call returns true, and every later call returns false for
        // this install, whether or not the request was shown.
        if (KvStaticFacadeKt.getBoolean(KEY_NOTIFICATION_ASKED, false)) {
            return false;
        }
        KvStaticFacadeKt.putBoolean(KEY_NOTIFICATION_ASKED, true);
        return true;
    }
}
