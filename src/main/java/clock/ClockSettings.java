package clock;

import java.util.Date;

/**
 * The app's clock: GlobalApplication sets a provider of the server-corrected date at start; until
 * then the device clock answers.
 */
public final class ClockSettings {
    public interface DateProvider {
        Date now();
    }

    private static volatile DateProvider dateProvider;

    private ClockSettings() {
    }

    public static void setDateProvider(DateProvider provider) {
        dateProvider = provider;
    }

    public static Date now() {
        // This reads the field once, so a provider cleared by another thread between the check and
        // the call is never called as null.
        DateProvider provider = dateProvider;
        Date date = provider != null ? provider.now() : null;
        // A provider that returns null also falls back to the device clock.
        return date != null ? date : new Date();
    }
}
