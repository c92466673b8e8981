/*
 * Stand-in for the ByteDance ad-conversion SDK's click-id record, named core.ClickIdInfo in the
 * code (an SDK class under a short package name).
 * It is a stand-in, written from the app's calls only (app.clickid.StickyBroadcastRegistrar, convert.events.LaunchReporter, neither of which anything calls); it is not the vendor's code.
 * Plain: the fields stay empty unless set.
 */
package core;

public class ClickIdInfo {

    public String clickId = "";
    public String clickIdNature = "";
    public String channel = "";
    private String clickIdSource = "";

    public String getClickIdSource() {
        return clickIdSource;
    }
}
