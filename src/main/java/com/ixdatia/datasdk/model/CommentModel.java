/*
 * Carries one comment row for a list: shared author and content fields, reply fields marked for
 * second-level comments, and praise, image lists and tags marked for first-level ones. It also
 * holds view-only flags such as isAdd, isEmpty, isShowHeader and totalNum, and nested comments
 * live in subComments, which starts as an empty list. Many fields are public and also have
 * accessors, so reads and writes through either path touch the same field. Flag fields arrive as
 * strings; only is_anons and re_is_anons have boolean helpers, which compare against "1".
 */
package com.ixdatia.datasdk.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentModel {

    //通用
    private String avatar;
    private String cid;
    private String name;
    /**
     * Starts empty so a comment without text gives "" rather than null from getContent.
     */
    private String content = "";
    private String level;
    private String time;
    private String up_score;
    private String uid;
    private int type;
    /**
     * goods_medal and lite_medal are public ints that also have getters and setters; either path
     * reads the same field.
     */
    public int goods_medal;
    public int lite_medal;
    public int is_vip_video;
    public int is_vip_free_video;
    public String devote_rank_num;
    public String devote_rules_url;
    public String is_devote_daren;
    public String devote_title;
    /**
     * img and pics are separate image lists, and both stay null until set.
     */
    public ArrayList<String> img;
    public ArrayList<PicModel> pics;
    public String pic;
    public int width;
    public int height;
    private String rename;
    private String reply;
    private String retime;
    private int subCount;
    private String reuid;
    /**
     * is_help and help_num are public ints, 0 until set.
     */
    public int is_help;
    public int help_num;
    /**
     * Kept as a string, so any check against it must compare text.
     */
    private String is_del;//1 可删除
    private String vid;// 装备id
    public String e_uid;// 装备用户id
    private int is_series_course;//0 普通视频  1 系列课
    private String ip_address;

    /**
     * Public as well as read through isIs_anons, which turns it into a boolean.
     */
    public String is_anons; //1匿名 0不是
    //二级评论特有
    private String recid;
    private String fcid;
    /**
     * Starts empty like content, so second-level reply text reads as "" when absent.
     */
    private String recontent = "";
    private List<GifModel> repic_list;
    //一级评论特有
    private String praise = "0";
    /**
     * Read as a boolean through isRe_is_anons.
     */
    public String re_is_anons;
    private List<GifModel> pic_list;

    /**
     * tags has no default and is public, so it stays null until set directly or through setTags.
     */
    public List<CommentTagModel> tags;

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public String getIp_address() {
        return ip_address;
    }

    /**
     * Returns user_label, declared further down with no default, so null until set.
     */
    public String getUser_label() {
        return user_label;
    }

    public void setUser_label(String user_label) {
        this.user_label = user_label;
    }

    private String user_label;
    /**
     * Starts as an empty list, so getSubComments returns a list and not null unless setSubComments
     * is given null.
     */
    private ArrayList<CommentModel> subComments = new ArrayList<>();

    /**
     * isAdd, isEmpty and isShowHeader default to false until their setters run.
     */
    private boolean isAdd;
    public boolean isEmpty;      // 是否数据为空
    public boolean isShowHeader;     // 是否展示头部
    public int is_praise;
    public int totalNum;//总评论数

    public int getGoods_medal() {
        return goods_medal;
    }

    public void setGoods_medal(int goods_medal) {
        this.goods_medal = goods_medal;
    }

    public int getLite_medal() {
        return lite_medal;
    }

    public void setLite_medal(int lite_medal) {
        this.lite_medal = lite_medal;
    }

    public int getIs_series_course() {
        return is_series_course;
    }

    public void setIs_series_course(int is_series_course) {
        this.is_series_course = is_series_course;
    }

    public String getDevote_rank_num() {
        return devote_rank_num;
    }

    public void setDevote_rank_num(String devote_rank_num) {
        this.devote_rank_num = devote_rank_num;
    }

    public String getDevote_rules_url() {
        return devote_rules_url;
    }

    public void setDevote_rules_url(String devote_rules_url) {
        this.devote_rules_url = devote_rules_url;
    }

    public String getIs_devote_daren() {
        return is_devote_daren;// 1 是 0不是
    }

    public void setIs_devote_daren(String is_devote_daren) {
        this.is_devote_daren = is_devote_daren;
    }

    public String getDevote_title() {
        return devote_title;
    }

    public void setDevote_title(String devote_title) {
        this.devote_title = devote_title;
    }

    /**
     * One picture entry in pic_list and repic_list, holding an id, a name and a picture string.
     */
    public static class GifModel {
        public String pid;
        public String name;
        public String pic;
    }

    /**
     * One entry of pics, with two image strings and integer w and h.
     */
    public static class PicModel {
        public String big;
        public String small;
        public int w;
        public int h;
    }

    /**
     * One entry of tags, holding a picture, a url and an event name string.
     */
    public static class CommentTagModel {
        public String pic;
        public String url;
        public String event;//打点事件名称
    }

    /**
     * The field and this method share the name isEmpty, which Java allows because one is a field
     * and one a method.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public String getE_uid() {
        return e_uid;
    }

    public void setE_uid(String e_uid) {
        this.e_uid = e_uid;
    }

    public int getIs_help() {
        return is_help;
    }

    public void setIs_help(int is_help) {
        this.is_help = is_help;
    }

    public int getHelp_num() {
        return help_num;
    }

    public void setHelp_num(int help_num) {
        this.help_num = help_num;
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes this model.
     */
    public ArrayList<CommentModel> getSubComments() {
        return subComments;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    /**
     * Replaces the list reference outright; passing null makes later getSubComments calls return
     * null.
     */
    public void setSubComments(ArrayList<CommentModel> subComments) {
        this.subComments = subComments;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecid() {
        return recid;
    }

    public void setRecid(String recid) {
        this.recid = recid;
    }

    public String getRecontent() {
        return recontent;
    }

    public void setRecontent(String recontent) {
        this.recontent = recontent;
    }

    public String getFcid() {
        return fcid;
    }

    public void setFcid(String fcid) {
        this.fcid = fcid;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUp_score() {
        return up_score;
    }

    public void setUp_score(String up_score) {
        this.up_score = up_score;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    /**
     * is_choice is declared just below with no default, so this returns null until set.
     */
    public String getIs_choice() {
        return is_choice;
    }

    public void setIs_choice(String is_choice) {
        this.is_choice = is_choice;
    }

    private String is_choice;

    public String getRename() {
        return rename;
    }

    public void setRename(String rename) {
        this.rename = rename;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getRetime() {
        return retime;
    }

    public void setRetime(String retime) {
        this.retime = retime;
    }

    public String getReuid() {
        return reuid;
    }

    public void setReuid(String reuid) {
        this.reuid = reuid;
    }

    public int getSubCount() {
        return subCount;
    }

    /**
     * subCount is set separately from subComments; nothing here keeps it equal to the list size.
     */
    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public boolean isShowHeader() {
        return isShowHeader;
    }

    public void setShowHeader(boolean showHeader) {
        isShowHeader = showHeader;
    }

    /**
     * pic_list and repic_list have no default, so either getter can return null.
     */
    public List<GifModel> getPic_list() {
        return pic_list;
    }

    public List<GifModel> getRepic_list() {
        return repic_list;
    }

    public void setPic_list(List<GifModel> pic_list) {
        this.pic_list = pic_list;
    }

    public void setRepic_list(List<GifModel> repic_list) {
        this.repic_list = repic_list;
    }

    public List<CommentTagModel> getTags() {
        return tags;
    }

    public void setTags(List<CommentTagModel> tags) {
        this.tags = tags;
    }

    public ArrayList<String> getImg() {
        return img;
    }

    public void setImg(ArrayList<String> img) {
        this.img = img;
    }

    /**
     * TextUtils.equals is called with the constant first, so a null is_anons just gives false, as
     * does "0" or any text other than "1".
     */
    public boolean isIs_anons() {
        return TextUtils.equals("1", this.is_anons);
    }

    public void setIs_anons(String is_anons) {
        this.is_anons = is_anons;
    }

    /**
     * Same test as isIs_anons, applied to re_is_anons.
     */
    public boolean isRe_is_anons() {
        return TextUtils.equals("1", this.re_is_anons);
    }

    public void setRe_is_anons(String re_is_anons) {
        this.re_is_anons = re_is_anons;
    }
}
