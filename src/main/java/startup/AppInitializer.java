package startup;

import android.app.Application;

import app.device.AppServices;

/**
 * Start-up hook run by GlobalApplication once the app's clock and trackers are set: starts the
 * process-wide components that must watch the device from the first screen on (the network
 * component registers its connectivity receiver when first built).
 */
public final class AppInitializer {
    private static volatile boolean initialized;

    private AppInitializer() {
    }

    public static void init(Application application) {
        // A second call does nothing. A null application returns without setting the flag, so a
        // later call can still run.
        if (initialized || application == null) {
            return;
        }
        initialized = true;
        // The result is dropped; the call is made only so the component gets built.
        AppServices.getNetworkComponent();
    }
}
