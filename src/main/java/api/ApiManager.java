package api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.app.Constants;
import com.ixdatia.datasdk.model.BaseModel;
import com.ixdatia.datasdk.service.BasicService;
import com.ixdatia.datasdk.service.LogService;
import com.ixdatia.datasdk.service.TDLogService;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.app.GlobalApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Runs the app's API requests and hands each {@link BaseModel} answer to a {@link ResultCallback}:
 * code 0 gives the data, code 2 means the login has expired, any other code is a failure.
 */
public class ApiManager {

    /**
     * Created when the class loads, so every caller shares one instance.
     */
    private static final ApiManager INSTANCE = new ApiManager();

    /**
     * Built on the first report and rebuilt when Constants.getLogUrl() changes; reportError guards
     * both fields with the class lock.
     */
    private static Retrofit logRetrofit;
    private static LogService logService;

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    /**
     * The API service, built on Constants.getBaseUrl() and rebuilt by ApiClient.resetBaseUrl.
     */
    public static BasicService getService() {
        return ApiClient.getInstance().getBasicService();
    }

    /**
     * The log host service, built on Constants.getLogUrl() and rebuilt by
     * ApiClient.resetTDLogService.
     */
    public static TDLogService getLogApi() {
        return ApiClient.getInstance().getTDLogBasicService();
    }

    /**
     * Subscribes on the io scheduler and answers on the main thread. A callback may be null (the
     * answer is then only checked for an expired login); a screen that is finishing or destroyed by
     * then gets no answer, and a screen that is a DisposableHost holds the request until it ends.
     */
    public <T> void request(final Activity activity, final Observable<BaseModel<T>> request,
                            final ResultCallback<T> callback) {
        // Runs on the calling thread before the subscription starts. An exception here is printed
        // and the request still goes out.
        if (callback instanceof SimpleResultCallback) {
            try {
                ((SimpleResultCallback<T>) callback).onPreExecute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final DisposableHost host = activity instanceof DisposableHost ? (DisposableHost) activity : null;
        // A one-element array, so the consumers, created before subscribe returns, can read the
        // Disposable assigned afterwards.
        final Disposable[] subscription = new Disposable[1];
        subscription[0] = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<T>>() {
                    @Override
                    public void accept(BaseModel<T> model) {
                        // The ended subscription leaves the host first, so the host holds only
                        // running requests.
                        if (host != null) {
                            host.removeDisposable(subscription[0]);
                        }
                        deliver(activity, request, model, callback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (host != null) {
                            host.removeDisposable(subscription[0]);
                        }
                        // Reported even when there is no callback or the screen has gone.
                        reportError(-4, throwable.toString(), request);
                        if (callback == null || isGone(activity)) {
                            return;
                        }
                        try {
                            // The callback gets -1 while the report says -4. A null message falls
                            // back to toString().
                            callback.onFailure(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString(), -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // A screen that holds its requests ends those still running when it is destroyed.
        if (host != null && !subscription[0].isDisposed()) {
            // An answer that came before this point has already ended the subscription; adding it
            // then would leave it held.
            host.addDisposable(subscription[0]);
        }
    }

    private static <T> void deliver(Activity activity, Observable<?> request, BaseModel<T> model,
                                    ResultCallback<T> callback) {
        // A null model counts as code -1 with the default message.
        int code = model == null ? -1 : model.getCode();
        String msg = model == null || model.getMsg() == null ? "操作失败" : model.getMsg();
        if (code != 0) {
            // Every non-zero code is reported, including 2, whether or not anyone listens.
            reportError(code, msg, request);
        }
        if (code == 2) {
            // The login is ended even with no callback or a gone screen.
            onLoginExpired(msg);
        }
        if (callback == null || isGone(activity)) {
            return;
        }
        try {
            if (code == 0) {
                ResultCallback.ResultMeta meta = new ResultCallback.ResultMeta();
                // The raw message, which may be null, unlike msg.
                meta.setMsg(model.getMsg());
                meta.setEndId(model.getEndid());
                meta.setPageSize(model.getPagesize());
                meta.setParam(paramText(model.getParam()));
                callback.onSuccess(model.getData(), meta);
                return;
            }
            // Code 2 calls onLoginInvalid and then falls through to onFailure, so both run. A
            // failure with data calls only onFailureWithResponse.
            if (callback instanceof SimpleResultCallback) {
                SimpleResultCallback<T> simple = (SimpleResultCallback<T>) callback;
                if (code == 2) {
                    simple.onLoginInvalid(msg, code);
                } else if (model != null && model.getData() != null) {
                    // A failure that carries data goes to the handler that can read it.
                    simple.onFailureWithResponse(msg, code, model.getData());
                    return;
                }
            }
            callback.onFailure(msg, code);
        } catch (Exception e) {
            // Exceptions thrown by callbacks are printed, never passed on.
            e.printStackTrace();
        }
    }

    /**
     * 登录已过期: the same steps as the response reducers take.
     */
    private static void onLoginExpired(String msg) {
        // Order: logout broadcast, session cleared, toast, login screen. An exception at any step
        // skips the rest.
        try {
            Context context = GlobalApplication.getAppContext();
            context.sendBroadcast(new Intent("com.syvazo.taichi.logoutorlogout"));
            UserSession.logout();
            ToastUtils.getInstance().showToastIgnoringContext(context, msg);
            IntentUtils.loginDefault(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isGone(Activity activity) {
        // A null activity counts as present, so its callback still runs.
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    private static String paramText(Object param) {
        // Null stays null and a String is passed as it is. Any other object becomes its JSON text.
        if (param == null || param instanceof String) {
            return (String) param;
        }
        return JsonHelper.getInstance().toJson(param);
    }

    /**
     * Posts a failed request to the log host as an "api_error" entry: the code (-4 for a request
     * that got no answer) and the message. A Retrofit request does not tell its URL, so the request
     * is not part of the entry.
     */
    public static void reportError(int code, String msg, Observable<?> request) {
        try {
            synchronized (ApiManager.class) {
                if (logRetrofit == null || !logRetrofit.baseUrl().toString().equals(Constants.getLogUrl())) {
                    logRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.getLogUrl())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(ApiClient.getInstance().getHttpClient())
                            .build();
                    logService = logRetrofit.create(LogService.class);
                }
            }
            Map<String, Object> param = new HashMap<>();
            param.put("code", code);
            param.put("msg", msg);
            // The device's local time zone. A new format per call, since SimpleDateFormat is not
            // thread-safe.
            param.put("curTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
            Map<String, Object> entry = new HashMap<>();
            entry.put("time", System.currentTimeMillis());
            entry.put("key", "api_error");
            entry.put("param", param);
            JSONArray array = new JSONArray();
            // The body is a JSON array holding this one entry.
            array.put(new JSONObject(JsonHelper.getInstance().toJson(entry)));
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), array.toString());
            // The result and any error are dropped. A failed log post is not reported, so
            // reporting cannot loop.
            logService.postLog("log.php", body)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody responseBody) {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
