/*
 * Holds one reply to a first-level comment as private fields, each with a getter and setter. Ids
 * are mixed in type: cid, uid and upid are ints while reuid and vid are strings, so callers
 * comparing ids across these fields must convert. up_score starts at "0" and vip_type at 0; other
 * fields are null or 0 until set.
 */
package com.ixdatia.datasdk.model;

/**
 * 一级评论回复
 */
public class ReCommentModel {

    private String avatar;
    /**
     * cid is an int here, while CommentModel keeps its cid as a string.
     */
    private int cid;
    private String content;
    private int hot;
    private String ip_address;
    private int is_vip_free_video;
    private int is_vip_video;
    private String level;
    private String name;
    /**
     * praise is kept as a string with no default, unlike CommentModel, where it starts at "0".
     */
    private String praise;
    /**
     * recontent has no default, unlike CommentModel, where it starts empty.
     */
    private String recontent;
    private String rename;
    private String reuid;
    private String time;
    private int uid;
    private int upid;
    private String vid;

    /**
     * Starts at "0", so a reply without a score still reads as "0".
     */
    private String up_score = "0";
    /**
     * vip_type is 0 until set.
     */
    private int vip_type=0;

    public String getAvatar() {
        return avatar;
    }

    public int getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }

    public int getHot() {
        return hot;
    }

    public String getIp_address() {
        return ip_address;
    }

    public int getIs_vip_free_video() {
        return is_vip_free_video;
    }

    /**
     * Returns the raw int is_vip_video rather than a boolean, so callers compare it to a number.
     */
    public int isIs_vip_video() {
        return is_vip_video;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPraise() {
        return praise;
    }

    public String getRecontent() {
        return recontent;
    }

    public String getRename() {
        return rename;
    }

    public String getReuid() {
        return reuid;
    }

    public String getTime() {
        return time;
    }

    public int getUid() {
        return uid;
    }

    public String getUp_score() {
        return up_score;
    }

    public int getUpid() {
        return upid;
    }

    public int getVip_type() {
        return vip_type;
    }

    public String getVid() {
        return vid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public void setIs_vip_free_video(int is_vip_free_video) {
        this.is_vip_free_video = is_vip_free_video;
    }

    /**
     * Pairs with isIs_vip_video and takes the same int.
     */
    public void setIs_vip_video(int is_vip_video) {
        this.is_vip_video = is_vip_video;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public void setRecontent(String recontent) {
        this.recontent = recontent;
    }

    public void setRename(String rename) {
        this.rename = rename;
    }

    public void setReuid(String reuid) {
        this.reuid = reuid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUp_score(String up_score) {
        this.up_score = up_score;
    }

    public void setUpid(int upid) {
        this.upid = upid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}
