/*
 * Holds the data for one clickable entry and turns a click on it into navigation. itemOnclick
 * switches on the string code in type and calls a private handler, which reads the shared fields
 * (id, name, pic, schemeUrl, activitype, activity). Callers must set those fields before
 * itemOnclick, because reading the lateinit activity or activitype before it is assigned throws
 * UninitializedPropertyAccessException. The meaning of id depends on type: a URL for web pages,
 * "originid|pages" for mini programs, a tab number for MAIN, and a profile id for WeCom. The two
 * pushSongClick overloads are separate: they send click-log parameters through ApiManager.
 */
package com.syvazo.taichi.models

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import api.ApiManager
import app.wechat.WeChatHelper
import com.syvazo.basic.utils.DateFormatUtils
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.basic.utils.StringHelper
import com.syvazo.basic.utils.UrlRouter
import com.syvazo.basic.utils.logOrNull
import com.syvazo.taichi.activity.webview.WebViewUtil
import com.ixdatia.datasdk.model.MineItemData
import com.ixdatia.liblog.request.LogHashMap
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ItemTypeInfoModel {
    var id: String? = null
    var schemeUrl: String? = null
    var type: String? = null
    var name: String? = null
    var pic: String? = null
    /**
     * Page context that selects the title/source pair checkH5 appends to the URL; it is lateinit,
     * so H5_PAGE clicks throw if it is never set.
     */
    lateinit var activitype: ActivityType
    var start_time: String? = null
    var end_time: String? = null
    /**
     * Context for every launch in this class; it is lateinit and must be assigned before any
     * navigation method runs.
     */
    lateinit var activity: Activity
    /**
     * Read only by the OTHER context in checkH5, which returns without acting when it is null.
     */
    var mineItemData: MineItemData? = null

    // 直播的直播封面
    var to_live_pic: String? = null
    var vid: String? = null

    enum class ActivityType {
        MESSAGE, BANNER, MINE, PLAY, PLAY_TAG, OTHER, MAIN
    }

    companion object {
        /**
         * Type codes are strings matched by equality in itemOnclick; a code with no branch there,
         * such as TINY_VIDEO_RECORD or TOPIC_INFO, causes no action.
         */
        const val TINY_VIDEO = "1";
        const val MP3_LIST = "2"
        const val H5_PAGE = "3"
        const val USER_PROFILE = "4"
        const val THEME = "5"
        const val WEEKLY_FEATURED = "6"
        const val TINY_VIDEO_RECORD = "7"
        const val ACTIVE = "8"
        const val WXMINIPROGRAM = "9"
        const val ACTIVE_TEMPLATE = "10"
        const val TOPIC_INFO = "11"
        const val LIVE = "12"
        const val DANCE_PLAY = "13"
        const val TAKE_DANCE_VIDEO = "14"
        const val EXPERT = "15"
        const val YOUZAN_BROWSER = "20"
        const val SAME_FRAME = "21"
        const val THIRD_DIRECT = "22"
        const val PROPERTY = "23"
        const val VIDEO_ALBUM = "24"
        const val MAIN = "25"
        const val FITNESS_FAKE = "26"
        const val XIUWU_MP3_LIST = "19"

        //企业微信
        const val TOWECOM = "27"

        //话题最新的数据
        const val TOPIC_INFO_NEW = "100"
        //话题详情圈子
        const val TOPIC_INFO_CIRCLE = "101"
        //话题最新的详情我正在参与的
        const val TOPIC_INFO_DETAIL = "102"

        /**
         * Milliseconds that must remain before end_time for checkBannerData to treat the activity
         * as still running.
         */
        private const val DELTA_TIME = 2000
    }

    /**
     * 判断是否在活动有效期间之内, 如果在返回活动已经开始了多久, 如果不在返回-1
     */
    private fun checkBannerData(): Long {
        // Example with start 10:00:00 and end 10:00:05: at 10:00:02, 3000 ms remain, which is at
        // least 2000, so the result is 2000 ms since start; at 10:00:04 only 1000 ms remain, so
        // the result is -1.
        val currentTime = System.currentTimeMillis()
        val startTime = DateFormatUtils.parseDateTime(start_time)
        val endTime = DateFormatUtils.parseDateTime(end_time)
        var pos: Long = -1
        if (startTime <= currentTime && currentTime < endTime) {
            val cdel = Math.abs(endTime - currentTime)
            if (cdel >= DELTA_TIME) {
                pos = currentTime - startTime
            }
        }
        logOrNull(Log.ERROR, "tagg", "checkBannerData: pos=$pos")
        return pos
    }

    private fun checkH5() {
        // Every context except OTHER passes a fixed title and source to toH5, which opens id as
        // the URL; OTHER opens the URL from mineItemData instead.
        when (activitype) {
            ActivityType.MESSAGE -> toH5("扎堆", "H5活动页")
            ActivityType.BANNER -> {
                toH5("H5", "广场舞页banner")
            }
            ActivityType.MINE -> {
                toH5("我的活动页", "我的")
            }
            ActivityType.PLAY -> {
                toH5("播放页活动", "播放页")
            }
            ActivityType.MAIN -> {
                toH5("推荐", "首页")
            }
            ActivityType.PLAY_TAG -> {
                toH5("播放页标签", "播放页")
            }
            ActivityType.OTHER -> {
                val data = mineItemData ?: return
                jumpToH5(activity, data)
            }
        }
    }

    private fun checkWXMiniProgram() {
        try {
            // id must look like "originid|pages". A null id or a missing '|' throws, and the catch
            // only prints the trace, so the click does nothing.
            val idArr = id!!.split("|")
            val originid = idArr[0]
            val pages = idArr[1]
            WeChatHelper.launchMiniProgramWithConsent(activity, originid, pages)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun jumpToH5(activity: Activity, followItemData: MineItemData) {

        // Checks run in order: a youzan URL opens nothing here, the locationwx scheme goes to a
        // mini program, and anything else opens in a web view.
        if (followItemData.url.contains("youzan.com")) {
            // youzan links are not opened here
        } else if (followItemData.url.contains("ixdatia://locationwx")) {
            WebViewUtil.showWXMiniProgram(activity,followItemData.url)
        } else {
            // When is_public_arg is 0, the map carries a flag that tells the web view to leave out
            // its common parameters; any other value passes no extras.
            if (followItemData.is_public_arg == 0) {
                val map: HashMap<String, Any?> = object : HashMap<String, Any?>() {
                    override val size: Int
                        get() = super.size
                }
                map["EXTRA_WEBVIEW_NO_COMMON_PARAM"] = true
                IntentUtils.startWebView(activity, followItemData.url, map)
            } else {
                IntentUtils.startWebView(activity, followItemData.url, null)
            }
        }
    }

    private fun toH5(title:String,source:String) {
        // A locationwx URL returns early, so it never gets source parameters appended.
        var url = id
        try {
            if (!TextUtils.isEmpty(url)) {
                if (url!!.contains("ixdatia://locationwx")) {
                    WebViewUtil.showWXMiniProgram(activity, url)
                    return
                }
            }
            // Source and title are URL-encoded as UTF-8 before appendSourceParams adds them to the
            // URL.
            url = StringHelper.appendSourceParams(url, URLEncoder.encode(source,"utf-8"),
                URLEncoder.encode(title,"utf-8")
            )
            // URLs containing "spa/member_center" are not opened at all.
            if (!url.contains("spa/member_center")) {
                IntentUtils.openWebViewWithInfo(activity, true, name, url, pic)
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens id as a web page without common parameters; the picture and title extras are added
     * only when pic and name are non-null.
     */
    private fun toH5NoCommonParams() {
        val url = id
        try {
            IntentUtils.startWebView(activity, url, object : HashMap<String, Any>() {
                override val size: Int
                    get() = super.size

                init {
                    put("EXTRA_WEBVIEW_NO_COMMON_PARAM", true)
                    if (pic != null) {
                        put("EXTRA_WEBVIEW_PIC", pic!!)
                    }
                    if (name != null) {
                        put("EXTRA_WEBVIEW_TITLE", name!!)
                    }
                }
            })
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }



    private fun checkXiuWuAlbum() {
        toSongVidoActivity( true)
    }

    private fun checkMP3List() {

    }

    private fun checkUserProfile() {
        when (activitype) {
            ActivityType.PLAY_TAG -> {

            }
            else -> {
            }
        }
    }

    private fun dancePlay() {
        if (TextUtils.isEmpty(id)) {
            return
        }
    }

    private fun toExpert() {

    }

    private fun toSameFrame() {

    }

    private fun toThirdApp() {
        // When schemeUrl is non-empty, tryHandleScheme runs first and openScheme only if it
        // returns false; if either succeeds nothing else happens. An empty schemeUrl, or two
        // failures, falls back to opening id as a web page.
        if (!TextUtils.isEmpty(schemeUrl) && (schemeUrl?.let { UrlRouter.tryHandleScheme(activity, it) }!!||UrlRouter.openScheme(activity, schemeUrl))) {
        } else {
            toH5NoCommonParams()
        }
    }

    private fun toTopicInfoDetail() {

    }

    private fun toSongVidoActivity(noAudio: Boolean) {

    }

    private fun toMain() {
        try {
            // id is a 1-based tab number. It becomes 0-based, and positions above 1 shift by one
            // more: "1"→0, "2"→1, "3"→3, "4"→4. Zero, negative or non-numeric ids open tab 0; the
            // NumberFormatException from a non-numeric id is caught here.
            if (!TextUtils.isEmpty(id) && id?.toInt()!! > 0) {
                var position = id!!.toInt() - 1
                if (position > 1) position += 1
                IntentUtils.openMainTab(activity, position)
            } else {
                IntentUtils.openMainTab(activity, 0)
            }
        } catch (e: Exception) {
            IntentUtils.openMainTab(activity, 0)
        }
    }

    private fun toProperty() {

    }

    private fun toAlbum() {
        when (activitype) {
            ActivityType.PLAY_TAG -> {

            }
            else -> {
            }
        }
    }

    private fun toYouzan() {

    }

    private fun toXiuwuActive() {

    }

    private fun checkTheme() {
        when (activitype) {
            ActivityType.PLAY_TAG -> {

            }
            else -> {
            }
        }
    }

    private fun checkFeatured() {
        when (activitype) {
            ActivityType.PLAY_TAG -> {

            }
            else -> {
            }
        }
    }

    private fun checkLive() {
        //直播
        if (TextUtils.isEmpty(id)) {
            return
        }
    }

    private fun checkTinyVideo() {

    }

    /**
     * 条目根据type不同的跳转
     */
    fun itemOnclick() {
        // Dispatches on the string code in type; a null or unmatched code does nothing.
        when (type) {
            TINY_VIDEO -> checkTinyVideo()
            MP3_LIST -> checkMP3List()
            H5_PAGE -> checkH5()
            USER_PROFILE -> checkUserProfile()
            THEME -> checkTheme()
            WEEKLY_FEATURED -> checkFeatured()
            WXMINIPROGRAM -> checkWXMiniProgram()
            LIVE -> checkLive()
            DANCE_PLAY -> dancePlay()
            EXPERT -> toExpert()
            SAME_FRAME -> toSameFrame()
            TOPIC_INFO_DETAIL -> toTopicInfoDetail()
            THIRD_DIRECT -> toThirdApp()
            ACTIVE -> checkXiuWuAlbum()
            PROPERTY -> toProperty()
            VIDEO_ALBUM -> toAlbum()
            YOUZAN_BROWSER -> toYouzan()
            XIUWU_MP3_LIST -> toXiuwuMp3List()
            ACTIVE_TEMPLATE -> toXiuwuActive()
            MAIN -> toMain()
            TOWECOM -> openWeCom()
        }
    }

    private fun toXiuwuMp3List() {
    }

    fun openWeCom() {
        // The whole "id?customer_channel=wecom" string is URL-encoded, so '?' and '=' become %3F
        // and %3D inside the weixin profile path. The one-argument encode uses the platform
        // default charset.
        val customID = "$id?customer_channel=wecom"
        val uri = Uri.parse("weixin://biz/ww/profile/${URLEncoder.encode(customID)}")
        // NEW_TASK lets the view intent open the external app. If nothing handles the weixin URI,
        // startActivity's ActivityNotFoundException reaches the caller.
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = uri
        activity.startActivity(intent)


    }

    /**
     * Sends oid, type and vpara to the tinySongClick endpoint; any exception while building or
     * sending the request is caught and only printed.
     */
    fun pushSongClick(oid: String,type: String,vpara: String){
        try {

            // LogHashMap is used for the request parameters.
            val paramsList = LogHashMap<String, Any?>()
            paramsList["oid"] = oid
            paramsList["type"] = type
            paramsList["vpara"] = vpara
            ApiManager.getInstance().request(null, ApiManager.getService().tinySongClick(paramsList), null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Adds source, client_module, c_page and the nullable c_module to the basic parameters. Unlike
     * the shorter overload, it has no try/catch, so exceptions reach the caller.
     */
    fun pushSongClick(oid: String,type: String,source: String,client_module: String,vpara: String,c_module: String?,c_page : String) {

        val paramsList = LogHashMap<String, Any?>()
        paramsList["oid"] = oid
        paramsList["type"] = type
        paramsList["vpara"] = vpara
        paramsList["source"] = source
        paramsList["client_module"] = client_module
        paramsList["c_module"] = c_module
        paramsList["c_page"] = c_page

        ApiManager.getInstance().request(null, ApiManager.getService().tinySongClick(paramsList), null)
    }
}
