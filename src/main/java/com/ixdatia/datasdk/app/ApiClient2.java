/*
 * Second, simpler client. Its instance is created lazily, and its OkHttp client carries the common
 * query params from ApiClient.globalCommonFunc as read at the first getInstance. It caches one
 * BasicService on the current base URL and uses the Gson converter only. getInstance must run
 * before the service is built, because init reads the instance's client.
 */
package com.ixdatia.datasdk.app;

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
 * Http Request working
 */
public class ApiClient2 {

    private OkHttpClient mOkHttpClient;
    private static BasicService mBasicService;
    private static ApiClient2 mApiclient;

    private ApiClient2(ICommonParamFunc commonFunc) {
            mOkHttpClient = HttpClientUtil.getCommonQueryParamsHttpClient(new HttpCommonQueryInterceptor(commonFunc));
    }

    /**
     * Not synchronized. The common params are captured once here, so later changes to
     * globalCommonFunc do not reach this client.
     */
    public static ApiClient2 getInstance() {
        if (mApiclient == null) {
            mApiclient = new ApiClient2(ApiClient.globalCommonFunc);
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
     * The stored base URL is updated even when no instance exists yet; the service is rebuilt only
     * once init can reach a client.
     */
    public static void resetBaseUrl(String baseUrl) {
        baseUrl = StringUtil.addUrlScheme(baseUrl);
        if (baseUrl != null) {
            Constants.resetBaseUrl(baseUrl);
        }
        if (mApiclient == null){
            return;
        }
        mBasicService = init(BasicService.class, Constants.getBaseUrl());
    }

    /**
     * commomParams is ignored; the params come from the client's interceptor.
     */
    public BasicService getBasicService(Map<String , String> commomParams) {
        if (mBasicService == null){
            mBasicService = init(BasicService.class, Constants.getBaseUrl());
        }
        return mBasicService;
    }
}
