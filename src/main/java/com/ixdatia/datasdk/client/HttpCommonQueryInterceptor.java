/*
 * Rebuilds each outgoing OkHttp request URL from the original scheme, host, port, path and query,
 * sets the parameters supplied by the ICommonParamFunc, and appends a "hash" parameter holding the
 * MD5 of the sorted name=value pairs plus a salt. When no common parameters are available, it adds
 * no_commonparams=1, posts the construction-time and request-time stack traces to a log endpoint
 * through its own Retrofit, and asks ApiClient to load the common parameters. constructorLog is
 * written once in the constructor and reused by every later report, while interceptLog is replaced
 * on each request that lacks common parameters.
 */
package com.ixdatia.datasdk.client;

import android.text.TextUtils;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.app.Constants;
import com.ixdatia.datasdk.app.ICommonParamFunc;
import com.ixdatia.datasdk.service.LogService;
import com.syvazo.basic.utils.Md5Util;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import io.reactivex.functions.Consumer;

import okhttp3.HttpUrl;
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

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpCommonQueryInterceptor implements Interceptor {

    // 使用拦截器，将当前线程的堆栈信息传递进来，并打印到日志上报接口中
    private StringBuffer constructorLog;
    /**
     * Replaced on each intercept that finds no common parameters; holds that call's stack trace.
     */
    private StringBuffer interceptLog;
    /**
     * Slice size used by i().
     */
    private static int LOG_MAX_LENGTH = 2000;
    /**
     * Built and rebuilt only by sendParamEmptyLog, together with logService.
     */
    private Retrofit logRetrofit;
    private LogService logService;
    private ICommonParamFunc getCommonFunc;

    /**
     * Name of the signature query parameter, added after all other parameters.
     */
    public final String URL_PARAM_SIGN = "hash";

    /**
     * Captures the state of the common parameters at construction (null supplier, null map, empty
     * map, or the map as JSON) followed by the caller stack, so a later missing-parameter report
     * shows where the interceptor was created.
     */
    public HttpCommonQueryInterceptor(ICommonParamFunc getCommonFunc){
        this.getCommonFunc = getCommonFunc;
        constructorLog = new StringBuffer();
        if(getCommonFunc == null){
            constructorLog.append("getCommonFunc==null").append("\n");
        } else {
            if(getCommonFunc.get() == null){
                constructorLog.append("getCommonFunc.get()==null").append("\n");
            }else{
                if(getCommonFunc.get().isEmpty()){
                    constructorLog.append("getCommonFunc.get().isEmpty()").append("\n");
                }else{
                    constructorLog.append(JsonHelper.getInstance().toJson(getCommonFunc.get())).append("\n");
                }
            }
        }

        StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
        // Frames from index 2 onward are appended one per line, nearest caller first.
        for(int i = 2; i < stackElements.length; i++){
            constructorLog.append(stackElements[i].toString()).append("\n");
        }

    }

    // 签名计算时追加的盐值
    private static String encodeString() {
        // getBytes and new String use the same default charset, so the literal comes back
        // unchanged.
        byte[] bytes = "SIGN_SALT_PLACEHOLDER".getBytes();

        return new String(bytes);
    }

    /**
     * Copies commonMap into originalMap, which changes the caller's map, so a common value
     * replaces an original value with the same name. It then orders the keys with a TreeMap and
     * joins them as key=value pairs separated by "&", appends the salt with no separator, and
     * returns Md5Util's digest. For example, {b=2, a=1} with common {c=x} is hashed as
     * "a=1&b=2&c=x" followed by the salt. Values are joined as they are, not URL-encoded.
     */
    private String getSignFromList(Map<String,String> originalMap,Map<String,String> commonMap){
        StringBuilder sb = new StringBuilder();

        originalMap.putAll(commonMap);
        Map<String,String> sortMap = new TreeMap<>(originalMap);

        Set<Map.Entry<String,String>> entrySet = sortMap.entrySet();
        for(Map.Entry<String,String> entry:entrySet) {
            try {
                String parseValue = entry.getValue();

                if(sb.length()==0){
                    sb.append(entry.getKey());
                    sb.append("=");
                    sb.append(parseValue);
                }else {
                    sb.append("&");

                    sb.append(entry.getKey());
                    sb.append("=");
                    sb.append(parseValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sb.append(encodeString());
        String firstMD5 = sb.toString();
        String secondMD5 = Md5Util.getInstance().md5OfText(firstMD5);
        return secondMD5;
    }

    /**
     * Returns at once when printing is off or msg is at most 2000 characters. Otherwise it walks
     * msg in 2000-character slices, at most 100 of them. A 4500-character msg gives 0–2000 and
     * 2000–4000, then remainder 4500−6000 is below zero, so the last slice is 4000–4500.
     */
    public static void i(String tag, String msg, boolean isPrintLog) {
        if (!isPrintLog)
            return;
        int length = msg.length();
        int maxLength = LOG_MAX_LENGTH;

        if (length <= maxLength) {
            return;

        }
        int count = 0;//分段次数
        int remainder = 0;//剩余长度
        int start = 0;//开始截取位置
        int end = maxLength;//结束截取位置

        while (count < 100) {
            remainder = length - end;
            if (remainder <= 0) {
                String temp = msg.substring(start, length);
                break;
            }
            String temp = msg.substring(start, end);
            start = end;
            end = end + LOG_MAX_LENGTH;
            count++;
        }
    }

    /**
     * Lazily builds a separate Retrofit on first use, and again when the log URL has changed; its
     * client has only a logging interceptor, so this report is not itself rewritten by this
     * interceptor.
     */
    private void sendParamEmptyLog(String constructorStr,String interceptStr){

        // Built outside the try below, so an exception from Retrofit's builder, such as a log URL
        // without a trailing "/", propagates out of intercept.
        if(logRetrofit == null || !logRetrofit.baseUrl().toString().equals(Constants.getLogUrl())){
            logRetrofit = new Retrofit.Builder()
                    .baseUrl(Constants.getLogUrl())
                    .addCallAdapterFactory(
                            RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new HttpLoggingInterceptor())
                            .build())
                    .build();
            logService = logRetrofit.create(LogService.class);
        }

        try{

            // Payload is a JSON array holding one object: time, key "miss_commonparams", and a
            // nested param object with both stack traces, the scene and a formatted local time.
            Map<String,Object> param = new HashMap<>();
            param.put("time", System.currentTimeMillis());
            param.put("key", "miss_commonparams");

            Map<String,Object> paramSon = new HashMap<>();
            paramSon.put("constructor", constructorStr);
            paramSon.put("intercept", interceptStr);
            paramSon.put("scene", "HttpCommonQueryInterceptor");
            paramSon.put("curTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
            param.put("param", paramSon);

            JSONArray jsonArray = new JSONArray();
            // Gson serializes the map, then org.json parses it again so it can be placed in a
            // JSONArray; a JSONException lands in the catch below.
            JSONObject jsonObject = new JSONObject(JsonHelper.getInstance().toJson(param));
            jsonArray.put(jsonObject);

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, jsonArray.toString());
            // RxJava2CallAdapterFactory.create() gives synchronous observables, so this POST runs
            // on the calling thread, inside intercept, before the original request goes out. The
            // empty error consumer discards failures instead of passing them to RxJava's global
            // error handler.
            logService.postLog("log.php",
                    body)
                    .subscribe(new Consumer<ResponseBody>() {

                                   @Override
                                   public void accept(ResponseBody responseBody) throws Exception {

                                   }
                               }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    }
                    );

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds the new URL, chooses between the common-parameter path and the missing-parameter
     * path, signs the combined parameters, and forwards the request with only its URL replaced.
     * Method, headers and body stay the same.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();

        Map<String, String> commonParamMap = new HashMap<>();
        if (getCommonFunc != null) {
            // get() may return null; the size check below sends null and empty maps down the same
            // missing-parameter path.
            commonParamMap = getCommonFunc.get();
        }

        HttpUrl.Builder newBuilder = new HttpUrl.Builder().scheme(httpUrl.scheme())
                .host(httpUrl.host()).port(httpUrl.port());
        // OkHttp gives decoded segments, and addPathSegment encodes them again.
        List<String> paramNameList = httpUrl.pathSegments();
        if (paramNameList != null && paramNameList.size() > 0) {
            for (int i = 0; i < paramNameList.size(); i++) {
                newBuilder.addPathSegment(paramNameList.get(i));
            }
        }
        Map<String, String> oldQueryMaps = new LinkedHashMap<>();
        // queryParameter returns only the first value of a name, so a repeated name such as
        // ?a=1&a=2 is rebuilt and signed as a=1. A name without a value becomes "".
        Set<String> queryNames = httpUrl.queryParameterNames();
        for (String paramName : queryNames) {
            String paramValue = httpUrl.queryParameter(paramName);
            paramValue = TextUtils.isEmpty(paramValue) ? "" : paramValue;
            oldQueryMaps.put(paramName, paramValue);
            newBuilder.addQueryParameter(paramName, paramValue);
        }

        Map<String,String> commonParamMapParsed = new HashMap<>();
        if (commonParamMap != null && commonParamMap.size() > 0) {
            for (Map.Entry<String, String> entry : commonParamMap.entrySet()) {
                String paramValue = entry.getValue();
                paramValue = TextUtils.isEmpty(paramValue) ? "" : paramValue;
                // The replacement reaches both the URL and the signature, so "My Phone" is sent
                // and hashed as "My_Phone".
                paramValue = paramValue.replace(" ", "_");
                // Set after the original parameters; a name already in the query takes the common
                // value, the same value the signature holds.
                newBuilder.setQueryParameter(entry.getKey(), paramValue);

                commonParamMapParsed.put(entry.getKey(), paramValue);
            }
        } else {
            // The marker also goes into the map that is signed, so the server's hash includes it.
            oldQueryMaps.put("no_commonparams", "1");
            newBuilder.addQueryParameter("no_commonparams", "1");

            interceptLog = new StringBuffer();
            StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
            for(int i = 2; i < stackElements.length; i++){
                interceptLog.append(stackElements[i].toString()).append("\n");
            }
            sendParamEmptyLog(constructorLog.toString(), interceptLog.toString());

            // The current request still goes ahead without common parameters.
            ApiClient.getInstance().loadCommonParm();
        }

        // Signs the original parameters plus the common ones, with common values taking
        // precedence. The hash parameter is added afterwards, so it is not part of its own input.
        String secondMD5 = getSignFromList(oldQueryMaps,commonParamMapParsed);
        newBuilder.addQueryParameter(URL_PARAM_SIGN, secondMD5);

        HttpUrl newUrl = newBuilder.build();
        Request.Builder builder = request.newBuilder();

        return chain.proceed(builder.url(newUrl).build());
    }

}
