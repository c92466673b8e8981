package com.ixdatia.datasdk.client;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp clients of the data layer. They share one connection pool and dispatcher, so every
 * client built here costs no extra threads.
 */
public class HttpClientUtil {

    /**
     * These timeouts apply to every client built here, since the API client is derived from the
     * default one.
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 15;
    private static final int READ_TIMEOUT_SECONDS = 30;
    private static final int WRITE_TIMEOUT_SECONDS = 30;

    private static OkHttpClient sDefaultClient;

    /**
     * Plain client without common parameters, for hosts other than the app's API.
     */
    public static synchronized OkHttpClient getDefaultHttpClient() {
        // The client is built on first use under the class lock, so there is one default client
        // per process.
        if (sDefaultClient == null) {
            sDefaultClient = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return sDefaultClient;
    }

    /**
     * Client for the app's API: every request passes the given interceptor, which adds the common
     * query parameters and the signature.
     */
    public static OkHttpClient getCommonQueryParamsHttpClient(Interceptor commonQueryInterceptor) {
        // newBuilder shares the default pool and dispatcher, but each call returns a new client
        // object with the interceptor added.
        return getDefaultHttpClient().newBuilder()
                .addInterceptor(commonQueryInterceptor)
                .build();
    }
}
