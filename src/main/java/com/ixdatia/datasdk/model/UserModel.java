/*
 * Holds a user profile, mostly in private fields with matching getters and setters. red_dot,
 * prompt_copy and recinfo are public and also have accessors. It implements Serializable, so Java
 * serialization copies the fields directly. The only logic is in cross_follow: it starts at -1 as
 * an unset marker, and the first getCross_follow call copies is_follow into it and keeps that copy
 * until setCross_follow replaces it.
 */
package com.ixdatia.datasdk.model;

import java.io.Serializable;

public class UserModel implements Serializable {
    private String name;
    /**
     * sign and signature are separate fields with separate accessors; nothing copies one into the
     * other.
     */
    private String sign; //签名
    private String avatar; //头像
    private String avatar_big; //大头像
    private int follow_num; //关注数
    private int fav_num; //点赞数
    private int fans_num;//粉丝数
    private int user_level; //用户的等级
    /**
     * A String here, unlike user_level, which is an int.
     */
    private String level_teach; //教学等级
    private int vip_type; //是否是VIP 0不是 1是
    private String user_flower; // 获得的鲜花
    private int video_num; // 视频数
    private int pid;
    /**
     * new_content and content are independent strings; neither getter reads the other.
     */
    private String new_content; // 新消息 (搜索接口返回)
    private String content; //(搜索接口返回)
    private String id;
    private int is_follow;
    private String city;
    private String province;
    private String signature;
    private String keyword;
    private String level;
    /**
     * Separate from avatar and avatar_big; no getter falls back from one of the three to another.
     */
    private String head_url; //用户头像
    private String ip_address;
    /**
     * Public, yet also exposed through getRed_dot and setRed_dot; both paths read and write the
     * same field.
     */
    public String red_dot; //首页小红点(0不显示1显示)
    private String isnew; //个人信息有新消息
    private String space_pic;
    private String ad_img; //（我的页面）广告图
    private String ad_url; //（我的页面）广告跳转链接
    private String daren_level;

    public String prompt_copy; //搜索展示的标签文案
    public String recinfo;
    /**
     * Stored as one ready-made string; nothing here builds it from the numeric counts.
     */
    private String watch_text; //"1312.3w播放 · 33955作品 · 865粉丝"


    /**
     * -1 means not yet set; any other value, including one copied from is_follow, is returned as
     * it is.
     */
    private int cross_follow = -1;

    // falls back to is_follow until explicitly set
    public int getCross_follow() {
        // Example: with is_follow 1, the first call stores and returns 1, and a later
        // setIs_follow(0) leaves it at 1. If is_follow is itself -1, nothing changes and the copy
        // is tried again on the next call.
        if (-1 == cross_follow) {
            cross_follow = is_follow;
        }
        return cross_follow;
    }

    /**
     * Passing -1 restores the fallback, so the next get copies is_follow again.
     */
    public void setCross_follow(int cross_follow) {
        this.cross_follow = cross_follow;
    }

    public String getAd_img() {
        return ad_img;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public String getDaren_level() {
        return daren_level;
    }

    public void setDaren_level(String daren_level) {
        this.daren_level = daren_level;
    }

    public String getSpace_pic() {
        return space_pic;
    }

    public void setSpace_pic(String space_pic) {
        this.space_pic = space_pic;
    }

    public String getUser_flower() {
        return user_flower;
    }

    public void setUser_flower(String user_flower) {
        this.user_flower = user_flower;
    }

    public int getVideo_num() {
        return video_num;
    }

    public void setVideo_num(int video_num) {
        this.video_num = video_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getFav_num() {
        return fav_num;
    }

    public void setFav_num(int fav_num) {
        this.fav_num = fav_num;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAvatar_big() {
        return avatar_big;
    }

    public void setAvatar_big(String avatar_big) {
        this.avatar_big = avatar_big;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Once getCross_follow has run, a new value set here no longer reaches cross_follow.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getIp_address() {
        return ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getRed_dot() {
        return red_dot;
    }

    public void setRed_dot(String red_dot) {
        this.red_dot = red_dot;
    }

    public String getRecinfo() {
        return recinfo;
    }

    public void setRecinfo(String recinfo) {
        this.recinfo = recinfo;
    }

    public String getPrompt_copy() {
        return prompt_copy;
    }

    public void setPrompt_copy(String prompt_copy) {
        this.prompt_copy = prompt_copy;
    }

    public String getWatch_text() {
        return watch_text;
    }

    public void setWatch_text(String watch_text) {
        this.watch_text = watch_text;
    }

    public String getLevel_teach() {
        return level_teach;
    }

    /**
     * Takes text, while RecommendFollowModel keeps its level_teach as an int.
     */
    public void setLevel_teach(String level_teach) {
        this.level_teach = level_teach;
    }
}
