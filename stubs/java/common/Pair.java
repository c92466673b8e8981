/*
 * Stand-in for the ByteDance ad-conversion SDK's pair type, named common.Pair in the code (an SDK
 * class under a short package name), with the first()/second() the caller reads.
 * It is a stand-in, written from the app's calls only (app.clickid.StickyBroadcastRegistrar, convert.events.LaunchReporter, neither of which anything calls); it is not the vendor's code.
 */
package common;

public class Pair<F, S> {

    private final F first;
    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F first() {
        return first;
    }

    public S second() {
        return second;
    }
}
