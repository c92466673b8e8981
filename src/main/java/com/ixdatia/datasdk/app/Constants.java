package com.ixdatia.datasdk.app;

/**
 * Global Constants
 */
public class Constants {

    public static final String IXDATIA_HOST = "api-h5.service.example";
    public static final String IXDATIA_TEST_HOST = "api-h5-test.service.example";
    public static final String IXDATIA_REFERER = "client.example";

    /**
     * Key-value store keys of the base URLs chosen on the settings screen (SetHttpActivity). The app
     * start reads them back through resetBaseUrl/resetLogUrl before any client is built; every
     * client reads getBaseUrl()/getLogUrl() when it is built.
     */
    public static final String KEY_BASE_URL = "key_base_url";
    public static final String KEY_LOG_URL = "key_log_url";

    /**
     * Set externally; not read here.
     */
    public static String testIp;
    public static String testCity;

    private static final String IXDATIA_LOG_HOST = "log.service.example";
    private static final String IXDATIA_LOG_TEST_HOST = "logtest.service.example";

    /**
     * Mutable so resetBaseUrl and resetLogUrl can redirect every later-built service. Values end
     * with "/", as Retrofit base URLs need.
     */
    private static String BaseUrl = "https://api-h5.service.example/";
    private static String BaseDebugUrl = "https://api-h5-test.service.example/";
    private static String BaseDebugTestUrl = "https://api-h5-test.service.example/";
    private static String LogUrl = "http://log.service.example/";
    private static String LogUrlDebug = "http://logtest.service.example/";




    /**
     * Always the release URL unless reset; the debug values are not returned by any getter.
     */
    public static String getBaseUrl() {
        return BaseUrl;
    }

    public static String getLogUrl() {
        return LogUrl;
    }

    public static String getIxdatiaHost() {
        return IXDATIA_HOST;
    }

    public static String getIxdatiaLogHost() {
        return IXDATIA_LOG_HOST;
    }

    public static void resetBaseUrl(String baseUrl) {
        BaseUrl = baseUrl;
    }

    public static void resetLogUrl(String baseUrl) {
        LogUrl = baseUrl;
    }
}
