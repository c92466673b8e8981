/*
 * Stand-in for the ByteDance ad-conversion SDK's click-id reader, which LaunchReporter calls by
 * its bare name in package convert.events (an SDK class under the copied package's name).
 * It is a stand-in, written from the app's calls only (app.clickid.StickyBroadcastRegistrar, convert.events.LaunchReporter, neither of which anything calls); it is not the vendor's code.
 * Plain: no click id is stored anywhere, so it answers an empty record.
 */
package convert.events;

import android.content.Context;

import core.ClickIdInfo;

final class ClickIdReader {

    private ClickIdReader() {
    }

    static ClickIdInfo read(Context context) {
        return new ClickIdInfo();
    }
}
