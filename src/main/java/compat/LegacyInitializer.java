package compat;

import com.syvazo.taichi.app.GlobalApplication;

/**
 * Start-up steps for Android below 6.0 (MainActivity.initLegacySdk): there the permissions are
 * granted at install, so what waits for a runtime grant on later versions runs at once: the
 * device id and the location.
 */
public final class LegacyInitializer {
    private LegacyInitializer() {
    }

    /**
     * Both steps run straight away, with no permission request: device id first, then location.
     */
    public static void init() {
        GlobalApplication.initRetriveDeviceID();
        GlobalApplication.updateLocation(GlobalApplication.getAppContext(), null);
    }
}
