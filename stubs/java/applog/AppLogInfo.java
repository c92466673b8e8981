/*
 * Stand-in for the ByteDance app-log SDK's version holder, named applog.AppLogInfo in the code (an
 * SDK class under a short package name).
 * It is a stand-in, written from the app's calls only (app.clickid.StickyBroadcastRegistrar, convert.events.LaunchReporter, neither of which anything calls); it is not the vendor's code.
 * Plain: it answers that no app-log SDK is present (an empty version).
 */
package applog;

public final class AppLogInfo {

    private AppLogInfo() {
    }

    public static String getSdkVersion() {
        return "";
    }
}
