package screencast;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * One cast device found by the Lelink browse, and whether it is the connected one.
 */
public class DeviceItem {

    /**
     * Null until set; the adapter then shows an empty name.
     */
    private LelinkServiceInfo serviceInfo;
    /**
     * False by default; the adapter's clearConnected resets every item.
     */
    private boolean connected;

    public LelinkServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
