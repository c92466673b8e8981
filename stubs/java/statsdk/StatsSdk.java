/*
 * Stand-in for the entry class of the app-statistics SDK that the code names statsdk.*.
 * It is a stand-in, written from the app's calls only (GlobalApplication.initBD); it is not the vendor's code.
 * Plain: newInstance gives an instance that sends nothing.
 */
package statsdk;

public final class StatsSdk {

    private static volatile boolean encryptEnabled;

    private StatsSdk() {
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static StatsInstance newInstance() {
        return new StatsInstance();
    }
}
