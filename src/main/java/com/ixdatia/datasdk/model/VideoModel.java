/*
 * Holds one video entry as a flat, mutable record of mostly String and int fields, most of them
 * with a plain getter and setter. A handful of getters derive or normalise a value instead of
 * returning the stored field: getPCourseId, getPTag, getBtnDesc, getTitle, getRev_pic,
 * getRev_title, getRev_vid and getIs_more_category turn null, empty, "0" or unparsable input into
 * an empty string, a fallback field or zero. Three fields (block_list, normal_video, small_live)
 * hold further VideoModel instances, so one object can carry a tree of entries that Java
 * serialization writes as a whole. A static nested DataBean supplies the elements of the data
 * list. All state lives in unsynchronised instance fields, and no method needs another to be
 * called first.
 */
package com.ixdatia.datasdk.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import video.VideoItem;

/**
 * Implementing Serializable makes every non-null object reachable from these fields part of the
 * written form, including the nested VideoModel trees. If any referenced object's class is not
 * serializable, writeObject throws NotSerializableException. No serialVersionUID is declared, so
 * the JVM computes one from the class shape. Adding, removing or retyping a field therefore
 * changes that value, and streams written before the change then fail to read with
 * InvalidClassException.
 */
public class VideoModel implements Serializable, VideoItem {
    private String across_pic;
    private String actionUrl;
    private String active_play_url;
    private String activity_des;
    private String activity_icon;
    private String activity_id;
    private String activity_subscript;
    private String activity_tab;
    private String activity_value;
    private String activity_video_icon;
    private String activity_video_type;
    private String activity_video_url;
    private String activityid;
    private int ad_end_time;
    private String ad_img;
    private String ad_is_youzan;
    private int ad_start_time;
    private String ad_url;
    /**
     * advert_load_timeout and advert_show_time are public and have no getter or setter here, so
     * they are only reached as fields. child_category, page, permission, position, team_name,
     * is_vip_free_video and good_hot_list are public too, so their accessors can be bypassed by
     * direct assignment.
     */
    public int advert_load_timeout;
    public int advert_show_time;
    private String already_choose_id;
    private String audit_status;
    private String autoplay_et;
    private String autoplay_st;
    private String avatar;
    /**
     * Entries of this same type. Java serialization writes them recursively with their parent, and
     * a reference back to an ancestor is written as a back-reference rather than looping.
     */
    private List<VideoModel> block_list;
    private String body_newfav;
    /**
     * Read through getBtnDesc, which maps null or empty to "", and by getPTag for every item type
     * except 8 and 4.
     */
    private String btnDesc;
    private int buy_type;
    private int carousel_time;
    public String child_category;
    private String choice;
    private int close;
    private String comment_total;
    private String comment_version;
    private String course_dance_type;
    private String course_degree;
    /**
     * getPCourseId compares this as text against "0", so only that exact string means no id; "00"
     * or " 0" are passed through like any other id.
     */
    private String course_id;
    private String course_introduce;
    private String course_is_fav;
    private String course_pic;
    private String course_title;
    private String cover;
    private String createtime;
    private String ctype;
    private int dance_game;
    private String daren_level;
    /**
     * Elements are DataBean, the static nested class at the end of this class, each carrying a
     * mod_id, a rank and a word. The list stays null until setData stores one.
     */
    private List<DataBean> data;
    private String datetime;
    private String degree;
    private String description;
    private int direction;
    private String distance;
    private String down_title;
    private String download_total;
    private String duration;
    private String dynamic_title;
    private String e_is_stop;
    private String e_is_upload;
    private String e_vid;
    private String end_t;
    private String end_visualbar;
    private String example;
    private String fans_num;
    private int fav_guide_chance;
    private int fav_guide_playnum;
    private String fav_num;
    private String fav_total;
    private String float_recom_tag;
    private String flower_num;
    private String follow_time;
    private String frank;
    private int gold_num;
    private String good_total;
    private String goods_url;
    private String head_t;
    private String head_url;
    private String heat_val;
    private int height;
    private String highlight;
    /**
     * A separate field from highlight, with its own getter and setter. Nothing copies one into the
     * other, so a value set on one is never visible through the other.
     */
    private String hightlight;
    private String hits_total;
    private String hot_song_tag;
    private String id;
    private String immersion_title;
    private int immersion_type;
    private String in_dance;
    private String info;
    private String info_title;
    private String ip_address;
    private String is_admin;
    private int is_default;
    private int is_enough;
    private String is_good;
    /**
     * Stored as text but read back as an int by getIs_more_category, which turns anything
     * unparsable into 0.
     */
    private String is_more_category;
    private String is_newfav;
    private int is_practice;
    private int is_reward;
    /**
     * Only the value 1 lets getPCourseId return course_id; the default 0, or 2 or any other value,
     * gives "".
     */
    private int is_series_course;
    private int is_share;
    private int is_show;
    private int is_stick;
    private String is_video_teach;
    public int is_vip_free_video;
    private int is_vip_video;
    private String isfollow;
    private String item_icon;
    private String item_name;
    /**
     * Selects getPTag's source: 8 and 4 read title, and every other value, including the default
     * 0, reads btnDesc.
     */
    private int item_type;
    private String keyword;
    private String lanmubianhao;
    private int level;
    private double light_time;
    private String link_url;
    private String link_url_avatar;
    private String list_title;
    private String mater_id;
    private String mp3_h5_url;
    private String mp3_tag_name;
    private String mp3_tag_rank;
    private String mp3id;
    private String mp3url;
    private String mp3url_md5;
    private String name;
    private String new_tag;
    private String new_tag_color;
    private String new_tag_font_color;
    /**
     * A single nested entry, null until set, serialized together with this one when present.
     */
    private VideoModel normal_video;
    private String num;
    private String oid;
    private String p_type;
    public String page;
    private String pc_uid;
    public int permission;
    /**
     * Also the fallback image for getRev_pic whenever rev_pic is null or empty.
     */
    private String pic;
    private ArrayList<String> picture;
    private String pingji;
    private String play_position;
    private String play_type;
    /**
     * DefinitionModel is serialized with this object, so its class must be serializable too
     * whenever playurl is non-null.
     */
    private DefinitionModel playurl;
    public String position;
    /**
     * getPosRank and getPosrank both return this field, and setPosrank is its only writer, so the
     * two getters always agree.
     */
    private String posrank;
    private List<String> poster_list;
    private String price;
    private int pull_num;
    private String pv;
    private String rank;
    private String rank_suggest_tab;
    private String rank_tab;
    private String rcolor;
    private List<RecommendFollowModel> rec_list;
    private String rec_tag;
    private String recently_download_num;
    private String recinfo;
    private String recom_color;
    private String recom_tag;
    private String recommend_pic;
    private String recsid;
    private int remaining_people_num;
    private String rev_pic;
    /**
     * getRev_title falls back to title while this is null or empty.
     */
    private String rev_title;
    /**
     * getRev_vid returns "" when this is null, empty or "0".
     */
    private String rev_vid;
    private int reward_time;
    private String rmodelid;
    private String room_id;
    private String rtag;
    /**
     * Returned by both getRToken and getRtoken; setRtoken is the only writer.
     */
    private String rtoken;
    private String ruuid;
    private WXShareModel.ShareActivity share_activity;
    private String share_content;
    private String share_pic;
    private String share_title;
    private String share_total;
    private String share_url;
    private String shoot_same;
    private String short_title;
    private int show_max_count;
    private List<String> show_rule;
    private int show_time;
    private int show_type;
    private String showrank;
    private String siteid;
    /**
     * A boxed Long, so it stays null until set; unboxing a null result from getSkip_time into a
     * long throws NullPointerException.
     */
    private Long skip_time;
    /**
     * Nested entries of this same type, serialized recursively like block_list.
     */
    private List<VideoModel> small_live;
    private String start_visualbar;
    private String status;
    private String stick;
    private String strategyid;
    private String subtitle;
    private String suid;
    private String superscript;
    private int superscript_type;
    private String tag_name;
    private String teach;
    private String teacher_info;
    public String team_name;
    private String template;
    private String theme_genre;
    private String theme_id;
    private String theme_mp3url;
    private String theme_name;
    private String theme_pic;
    private String thumbnail;
    private String thumbnail_h;
    private ArrayList<String> thumbnaillist;
    private String ticket;
    private String tid;
    private String time;
    /**
     * Read in several ways. getTitle and getPTag turn null into "", getRev_title can pass it
     * through as null, and toString prints it as 'null'.
     */
    private String title;
    private String total_user;
    private String traceid;
    private String try_duration;
    private String type;
    private String uid;
    private String url;
    private String user_hits;
    private String user_label;
    private String user_uid;
    private int v_type;
    private String val;
    /**
     * Returned by both getVidGroup and getVid_group.
     */
    private String vid_group;
    private int video_num;
    /**
     * Returned by both getVid_type and getVideo_type; there is no separate vid_type field.
     */
    private int video_type;
    private String videourl;
    private String vip_buy_over_bt_text;
    private String vip_discount_float;
    private String vip_sell_price;
    private int vip_type;
    private String vtype;
    private String webkit_url;
    private String wheel_time;
    private int width;
    /**
     * Starts at -2 rather than 0, so a never-set status reads as -2. Java deserialization restores
     * the field from the stream instead of running this initializer.
     */
    private int live_status = -2;
    /**
     * Defaults to the text "-1", not null. setRsource can still replace it with null.
     */
    private String rsource = "-1";
    /**
     * Starts as an empty list, so getGood_hot_list is non-null until setGood_hot_list or a direct
     * field write stores null.
     */
    public ArrayList<Account> good_hot_list = new ArrayList<>();
    /**
     * Defaults to -1, so a never-set value differs from an explicit 0.
     */
    private int recommend_it = -1;

