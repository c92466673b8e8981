package api;

import com.ixdatia.datasdk.app.Constants;

/**
 * Values shared by the request and share code.
 */
public class ApiConfig {

    /**
     * Log upload mode of the casting screen: on while it is open, off when the main screen ends.
     */
    public static boolean enabled;

    /**
     * Share type of the last share started (utm_type of the share callback).
     */
    public static String defaultId;

    /**
     * WeChat target of the last share started: "wx_chat" or "wx_moment".
     */
    public static String wxChatTag;

    public static final String httpPrefix = "http://";
    public static final String httpsPrefix = "https://";

    /**
     * Prefix of relative image paths while the app config has given no image domain: the API host.
     */
    public static String imageHost = Constants.getBaseUrl();
}
