package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the distribution channel the app was packaged for: the manifest meta-data
 * UMENG_CHANNEL. Returns null when the package has none, so the caller falls back to its default.
 */
public final class ChannelReader {
    public static final String CHANNEL_KEY = "UMENG_CHANNEL";

    private ChannelReader() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            Object value = metaData.get(CHANNEL_KEY);
            // Android stores numeric meta-data as Integer rather than String, so String.valueOf
            // returns a numeric channel as text instead of failing.
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, this is treated like a package with no
            // channel.
            return null;
        }
    }
}
