package api;

import android.content.Context;
import android.text.TextUtils;

import com.ixdatia.datasdk.client.HttpClientUtil;
import com.syvazo.basic.rpc.RpcException;
import com.syvazo.basic.utils.UrlParamsBuilder;

import org.apache.http.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP requests to hosts other than the app's API (no common parameters); run it off the
 * main thread.
 */
public class AppHttpClient {

    private static AppHttpClient instance;

    private AppHttpClient() {
    }

    /**
     * The context is not used; one shared instance.
     */
    public static synchronized AppHttpClient getInstance(Context context) {
        if (instance == null) {
            instance = new AppHttpClient();
        }
        return instance;
    }

    /**
     * Sends the parameters as the query of a GET, or as a form body of any other method, and
     * returns the response text.
     *
     * @param connectTimeout milliseconds to connect
     * @param readTimeout    milliseconds to wait for the answer
     * @throws ConnectTimeoutException when no connection was made in time
     * @throws RpcException            for any other failure, or an answer other than 2xx
     */
    public String request(String url, UrlParamsBuilder params, String method, int connectTimeout,
                          int readTimeout) throws ConnectTimeoutException, RpcException {
        // Null params send an empty query: a GET goes to the bare url, and other methods send an
        // empty form body.
        String query = params == null ? "" : params.build();
        Request.Builder builder = new Request.Builder();
        if ("GET".equalsIgnoreCase(method)) {
            // "a?x=1" with query "y=2" becomes "a?x=1&y=2"; "a" becomes "a?y=2".
            builder.url(TextUtils.isEmpty(query) ? url : url + (url.contains("?") ? "&" : "?") + query).get();
        } else {
            builder.url(url).method(method.toUpperCase(),
                    RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), query));
        }
        // newBuilder keeps the default client's pool and dispatcher; only the timeouts differ.
        OkHttpClient client = HttpClientUtil.getDefaultHttpClient().newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                // Any status outside 2xx becomes RpcException with that code. The response is
                // closed either way.
                throw new RpcException(response.code());
            }
            return response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            // Only a timeout whose message contains "connect" counts as a connect timeout. A null
            // message becomes "null" and does not match.
            if (e instanceof SocketTimeoutException && String.valueOf(e.getMessage()).contains("connect")) {
                ConnectTimeoutException timeout = new ConnectTimeoutException(e.getMessage());
                timeout.initCause(e);
                throw timeout;
            }
            throw new RpcException(e.getMessage(), e);
        }
    }
}
