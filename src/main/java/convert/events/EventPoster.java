/*
 * Sends one JSON event as the body of a blocking HTTP POST to a fixed analytics endpoint, with
 * three-second connect and read timeouts. Errors are printed and swallowed, the response code is
 * read but not returned, and the connection is disconnected whenever it was opened. Because it
 * blocks on the network, it has to run off the Android main thread.
 */
package convert.events;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class EventPoster {

    public static void postEvent(JSONObject event, String tag) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL("https://analytics.oceanengine.com/sdk/app/");
            urlConnection= (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setUseCaches(false);
            urlConnection.setConnectTimeout(3000);
            urlConnection.setReadTimeout(3000);

            // When this flag is on, two extra headers are added to the request; as declared below,
            // it is false.
            if (usePpe) {
                urlConnection.setRequestProperty("X-USE-PPE", "1");
                urlConnection.setRequestProperty("X-TT-ENV", "ppe_ysa_unique_id");
            }
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.connect();

            OutputStream os = urlConnection.getOutputStream();
            // The JSON text is encoded with the platform default charset.
            os.write(event.toString().getBytes());
            os.close();

            int code = urlConnection.getResponseCode();
            String response = "post: response: " + code + "\t" + urlConnection.getHeaderField("X-Tt-Logid");

        } catch (Exception e) {
            e.printStackTrace();
            String error = "request error" + e.getMessage();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

    }

    public static final Boolean usePpe = false;

}
