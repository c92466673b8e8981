package status;

/**
 * The app's last known login state: 1 logged in, -1 logged out, 0 not known yet. UserSession sets
 * it to -1 when the account is cleared.
 */
public class LoginStatus {

    /**
     * Volatile, so other threads read the latest value. update takes any int without checking it.
     */
    public static volatile int current = 0;

    public static void update(int status) {
        current = status;
    }
}
