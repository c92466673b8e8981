/*
 * Holds one comment, or one feed video item, as a flat serializable record, and converts it from a
 * TDVideoModel and to and from the data SDK's CommentModel and ReCommentModel. Each converter
 * builds a fresh object and copies a fixed set of fields one by one, so a new field travels only
 * through the converters edited to copy it. Anonymity flags stay strings and read as true only
 * when equal to "1". Besides server data it carries list-state flags for header, exposure and ads
 * that no converter copies.
 */
package com.syvazo.taichi.models;

import android.text.TextUtils;

import com.syvazo.basic.utils.StringHelper;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.model.CommentModel;
import com.ixdatia.datasdk.model.DefinitionModel;
import com.ixdatia.datasdk.model.ReCommentModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Comment implements Serializable{
    /**
     * A fixed UID keeps Java serialization from rejecting saved instances with
     * InvalidClassException after a recompile that changes the computed UID, as long as the field
     * changes are compatible.
     */
    private static final long serialVersionUID = -1;
    public String adname;
    public String avatar;
    public String cid;
    /**
     * Like count as an int; the CommentModel and ReCommentModel converters parse it from text and
     * leave it at 0 when the text is empty or not a number.
     */
    public int praise;
    public String comment_total;
    public String content;
    public List<CommentModel.GifModel> pic_list;
    public List<CommentModel.GifModel> repic_list;
    public String type;
    public String createtime;
    public String degree;
    public String duration;
    public String end_t;
    public String good_total;
    public String head_t;
    public int height;
    public String hits_total;
    public String id;
    public List<CommentModel.CommentTagModel> labels;
    public String level;
    public String logo;
    public String mp3_h5_url;
    public String mp3_tag_name;
    public String mp3_tag_rank;
    public String mp3url;
    public String name;
    public String posrank;
    public String rank_suggest_tab;
    public String rank_tab;
    public String rename;
    public String strategyid;
    public String superscript;
    public String template;
    public String time;
    public String title;
    public String uid;
    public String vid;
    public String videourl;
    public String vtype;
    public int width;
    public String wheel_time;
    public String teach;
    public String is_anons;
    public String re_is_anons;
    public String rmodelid;
    public String rtoken;
    public String ruuid;
    public String recinfo;
    public String recom_tag;
    public String recom_color;
    public String oid;
    public String rsource;
    public String recsid;
    public String course_id;
    public String course_dance_type;
    public String showrank;
    public int vip_type;
    public String recommend_pic;
    public String reuid;
    public String is_choice;
    public String recontent;
    public ArrayList<CommentModel.PicModel> pics;

    public String pic;

    public String siteid;
    public DefinitionModel playurl;
    public String user_hits;
    public String head_effect;
    public String head_effect_url;
    public String ip_address;
    /**
     * Private unlike the other fields, so it is read and written only through getIs_del and
     * setIs_del, as both CommentModel converters do.
     */
    private String is_del;


    public int lite_medal;

    public int goods_medal;

    /**
     * Starts as an empty list, but the CommentModel converter overwrites it with whatever
     * getSubComments returns, and the reverse converter hands this same list to the new model.
     */
    public  ArrayList<CommentModel>  subComments = new ArrayList<>();

    public int subCount;

    public int is_vip_video;

    public int is_vip_free_video;

    public int is_series_course;

    public int item_type;

    /**
     * Set to 2 only by convertVideo; the comment converters leave it at the default 0, so items
     * from the two paths differ in this field.
     */
    public int local_item_type;

    public boolean isShowHeader;
    public boolean isExposured;// 防止重复曝光

    public boolean isad; //是否为广告
    public boolean hasShowAds; //是否展示过广告

    public String num;
    public String link_url;
    public String pc_uid;
    public String link_url_avatar;
    public Comment() {
    }


    /**
     * Instance method that never reads this: it returns a new Comment filled from the video
     * model's getters, with local_item_type 2, while comment fields such as content, name and
     * labels stay null.
     */
    public Comment convertVideo(TDVideoModel videoModel) {
        Comment comment = new Comment();
        comment.id = videoModel.getId();
        comment.title = videoModel.getTitle();
        comment.pic = videoModel.getPic();
        comment.hits_total = videoModel.getHits_total();
        comment.user_hits = videoModel.getUser_hits();
        comment.comment_total = videoModel.getComment_total();
        comment.videourl = videoModel.getVideourl();
        comment.playurl = videoModel.getPlayurl();
        comment.siteid = videoModel.getSiteid();
        comment.vid = videoModel.getVid();
        comment.degree = videoModel.getDegree();
        comment.mp3url = videoModel.getMp3url();
        comment.duration =videoModel.getDuration();
        comment.pc_uid = videoModel.getPc_uid();
        comment.local_item_type = 2;
        comment.rsource = videoModel.getRsource();
        comment.good_total = videoModel.getGood_total();
        comment.item_type = videoModel.getItem_type();
        comment.oid = videoModel.getOid();
        comment.ruuid =videoModel.getRuuid();
        comment.avatar = videoModel.getAvatar();
        comment.rmodelid = videoModel.getRmodelid();
        comment.teach=videoModel.getTeach();
        comment.uid=videoModel.getUid();
        comment.head_t = videoModel.getHead_t();
        comment.end_t = videoModel.getEnd_t();
        comment.createtime = videoModel.getCreatetime();
        comment.strategyid = videoModel.getStrategyid();
        comment.vtype=videoModel.getVtype();
        comment.recommend_pic=videoModel.getRecommend_pic();
        comment.width = videoModel.getWidth();
        comment.height = videoModel.getHeight();
        comment.recsid=videoModel.getRecsid();
        comment.wheel_time=videoModel.getWheel_time();
        comment.rtoken=videoModel.getRtoken();
        comment.showrank=videoModel.getShowRank();
        comment.posrank=videoModel.getPosrank();
        comment.template=videoModel.getTemplate();
        comment.recinfo=videoModel.getRecinfo();
        comment.recom_tag=videoModel.getRecom_tag();
        comment.recom_color=videoModel.getRecom_color();
        comment.rank_tab=videoModel.getRank_tab();
        comment.rank_suggest_tab=videoModel.getRank_suggest_tab();
        comment.mp3_tag_name = videoModel.getMp3_tag_name();
        comment.mp3_tag_rank=videoModel.getMp3_tag_rank();
        comment.mp3_h5_url=videoModel.getMp3_h5_url();
        comment.is_vip_video = videoModel.getIs_vip_video();
        comment.is_vip_free_video = videoModel.getIs_vip_free_video();
        comment.is_series_course = videoModel.getIs_series_course();
        comment.course_dance_type = videoModel.getCourse_dance_type();
        comment.course_id = videoModel.getCourse_id();
        comment.num = videoModel.getNum();
        comment.link_url = videoModel.getLink_url();
        comment.link_url_avatar = videoModel.getLink_url_avatar();
        comment.superscript = videoModel.getSuperscript();
        return comment;
    }

    /**
     * Returns null for a null model; otherwise copies the comment fields, turns the numeric type
     * into text and parses praise. pics is assigned directly, so the Comment and the model share
     * that list.
     */
    public static Comment convertComment(CommentModel cm) {
        if (cm == null){
            return  null;
        }
        Comment comment = new Comment();
        comment.pics = cm.pics;
        comment.pic = cm.pic;
        comment.width = cm.width;
        comment.height = cm.height;
        comment.setIs_anons(cm.is_anons);
        comment.setRe_is_anons(cm.re_is_anons);
        comment.avatar = cm.getAvatar();
        comment.name = cm.getName();
        comment.recontent = cm.getRecontent();
        comment.content = cm.getContent();
        comment.time = cm.getTime();
        comment.ip_address = cm.getIp_address();
        comment.cid = cm.getCid();
        comment.level = cm.getLevel();
        comment.rename = cm.getRename();
        comment.uid = cm.getUid();
        comment.setIs_choice(cm.getIs_choice());
        comment.lite_medal =cm.getLite_medal();
        comment.goods_medal = cm.getGoods_medal();
        comment.setIs_anons(cm.is_anons);
        // An int type becomes text, e.g. 3 becomes "3"; the reverse converter parses it back with
        // parseIntOrZero.
        comment.type = Integer.toString(cm.getType());
        comment.vid = cm.getVid();
        comment.reuid = cm.getReuid();
        comment.labels = cm.tags;
        comment.setIs_del(cm.getIs_del());
        comment.pic_list = cm.getPic_list();
        comment.repic_list = cm.getRepic_list();
        comment.is_vip_video = cm.is_vip_video;
        comment.is_vip_free_video = cm.is_vip_free_video;
        comment.subComments = cm.getSubComments();
        comment.subCount = cm.getSubCount();
        // The other fields are already copied, so a bad praise value still yields a usable
        // Comment: "" or null gives 0, "12" gives 12, and "12a" throws NumberFormatException,
        // which is caught and leaves praise at its default 0.
        try {
            comment.praise = TextUtils.isEmpty(cm.getPraise()) ? 0 : Integer.valueOf(cm.getPraise());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return comment;
    }

    /**
     * Reverse of the CommentModel converter: null gives null, and a fresh CommentModel gets the
     * same set of fields, with labels going to the model's tags.
     */
    public static CommentModel convertComment(Comment comment) {
        if (comment == null){
            return  null;
        }
        CommentModel cm = new CommentModel();
        cm.pics = comment.pics;
        cm.pic = comment.pic;
        cm.width = comment.width;
        cm.height = comment.height;
        cm.setIs_anons(comment.is_anons);
        cm.setRe_is_anons(comment.re_is_anons);
        cm.setAvatar(comment.avatar);
        cm.setName(comment.name);
        cm.setRecontent(comment.recontent);
        cm.setContent(comment.content);
        cm.setTime(comment.time);
        cm.setIp_address(comment.ip_address);
        cm.setCid(comment.cid);
        cm.setLevel(comment.level);
        cm.setRename(comment.rename);
        cm.setUid(comment.uid);
        cm.setIs_choice(comment.is_choice);
        cm.lite_medal = comment.lite_medal;
        cm.goods_medal = comment.goods_medal;
        cm.is_anons = comment.is_anons;
        // A type that is null or not numeric gives the CommentModel type 0.
        cm.setType(StringHelper.parseIntOrZero(comment.type));
        cm.setVid(comment.vid);
        cm.setReuid(comment.reuid);
        cm.setTags(comment.labels);
        cm.setIs_del(comment.getIs_del());
        cm.setPic_list(comment.pic_list);
        cm.setRepic_list(comment.repic_list);
        cm.is_vip_video = comment.is_vip_video;
        cm.is_vip_free_video = comment.is_vip_free_video;
        cm.setSubComments(comment.subComments);
        cm.setSubCount(comment.subCount);
        // Praise returns to text, e.g. 12 becomes "12"; a Comment whose praise was never set
        // yields "0", not an empty string.
        cm.setPraise(comment.praise+"");
        return cm;
    }

    /**
     * Builds a Comment from a reply model: null gives null; only profile, text, ids, VIP flags and
     * praise are copied, so pics, type, labels and sub-comments keep their defaults. This is the
     * only converter that sets vip_type.
     */
    public static Comment convertComment(ReCommentModel cm) {
        if (cm == null){
            return  null;
        }
        Comment comment = new Comment();
        comment.avatar = cm.getAvatar();
        comment.name = cm.getName();
        comment.recontent = cm.getRecontent();
        comment.content = cm.getContent();
        comment.time = cm.getTime();
        comment.ip_address = cm.getIp_address();
        comment.vid = cm.getVid();
        comment.level = cm.getLevel();
        comment.rename = cm.getRename();
        // String concatenation turns the cid and uid values into text whatever their type, e.g. an
        // int 42 becomes "42".
        comment.cid = cm.getCid()+"";
        comment.uid = cm.getUid()+"";
        comment.vip_type = cm.getVip_type();
        comment.is_vip_video = cm.isIs_vip_video();
        comment.is_vip_free_video = cm.getIs_vip_free_video();
        // Same praise rule as the CommentModel converter: empty gives 0, and non-numeric text is
        // caught and leaves 0.
        try {
            comment.praise = TextUtils.isEmpty(cm.getPraise()) ? 0 : Integer.parseInt(cm.getPraise());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return comment;
    }


    /**
     * Parses JSON text into a Comment through the shared JsonHelper instance, with no converter
     * involved.
     */
    public static Comment fromJson(String json) {
        return JsonHelper.getInstance().fromJson(json, Comment.class);
    }

    /**
     * True only for the exact string "1"; null, "0" or "true" all give false, and TextUtils.equals
     * accepts null without throwing. isRe_is_anons below follows the same rule.
     */
    public boolean isIs_anons(){
        return TextUtils.equals("1", this.is_anons);
    }

    public boolean isRe_is_anons(){
        return TextUtils.equals("1", this.re_is_anons);
    }

    public void setIs_anons(String is_anons) {
        this.is_anons = is_anons;
    }

    public void setRe_is_anons(String re_is_anons) {
        this.re_is_anons = re_is_anons;
    }

    public String getIs_choice() {
        return this.is_choice;
    }

    public void setIs_choice(String is_choice) {
        this.is_choice = is_choice;
    }

    public String getIs_del() {
        return this.is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }
}
