/*
 * Turns a RequestData sent from the page into an OkHttp call on the shared client and enqueues it
 * with the caller's Callback. request chooses between GET and POST. Both build query parameters
 * from params and headers from header, and POST also sends data as a form body. The three Object
 * fields are read through toString and parsed as a printed map in "{k=v, k2=v2}" form, not as
 * JSON. callbackId is set as the request tag, so the Callback can match a response to its caller.
 */
package com.syvazo.taichi.activity.webview;

import android.text.TextUtils;

import com.syvazo.basic.utils.LogUtils;
import com.ixdatia.datasdk.client.HttpClientUtil;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class WebViewRequestUtil {

    public static String TAG = "WebViewRequestUtil";

    public static void get(WebCallBack.RequestData data, Callback callback){
        try {
            HttpUrl httpUrl = HttpUrl.parse(data.url);
            // An unparsable URL makes the method return quietly; the callback never fires, so the
            // page gets no reply.
            if(httpUrl == null){
                return;
            }
            HttpUrl.Builder httpBuilder = httpUrl.newBuilder();

            if(data.params != null && !TextUtils.isEmpty(data.params.toString())){
                // This strips every brace, then splits only at commas followed by a key and '='.
                // For example, "{q=a,b, page=2}" splits into "q=a,b" and "page=2", so commas
                // inside a value survive.
                String[] arr = data.params.toString().replaceAll("\\{", "").replaceAll("\\}","").split(",\\s*(?=[^,=]*=)");
                for (String anArr : arr) {
                    // The limit of 2 keeps any later '=' inside the value, and pieces with no '='
                    // are skipped.
                    String[] keyValue = anArr.split("=", 2);
                    if (keyValue.length > 1) {
                        httpBuilder.addQueryParameter(keyValue[0].trim(), keyValue[1].trim());
                    }
                }
            }

            Request.Builder reqBuilder = new Request.Builder();
            if(data.header != null && !TextUtils.isEmpty(data.header.toString())){
                String[] arr = data.header.toString().replaceAll("\\{", "").replaceAll("\\}","").split(",\\s*(?=[^,=]*=)");
                for (String anArr : arr) {
                    String[] keyValue = anArr.split("=", 2);
                    if (keyValue.length > 1) {
                        reqBuilder.addHeader(keyValue[0].trim(), keyValue[1].trim());
                    }
                }
            }

            // callbackId is a String tag that the Callback can read back from the request.
            reqBuilder.tag(data.callbackId);

            Request request = reqBuilder.url(httpBuilder.build()).build();
            String realUrl = request.url().toString();
            LogUtils.log(TAG, "get realUrl: " + realUrl);
            HttpClientUtil.getDefaultHttpClient().newCall(request).enqueue(callback);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void post(WebCallBack.RequestData data, Callback callback){
        try {
            HttpUrl httpUrl = HttpUrl.parse(data.url);
            if(httpUrl == null){
                return;
            }
            HttpUrl.Builder httpBuilder = httpUrl.newBuilder();

            // With no data the body is an empty form, and the request is still sent as a POST.
            FormBody.Builder formBuilder = new FormBody.Builder();

            if(data.data != null && !TextUtils.isEmpty(data.data.toString())){
                String[] arr = data.data.toString().replaceAll("\\{", "").replaceAll("\\}","").split(",\\s*(?=[^,=]*=)");
                for (String anArr : arr) {
                    String[] keyValue = anArr.split("=", 2);
                    if (keyValue.length > 1) {
                        formBuilder.add(keyValue[0].trim(), keyValue[1].trim());
                    }
                }
            }

            if(data.params != null && !TextUtils.isEmpty(data.params.toString())){
                String[] arr = data.params.toString().replaceAll("\\{", "").replaceAll("\\}","").split(",\\s*(?=[^,=]*=)");
                for (String anArr : arr) {
                    String[] keyValue = anArr.split("=", 2);
                    if (keyValue.length > 1) {
                        httpBuilder.addQueryParameter(keyValue[0].trim(), keyValue[1].trim());
                    }
                }
            }

            Request.Builder reqBuilder = new Request.Builder();
            reqBuilder.tag(data.callbackId);

            if(data.header != null && !TextUtils.isEmpty(data.header.toString())){
                String[] arr = data.header.toString().replaceAll("\\{", "").replaceAll("\\}","").split(",\\s*(?=[^,=]*=)");
                for (String anArr : arr) {
                    String[] keyValue = anArr.split("=", 2);
                    if (keyValue.length > 1) {
                        reqBuilder.addHeader(keyValue[0].trim(), keyValue[1].trim());
                    }
                }
            }


            Request request = reqBuilder.url(httpBuilder.build()).post(formBuilder.build()).build();
            String realUrl = request.url().toString();
            LogUtils.log(TAG, "post realUrl: " + realUrl);
            HttpClientUtil.getDefaultHttpClient().newCall(request).enqueue(callback);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void request(WebCallBack.RequestData data, Callback callback){
        // Matching ignores case. Any other method, including null, goes to post.
        if("GET".equalsIgnoreCase(data.method)){
            WebViewRequestUtil.get(data, callback);
        }else{
            WebViewRequestUtil.post(data, callback);
        }
    }
}
