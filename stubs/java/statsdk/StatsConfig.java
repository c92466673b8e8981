/*
 * Stand-in for the configuration of the app-statistics SDK that the code names statsdk.* (an
 * outside event-reporting SDK: app id plus channel, report mode, auto-track, A/B, log, auto-start;
 * the code's short package name is kept, as no real library is named for it).
 * It is a stand-in, written from the app's calls only (GlobalApplication.initBD); it is not the vendor's code.
 * It keeps the values set.
 */
package statsdk;

public class StatsConfig {

    private final String appId;
    private final String channel;
    private int reportMode;
    private boolean autoTrackEnabled;
    private boolean abEnabled;
    private boolean logEnabled;
    private boolean autoStart;

    public StatsConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setReportMode(int reportMode) {
        this.reportMode = reportMode;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void setAbEnabled(boolean abEnabled) {
        this.abEnabled = abEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    @Override
    public String toString() {
        return "StatsConfig{appId=" + appId + ", channel=" + channel + ", reportMode=" + reportMode
                + ", autoTrack=" + autoTrackEnabled + ", ab=" + abEnabled + ", log=" + logEnabled
                + ", autoStart=" + autoStart + "}";
    }
}
