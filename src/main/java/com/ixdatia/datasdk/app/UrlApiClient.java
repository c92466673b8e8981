/*
 * Keeps a separate client whose base address starts as a fixed default. The instance is created
 * lazily, and its OkHttp client carries the common query params from ApiClient.globalCommonFunc as
 * they were at creation. One BasicService is cached statically; getUrlService builds it on the
 * default address, and resetBaseUrl replaces it.
 */
package com.ixdatia.datasdk.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixdatia.datasdk.client.HttpClientUtil;
import com.ixdatia.datasdk.client.HttpCommonQueryInterceptor;
import com.ixdatia.datasdk.client.ItemTypeAdapterFactory;
import com.ixdatia.datasdk.service.BasicService;
import com.ixdatia.datasdk.utils.StringUtil;

import com.google.gson.GsonBuilder;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * url 管理类
 * Http Request working
 */
public class UrlApiClient {
    private String baseUrl = "http://203.0.113.10:8080/app/";
    private OkHttpClient mOkHttpClient;
    private static BasicService mBasicService;
    private static UrlApiClient mApiclient;

    private UrlApiClient() {
        mOkHttpClient = HttpClientUtil
                .getCommonQueryParamsHttpClient(new HttpCommonQueryInterceptor(ApiClient.globalCommonFunc));
    }

    /**
     * Not synchronized; the first call creates the instance that init reads its client from.
     */
    public static UrlApiClient getInstance() {
        if (mApiclient == null) {
            mApiclient = new UrlApiClient();
        }
        return mApiclient;
    }

    private static <T> T init(Class<T> classz, String baseUrl) {
        Gson gsonInstance = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gsonInstance))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加RxJava支持
                .client(mApiclient.mOkHttpClient)
                .build();
        return retrofit.create(classz);
    }

    /**
     * The map argument is ignored. The first call fixes the service to the baseUrl field, and
     * later calls reuse it.
     */
    public BasicService getUrlService(Map<String, String> commomParams) {
        if (mBasicService == null) {
            mBasicService = init(BasicService.class, baseUrl);
        }
        return mBasicService;
    }

    /**
     * The field is not updated, so each call compares the new URL with the initial address. Any
     * other URL rebuilds the service, while passing the initial address keeps whatever service is
     * cached.
     */
    public void resetBaseUrl(String baseUrl) {
        baseUrl = StringUtil.addUrlScheme(baseUrl);
        if (!TextUtils.equals(baseUrl, this.baseUrl)) {
            mBasicService = init(BasicService.class, baseUrl);
        }
    }
}
