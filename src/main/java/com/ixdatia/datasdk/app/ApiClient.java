/*
 * Holds the SDK's shared OkHttp client and hands out Retrofit services built on it. The single
 * ApiClient is created lazily inside Holder with whatever ICommonParamFunc sits in
 * globalCommonFunc at that moment, and its client adds those common query params and reports
 * failed requests to an optional listener. Services are cached in static fields or in Holder's map
 * and keep the client they were built with, so loadCommonParm and the reset methods rebuild them.
 * When common params are missing, a log entry is posted through a separate plain client.
 */
package com.ixdatia.datasdk.app;

import com.google.gson.Gson;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.client.HttpClientUtil;
import com.ixdatia.datasdk.client.HttpCommonQueryInterceptor;
import com.ixdatia.datasdk.client.ItemTypeAdapterFactory;
import com.ixdatia.datasdk.service.BasicService;
import com.ixdatia.datasdk.service.LogService;
import com.ixdatia.datasdk.service.TDLogService;
import com.ixdatia.datasdk.utils.StringUtil;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Http Request working
 */
public class ApiClient {

    private OkHttpClient mOkHttpClient;
    /**
     * Remembered so that loadCommonParm can add them again after it replaces the client.
     */
    private final List<Interceptor> mNetworkInterceptors = new ArrayList<>();
    private static BasicService mBasicService;
    private static TDLogService mTDLogBasicService;
    private static ICommonParam iCommonParam;
    private RequestFailListener mRequestFailListener;

    /**
     * Read when Holder creates the instance, so set it before the first getInstance, or call
     * loadCommonParm later, for requests to carry the params.
     */
    public static ICommonParamFunc globalCommonFunc;

    /**
     * Holder idiom: the JVM creates mApiClient once, when Holder is first touched by getInstance
     * or by the static init, which makes creation lazy.
     */
    public static class Holder {
        private static final ApiClient mApiClient = new ApiClient(globalCommonFunc);
        /**
         * Caches services from getService, keyed by interface class only; the base URL is not part
         * of the key, so a second call with another URL returns the first service.
         */
        private static final Map<Class , Object> mServiceList = new HashMap<>();

        private Holder() {
        }
    }

    public interface ICommonParam {
        ICommonParamFunc getCommon();
    }

    /**
     * With a null commonFunc the client is still built, and afterwards the missing-params log is
     * posted.
     */
    private ApiClient(ICommonParamFunc commonFunc) {
        creatClient(commonFunc);

        if (commonFunc == null) {
            sendParamEmptyLog("ApiClient constructor");
        }
    }

