/*
 * Constants naming the kinds of rows shown in video, feed, album, download and space lists. Most
 * are ints; the topic and task image and video kinds are strings. Values are not unique across
 * groups, so a constant identifies a kind only within the list that uses its group.
 */
package com.syvazo.taichi.models;

/**
 *  视频列表里分为好几种item
 *  本类定义各种分类的作用和含义
 *
 */
public class ItemTypeVideoInfo {

    /**
     * Several values repeat: TWO_VIDEO and VIDEO_PLAY are both 1, LIVE and SERIES both 2,
     * TINY_VIDEO and TEACH_RECOMMEND both 3, ALL_JUMP and TINY_VIDEO_ACTIVE both 4. Two constants
     * with one value cannot both be case labels in a single switch, since Java rejects duplicate
     * case labels.
     */
    public final static int ITEM_TYPE_TWO_VIDEO = 1;
    public final static int ITEM_TYPE_LIVE = 2;
    public final static int ITEM_TYPE_AD = 7;
    public final static int ITEM_TYPE_ALL_JUMP = 4;
    public final static int ITEM_TYPE_SPECIAL = 8;//专题页自定义的东西
    /**
     * DAY_SELECT is 100, next to the space header and dynamic kinds 101 and 102 defined at the end
     * of the class.
     */
    public final static int ITEM_TYPE_DAY_SELECT = 100;
    // 标签视频列表
    public final static int ITEM_TYPE_TINY_VIDEO = 3;



    // 视频播放类型
    public final static int ITEM_TYPE_VIDEO = 0;
    /**
     * Equal to ITEM_TYPE_TWO_VIDEO, so code that receives 1 cannot tell these two apart by value.
     */
    public final static int ITEM_TYPE_VIDEO_PLAY = 1;

    public final static int ITEM_TYPE_VIDEO_TEACH = 10017; // 视频示教item

    // 首页 特殊类型 标签视频列表
    public final static int ITEM_TYPE_TEACH_RECOMMEND = 3;

    // 首页 弹幕秀
    public final static int ITEM_TYPE_TINY_VIDEO_ACTIVE = 4;
    // 首页 标签视频列表
    public final static int ITEM_TYPE_TINY_VIDEO_ALBUM = 5;
    public final static int ITEM_TYPE_TINY_VIDEO_ALBUM_TO_PLAY = 6;
    public final static int ITEM_TYPE_TINY_VIDEO_NEW_DANCE = 11;


    public final static int ITEM_TYPE_SPECIAL_ACTIVE = 9;


    public static final int ITEM_TYPE_TOPIC = 10;

    //专题
    public final static String ITEM_TYPE_TOPIC_IMG = "502";

    //任务
    public static final String ITEM_TYPE_GRASS_IMG = "602";
    /**
     * The string kinds must be compared with equals, not ==, and an int item value has to be
     * converted before comparing, e.g. the int 603 never equals "603".
     */
    public static final String ITEM_TYPE_GRASS_VIDEO = "603";



    // 热门搜索 列表 放到 搜索中
    public final static int ITEM_TYPE_SEARCH_GUESS = 13;
    //专辑跟我学
    public final static int ITEM_TYPE_DANCE_WITH_ME = 12;
    //      专辑
    public final static int ITEM_TYPE_ALBUM = 14;

    /**
     *  专辑中的相关专辑
     * */
    public static final int ITEM_TYPE_SEARCH_RELATED = 10003;

    /**
     * 专辑标题
     */
    public static final int ITEM_TYPE_ALBUM_TITTLE = 10004;

    /**
     * 视频收藏 item
     */
    public static final int ITEM_TYPE_LIVE_COLLECT = 18;
    public static final int ITEM_TYPE_H5_VIDEOUI = 19;

    /**
     *下载为您推荐 item
     * */
    public static final int ITEM_TYPE_DOWNLOAD_REC = 10006;
    /**
     *我的收藏 item
     * */
    public static final int ITEM_TYPE_FAV_REC = 10008;

    /**
     *历史观看 item
     * */
    public static final int ITEM_TYPE_HISTORY_REC = 10009;

    /**
     * 推荐标题 item
     */
    public static final int ITEM_TYPE_REC_TITLE = 10010;

    /**
     * 我的关注  item
     */
    public static final int ITEM_TYPE_NO_LOGIN_FOLLOW = 10011;

    /**
     * 动态话题类型item
     */
    public static final int ITEM_TYPE_TREND_TOPIC = 10012;

    /**
     * 广场修舞展示
     */
    public static final int ITEM_TYPE_TREND_XIUWU_VIDEO = 10013;

    /**
     * 广场banner
     */
    public static final int ITEM_TYPE_TREND_BANNER_CARD = 10014;
    public static final int ITEM_TYPE_TREND_DT_VIDEO = 10015;

    /**
     * 下载列表的头部广告
     */
    public static final int ITEM_TYPE_DOWN_AD_HEADER = 10016;

    /**
     * 首页推荐小视频
     */
    public static final int ITEM_TYPE_RECOMMEND_TINY = 16;

    /**
     * 动态广场推荐大V
     */
    public static final int ITEM_TYPE_RECOMMEND_USER = 17;

    /**
     * 推荐系列课程item
     */
    public static final int ITEM_TYPE_SERIES_COURSE = 20;

    /**
     * 推荐专辑
     */
    public static final int ITEM_TYPE_SERIES =2; //专辑类型


    /**
     * 空间 item头
     */
    public final static int ITEM_TYPE_SPACE_EXPORT_INFO = 101;
    /**
     *  空间 item动态
     */
    public final static int ITEM_TYPE_SPACE_DYNAMIC = 102;



}
