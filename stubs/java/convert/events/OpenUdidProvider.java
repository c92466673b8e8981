/*
 * Stand-in for the ByteDance ad-conversion SDK's open-UDID provider, which LaunchReporter calls by
 * its bare name in package convert.events (an SDK class under the copied package's name).
 * It is a stand-in, written from the app's calls only (app.clickid.StickyBroadcastRegistrar, convert.events.LaunchReporter, neither of which anything calls); it is not the vendor's code.
 * Plain (a device identifier): it answers an empty id.
 */
package convert.events;

import android.content.Context;

final class OpenUdidProvider {

    private OpenUdidProvider() {
    }

    static String get(Context context) {
        return "";
    }
}
