/*
 * Provides a settings screen for switching server endpoints at runtime. Typed or preset host and
 * port values are joined into a base URL and pushed into both API clients, and a log URL is built
 * the same way for the log service. Both URLs are also written to the key-value store so a later
 * start can restore them. Other fields set test overrides held in Constants (an IP and a city,
 * each also persisted), store two user-flag timestamps from typed dates in LocalStorage, and open
 * a web view for an entered URL. All handlers are wired once in initView, which onCreate calls
 * after setting the log tag.
 */
package com.syvazo.taichi.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import api.HttpClient2
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.basic.utils.KeyboardUtils
import com.syvazo.basic.utils.LocalStorage
import com.syvazo.basic.utils.LogUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.databinding.ActivitySetHttpBinding
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.app.ApiClient2
import com.ixdatia.datasdk.app.Constants
import com.ixdatia.datasdk.utils.StringUtil
import java.util.Calendar
import java.util.regex.Pattern
import kvstore.getString
import kvstore.putString

class SetHttpActivity : BaseActivity() {

    // 首次使用时通过反射inflate，并将根布局设为内容视图
    private val binding: ActivitySetHttpBinding by lazy {
        (ActivitySetHttpBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySetHttpBinding).also { setContentView(it.root) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding inside initView calls setContentView again with the inflated
        // root, so the views that get listeners are the binding's, not those of this resource
        // layout.
        setContentView(R.layout.activity_set_http)
        logTag = "SetHttpActivity"
        initView()

    }
    fun initView(){
        binding.header.tvBack.setOnClickListener {
            finish()
        }
        binding.header.tvTitle.text = ""
        binding.tvCurrentHttp.text = "" + Constants.getBaseUrl()

        binding.tvTest.text = "测试：" + "   " + "https://203.0.113.5:12308/api.php?"
        binding.tvTest001.text = "测试001：" + "https://203.0.113.5:12309/api.php?"
        binding.tvProduction.text = "正式:    " + "https://api-h5.backend.example:12308/api.php?"

        var loginip : String? = LocalStorage.getLoginIp(GlobalApplication.getAppContext())

        binding.tvTestIp.text = ""+(Constants.testIp ?: loginip)
        binding.etTestHttpHost.setText("https://")
        binding.etTestHttp.setText("")
        binding.etTestHttpPort.setText("12309")
        binding.etParam2.setText(getString("testcity",""))
        binding.commit.setOnClickListener {
            val ip = binding.etTestHttp.text.toString().trim()
            val host = binding.etTestHttpHost.text.toString().trim()
            val port = binding.etTestHttpPort.text.toString().trim()
            // Applies the address only when IP, host and port are all filled and the host equals
            // StringUtil.HTTY_KEY or StringUtil.HTTYS_KEY; the host field starts prefilled, so
            // normally only IP and port are typed.
            if (!TextUtils.isEmpty(ip) &&
                !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) &&
                (host == StringUtil.HTTY_KEY || host == StringUtil.HTTYS_KEY)){
                if (!regexHttp(ip)){
                    ToastUtils.getInstance().showToastSimple("")
                    return@setOnClickListener
                }
                resetTestHttp(host,ip,port)
            }else if (!TextUtils.isEmpty(ip)  ||
                !TextUtils.isEmpty(port)){
                ToastUtils.getInstance().showToastSimple("请输入完整的IP or Port")
                return@setOnClickListener
            }
        }

        binding.commitProduction.setOnClickListener {
            // Each preset pairs a fixed scheme, host and port for the API clients with a log host
            // name; debug uses "logtest", production and 001 use "log".
            resetTestHttp("https://","api-h5.backend.example","12308")
            resetTDLogHttp("log")
        }

        binding.commitDebug.setOnClickListener {
            resetTestHttp("https://","","12308")
            resetTDLogHttp("logtest")
        }

        binding.commit001.setOnClickListener {
            resetTestHttp("https://","","12309")
            resetTDLogHttp("log")

        }

        binding.goWebview.setOnClickListener {
            val url = binding.etWebUrl.text.toString().trim()
            if (!TextUtils.isEmpty(url)){
                IntentUtils.openWebViewWithInfo(rootActivity,true, "Url test",url,"")
            }else {
                ToastUtils.getInstance().showToastSimple("")
            }

        }

        binding.buttonFitTime.setOnClickListener {
            val fitTime = binding.etFitTime.text.toString().trim()
            // Expects three numeric parts: year, month and day of month; Calendar months are
            // zero-based, so month 0 is January. Too few parts or non-numeric text throws into the
            // catch, which shows an error toast.
            try {
                if (!TextUtils.isEmpty(fitTime)){
                    val fitTimes = fitTime.split(*charArrayOf())
                    val rightNow = Calendar.getInstance()
                    // clear() zeroes every field first, so the stored millis are the start of that
                    // day in the default time zone rather than carrying the current time of day.
                    rightNow.clear()
                    rightNow[fitTimes[0].toInt(), fitTimes[1].toInt()] = fitTimes[2].toInt()
                    LocalStorage.setFitNewUserFlag(GlobalApplication.getAppContext(),rightNow.timeInMillis)
                    ToastUtils.getInstance().showToastSimple("")
                }else {
                    ToastUtils.getInstance().showToastSimple("时间不能为空")

                }
            }catch (e : Exception){
                ToastUtils.getInstance().showToastSimple("输入时间不对")
            }
        }
        binding.buttonInterestTime.setOnClickListener {
            val interestTime = binding.etInterestTime.text.toString().trim()
            try {
                if (!TextUtils.isEmpty(interestTime)){
                    // Same parsing as the fit-time handler; only the LocalStorage target differs.
                    val fitTimes = interestTime.split(*charArrayOf())
                    val rightNow = Calendar.getInstance()
                    rightNow.clear()
                    rightNow[fitTimes[0].toInt(), fitTimes[1].toInt()] = fitTimes[2].toInt()
                    LocalStorage.setInterestNewUserFlag(GlobalApplication.getAppContext(),rightNow.timeInMillis)
                    ToastUtils.getInstance().showToastSimple("")
                }else {
                    ToastUtils.getInstance().showToastSimple("时间不能为空")

                }
            }catch (e : Exception){
                ToastUtils.getInstance().showToastSimple("输入时间不对")
            }
        }


        binding.buttonParam1.setOnClickListener {
            // Empty input removes the override and shows the login IP instead; the early return
            // also skips hiding the keyboard and writing "strategy_ip", so the stored value stays
            // as it was.
            if (binding.etParam1.text.toString().length == 0 ){
                // 当无输入内容的时候，移除掉
                Constants.testIp = null
                ToastUtils.getInstance().showLongToast("")
                val loginIp = LocalStorage.getLoginIp(GlobalApplication.getAppContext())
                binding.tvTestIp.text = ""+(loginIp)
                return@setOnClickListener
            }else {
                var ip = binding.etParam1.text.toString()
                Constants.testIp = ip
                binding.tvTestIp.text = ""+(Constants.testIp)
                ToastUtils.getInstance().showLongToast("")
            }
            KeyboardUtils.hideKeyboard(rootActivity)
            putString("strategy_ip", Constants.testIp)
        }
        binding.tvTestCity.text = "" + Constants.testCity

        binding.buttonParam2.setOnClickListener {
            var city = binding.etParam2.text.toString()
            Constants.testCity = city
            LogUtils.log(""+city)
            binding.tvTestCity.text = ""+(Constants.testCity)

            ToastUtils.getInstance().showLongToast("")
            KeyboardUtils.hideKeyboard(rootActivity)
            // "testcity" feeds the prefill in initView; "strategy_city" holds the same value.
            putString("testcity", Constants.testCity)
            putString("strategy_city", Constants.testCity)
        }
    }

