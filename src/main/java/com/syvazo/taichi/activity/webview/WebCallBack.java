/*
 * Defines the JSON envelope passed between web pages and native code. It carries action and
 * datatype codes, a status code, a message, a callback id, extra text and a generic data payload,
 * along with nested payload shapes. The static fromJson helpers choose the payload type through a
 * TypeToken, so the shared JsonHelper builds data as a DataShare, a LocationSign or a
 * LinkedTreeMap. toJson writes an envelope back out, and handlers such as WebViewActionHandler
 * replace data with their reply and return the same object.
 */
package com.syvazo.taichi.activity.webview;

import com.google.gson.internal.LinkedTreeMap;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;

import java.io.Serializable;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public class WebCallBack<T> {
    public static class DownloadInfo{
        public String adv_title;
        public String adv_desc;
        public String adv_icon;
        public String download_link;
        public String pkg_name;
        public String statCtx;
    }

    public static class UserInfo{
        public String uid;
        public String name;
        public String sex;
        public String city;
        public String province;
        public String avatar;
        public String token;
    }

    public static class SystemInfo{
        //当前设备品牌: 华为、三星....
        public String brand;
        //当前设备机型: MIX 2S、Mi 8...
        public String model;
        //当前设备分辨率: x, y
        public String width;
        public String height;
        //是否为调试模式
        public String debug;
        //当前手机系统adroid、ios
        public String system;
        //系统版本
        public String version;
        //当前设备平台
        public String platform;
        //设备唯一标识
        public String diu;
        //当前分辨率下状态栏的高度, 单位： px
        public String statusBarHeight;
        //经度
        public double lon;
        //纬度
        public double lat;
        public String parameters;
        public int navmode;
        //省份名称
        public String province;
        //城市名称
        public String city;
        //设备的标识
        public String guid;
        //设备oaid
        public String oaid;
        public String anon_id;
    }


    public static class AlbeDorInfo{
        public String cpage;
        public String p_source;
        public String fpage;
        public String fmodule;
        public String f_vid;
    }

    /**
     * WebViewRequestUtil reads this shape. url and method choose the call. params, header and data
     * are read only through toString, so they are expected to print as "{k=v, ...}" maps.
     * callbackId becomes the request tag.
     */
    public static class RequestData{
        public String url;
        public String method;
        public Object params;
        public Object header;
        public Object data;
        public String callbackId;
    }

    public static class PayData{
        public String message;
        public int method;
        public int errCode;
    }

    /**
     * Returns a raw WebCallBack whose data is a DataShare, so callers must cast data themselves.
     */
    public static WebCallBack fromJsonDataShare(String jsonStr){
        Type type = new TypeToken<WebCallBack<DataShare>>(){}.getType();
        return JsonHelper.getInstance().fromJson(jsonStr, type);
    }

    public static WebCallBack fromJsonLocation(String jsonStr){
        Type type = new TypeToken<WebCallBack<LocationSign>>(){}.getType();
        return JsonHelper.getInstance().fromJson(jsonStr, type);
    }

    /**
     * The map form is what WebViewActionHandler.doAction expects: it casts data to LinkedTreeMap,
     * and any other type ends in a caught exception and onFail.
     */
    public static WebCallBack<LinkedTreeMap> fromJsonToCommon(String jsonStr){
        Type type = new TypeToken<WebCallBack<LinkedTreeMap>>(){}.getType();
        return JsonHelper.getInstance().fromJson(jsonStr, type);
    }

    public static String toJson(WebCallBack webCallBack){
        return JsonHelper.getInstance().toJson(webCallBack);
    }


    public static class DataShare implements Serializable {
        public String type;
        public String title;
        public String desc;
        public String link;
        public String icon;
        public String pic;
        public String text;
        public String imageData;
        public int ptype;
        public String appid;
        public int timeline;
        public int orientation;
        public int on;
        public int level;
        public String page;
        public String tab;
        public String sub_tab;
        public String direct;
        public String ad_scene;
        public String template_id;
        public int session;
        public int scene;
        public String reserved;
        public String meta_name;
        public int installed;
        public String create_pic;
        public String code;
        public String id;
        public String scopeType;
    }

    public static class LocationSign{
        public int action;
        public long interval;
        public String ext;
    }

    public int action;
    public int datatype;
    /**
     * A new instance starts with status 200 until something assigns code; toJson writes whatever
     * value it holds.
     */
    public int code = 200;
    public String msg;
    /**
     * Typed by T at parse time, but handlers overwrite it with a JSON string through the raw type,
     * so its runtime type can differ from T.
     */
    public T data;
    public int callbackId;
    public String extra;
}
