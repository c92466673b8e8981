/*
 * Stand-in for one instance of the app-statistics SDK that the code names statsdk.*.
 * It is a stand-in, written from the app's calls only (GlobalApplication.initBD); it is not the vendor's code.
 * Plain: init only keeps the configuration; no event is collected or sent.
 */
package statsdk;

import android.content.Context;

public class StatsInstance {

    private volatile StatsConfig config;

    StatsInstance() {
    }

    public void init(Context context, StatsConfig config) {
        this.config = config;
    }

    public boolean isInitialized() {
        return config != null;
    }
}
