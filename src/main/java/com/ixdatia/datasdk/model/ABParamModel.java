/*
 * Holds A/B experiment switches as plain values that callers read and write through getters and
 * setters. Every string starts empty except app_log_switch, which starts as "off", and
 * kingkong_new_user starts at -1, so an instance that was never filled still returns those
 * defaults.
 */
package com.ixdatia.datasdk.model;

/**
 * 含义：
 * user_register_time	新老用户
 * remove_ad_frame		首页双图框
 * player_packing		播放器横屏封装，主要指看课、视界、推荐刷新封装，合集不封装
 * follow_page_style	关注页样式
 * quit_plaque_ad	退出弹窗广告
 * feed_plaque_ad_new2	插入广告

 */

public class ABParamModel {
    private String user_register_time="";
    /**
     * Starts as "off" rather than empty, so any read before a value is set sees "off".
     */
    private String app_log_switch="off";
    private String remove_ad_frame="";
    private String player_packing="";
    private String follow_page_style="";
    private String quit_plaque_ad="";//退出弹窗广告
    private String feed_plaque_ad_new2="";
    /**
     * Stays -1 until setKingkong_new_user is called.
     */
    private int kingkong_new_user=-1;//新用户是否均匀分布五个按钮

    public String getApp_log_switch() {
        return app_log_switch;
    }

    public String getFollow_page_style() {
        return follow_page_style;
    }

    /**
     * Returns the raw int, so callers must handle the -1 default themselves.
     */
    public int getKingkong_new_user() {
        return kingkong_new_user;
    }

    public String getQuit_plaque_ad() {
        return quit_plaque_ad;
    }

    public String getRemove_ad_frame() {
        return remove_ad_frame;
    }

    public String getUser_register_time() {
        return user_register_time;
    }

    public void setApp_log_switch(String app_log_switch) {
        this.app_log_switch = app_log_switch;
    }

    public void setFollow_page_style(String follow_page_style) {
        this.follow_page_style = follow_page_style;
    }

    public void setKingkong_new_user(int kingkong_new_user) {
        this.kingkong_new_user = kingkong_new_user;
    }

    public void setQuit_plaque_ad(String quit_plaque_ad) {
        this.quit_plaque_ad = quit_plaque_ad;
    }

    public void setRemove_ad_frame(String remove_ad_frame) {
        this.remove_ad_frame = remove_ad_frame;
    }

    public void setUser_register_time(String user_register_time) {
        this.user_register_time = user_register_time;
    }
}
