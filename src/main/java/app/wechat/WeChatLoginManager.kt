/*
 * Runs a WeChat OAuth login for an activity and reports the outcome through loginCallback.
 * checkAndLogin sends an auth request to the WeChat app; the code that comes back must be passed
 * in through handleIntent, which exchanges it for an access token and then fetches user info,
 * filling one shared Account along the way. Each HTTP call runs on the IO scheduler, delivers on
 * the main thread, is bound to the activity lifecycle and is tracked in a composite disposable.
 */
package app.wechat

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import app.callbacks.Function2
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.DateFormatUtils
import com.syvazo.basic.utils.LocalStorage
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.app.GlobalApplication
import com.ixdatia.datasdk.client.HttpClientUtil
import com.ixdatia.datasdk.model.Account
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uber.autodispose.ObservableSubscribeProxy
import java.util.Date
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

class WeChatLoginManager(val activity: BaseActivity) {
    /**
     * Receives either a filled Account with a null message or a null Account with error text; the
     * default does nothing, so results are dropped until a caller replaces it.
     */
    var loginCallback: Function2<Account?, String?, Unit> =
        Function2 { _, _ -> }

    companion object {
        private const val SCOPE = "snsapi_userinfo"
        private const val ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token?"
        private const val USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo?"
    }

    private var context: Context? = null
    private lateinit var mApi: IWXAPI
    private val disposables = CompositeDisposable()
    /**
     * One Account is reused across both requests: the token step sets token, type, expiry and
     * openid, and the user-info step adds name, avatar and unionid before handing it to
     * loginCallback.
     */
    private val account = Account()

    /**
     * Creates the WeChat API with the app id from resources and registers it; any exception here
     * is swallowed.
     */
    init {
        try {
            context = activity.applicationContext
            mApi = WXAPIFactory.createWXAPI(context, context?.getString(R.string.wx_appid), true)
            mApi.registerApp(context?.getString(R.string.wx_appid))
        } catch (ignored: Exception) {
        }
    }

    fun checkAndLogin() {
        // The global flag is set before the install check, so it is set even when WeChat is
        // missing.
        GlobalApplication.isOtherLoginOrShare = true
        if (!mApi.isWXAppInstalled) {
            ToastUtils.getInstance().showShortToast("本机未安装微信，请先下载安装微信", Toast.LENGTH_SHORT)
            return
        }
        sendAuthRequest()
    }

    /**
     * The request only launches WeChat; the authorization code arrives separately and must reach
     * handleIntent for the login to continue.
     */
    private fun sendAuthRequest() {
        val req = SendAuth.Req()
        req.scope = SCOPE
        req.state = "wechat_sdk_example"
        mApi.sendReq(req)
    }

    private fun fetchAccessToken(code: String?) {
        val urlBuilder = okhttp3.Request.Builder()
        // Sends app id, secret, the authorization_code grant type and the code; if the URL cannot
        // be built the method returns with no callback.
        val url = HttpUrl.parse(ACCESS_TOKEN_URL)?.newBuilder()
            ?.addQueryParameter("appid", context?.getString(R.string.wx_appid))
            ?.addQueryParameter("secret", context?.getString(R.string.wx_secret))
            ?.addQueryParameter("grant_type", "authorization_code")
            ?.addQueryParameter("code", code)
            ?.build() ?: return
        val request = urlBuilder.url(url).build()
        val observable = requestString(request)
        val subscriber = observable.subscribe({ response ->
            if (!TextUtils.isEmpty(response)) {
                try {
                    val data = JSONObject(response)
                    val token = data.optString("access_token")
                    val expiresIn = data.optString("expires_in")
                    val openId = data.optString("openid")
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(openId)) {
                        val date = Date()
                        // expires_in is in seconds, so a value of 7200 gives now plus 7,200,000
                        // ms, which is formatted as the expiry time.
                        date.time = System.currentTimeMillis() + expiresIn.toLong() * 1000
                        account.token = token
                        account.type = "1"
                        account.expireTime = DateFormatUtils.formatDate(date)
                        account.openid = openId
                        // The callback is not called here; it fires later from the user-info
                        // result, while WeChat is recorded as the last login way right away.
                        fetchUserInfo(openId, token)
                        LocalStorage.setLastLoginWay(activity, "1")
                    } else {
                        // A response missing either token or openid ends the login, with the raw
                        // JSON in the message.
                        loginCallback.invoke(null, "微信requestOpenid 数据返回null, json::$response")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    loginCallback.invoke(
                        null, "微信requestOpenid :" + e.message + ":::json:" + response?.toString()
                    )
                }
            } else {
                loginCallback.invoke(null, "微信requestOpenid 数据返回null")
            }
        }, { error ->
            loginCallback.invoke(null, "微信requestOpenid :: " + error.message)
        })
        // Tracked so the subscription can be disposed together with the others.
        disposables.add(subscriber)
    }

    /**
     * Does nothing at all when openid or token is empty; otherwise requests the profile and
     * completes the login.
     */
    private fun fetchUserInfo(openId: String?, token: String?) {
        if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(token)) {
            val builder: okhttp3.Request.Builder = okhttp3.Request.Builder()
            val url: HttpUrl? = HttpUrl.parse(USER_INFO_URL)?.newBuilder()
                ?.addQueryParameter("access_token", token)
                ?.addQueryParameter("openid", openId)
                ?.build()
            url?.let {
                val request = builder.url(it).build()
                val observable = requestString(request)
                val subscriber = observable.subscribe({ response ->
                    if (!TextUtils.isEmpty(response)) {
                        val data = JSONObject(response)
                        val nickName = data.optString("nickname")
                        val avatar = data.optString("headimgurl")
                        val unionId = data.optString("unionid")
                        account.name = nickName
                        account.avatar = avatar
                        account.unionid = unionId
                        // Success path: the shared Account, now holding both token and profile
                        // fields, goes out with a null message.
                        loginCallback.invoke(account, null)
                    } else {
                        loginCallback.invoke(null, "微信getUserInfo请求接口返回null")
                    }
                }, { error ->
                    loginCallback.invoke(null, "微信getUserInfo请求错误：" + error.message)
                })
                disposables.add(subscriber)
            }
        }
    }

    fun handleIntent(intent: Intent?) {
        // With no intent or no weixinlogin extra, nothing happens.
        val code = intent?.getStringExtra("weixinlogin")
        if (code != null) {
            fetchAccessToken(code)
        }
    }

    /**
     * Wraps one OkHttp call as an observable of its body text; a non-success status or missing
     * body becomes an empty string, which callers treat as a null response.
     */
    private fun requestString(request: okhttp3.Request): ObservableSubscribeProxy<String> {
        val observable = Observable.create<Response> { emitter ->
            executeHttpRequest(
                request,
                emitter
            )
        }
        val stringObservable = observable.map { response ->
            val body = if (response.isSuccessful) {
                response.body()?.string() ?: ""
            } else {
                ""
            }
            body
        }
        // Subscription is tied to the activity through AutoDispose, so it ends with the activity's
        // lifecycle.
        return stringObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDisposeUtils.autoDispose(
                    activity
                )
            )
    }

    /**
     * Executes the call synchronously on the subscribing thread and emits one response or one
     * error; it never calls onComplete, so the stream stays open after its single item.
     */
    fun executeHttpRequest(
        request: okhttp3.Request,
        emitter: ObservableEmitter<Response>
    ) {
        try {
            val response = HttpClientUtil.getDefaultHttpClient().newCall(request).execute()
            emitter.onNext(response)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
