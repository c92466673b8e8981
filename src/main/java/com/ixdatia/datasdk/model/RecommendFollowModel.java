/*
 * Holds a user record with follow and display fields and adapts it to the VideoItem interface, so
 * it can sit in lists built for video items. The user's id is stored twice, as uid and userid, and
 * getUserid and getUid both resolve it the same way by preferring uid. Most VideoItem getters
 * return fixed empty strings or 0, while getPCourseId and getPTag pass this object to ItemUtils.
 * All fields are private and none is transient, so Java serialization copies every one of them,
 * including the UI flag uiChecked.
 */
package com.ixdatia.datasdk.model;

import java.io.Serializable;
import java.util.List;

import video.ItemUtils;
import video.VideoItem;

public class RecommendFollowModel implements Serializable, VideoItem {
    private String userid;
    private String uid;
    private String user_flower; //鲜花数
    private String video_num; // 视频数
    private String fans_num; //粉丝数
    private String content1;
    private String content2;
    private String new_content;
    private String content;
    private String avatar;
    private String strategyid;
    private String title;
    private int type;
    private int user_level;
    private int level_teach;
    private int vip_type;
    private boolean hasFollow;
    /**
     * Selection flag for the UI; it is not transient, so it is serialized along with the data
     * fields.
     */
    private boolean uiChecked;
    private String id;
    /**
     * Kept as an int but handed out as text by getRecsid.
     */
    private int recsid;

    public boolean isUiChecked() {
        return uiChecked;
    }

    public void setUiChecked(boolean uiChecked) {
        this.uiChecked = uiChecked;
    }

    // uid takes precedence over userid when present
    public String getUserid() {
        // Only null counts as absent. With uid "7" and userid "9" the result is "7"; with uid null
        // it is "9"; an empty uid still wins over userid.
        return uid != null ? uid : userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStrategyid() {
        return strategyid;
    }

    public void setStrategyid(String strategyid) {
        this.strategyid = strategyid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(boolean hasFollow) {
        this.hasFollow = hasFollow;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getUser_flower() {
        return user_flower;
    }

    public void setUser_flower(String user_flower) {
        this.user_flower = user_flower;
    }

    public int getLevel_teach() {
        return level_teach;
    }

    public void setLevel_teach(int level_teach) {
        this.level_teach = level_teach;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecsid() {
        // String concatenation turns the int into text, so an unset recsid gives "0" and never
        // null.
        return "" + recsid;
    }

    public void setRecsid(int recsid) {
        this.recsid = recsid;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setShowRank(String showRank) {

    }

    public void setPosition(String position) {

    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public String getVideo_num() {
        return video_num;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    @Override
    public int getItem_type() {
        // Always 0; the type field has no effect on this result.
        return 0;
    }

    /**
     * From here to getPage, every VideoItem getter except getPCourseId and getPTag returns a
     * constant empty string or 0, so those values are blank for this item.
     */
    @Override
    public String getShowRank() {
        return "";
    }

    @Override
    public String getVid() {
        return "";
    }

    @Override
    public String getPosition() {
        return "";
    }

    @Override
    public int getVid_type() {
        return 0;
    }

    @Override
    public String getPosRank() {
        return "";
    }

    @Override
    public String getRsource() {
        return "";
    }

    @Override
    public String getTemplate() {
        return "";
    }

    @Override
    public String getPCourseId() {
        // Passes this item to ItemUtils; the result depends on that helper and on this item's
        // getters.
        return ItemUtils.getPCourseId(this);
    }

    @Override
    public String getPTag() {
        return ItemUtils.getPTag(this);
    }

    @Override
    public String getRmodelid() {
        return "";
    }

    @Override
    public String getRuuid() {
        return "";
    }

    @Override
    public String getRecinfo() {
        return "";
    }

    @Override
    public String getFrank() {
        return "";
    }

    @Override
    public String getVidGroup() {
        return "";
    }

    @Override
    public String getRToken() {
        return "";
    }

    @Override
    public String getPage() {
        return "";
    }

    @Override
    public String getUid() {
        // Goes through getUserid, so VideoItem callers get the same uid-first resolution.
        return getUserid();
    }

    @Override
    public List<? extends VideoItem> getVideos() {
        // Returns null rather than an empty list, so callers that iterate the result need a null
        // check.
        return null;
    }

    @Override
    public String toString() {
        // Prints the raw uid field, not the resolved id, so it can show null while getUid returns
        // userid.
        return "RecommendFollowModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", uid='" + uid + '\'' +
                ", hasFollow=" + hasFollow +
                '}';
    }
}