    // Course id only for series courses with a non-zero id
    public String getPCourseId() {
        // A null course_id is not equal to "0", so a series course with no id returns null, not
        // "". Example: is_series_course 1 with course_id "25" gives "25". course_id "0", or
        // is_series_course 0, gives "".
        if (is_series_course == 1 && !"0".equals(course_id)) {
            return course_id;
        }
        return "";
    }

    // Item types 8 and 4 are tagged by title, all others by button text
    public String getPTag() {
        int item_type = this.item_type;
        String s = "";
        // Never returns null, because each branch falls back to the empty string in s. Example:
        // item_type 4 with title "Intro" and btnDesc "Go" returns "Intro"; item_type 3 with the
        // same values returns "Go".
        if (item_type != 8 && item_type != 4) {
            return !TextUtils.isEmpty(btnDesc) ? btnDesc : s;
        }
        // Checks the raw title field, so a null title yields "" here, whereas getRev_title would
        // hand back that null.
        return !TextUtils.isEmpty(title) ? title : s;
    }

    /**
     * Getters from here on return the stored reference unchanged. For lists and nested models the
     * caller receives the model's own object, so changes made through it alter this model.
     */
    public String getAcross_pic() {
        return across_pic;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getActive_play_url() {
        return active_play_url;
    }

    public String getActivity_des() {
        return activity_des;
    }

    public String getActivity_icon() {
        return activity_icon;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_subscript() {
        return activity_subscript;
    }

    public String getActivity_tab() {
        return activity_tab;
    }

    public String getActivity_value() {
        return activity_value;
    }

    public String getActivity_video_icon() {
        return activity_video_icon;
    }

    public String getActivity_video_type() {
        return activity_video_type;
    }

    public String getActivity_video_url() {
        return activity_video_url;
    }

    public String getActivityid() {
        return activityid;
    }

    public int getAd_end_time() {
        return ad_end_time;
    }

    public String getAd_img() {
        return ad_img;
    }

    public String getAd_is_youzan() {
        return ad_is_youzan;
    }

    public int getAd_start_time() {
        return ad_start_time;
    }

    public String getAd_url() {
        return ad_url;
    }

    public String getAlready_choose_id() {
        return already_choose_id;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public String getAutoplay_et() {
        return autoplay_et;
    }

    public String getAutoplay_st() {
        return autoplay_st;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Null until setBlock_list is called. The returned list is the one stored, not a copy.
     */
    public List<VideoModel> getBlock_list() {
        return block_list;
    }

    public String getBody_newfav() {
        return body_newfav;
    }

    /**
     * Maps null and "" to "". Whitespace-only text is returned unchanged, since TextUtils.isEmpty
     * checks only for null or zero length.
     */
    public String getBtnDesc() {
        return TextUtils.isEmpty(btnDesc) ? "" : btnDesc;
    }

    public int getBuy_type() {
        return buy_type;
    }

    public int getCarousel_time() {
        return carousel_time;
    }

    public String getChild_category() {
        return child_category;
    }

    public String getChoice() {
        return choice;
    }

    public int getClose() {
        return close;
    }

    public String getComment_total() {
        return comment_total;
    }

    public String getComment_version() {
        return comment_version;
    }

    public String getCourse_dance_type() {
        return course_dance_type;
    }

    public String getCourse_degree() {
        return course_degree;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_introduce() {
        return course_introduce;
    }

    public String getCourse_is_fav() {
        return course_is_fav;
    }

    public String getCourse_pic() {
        return course_pic;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getCover() {
        return cover;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCtype() {
        return ctype;
    }

    public int getDance_game() {
        return dance_game;
    }

    public String getDaren_level() {
        return daren_level;
    }

    /**
     * Returns null until setData is called. Adding to the returned list adds to this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDegree() {
        return degree;
    }

    public String getDescription() {
        return description;
    }

    public int getDirection() {
        return direction;
    }

    public String getDistance() {
        return distance;
    }

    public String getDown_title() {
        return down_title;
    }

    public String getDownload_total() {
        return download_total;
    }

    public String getDuration() {
        return duration;
    }

    public String getDynamic_title() {
        return dynamic_title;
    }

    public String getE_is_stop() {
        return e_is_stop;
    }

    public String getE_is_upload() {
        return e_is_upload;
    }

    public String getE_vid() {
        return e_vid;
    }

    public String getEnd_t() {
        return end_t;
    }

    public String getEnd_visualbar() {
        return end_visualbar;
    }

    public String getExample() {
        return example;
    }

    public String getFans_num() {
        return fans_num;
    }

    public int getFav_guide_chance() {
        return fav_guide_chance;
    }

    public int getFav_guide_playnum() {
        return fav_guide_playnum;
    }

    public String getFav_num() {
        return fav_num;
    }

    public String getFav_total() {
        return fav_total;
    }

    public String getFloat_recom_tag() {
        return float_recom_tag;
    }

    public String getFlower_num() {
        return flower_num;
    }

    public String getFollow_time() {
        return follow_time;
    }

    public String getFrank() {
        return frank;
    }

    public int getGold_num() {
        return gold_num;
    }

    /**
     * Returns the live list, so adding or removing elements changes this model's contents
     * directly.
     */
    public ArrayList<Account> getGood_hot_list() {
        return good_hot_list;
    }

    public String getGood_total() {
        return good_total;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public String getHead_t() {
        return head_t;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getHeat_val() {
        return heat_val;
    }

    public int getHeight() {
        return height;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getHightlight() {
        return hightlight;
    }

    public String getHits_total() {
        return hits_total;
    }

    public String getHot_song_tag() {
        return hot_song_tag;
    }

    public String getId() {
        return id;
    }

    public String getImmersion_title() {
        return immersion_title;
    }

    public int getImmersion_type() {
        return immersion_type;
    }

    public String getIn_dance() {
        return in_dance;
    }

    public String getInfo() {
        return info;
    }

    public String getInfo_title() {
        return info_title;
    }

    public String getIp_address() {
        return ip_address;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getIs_enough() {
        return is_enough;
    }

    public String getIs_good() {
        return is_good;
    }

    /**
     * Parses the String field on every call, with no caching. Example: "1" gives 1 and "-3" gives
     * -3. null, "", "yes", " 1" and "1.0" all make parseInt throw and end up as 0, so 0 also
     * stands for unparsable text.
     */
    public int getIs_more_category() {
        try {
            return Integer.parseInt(is_more_category);
        } catch (Exception e) {
            // Catching Exception covers the NumberFormatException from null, blank, non-numeric or
            // out-of-int-range text. Every one of those cases maps to 0.
            return 0;
        }
    }

    public String getIs_newfav() {
        return is_newfav;
    }

    public int getIs_practice() {
        return is_practice;
    }

    public int getIs_reward() {
        return is_reward;
    }

    public int getIs_series_course() {
        return is_series_course;
    }

    public int getIs_share() {
        return is_share;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_stick() {
        return is_stick;
    }

    public String getIs_video_teach() {
        return is_video_teach;
    }

    /**
     * Reads a public field that callers may also assign directly, bypassing setIs_vip_free_video.
     */
    public int getIs_vip_free_video() {
        return is_vip_free_video;
    }

    public int getIs_vip_video() {
        return is_vip_video;
    }

    public String getIsfollow() {
        return isfollow;
    }

    public String getItem_icon() {
        return item_icon;
    }

    public String getItem_name() {
        return item_name;
    }

    public int getItem_type() {
        return item_type;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLanmubianhao() {
        return lanmubianhao;
    }

    public int getLevel() {
        return level;
    }

    /**
     * A double, unlike the int time fields such as show_time and reward_time, so fractional values
     * are kept.
     */
    public double getLight_time() {
        return light_time;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getLink_url_avatar() {
        return link_url_avatar;
    }

    public String getList_title() {
        return list_title;
    }

    /**
     * Gives -2 until a status is set, from the field initializer.
     */
    public int getLive_status() {
        return live_status;
    }

    public String getMater_id() {
        return mater_id;
    }

    /**
     * Built from getVid() rather than a field, so an override of getVid changes this id too. If
     * getVid returns "abc" the result is "abc-mp3"; string concatenation turns a null vid into
     * "null-mp3".
     */
    public String getMp3DownloadId() {
        return getVid() + "-mp3";
    }

    public String getMp3_h5_url() {
        return mp3_h5_url;
    }

    public String getMp3_tag_name() {
        return mp3_tag_name;
    }

    public String getMp3_tag_rank() {
        return mp3_tag_rank;
    }

    public String getMp3id() {
        return mp3id;
    }

    public String getMp3url() {
        return mp3url;
    }

    public String getMp3url_md5() {
        return mp3url_md5;
    }

    public String getName() {
        return name;
    }

    public String getNew_tag() {
        return new_tag;
    }

    public String getNew_tag_color() {
        return new_tag_color;
    }

    public String getNew_tag_font_color() {
        return new_tag_font_color;
    }

    /**
     * May return null. The result is the stored instance, which can in turn hold its own
     * normal_video.
     */
    public VideoModel getNormal_video() {
        return normal_video;
    }

    public String getNum() {
        return num;
    }

    public String getOid() {
        return oid;
    }

    public String getP_type() {
        return p_type;
    }

    /**
     * page is public, so this value may have been assigned without setPage.
     */
    public String getPage() {
        return page;
    }

    public String getPc_uid() {
        return pc_uid;
    }

    /**
     * permission is public, so direct field writes bypass setPermission.
     */
    public int getPermission() {
        return permission;
    }

    public String getPic() {
        return pic;
    }

    /**
     * Null until set. The ArrayList returned is the stored one.
     */
    public ArrayList<String> getPicture() {
        return picture;
    }

    public String getPingji() {
        return pingji;
    }

    public String getPlay_position() {
        return play_position;
    }

    public String getPlay_type() {
        return play_type;
    }

    /**
     * Null until setPlayurl stores a DefinitionModel.
     */
    public DefinitionModel getPlayurl() {
        return playurl;
    }

    /**
     * Reads the same posrank field as getPosrank, so either getter can be used.
     */
    public String getPosRank() {
        return posrank;
    }

    public String getPosition() {
        return position;
    }

    public String getPosrank() {
        return posrank;
    }

    public List<String> getPoster_list() {
        return poster_list;
    }

    public String getPrice() {
        return price;
    }

    public int getPull_num() {
        return pull_num;
    }

    public String getPv() {
        return pv;
    }

    /**
     * Reads the same rtoken field as getRtoken.
     */
    public String getRToken() {
        return rtoken;
    }

    public String getRank() {
        return rank;
    }

    public String getRank_suggest_tab() {
        return rank_suggest_tab;
    }

    public String getRank_tab() {
        return rank_tab;
    }

    public String getRcolor() {
        return rcolor;
    }

    public List<RecommendFollowModel> getRec_list() {
        return rec_list;
    }

    public String getRec_tag() {
        return rec_tag;
    }

    public String getRecently_download_num() {
        return recently_download_num;
    }

    public String getRecinfo() {
        return recinfo;
    }

    public String getRecom_color() {
        return recom_color;
    }

    public String getRecom_tag() {
        return recom_tag;
    }

    /**
     * Gives -1 until setRecommend_it is called.
     */
    public int getRecommend_it() {
        return recommend_it;
    }

    public String getRecommend_pic() {
        return recommend_pic;
    }

    public String getRecsid() {
        return recsid;
    }

    public int getRemaining_people_num() {
        return remaining_people_num;
    }

    /**
     * Falls back to pic when rev_pic is null or empty, so it is null only when pic is null as
     * well. A whitespace-only rev_pic is kept.
     */
    public String getRev_pic() {
        return TextUtils.isEmpty(rev_pic) ? pic : rev_pic;
    }

    /**
     * Falls back to the raw title field, not to getTitle. When both are null this returns null,
     * and when title is "" it returns "".
     */
    public String getRev_title() {
        return TextUtils.isEmpty(rev_title) ? title : rev_title;
    }

    /**
     * Treats null, "" and the text "0" alike and returns "" for all three. Any other value, such
     * as "123", is returned unchanged, so the result is never null.
     */
    public String getRev_vid() {
        return !TextUtils.isEmpty(rev_vid) && !"0".equals(rev_vid) ? rev_vid : "";
    }

    public int getReward_time() {
        return reward_time;
    }

    public String getRmodelid() {
        return rmodelid;
    }

    public String getRoom_id() {
        return room_id;
    }

    /**
     * Gives "-1" until setRsource is called, or null if null was stored.
     */
    public String getRsource() {
        return rsource;
    }

    public String getRtag() {
        return rtag;
    }

    public String getRtoken() {
        return rtoken;
    }

    public String getRuuid() {
        return ruuid;
    }

    public WXShareModel.ShareActivity getShare_activity() {
        return share_activity;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_total() {
        return share_total;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShoot_same() {
        return shoot_same;
    }

    public String getShort_title() {
        return short_title;
    }

    /**
     * Reads showrank, which only setShowRank writes.
     */
    public String getShowRank() {
        return showrank;
    }

    public int getShow_max_count() {
        return show_max_count;
    }

    public List<String> getShow_rule() {
        return show_rule;
    }

    public int getShow_time() {
        return show_time;
    }

    public int getShow_type() {
        return show_type;
    }

    public String getSiteid() {
        return siteid;
    }

    /**
     * May return null, since the field is a boxed Long with no initializer.
     */
    public Long getSkip_time() {
        return skip_time;
    }

    /**
     * Null until set. The returned list is shared with this model.
     */
    public List<VideoModel> getSmall_live() {
        return small_live;
    }

    public String getStart_visualbar() {
        return start_visualbar;
    }

    public String getStatus() {
        return status;
    }

    public String getStick() {
        return stick;
    }

    public String getStrategyid() {
        return strategyid;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSuid() {
        return suid;
    }

    public String getSuperscript() {
        return superscript;
    }

    public int getSuperscript_type() {
        return superscript_type;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getTeach() {
        return teach;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    /**
     * team_name is public, so the value may have been written without setTeam_name.
     */
    public String getTeam_name() {
        return team_name;
    }

    public String getTemplate() {
        return template;
    }

    public String getTheme_genre() {
        return theme_genre;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public String getTheme_mp3url() {
        return theme_mp3url;
    }

    public String getTheme_name() {
        return theme_name;
    }

    public String getTheme_pic() {
        return theme_pic;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnail_h() {
        return thumbnail_h;
    }

    /**
     * Null until setThumbnaillist is called; the stored list itself is returned.
     */
    public ArrayList<String> getThumbnaillist() {
        return thumbnaillist;
    }

    public String getTicket() {
        return ticket;
    }

    public String getTid() {
        return tid;
    }

    public String getTime() {
        return time;
    }

    /**
     * Maps a null or empty title to "", so callers need no null check. The stored field itself is
     * left untouched.
     */
    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getTotal_user() {
        return total_user;
    }

    public String getTraceid() {
        return traceid;
    }

    public String getTry_duration() {
        return try_duration;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_hits() {
        return user_hits;
    }

    public String getUser_label() {
        return user_label;
    }

    public String getUser_uid() {
        return user_uid;
    }

    public int getV_type() {
        return v_type;
    }

    public String getVal() {
        return val;
    }

    public String getVid() {
        return "";
    }

    /**
     * Reads the same vid_group field as getVid_group.
     */
    public String getVidGroup() {
        return vid_group;
    }

    public String getVid_group() {
        return vid_group;
    }

    /**
     * Returns video_type, the same value as getVideo_type.
     */
    public int getVid_type() {
        return video_type;
    }

    public int getVideo_num() {
        return video_num;
    }

    public int getVideo_type() {
        return video_type;
    }

    public List<? extends VideoItem> getVideos() {
        return null;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getVip_buy_over_bt_text() {
        return vip_buy_over_bt_text;
    }

    public String getVip_discount_float() {
        return vip_discount_float;
    }

    public String getVip_sell_price() {
        return vip_sell_price;
    }

    public int getVip_type() {
        return vip_type;
    }

    public String getVtype() {
        return vtype;
    }

    public String getWebkit_url() {
        return webkit_url;
    }

    public String getWheel_time() {
        return wheel_time;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Setters from here on store their argument as given, with no validation or copying. Every
     * object-typed setter accepts null, and only the normalising getters above soften that on
     * read.
     */
    public void setAcross_pic(String across_pic) {
        this.across_pic = across_pic;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setActive_play_url(String active_play_url) {
        this.active_play_url = active_play_url;
    }

    public void setActivity_des(String activity_des) {
        this.activity_des = activity_des;
    }

    public void setActivity_icon(String activity_icon) {
        this.activity_icon = activity_icon;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_subscript(String activity_subscript) {
        this.activity_subscript = activity_subscript;
    }

    public void setActivity_tab(String activity_tab) {
        this.activity_tab = activity_tab;
    }

    public void setActivity_value(String activity_value) {
        this.activity_value = activity_value;
    }

    public void setActivity_video_icon(String activity_video_icon) {
        this.activity_video_icon = activity_video_icon;
    }

    public void setActivity_video_type(String activity_video_type) {
        this.activity_video_type = activity_video_type;
    }

    public void setActivity_video_url(String activity_video_url) {
        this.activity_video_url = activity_video_url;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setAd_end_time(int ad_end_time) {
        this.ad_end_time = ad_end_time;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public void setAd_is_youzan(String ad_is_youzan) {
        this.ad_is_youzan = ad_is_youzan;
    }

    public void setAd_start_time(int ad_start_time) {
        this.ad_start_time = ad_start_time;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public void setAlready_choose_id(String already_choose_id) {
        this.already_choose_id = already_choose_id;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public void setAutoplay_et(String autoplay_et) {
        this.autoplay_et = autoplay_et;
    }

    public void setAutoplay_st(String autoplay_st) {
        this.autoplay_st = autoplay_st;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * this model.
     */
    public void setBlock_list(List<VideoModel> block_list) {
        this.block_list = block_list;
    }

    public void setBody_newfav(String body_newfav) {
        this.body_newfav = body_newfav;
    }

    /**
     * Null or empty here makes getBtnDesc return "". getPTag then falls back to "" for types other
     * than 8 and 4.
     */
    public void setBtnDesc(String btnDesc) {
        this.btnDesc = btnDesc;
    }

    public void setBuy_type(int buy_type) {
        this.buy_type = buy_type;
    }

    public void setCarousel_time(int carousel_time) {
        this.carousel_time = carousel_time;
    }

    public void setChild_category(String child_category) {
        this.child_category = child_category;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public void setClose(int close) {
        this.close = close;
    }

    public void setComment_total(String comment_total) {
        this.comment_total = comment_total;
    }

    public void setComment_version(String comment_version) {
        this.comment_version = comment_version;
    }

    public void setCourse_dance_type(String course_dance_type) {
        this.course_dance_type = course_dance_type;
    }

    public void setCourse_degree(String course_degree) {
        this.course_degree = course_degree;
    }

    /**
     * Storing "0" makes getPCourseId return "" even for a series course; storing null makes it
     * return null instead.
     */
    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_introduce(String course_introduce) {
        this.course_introduce = course_introduce;
    }

    public void setCourse_is_fav(String course_is_fav) {
        this.course_is_fav = course_is_fav;
    }

    public void setCourse_pic(String course_pic) {
        this.course_pic = course_pic;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setDance_game(int dance_game) {
        this.dance_game = dance_game;
    }

    public void setDaren_level(String daren_level) {
        this.daren_level = daren_level;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDown_title(String down_title) {
        this.down_title = down_title;
    }

    public void setDownload_total(String download_total) {
        this.download_total = download_total;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDynamic_title(String dynamic_title) {
        this.dynamic_title = dynamic_title;
    }

    public void setE_is_stop(String e_is_stop) {
        this.e_is_stop = e_is_stop;
    }

    public void setE_is_upload(String e_is_upload) {
        this.e_is_upload = e_is_upload;
    }

    public void setE_vid(String e_vid) {
        this.e_vid = e_vid;
    }

    public void setEnd_t(String end_t) {
        this.end_t = end_t;
    }

    public void setEnd_visualbar(String end_visualbar) {
        this.end_visualbar = end_visualbar;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public void setFav_guide_chance(int fav_guide_chance) {
        this.fav_guide_chance = fav_guide_chance;
    }

    public void setFav_guide_playnum(int fav_guide_playnum) {
        this.fav_guide_playnum = fav_guide_playnum;
    }

    public void setFav_num(String fav_num) {
        this.fav_num = fav_num;
    }

    public void setFav_total(String fav_total) {
        this.fav_total = fav_total;
    }

    public void setFloat_recom_tag(String float_recom_tag) {
        this.float_recom_tag = float_recom_tag;
    }

    public void setFlower_num(String flower_num) {
        this.flower_num = flower_num;
    }

    public void setFollow_time(String follow_time) {
        this.follow_time = follow_time;
    }

    public void setFrank(String frank) {
        this.frank = frank;
    }

    public void setGold_num(int gold_num) {
        this.gold_num = gold_num;
    }

    /**
     * Passing null replaces the initial empty list, after which getGood_hot_list returns null.
     */
    public void setGood_hot_list(ArrayList<Account> good_hot_list) {
        this.good_hot_list = good_hot_list;
    }

    public void setGood_total(String good_total) {
        this.good_total = good_total;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public void setHead_t(String head_t) {
        this.head_t = head_t;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public void setHeat_val(String heat_val) {
        this.heat_val = heat_val;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setHightlight(String hightlight) {
        this.hightlight = hightlight;
    }

    public void setHits_total(String hits_total) {
        this.hits_total = hits_total;
    }

    public void setHot_song_tag(String hot_song_tag) {
        this.hot_song_tag = hot_song_tag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImmersion_title(String immersion_title) {
        this.immersion_title = immersion_title;
    }

    public void setImmersion_type(int immersion_type) {
        this.immersion_type = immersion_type;
    }

    public void setIn_dance(String in_dance) {
        this.in_dance = in_dance;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setIs_enough(int is_enough) {
        this.is_enough = is_enough;
    }

    public void setIs_good(String is_good) {
        this.is_good = is_good;
    }

    /**
     * Accepts any text. Whether it is a number is checked only when getIs_more_category parses it.
     */
    public void setIs_more_category(String is_more_category) {
        this.is_more_category = is_more_category;
    }

    public void setIs_newfav(String is_newfav) {
        this.is_newfav = is_newfav;
    }

    public void setIs_practice(int is_practice) {
        this.is_practice = is_practice;
    }

    public void setIs_reward(int is_reward) {
        this.is_reward = is_reward;
    }

    /**
     * Only the value 1 lets getPCourseId expose course_id.
     */
    public void setIs_series_course(int is_series_course) {
        this.is_series_course = is_series_course;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_stick(int is_stick) {
        this.is_stick = is_stick;
    }

    public void setIs_video_teach(String is_video_teach) {
        this.is_video_teach = is_video_teach;
    }

    public void setIs_vip_free_video(int is_vip_free_video) {
        this.is_vip_free_video = is_vip_free_video;
    }

    public void setIs_vip_video(int is_vip_video) {
        this.is_vip_video = is_vip_video;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }

    public void setItem_icon(String item_icon) {
        this.item_icon = item_icon;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    /**
     * Moving between 4 or 8 and any other value flips which field getPTag reads on its next call,
     * since nothing is cached.
     */
    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLanmubianhao(String lanmubianhao) {
        this.lanmubianhao = lanmubianhao;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLight_time(double light_time) {
        this.light_time = light_time;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setLink_url_avatar(String link_url_avatar) {
        this.link_url_avatar = link_url_avatar;
    }

    public void setList_title(String list_title) {
        this.list_title = list_title;
    }

    /**
     * Overwrites the -2 default. A later call with -2 makes the model indistinguishable from one
     * never given a status.
     */
    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public void setMater_id(String mater_id) {
        this.mater_id = mater_id;
    }

    public void setMp3_h5_url(String mp3_h5_url) {
        this.mp3_h5_url = mp3_h5_url;
    }

    public void setMp3_tag_name(String mp3_tag_name) {
        this.mp3_tag_name = mp3_tag_name;
    }

    public void setMp3_tag_rank(String mp3_tag_rank) {
        this.mp3_tag_rank = mp3_tag_rank;
    }

    public void setMp3id(String mp3id) {
        this.mp3id = mp3id;
    }

    public void setMp3url(String mp3url) {
        this.mp3url = mp3url;
    }

    public void setMp3url_md5(String mp3url_md5) {
        this.mp3url_md5 = mp3url_md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew_tag(String new_tag) {
        this.new_tag = new_tag;
    }

    public void setNew_tag_color(String new_tag_color) {
        this.new_tag_color = new_tag_color;
    }

    public void setNew_tag_font_color(String new_tag_font_color) {
        this.new_tag_font_color = new_tag_font_color;
    }

    /**
     * Stores the given instance itself. Even this model as its own normal_video is accepted, and
     * Java serialization writes it once and links it back by reference.
     */
    public void setNormal_video(VideoModel normal_video) {
        this.normal_video = normal_video;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setP_type(String p_type) {
        this.p_type = p_type;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPc_uid(String pc_uid) {
        this.pc_uid = pc_uid;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    /**
     * Also changes what getRev_pic returns while rev_pic is null or empty.
     */
    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPicture(ArrayList<String> picture) {
        this.picture = picture;
    }

    public void setPingji(String pingji) {
        this.pingji = pingji;
    }

    public void setPlay_position(String play_position) {
        this.play_position = play_position;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public void setPlayurl(DefinitionModel playurl) {
        this.playurl = playurl;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * The only writer of posrank; the new value shows through both getPosRank and getPosrank.
     */
    public void setPosrank(String posrank) {
        this.posrank = posrank;
    }

    public void setPoster_list(List<String> poster_list) {
        this.poster_list = poster_list;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPull_num(int pull_num) {
        this.pull_num = pull_num;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRank_suggest_tab(String rank_suggest_tab) {
        this.rank_suggest_tab = rank_suggest_tab;
    }

    public void setRank_tab(String rank_tab) {
        this.rank_tab = rank_tab;
    }

    public void setRcolor(String rcolor) {
        this.rcolor = rcolor;
    }

    public void setRec_list(List<RecommendFollowModel> rec_list) {
        this.rec_list = rec_list;
    }

    public void setRec_tag(String rec_tag) {
        this.rec_tag = rec_tag;
    }

    public void setRecently_download_num(String recently_download_num) {
        this.recently_download_num = recently_download_num;
    }

    public void setRecinfo(String recinfo) {
        this.recinfo = recinfo;
    }

    public void setRecom_color(String recom_color) {
        this.recom_color = recom_color;
    }

    public void setRecom_tag(String recom_tag) {
        this.recom_tag = recom_tag;
    }

    /**
     * Replaces the -1 default.
     */
    public void setRecommend_it(int recommend_it) {
        this.recommend_it = recommend_it;
    }

    public void setRecommend_pic(String recommend_pic) {
        this.recommend_pic = recommend_pic;
    }

    public void setRecsid(String recsid) {
        this.recsid = recsid;
    }

    public void setRemaining_people_num(int remaining_people_num) {
        this.remaining_people_num = remaining_people_num;
    }

    /**
     * Storing null or "" makes getRev_pic fall back to pic again.
     */
    public void setRev_pic(String rev_pic) {
        this.rev_pic = rev_pic;
    }

    /**
     * Storing null or "" makes getRev_title fall back to title again.
     */
    public void setRev_title(String rev_title) {
        this.rev_title = rev_title;
    }

    /**
     * Storing "0" has the same effect on getRev_vid as null or "": it then returns "".
     */
    public void setRev_vid(String rev_vid) {
        this.rev_vid = rev_vid;
    }

    public void setReward_time(int reward_time) {
        this.reward_time = reward_time;
    }

    public void setRmodelid(String rmodelid) {
        this.rmodelid = rmodelid;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * Replaces the "-1" default. Null is stored as given.
     */
    public void setRsource(String rsource) {
        this.rsource = rsource;
    }

    public void setRtag(String rtag) {
        this.rtag = rtag;
    }

    /**
     * The only writer of rtoken, read back through both getRToken and getRtoken.
     */
    public void setRtoken(String rtoken) {
        this.rtoken = rtoken;
    }

    public void setRuuid(String ruuid) {
        this.ruuid = ruuid;
    }

    public void setShare_activity(WXShareModel.ShareActivity share_activity) {
        this.share_activity = share_activity;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_total(String share_total) {
        this.share_total = share_total;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShoot_same(String shoot_same) {
        this.shoot_same = shoot_same;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    /**
     * Writes showrank, which is read back only through getShowRank.
     */
    public void setShowRank(String showrank) {
        this.showrank = showrank;
    }

    public void setShow_max_count(int show_max_count) {
        this.show_max_count = show_max_count;
    }

    public void setShow_rule(List<String> show_rule) {
        this.show_rule = show_rule;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    /**
     * Null is accepted and comes back from getSkip_time as null.
     */
    public void setSkip_time(Long skip_time) {
        this.skip_time = skip_time;
    }

    public void setSmall_live(List<VideoModel> small_live) {
        this.small_live = small_live;
    }

    public void setStart_visualbar(String start_visualbar) {
        this.start_visualbar = start_visualbar;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStick(String stick) {
        this.stick = stick;
    }

    public void setStrategyid(String strategyid) {
        this.strategyid = strategyid;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public void setSuperscript(String superscript) {
        this.superscript = superscript;
    }

    public void setSuperscript_type(int superscript_type) {
        this.superscript_type = superscript_type;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setTeach(String teach) {
        this.teach = teach;
    }

    public void setTeacher_info(String teacher_info) {
        this.teacher_info = teacher_info;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTheme_genre(String theme_genre) {
        this.theme_genre = theme_genre;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public void setTheme_mp3url(String theme_mp3url) {
        this.theme_mp3url = theme_mp3url;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }

    public void setTheme_pic(String theme_pic) {
        this.theme_pic = theme_pic;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnail_h(String thumbnail_h) {
        this.thumbnail_h = thumbnail_h;
    }

    public void setThumbnaillist(ArrayList<String> thumbnaillist) {
        this.thumbnaillist = thumbnaillist;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Null is stored as given. getTitle, getPTag, getRev_title and toString each treat it
     * differently, as described at the field.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_user(String total_user) {
        this.total_user = total_user;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    public void setTry_duration(String try_duration) {
        this.try_duration = try_duration;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_hits(String user_hits) {
        this.user_hits = user_hits;
    }

    public void setUser_label(String user_label) {
        this.user_label = user_label;
    }

    public void setUser_uid(String user_uid) {
        this.user_uid = user_uid;
    }

    public void setV_type(int v_type) {
        this.v_type = v_type;
    }

    public void setVal(String val) {
        this.val = val;
    }

    /**
     * Changes what both getVidGroup and getVid_group return.
     */
    public void setVid_group(String vid_group) {
        this.vid_group = vid_group;
    }

    public void setVideo_num(int video_num) {
        this.video_num = video_num;
    }

    /**
     * Changes the value returned by both getVid_type and getVideo_type.
     */
    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setVip_buy_over_bt_text(String vip_buy_over_bt_text) {
        this.vip_buy_over_bt_text = vip_buy_over_bt_text;
    }

    public void setVip_discount_float(String vip_discount_float) {
        this.vip_discount_float = vip_discount_float;
    }

    public void setVip_sell_price(String vip_sell_price) {
        this.vip_sell_price = vip_sell_price;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    public void setWebkit_url(String webkit_url) {
        this.webkit_url = webkit_url;
    }

    public void setWheel_time(String wheel_time) {
        this.wheel_time = wheel_time;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // super.toString() is Object's, so the text starts with the fully qualified class name,
        // '@' and a hex hash code, then five fields. title is the raw field, so null prints as
        // 'null', and the int width is quoted like the strings. Example: id "7", title null, url
        // "u", good_total "3" and width 640 give ...VideoModel@<hash> {id='7', title='null',
        // url='u', good_total='3', width='640'}.
        return super.toString() + " {id='" + id + "', title='" + title + "', url='" + url + "', good_total='"
                + good_total + "', width='" + width + "'}";
    }

    /**
     * Static nested, so an instance holds no reference to an enclosing VideoModel and serializes
     * on its own. It is the element type of VideoModel.data and has plain accessors with no
     * validation.
     */
    public static class DataBean implements Serializable {
        /**
         * mod_id and rank are ints defaulting to 0, so a missing value and an explicit 0 read the
         * same. word defaults to null.
         */
        private int mod_id;
        private int rank;
        private String word;

        public int getMod_id() {
            return mod_id;
        }

        public int getRank() {
            return rank;
        }

        /**
         * May return null when no word was set.
         */
        public String getWord() {
            return word;
        }

        /**
         * Setters store values as given; negative ranks and null words are accepted.
         */
        public void setMod_id(int mod_id) {
            this.mod_id = mod_id;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
