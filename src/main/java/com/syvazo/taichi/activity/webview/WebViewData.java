/*
 * Holds the shared integer codes the web bridge matches on: trigger event codes, action codes that
 * select what WebViewActionHandler.doAction does, and data type codes, plus one static mutable pay
 * token.
 */
package com.syvazo.taichi.activity.webview;

public class WebViewData {

    /**
     * Static, so it is shared across all pages; it starts empty and keeps whatever was last
     * assigned.
     */
    public static String mCurrentPayToken="";

    public interface TriggerEvent{
        int EVENT_SHARE = 300;
        int EVENT_SHOW = 301;
        int EVENT_HIDE = 302;
        int EVENT_H5_BACK = 303;
        int EVENT_HOME_REFRESH = 305;
        int EVENT_PROJECTION_ERROR = 307;
        int EVENT_UPDATE = 308;
    }

    /**
     * Matched against WebCallBack.action. WebViewActionHandler handles only NET_STATUS, SHOW_TIPS
     * and THIRD_LOGIN; any other code gets an empty JSON success from it.
     */
    public interface DataAction{
        int DATA_ACTION_SHARE_BUTTON = 1000;
        int DATA_ACTION_SHARE = 1001;
        int DATA_ACTION_LOGIN = 1002;
        //调用激励视频
        int DATA_ACTION_REWARDVIDEO = 1003;
        /**
         * 关闭WebView
         */
        int DATA_ACTION_CLOSE_VIEW = 1004;
        /**
         * 控制webview的方法
         */
        int DATA_ACTION_CONTROL_VIEW = 1005;
        int DATA_ACTION_OPEN_YOUZAN = 1006;
        //订阅微信通知
        int DATA_ACTION_WX_SUBSCRIBE = 1007;
        //是否已安装某个应用
        int DATA_ACTION_IS_APP_INSTALLED = 1008;
        //获取设备权限
        int DATA_ACTION_GET_DEVICE_PERMISSION = 1009;
        //回到主页
        int DATA_ACTION_BACK_HOME = 1010;
        //开始横屏滚动
        int DATA_ACTION_START_HORIZONTAL_SCROLL = 1011;


        //展示Tips，参数：text，tips内容，duration，显示时长
        int DATA_ACTION_SHOW_TIPS = 2005;
        //获取网络状态，返回参数：data，1:wifi，2:2G，3:3G，4:4G，-1:其他
        int DATA_ACTION_NET_STATUS = 2006;
        //页面内容上报
        int DATA_ACTION_PAGE_MODULE_REPORT = 2007;
        //页面流转
        int DATA_ACTION_PAGE_VIEW_JUMP = 2008;
        //通过应用市场打开应用
        int DATA_ACTION_OPEN_APP_BY_MARKET = 2009;
        //通过DeepLink打开应用
        int DATA_ACTION_OPEN_APP_BY_DEEPLINK = 2010;
        int DATA_ACTION_GET_APP_VERSIONCODE = 2011;
        int DATA_ACTION_SHOW_SHOOT = 2012;
        int DATA_ACTION_LOCATION = 2013;
        /**
         * Codes 2002 to 2004 are listed out of numeric order. Each code used in doAction's switch
         * must stay distinct, because duplicate case values do not compile.
         */
        int DATA_ACTION_SCREEN_LANDSCAPE = 2002;
        int DATA_ACTION_SCREEN_LIGHT = 2003;
        int DATA_ACTION_THIRD_LOGIN = 2004;
        //获取微信token
        int DATA_ACTION_WX_TOKEN = 2015;
        int DATA_ACTION_SHOW_ALI = 2016;


    }

    /**
     * Matched against WebCallBack.datatype.
     */
    public interface DataType{
        int DATA_TYPE_AVATAR = 100;
        int DATA_TYPE_REFRESH_TITLE = 101;
        int DATA_TYPE_INIT = 102;
        int DATA_TYPE_VIDEO_LIST = 103;
        int DATA_TYPE_WEBKIT_AD_FAIL = 104;
        int DATA_TYPE_UPDATE_LIVE_VIDEO = 105;
        int DATA_TYPE_UPDATE_USER_INFO = 106;
        int DATA_TYPE_USER_INFO = 200;
        int DATA_TYPE_SYSTEM_INFO = 201;
        int GET_DATA_F_PAGE_MODULE = 202;
        /**
         * Shares the value 202 with GET_DATA_F_PAGE_MODULE, so the two cannot be told apart by
         * value alone.
         */
        int SET_DATA_TYPE_SCHEME_ALLOW_LIST = 202;
        int SET_TYPE_F_MODULE = 203;
    }
}