    /**
     * Builds mOkHttpClient from scratch, which drops network interceptors added earlier;
     * loadCommonParm re-adds them afterwards.
     */
    private void creatClient(ICommonParamFunc commonFunc) {
        mOkHttpClient = HttpClientUtil
                .getCommonQueryParamsHttpClient(new HttpCommonQueryInterceptor(commonFunc))
                .newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        long start = System.currentTimeMillis();
                        Request originRequest = chain.request();
                        try {
                            Response response = chain.proceed(originRequest);
                            // Non-2xx responses count as failures but are still returned. Thrown
                            // errors are reported and then rethrown, so callers see them
                            // unchanged. start lets the listener measure the elapsed time.
                            if (!response.isSuccessful()) {
                                onRequestFail(originRequest, start);
                            }
                            return response;
                        } catch (Throwable e) {
                            onRequestFail(originRequest, start);
                            throw e;
                        }
                    }
                })
                .build();
    }


    @Deprecated
    public static ApiClient getInstance(Map<String , String> commonParams){
        return ApiClient.Holder.mApiClient;
    }

    public static ApiClient getInstance(){
        return ApiClient.Holder.mApiClient;
    }

    public static void addLoadCommonParm(ICommonParam iCommonParam) {
        ApiClient.iCommonParam = iCommonParam;
    }

    /**
     * A new client is built with the interceptor added; services already built keep the client
     * they were given.
     */
    public void addNetworkInterceptor(Interceptor interceptor) {
        mNetworkInterceptors.add(interceptor);
        mOkHttpClient = mOkHttpClient.newBuilder()
                .addNetworkInterceptor(interceptor)
                .build();
    }

    public OkHttpClient getHttpClient() {
        return mOkHttpClient;
    }

    /**
     * Built on the first call and reused until loadCommonParm or resetBaseUrl replaces it.
     */
    public BasicService getBasicService() {
        if (mBasicService == null) {
            mBasicService = init(BasicService.class, Constants.getBaseUrl());
        }
        return mBasicService;
    }

    /**
     * A lock-free read comes first; on a miss the map is read again under its lock so that two
     * threads do not both build and store a service. A null from init is returned but not cached.
     */
    public <T> T getService(Class c, String baseUrl){
        Object service = Holder.mServiceList.get(c);
        if (service != null){
            return (T)service;
        }
        synchronized (Holder.mServiceList){
            service = Holder.mServiceList.get(c);
            if (service == null){
                Object _service = init(c, baseUrl);
                if (_service != null){
                    Holder.mServiceList.put(c, _service);
                }
                service = _service;
            }
        }
        return (T)service;
    }

    public TDLogService getTDLogBasicService() {
        if (mTDLogBasicService == null) {
            mTDLogBasicService = init(TDLogService.class, Constants.getLogUrl());
        }
        return mTDLogBasicService;
    }

    /**
     * Does nothing until addLoadCommonParm has supplied a provider. Order matters: the client is
     * rebuilt and the saved network interceptors are re-added before both services are re-created,
     * because init reads the current client.
     */
    public void loadCommonParm() {
        if (iCommonParam != null) {
            globalCommonFunc = iCommonParam.getCommon();
            creatClient(globalCommonFunc);
            if (!mNetworkInterceptors.isEmpty()) {
                OkHttpClient.Builder builder = mOkHttpClient.newBuilder();
                for (Interceptor interceptor : mNetworkInterceptors) {
                    builder.addNetworkInterceptor(interceptor);
                }
                mOkHttpClient = builder.build();
            }
            mBasicService = init(BasicService.class, Constants.getBaseUrl());
            mTDLogBasicService = init(TDLogService.class, Constants.getLogUrl());
        }
    }

    /**
     * Static, and it reads Holder's client, so a call creates the singleton if needed. Each call
     * builds a fresh Gson and Retrofit. Scalars is registered before Gson and Retrofit picks the
     * first converter that accepts a type, so String results arrive as raw text rather than parsed
     * by Gson.
     */
    private static <T> T init(Class<T> classz, String baseUrl) {
        Gson gsonInstance = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())//添加ScalarsConverterFactory 支持将ResponseBody转化为String
                .addConverterFactory(GsonConverterFactory.create(gsonInstance))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加RxJava支持
                .client(Holder.mApiClient.mOkHttpClient)
                .build();
        return retrofit.create(classz);
    }

    private void onRequestFail(Request requestUrl, long start) {
        if (mRequestFailListener != null) {
            mRequestFailListener.onRequestFail(requestUrl, start);
        }
    }

    public static void resetBaseUrl(String baseUrl) {
        // If the scheme helper returns null, the stored URL is kept and the service is still
        // rebuilt against it.
        baseUrl = StringUtil.addUrlScheme(baseUrl);
        if (baseUrl != null) {
            Constants.resetBaseUrl(baseUrl);
        }
        mBasicService = init(BasicService.class, Constants.getBaseUrl());
    }

    public static void resetTDLogService(String baseUrl) {
        // Same flow as resetBaseUrl, applied to the log URL and the log service.
        baseUrl = StringUtil.addUrlScheme(baseUrl);
        if (baseUrl != null) {
            Constants.resetLogUrl(baseUrl);
        }
        mTDLogBasicService = init(TDLogService.class, Constants.getLogUrl());
    }

    public void setRequestFailListener(RequestFailListener requestFailListener) {
        mRequestFailListener = requestFailListener;
    }


    public interface RequestFailListener {
        void onRequestFail(Request request, long startTime);
    }


    private static Retrofit logRetrofit = null;
    private static LogService logService = null;

    /**
     * Uses its own plain client without the common-query interceptor, so the log still goes out
     * when the common params are missing. It is rebuilt when the log URL has changed.
     */
    private static void sendParamEmptyLog(String scene) {
        if (logRetrofit == null || !logRetrofit.baseUrl().toString().equals(Constants.getLogUrl())) {
            logRetrofit = new Retrofit.Builder()
                    .baseUrl(Constants.getLogUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加RxJava支持
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new HttpLoggingInterceptor())
                            .build())
                    .build();

            logService = logRetrofit.create(LogService.class);
        }
        try {
            // The payload is a one-element array, e.g.
            // [{"time":<ms>,"key":"miss_commonparams","param":{"scene":"setGlobalCommonFunc","curTime":"yyyy-MM-dd
            // HH:mm:ss"}}]; the Gson text is parsed again with org.json only to wrap it in that
            // array.
            HashMap<String, Object> map = new HashMap<>();
            map.put("time", System.currentTimeMillis());
            map.put("key", "miss_commonparams");
            HashMap<String, Object> param = new HashMap<>();
            param.put("scene", scene);
            String curTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
            param.put("curTime",curTime);
            map.put("param", param);
            String jsonMap = JsonHelper.getInstance().toJson(map);
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject(jsonMap);
            jsonArray.put(jsonObject);
            MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsonArray.toString());
            // Fire-and-forget: both callbacks are empty, so the response and any network error are
            // dropped, and setup errors go only to the stack trace.
            logService.postLog("log.php", body)
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody responseBody) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the field changes; an ApiClient created earlier keeps the client built with the earlier
     * value.
     */
    public static void setGlobalCommonFunc(ICommonParamFunc globalCommonFunc) {
        ApiClient.globalCommonFunc = globalCommonFunc;
        if (globalCommonFunc == null) {
            sendParamEmptyLog("setGlobalCommonFunc");
        }
    }
}
