package logging;

import java.util.HashMap;
import java.util.Map;

import app.tracking.EventReporter;

/**
 * The extra share log of some pages: the page, module and client module the share came from,
 * and a JSON of the element shared (with the channel as share_option).
 */
public class ShareLogParams {

    private String cPage;
    private String cModule;
    private String fModule;
    private String clientModule;

    public void setCPage(String cPage) {
        this.cPage = cPage;
    }

    public void setCModule(String cModule) {
        this.cModule = cModule;
    }

    public void setFModule(String fModule) {
        this.fModule = fModule;
    }

    public void setClientModule(String clientModule) {
        this.clientModule = clientModule;
    }

    public void report(String action, String elementJson) {
        Map<String, Object> params = new HashMap<>();
        params.put("c_page", cPage);
        params.put("c_module", cModule);
        params.put("f_module", fModule);
        params.put("client_module", clientModule);
        params.put("element", elementJson);
        EventReporter.sendEventWithParams(action, params);
    }
}
