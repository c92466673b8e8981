/*
 * Stand-in for the ByteDance ad-conversion SDK's unique-id provider, which LaunchReporter calls by
 * its bare name in package convert.events (an SDK class under the copied package's name); it
 * answers a pair (source, id).
 * It is a stand-in, written from the app's calls only (app.clickid.StickyBroadcastRegistrar, convert.events.LaunchReporter, neither of which anything calls); it is not the vendor's code.
 * Plain (a device identifier): it answers an empty source and id. The caller passes null as the
 * second argument.
 */
package convert.events;

import android.content.Context;

import common.Pair;

final class UniqueIdProvider {

    private UniqueIdProvider() {
    }

    static Pair<String, String> get(Context context, Object hint) {
        return new Pair<String, String>("", "");
    }
}
