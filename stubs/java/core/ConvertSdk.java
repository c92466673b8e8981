/*
 * Stand-in for the ByteDance ad-conversion SDK's entry, named core.ConvertSdk in the code (an SDK
 * class under a short package name); the app reads its init time.
 * It is a stand-in, written from the app's calls only (app.clickid.StickyBroadcastRegistrar, convert.events.LaunchReporter, neither of which anything calls); it is not the vendor's code.
 * Plain: the SDK is never started, so the init time stays 0.
 */
package core;

public final class ConvertSdk {

    public static volatile long initTime = 0L;

    private ConvertSdk() {
    }
}
