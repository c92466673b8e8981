package com.syvazo.basic.utils;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Builds the one-off Apache HTTP clients that file downloads use. Each call gives a new client;
 * the caller shuts its connection manager down when done.
 */
public class HttpClientFactory {

    /**
     * At most 30 s to open the connection.
     */
    private static final int CONNECT_TIMEOUT_MS = 30 * 1000;
    /**
     * At most 60 s of silence between received bytes; this does not limit the whole download, so a
     * large file can still finish.
     */
    private static final int SOCKET_TIMEOUT_MS = 60 * 1000;

    public static HttpClient create() {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT_MS);
        HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT_MS);
        return new DefaultHttpClient(params);
    }
}
