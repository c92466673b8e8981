/*
 * Stand-in for the bridge that hands a statistics-SDK instance (statsdk.StatsInstance) to the
 * ad-conversion side; the code names it statsbridge.StatsBridge (an outside SDK class under a
 * short name; no real library is named for it).
 * It is a stand-in, written from the app's calls only (GlobalApplication.initBD); it is not the vendor's code.
 * Plain: attach only keeps the instance.
 */
package statsbridge;

import android.app.Application;

import statsdk.StatsInstance;

public final class StatsBridge {

    private static final StatsBridge INSTANCE = new StatsBridge();

    private volatile StatsInstance instance;

    private StatsBridge() {
    }

    public static StatsBridge getInstance() {
        return INSTANCE;
    }

    public void attach(Application application, StatsInstance instance) {
        this.instance = instance;
    }
}
