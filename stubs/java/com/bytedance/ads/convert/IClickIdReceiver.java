/*
 * Stand-in for the ByteDance (Ocean Engine) ad-conversion SDK's IClickIdReceiver
 * (com.bytedance.ads.convert): receives an ad click id and where it came from. The method keeps
 * the short name the caller uses, a(...).
 * It is a stand-in, written from the app's calls only (app.clickid.StickyBroadcastRegistrar, convert.events.LaunchReporter, neither of which anything calls); it is not the vendor's code.
 */
package com.bytedance.ads.convert;

public interface IClickIdReceiver {

    void a(ClickIdFrom from, String clickId);

    /** Where a click id came from; the app names only the sticky broadcast. */
    enum ClickIdFrom {
        StickyBroadcast
    }
}
