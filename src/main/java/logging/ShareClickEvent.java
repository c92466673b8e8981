package logging;

import java.util.HashMap;
import java.util.Map;

import app.tracking.EventReporter;

/**
 * The share sheet's "share activity" card: report() logs that the card was shown, track() that it
 * was tapped, each with its position and the page and module it was shown on.
 */
public class ShareClickEvent {

    private final String position;
    private final String cPage;
    private final String cModule;

    private ShareClickEvent(Builder builder) {
        this.position = builder.position;
        this.cPage = builder.cPage;
        this.cModule = builder.cModule;
    }

    public void report() {
        send("e_share_activity_show");
    }

    public void track() {
        send("e_share_activity_ck");
    }

    private void send(String eventId) {
        Map<String, Object> params = new HashMap<>();
        params.put("p_position", position);
        params.put("c_page", cPage);
        params.put("c_module", cModule);
        EventReporter.sendEventWithParams(eventId, params);
    }

    public static class Builder {
        private String position;
        private String cPage;
        private String cModule;

        public Builder setPosition(String position) {
            this.position = position;
            return this;
        }

        public Builder setCPage(String cPage) {
            this.cPage = cPage;
            return this;
        }

        public Builder setCModule(String cModule) {
            this.cModule = cModule;
            return this;
        }

        public ShareClickEvent build() {
            return new ShareClickEvent(this);
        }
    }
}
