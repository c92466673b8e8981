/*
 * Carries a large JSON response in public fields that Gson fills, with the nested static classes
 * VideoTag, Music, FloatingWindow and Goods mirroring nested objects and a list. The class keeps
 * its implicit no-argument constructor, so field initializers run before Gson sets any values. A
 * key missing from the JSON therefore leaves its initial value: -2, -1, "0" or "" for some fields,
 * and null or 0 for the rest.
 */
package com.ixdatia.datasdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeachInfoModel {

    public String is_good = "0";//是否官方推荐课程
    /**
     * Starts at -2, so a response without live_status leaves -2 rather than 0.
     */
    public int live_status = -2; // 直播状态
    public int float_live = 0; //0:直播放在非悬浮区， 1: 为直播放在悬浮区
    public int is_fitness = 0; //是否开启健身
    public String fitness_tag;
    public String fitness_title;
    public int fitness_button_time;
    public int fans_num = 0;
    public int video_num = 0;
    public int vip_type = 0;
    public String level;
    public String description;
    public String total_user;
    public String course_time;
    public String download_total;
    /**
     * SerializedName renames three keys: JSON name fills keyword, avatar fills pic and uid fills
     * userid; keys that match the Java names are not read.
     */
    @SerializedName("name") public String keyword;
    @SerializedName("avatar") public String pic;
    @SerializedName("uid") public String userid;
    public String in_dance; //0未加入 1加入
    public String isfollow; //0未关注 1关注
    public String head_url;//	用户头像
    public String group_id; //teach/card页使用
    public String group_name;  //teach/card页使用
    public String is_admin;  //teach/card页使用
    public String course_sid;//课程id
    public String tid;//课程id
    public String course_tips;//课程提示语
    public String tid_name;//课程名称
    /**
     * Nested Goods object; stays null when the response has no goods key.
     */
    public Goods goods;//推广商品信息
    public String goods_url;//商品链接
    public String createtime;//课程创建时间
    public String is_newfav; //1收藏 0未收藏
    public int play_points; //自己观看总积分 right_display控制显示
    public String is_video_teach; //是否是视频教学 1是，0否
    public String buy_button_txt2; //购买按钮文案(原文管字段并不一致)
    public String origin_price; // 原价
    public String buy_price; //购买价格
    public String video_type; //视频类型 用于埋点
    public int buy_type; //是否需要购买
    public int buy_path; // 购买入口，为1的时候不在播放器静音播放
    public int shoot_same; //是否有同款拍摄
    public VideoTag dance_same;
    public Music music;
    public String mp3_tag_name;//这个是跟赛事相关的，用户点击mp3不是mp3_url了，是h5地址了，比如：视频评论的右下角的推荐赛事模块
    public String mp3_h5_url;//比如：视频评论的右下角的推荐赛事模块

    /**
     * Shape of the dance_same object; every member is a String.
     */
    public static class VideoTag {
        public String id;
        public String name;
        public String type;
    }

    /**
     * Shape of the music object; the checksum arrives as the string mp3url_md5 beside mp3url.
     */
    public static class Music {
        public String id;
        public String name;
        public String team;
        public String mp3url;
        public String mp3url_md5;
    }

    public int buy_option; //0隐藏伴奏0可见  1//对外隐藏伴奏，对内显示
    public String comment_total; //评论总数
    public String fav_total; //收藏总数
    public String flower_sum; //鲜花总数
    public int hits_total; //观看总数
    public String good_total;

    /**
     * Null, not an empty list, when the key is absent, so readers must check before iterating.
     */
    public List<FloatingWindow> floating_window; //悬浮窗广告数组
    public String active_url;//互动专递中心跳转URL
    public String activity_des;//互动专递中心的标题
    public String activity_icon;//行为有奖
    public String activity_video_icon;
    public String activity_video_type;
    public String activity_video_url;
    public String ip_address;
    public int try_duration; //试看几秒钟

    //广告相关
    public String ad_type; //广告类型
    public String ad_id; //广告id
    public String ad_img; //广告载体类型
    public String ad_url; //跳转链接
    public int ad_start_time; //累计模拟陪伴时间
    public int ad_end_time; //广告出现到消失的时间
    public String click_report_url; //点击上报Url
    public String frame_jump_url; //图片的跳转Url
    public String frame_jump_type; //图片的跳转类型



    public static class FloatingWindow {
        public String type; //1.媒体 2.活动 3.分类
        public String url;
        public String pic;
        public String title;
        public String daily_counts; //一天内Top10出现的次数
        public String id;
    }

    /**
     * Starts as an empty string, unlike most String fields here, which start null.
     */
    public String lanmubianhao = "";
    public int is_vote_vid; //播放是否是投票视频 默认0  1是投票视频
    public int is_vote; //是否是投票视频
    /**
     * Starts at -1, so a missing vote_type stays distinct from a sent 0.
     */
    public int vote_type = -1; //投票类型
    public int ticket_num; //助力接口
    public String vip_buy_bt_text = "";
    public String vip_buy_over_bt_text = "";

    public static class Goods {
        public String pid; //商品id
        public String title; //商品标题
        public int source;//来源
        public String image;//图片
        public String price;//当前价格
        public String origin_price;//原价
        /**
         * The times in Goods are ints, while createtime on the outer class is a String.
         */
        public int start_time;//开始时间
        public int end_time;//结束时间
        public String url;//跳转链接
    }
    public int monthly_ticket_11_activity;
    public int monthly_ticket_11_ticket;
    public int monthly_ticket_11_rank;
    public String monthly_ticket_11_url;

    public String monthly_ticket_hint;
    public String monthly_ticket_rank;
    public String monthly_ticket_rank_title;
    public String monthly_ticket_url;
    public int is_buy; //是否购买

    public String vip_discount_float;
    public String vip_banner_title;
    public String vip_banner_button;
    public String vip_banner_tips;
    /**
     * The only long field in the class; the other time fields are int or String.
     */
    public long vip_free_end_time;
    public int is_vip_video;

    public int is_vip_free_video; //是否vip视频

    //评分相关  0 不显示  1 显示
    public int is_share_flower = -1;
    public int is_stick;//是否是置顶视频 1是 0否
    public String is_shield_comment;


    public int fav_guide_chance; // fav_guide_chance  收藏引导  1 引导收藏 2不引导收藏
    public int fav_guide_playnum; // fav_guide_playnum

    public int immersion_type; // 沉浸式类型
    public String immersion_title; //沉浸式标题
    /**
     * sales_on_off defaults to the string "0" and the two sales text fields default to empty
     * strings, so all three start non-null.
     */
    public String sales_on_off = "0"; //0隐藏,1显示 默认隐藏
    public String sales_title = ""; //实时销量描述
    public String sales_url = ""; //实时销量跳转链接


    // == 热门榜配置信息 ==
    public String rank_tab;
    /**
     * The rank fields have no initializers and stay null when the response lacks them.
     */
    public String rank_tab_url;
    public String rank_suggest_tab;
    public String rank_suggest_tab_url;
}
