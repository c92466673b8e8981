/*
 * Stand-in for ijkplayer's DebugLog (tv.danmaku.ijk.media.player.pragma), called by the app's own
 * tv.danmaku.ijk.media.player.preload.IjkPreloader (e and w). It is a stand-in written from those
 * calls; it is not ijkplayer's code. It writes to android.util.Log.
 */
package tv.danmaku.ijk.media.player.pragma;

import android.util.Log;

public final class DebugLog {

    private DebugLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
