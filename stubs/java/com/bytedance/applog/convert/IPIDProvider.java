/*
 * Stand-in for the ByteDance app-log conversion helper IPIDProvider
 * (com.bytedance.applog.convert): network identifiers for the launch report.
 * It is a stand-in, written from the app's calls only (app.clickid.StickyBroadcastRegistrar, convert.events.LaunchReporter, neither of which anything calls); it is not the vendor's code.
 * Plain: nothing is read; both answers are empty.
 */
package com.bytedance.applog.convert;

public final class IPIDProvider {

    private IPIDProvider() {
    }

    public static String getClientAnpi() {
        return "";
    }

    public static String getAllIPV6Address() {
        return "";
    }
}