    fun regexHttp(ip : String) : Boolean{
       if (!TextUtils.isEmpty(ip)){
           // An IPv4 address or a host name, e.g. 10.0.2.2, 127.0.0.1 or localhost.
           val pattern = Pattern.compile(
               "((25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|1?\\d?\\d)){3})|([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*)"
           )
           // matches() needs the whole string to fit one form: "my-host" passes, "-host" and "a_b"
           // fail, since labels cannot start with a hyphen and underscores are not allowed. Empty
           // input returns false before any pattern is built.
           return pattern.matcher(ip).matches()
       }
        return false
    }

    /**
     * Joins a plain-http scheme, the given name, a fixed domain suffix and a slash, so "log"
     * becomes a subdomain of that suffix; the value persisted afterwards is read back from
     * Constants after ApiClient has been reset.
     */
    fun resetTDLogHttp(host: String) {
        var tdlogUrl = StringBuffer("").apply {
            append("http://")
            append(host)
            append(".backend.example")
            append("/")

        }.toString()
        ApiClient.resetTDLogService(tdlogUrl)
        // Kept, so the next start applies it before any client is built (GlobalApplication).
        putString(Constants.KEY_LOG_URL, Constants.getLogUrl())
    }

    fun resetTestHttp(header: String, url: String, port: String) {
        var build = StringBuffer("").apply {
            append(header)
            append(url)
            append(":")
            append(port)
            append("/")

        }.toString()
        ApiClient.resetBaseUrl(build)
        ApiClient2.resetBaseUrl(build)
        // Kept, so the next start applies it before any client is built (GlobalApplication).
        putString(Constants.KEY_BASE_URL, Constants.getBaseUrl())
        HttpClient2.logNothing("$build")
        binding.tvCurrentHttp.text = "" + Constants.getBaseUrl()
        ToastUtils.getInstance().showToastSimple("")
    }
}
