/*
 * Defines the app's video list item as a subclass of the data library's VideoModel, adding row
 * type, text fold state, feed, cover and playback fields that lists read and write directly. The
 * static convertFromNet builds one from a plain VideoModel by copying values through setters.
 * fromJson, tojsonString and the nested VideoinfoRequestData move single models and pages of
 * models to and from JSON through the shared JsonHelper. Fields declared in this class keep their
 * defaults after conversion, so list_type stays LIST_TYPE_VIDEO and mTextState stays STATE_UNKNOW
 * until a caller sets them. Autoplay bounds are held as strings and read back in milliseconds.
 */
package com.syvazo.taichi.models;

import android.text.TextUtils;

import com.syvazo.basic.utils.StringHelper;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.model.VideoModel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import video.VideoItem;

/**
 * Most added state is held in public fields that adapters may read or change in place, so two
 * lists sharing one instance see each other's changes.
 */
public class TDVideoModel extends VideoModel implements Cloneable {
    /**
     * Row kinds for a mixed list, kept apart from the UI_SHOW_* and STATE_* values because
     * list_type, ui_type and mTextState are separate fields that can hold overlapping numbers.
     */
    public static final int LIST_TYPE_HEADER = 1001;
    public static final int LIST_TYPE_SORT_TITLE = 1002;
    public static final int LIST_TYPE_ACTIVE = 1003;
    public static final int LIST_TYPE_SPECIAL = 1004;
    public static final int LIST_TYPE_VIDEO = 1005;
    public static final int LIST_TYPE_TOPIC = 1006;//话题出现类型

    /**
     * Carries no members and has SOURCE retention, so it is dropped at compile time and does not
     * restrict which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UITYPE {

    }

    public static final int UI_SHOW_SHARE = 1;
    /**
     * Values for mTextState: unknown means the fold state has not been measured yet, and the other
     * three tell whether the description fits or is shown folded or in full.
     */
    public static final int STATE_UNKNOW = -1;
    public static final int STATE_NOT_OVERFLOW = 1;//文字不溢出
    public static final int STATE_COLLAPSED = 2;//文字折叠
    public static final int STATE_EXPANDED = 3;//文字展开

    /**
     * Defaults to a plain video row, so a model built by convertFromNet or the no-arg constructor
     * renders as a video unless list_type is changed.
     */
    public int list_type = LIST_TYPE_VIDEO;
    //专题相关字段
    private List<TDVideoModel> feedVideo;
    public int recommendTag = 0;
    private String cover_pic;
    private String pic_width;
    private String pic_height;
    private String photo;
    public String keySearch;
    public int viewRefresh;
    public String genre_txt;
    public String child_category_txt;
    public String isshare;

    /**
     * Starts as STATE_UNKNOW and is read and written either directly or through getTextState and
     * setTextState, which touch the same field.
     */
    public int mTextState = STATE_UNKNOW;

    public int ui_type;
    public TDVideoModel rightVideo;
    public int buttom = 0;
    public String buttom_name;
    public String avatar_big;
    public String sorttitle;
    public int selecttype = 0;
    public String tempdate;
    public String watchdate;
    public String watchtime;


    public String fVid;
    public String mVid;
    public int loop_position;

    public boolean showShareAnim;

    public int currentPlayTime;

    public int videoTagType;

    //是否已经记录日志
    public boolean adFirstReportLog = false;

    //是否已经上报无限流相关视频日志
    public boolean isRelatedReport = false;

    public int intouid;

    public TDVideoModel() {
    }

    /**
     * Always returns a new TDVideoModel and never null. Each value is copied by calling the source
     * getter and passing its result to the matching setter, so list and object values are passed
     * by reference, not duplicated. Fields declared only in this class, such as feedVideo,
     * cover_pic or hot_type, are not set here. Some setters are called more than once with the
     * same getter value, so the later call leaves the same result.
     */
    public static TDVideoModel convertFromNet(VideoModel videoInfo) {
        TDVideoModel model = new TDVideoModel();
        // A null source gives an empty model with default values instead of null, so callers can
        // use the result without a null check.
        if (videoInfo == null) return model;
        {
            model.setHot_song_tag(videoInfo.getHot_song_tag());
            model.setIp_address(videoInfo.getIp_address());
            model.setPingji(videoInfo.getPingji());
            model.setPermission(videoInfo.getPermission());
            model.setInfo(videoInfo.getInfo());
            model.setList_title(videoInfo.getList_title());
            model.setInfo_title(videoInfo.getInfo_title());
            model.setActivityid(videoInfo.getActivityid());
            model.setIs_share(videoInfo.getIs_share());
            model.setPv(videoInfo.getPv());
            model.setRemaining_people_num(videoInfo.getRemaining_people_num());
            model.setIs_enough(videoInfo.getIs_enough());
            model.setRoom_id(videoInfo.getRoom_id());
            model.setPlay_type(videoInfo.getPlay_type());
            model.setActive_play_url(videoInfo.getActive_play_url());
            model.setActivity_subscript(videoInfo.getActivity_subscript());
            model.setActivity_des(videoInfo.getActivity_des());
            model.setActivity_id(videoInfo.getActivity_id());
            model.setActivity_value(videoInfo.getActivity_value());
            model.setActivity_tab(videoInfo.getActivity_tab());
            model.setId(videoInfo.getId());
            model.setChoice(videoInfo.getChoice());
            // Only the title is passed through StringHelper.unescapeHtml; all other text values
            // are copied as they arrive.
            model.setTitle(StringHelper.unescapeHtml(videoInfo.getTitle()));
            model.setPic(videoInfo.getPic());
            model.setCourse_pic(videoInfo.getCourse_pic());
            model.setUser_hits(videoInfo.getUser_hits());
            model.setHits_total(videoInfo.getHits_total());
            model.setComment_total(videoInfo.getComment_total());
            model.setVideourl(videoInfo.getVideourl());
            model.setSiteid(videoInfo.getSiteid());
            model.setDegree(videoInfo.getDegree());
            model.setMp3id(videoInfo.getMp3id());
            model.setMp3url(videoInfo.getMp3url());
            model.setWidth(videoInfo.getWidth());
            model.setHeight(videoInfo.getHeight());
            model.setType(videoInfo.getType());
            model.setItem_type(videoInfo.getItem_type());
            model.setStatus(videoInfo.getStatus());
            model.setAudit_status(videoInfo.getAudit_status());
            model.setTeach(videoInfo.getTeach());
            model.setCreatetime(videoInfo.getCreatetime());
            model.setUid(videoInfo.getUid());
            model.setSuid(videoInfo.getSuid());
            model.setName(videoInfo.getName());
            model.setAvatar(videoInfo.getAvatar());
            model.setHead_t(videoInfo.getHead_t());
            model.setEnd_t(videoInfo.getEnd_t());
            model.setGood_total(videoInfo.getGood_total());
            model.setRsource(videoInfo.getRsource());
            model.setRuuid(videoInfo.getRuuid());
            model.setRmodelid(videoInfo.getRmodelid());
            model.setStrategyid(videoInfo.getStrategyid());
            model.setStick(videoInfo.getStick());
            model.setVal(videoInfo.getVal());
            model.setOid(videoInfo.getOid());
            model.setVtype(videoInfo.getVtype());
            model.setRecommend_pic(videoInfo.getRecommend_pic());
            model.setDistance(videoInfo.getDistance());
            model.setFrank(videoInfo.getFrank());
            model.setDuration(videoInfo.getDuration());
            model.setIs_good(videoInfo.getIs_good());
            model.setIsfollow(videoInfo.getIsfollow());
            model.setHead_url(videoInfo.getHead_url());
            model.setFlower_num(videoInfo.getFlower_num());
            model.setTraceid(videoInfo.getTraceid());
            model.setRecsid(videoInfo.getRecsid());
            model.setRtoken(videoInfo.getRtoken());
            model.setRecinfo(videoInfo.getRecinfo());
            model.setPosrank(videoInfo.getPosrank());
            model.setTemplate(videoInfo.getTemplate());
            model.setPage(videoInfo.getPage());
            model.setPosition(videoInfo.getPosition());
            model.setShowRank(videoInfo.getShowRank());
            model.setHighlight(videoInfo.getHighlight());
            model.setVideo_type(videoInfo.getVideo_type());
            model.setThumbnail(videoInfo.getThumbnail());
            model.setThumbnail_h(videoInfo.getThumbnail_h());
            model.setItem_icon(videoInfo.getItem_icon());
            model.setItem_name(videoInfo.getItem_name());
            model.setFans_num(videoInfo.getFans_num());
            model.setFav_num(videoInfo.getFav_num());
            model.setShare_total(videoInfo.getShare_total());
            model.setDownload_total(videoInfo.getDownload_total());
            model.setShoot_same(videoInfo.getShoot_same());
            model.setAd_is_youzan(videoInfo.getAd_is_youzan());
            model.setAd_url(videoInfo.getAd_url());
            model.setAd_img(videoInfo.getAd_img());
            model.setAd_start_time(videoInfo.getAd_start_time());
            model.setAd_end_time(videoInfo.getAd_end_time());
            model.setActivity_icon(videoInfo.getActivity_icon());
            model.setActivity_video_icon(videoInfo.getActivity_video_icon());
            model.setActivity_video_url(videoInfo.getActivity_video_url());
            model.setActivity_video_type(videoInfo.getActivity_video_type());
            model.setGoods_url(videoInfo.getGoods_url());
            model.setKeyword(videoInfo.getKeyword());
            model.setIs_newfav(videoInfo.getIs_newfav());
            model.setWheel_time(videoInfo.getWheel_time());
            model.setExample(videoInfo.getExample());
            model.setTheme_genre(videoInfo.getTheme_genre());
            model.setTheme_id(videoInfo.getTheme_id());
            model.setTheme_mp3url(videoInfo.getTheme_mp3url());
            model.setTheme_name(videoInfo.getTheme_name());
            model.setTheme_pic(videoInfo.getTheme_pic());
            model.setShare_title(videoInfo.getShare_title());
            model.setShare_content(videoInfo.getShare_content());
            model.setHighlight(videoInfo.getHighlight());
            model.setIs_video_teach(videoInfo.getIs_video_teach());
            model.setPlayurl(videoInfo.getPlayurl());
            model.setLevel(videoInfo.getLevel());
            model.setWebkit_url(videoInfo.getWebkit_url());
            model.setCover(videoInfo.getCover());
            model.setVideo_num(videoInfo.getVideo_num());
            model.setFav_guide_chance(videoInfo.getFav_guide_chance());
            model.setFav_guide_playnum(videoInfo.getFav_guide_playnum());
            model.setDown_title(videoInfo.getDown_title());
            model.setSubtitle(videoInfo.getSubtitle());
            model.setRecom_tag(videoInfo.getRecom_tag());
            model.setRecom_color(videoInfo.getRecom_color());
            model.setRcolor(videoInfo.getRcolor());
            model.setRtag(videoInfo.getRtag());
            model.setHot_song_tag(videoInfo.getHot_song_tag());
            model.setAlready_choose_id(videoInfo.getAlready_choose_id());
            model.setIs_stick(videoInfo.getIs_stick());
            model.setSmall_live(videoInfo.getSmall_live());
            model.setVid_group(videoInfo.getVid_group());
            model.setDance_game(videoInfo.getDance_game());
            model.setNormal_video(videoInfo.getNormal_video());
            model.setTicket(videoInfo.getTicket());
            model.setReward_time(videoInfo.getReward_time());
            model.setIs_reward(videoInfo.getIs_reward());
            model.setTag_name(videoInfo.getTag_name());
            model.setSkip_time(videoInfo.getSkip_time());
            model.setIs_practice(videoInfo.getIs_practice());
            model.setGold_num(videoInfo.getGold_num());
            model.setCarousel_time(videoInfo.getCarousel_time());
            model.setImmersion_type(videoInfo.getImmersion_type());
            model.setImmersion_title(videoInfo.getImmersion_title());
            model.setRecently_download_num(videoInfo.getRecently_download_num());
            model.setLight_time(videoInfo.getLight_time());
            model.setFloat_recom_tag(videoInfo.getFloat_recom_tag());
            model.setRank_tab(videoInfo.getRank_tab());
            model.setRank_suggest_tab(videoInfo.getRank_suggest_tab());
            model.setRank(videoInfo.getRank());
            model.setNew_tag(videoInfo.getNew_tag());
            model.setNew_tag_color(videoInfo.getNew_tag_color());
            model.setNew_tag_font_color(videoInfo.getNew_tag_font_color());
            model.setP_type(videoInfo.getP_type());
            model.setE_vid(videoInfo.getE_vid());
            model.setE_is_stop(videoInfo.getE_is_stop());
            model.setE_is_upload(videoInfo.getE_is_upload());
            // Concatenating with an empty string turns the value into its String.valueOf text, so
            // a number 1 becomes "1" and a null reference becomes the four letters "null".
            model.setIs_more_category(videoInfo.getIs_more_category() + "");
            model.setLive_status(videoInfo.getLive_status());
            model.setAcross_pic(videoInfo.getAcross_pic());
            model.setMp3_h5_url(videoInfo.getMp3_h5_url());
            model.setMp3_tag_name(videoInfo.getMp3_tag_name());
            model.setMp3_tag_rank(videoInfo.getMp3_tag_rank());
            model.setHeat_val(videoInfo.getHeat_val());
            model.setGood_hot_list(videoInfo.getGood_hot_list());
            model.setUser_uid(videoInfo.getUser_uid());
            model.setUser_label(videoInfo.getUser_label());
            model.setDaren_level(videoInfo.getDaren_level());
            model.setV_type(videoInfo.getV_type());
            model.setDescription(videoInfo.getDescription());
            model.setDynamic_title(videoInfo.getDynamic_title());
            model.setRec_tag(videoInfo.getRec_tag());
            model.setRec_list(videoInfo.getRec_list());
            model.setBlock_list(videoInfo.getBlock_list());
            model.setShow_type(videoInfo.getShow_type());
            model.setStart_visualbar(videoInfo.getStart_visualbar());
            model.setEnd_visualbar(videoInfo.getEnd_visualbar());
            model.setUrl(videoInfo.getUrl());
            model.setAutoplay_st(videoInfo.getAutoplay_st());
            model.setAutoplay_et(videoInfo.getAutoplay_et());
            model.setDirection(videoInfo.getDirection());
            model.setRev_vid(videoInfo.getRev_vid());
            model.setRev_title(videoInfo.getRev_title());
            model.setRev_pic(videoInfo.getRev_pic());
            model.setV_type(videoInfo.getV_type());
            model.setVip_type(videoInfo.getVip_type());
            model.setFollow_time(videoInfo.getFollow_time());
            model.setActionUrl(videoInfo.getActionUrl());
            model.setIs_vip_video(videoInfo.getIs_vip_video());
            model.setIs_vip_free_video(videoInfo.getIs_vip_free_video());
            model.setBody_newfav(videoInfo.getBody_newfav());
            model.setShort_title(videoInfo.getShort_title());
            model.setLanmubianhao(videoInfo.getLanmubianhao());
            model.setBtnDesc(videoInfo.getBtnDesc());
            model.setPlay_position(videoInfo.getPlay_position());
            model.setLink_url(videoInfo.getLink_url());
            model.setLink_url_avatar(videoInfo.getLink_url_avatar());
            model.setCourse_degree(videoInfo.getCourse_degree());
            model.setCourse_dance_type(videoInfo.getCourse_dance_type());
            model.setNum(videoInfo.getNum());
            model.setCourse_introduce(videoInfo.getCourse_introduce());
            model.setCourse_title(videoInfo.getCourse_title());
            model.setPrice(videoInfo.getPrice());
            model.setBuy_type(videoInfo.getBuy_type());
            model.setVip_sell_price(videoInfo.getVip_sell_price());
            model.setPoster_list(videoInfo.getPoster_list());
            model.setIs_series_course(videoInfo.getIs_series_course());
            model.setTeacher_info(videoInfo.getTeacher_info());
            model.setCourse_id(videoInfo.getCourse_id());
            model.setSuperscript(videoInfo.getSuperscript());
            model.setSuperscript_type(videoInfo.getSuperscript_type());
            model.setShare_pic(videoInfo.getShare_pic());
            model.setShare_url(videoInfo.getShare_url());
            model.setCourse_dance_type(videoInfo.getCourse_dance_type());
            model.setNum(videoInfo.getNum());
            model.setCourse_is_fav(videoInfo.getCourse_is_fav());
            model.setVip_buy_over_bt_text(videoInfo.getVip_buy_over_bt_text());
            model.setVip_discount_float(videoInfo.getVip_discount_float());
            model.setTry_duration(videoInfo.getTry_duration());
            model.setMater_id(videoInfo.getMater_id());
            model.setCtype(videoInfo.getCtype());
            model.setComment_version(videoInfo.getComment_version());
            model.setDownload_total(videoInfo.getDownload_total());
            model.setFav_total(videoInfo.getFav_total());
            model.setRecommend_it(videoInfo.getRecommend_it());
            model.setIn_dance(videoInfo.getIn_dance());
            model.setTotal_user(videoInfo.getTotal_user());
            model.setPicture(videoInfo.getPicture());
            model.setThumbnaillist(videoInfo.getThumbnaillist());
            model.setTeam_name(videoInfo.getTeam_name());
        }
        return model;
    }

    /**
     * The covariant return type spares callers a cast. Because this class implements Cloneable, a
     * clone that reaches Object.clone copies the object instead of throwing
     * CloneNotSupportedException.
     */
    @Override
    public TDVideoModel clone() throws CloneNotSupportedException {
        return (TDVideoModel) super.clone();
    }

    /**
     * Holds one page of results: the list of models, the page size, a message and endid, a marker
     * stored alongside the page.
     */
    public static class VideoinfoRequestData implements Serializable {
        public String endid;
        public int pagesize;
        public String msg;
        public ArrayList<TDVideoModel> datas;

        /**
         * Parses the whole page, including each entry in datas, through the shared JsonHelper
         * instance.
         */
        public static VideoinfoRequestData fromjson(String json) {
            return JsonHelper.getInstance().fromJson(json, VideoinfoRequestData.class);
        }

        /**
         * Serializes the page, including its datas list, with the same JsonHelper used by
         * fromjson.
         */
        public static String tojson(VideoinfoRequestData regPojo) {
            return JsonHelper.getInstance().toJson(regPojo);
        }
    }

    /**
     * Maps JSON keys onto this model's fields through JsonHelper. Field initializers such as
     * list_type decide defaults only if the parser runs the constructor, which the shown code does
     * not confirm.
     */
    public static TDVideoModel fromJson(String json) {
        return JsonHelper.getInstance().fromJson(json, TDVideoModel.class);
    }

    /**
     * Writes every field the JsonHelper serializer includes, so fields added here are written
     * along with the inherited ones.
     */
    public static String tojsonString(TDVideoModel videoitem) {
        return JsonHelper.getInstance().toJson(videoitem);
    }

    /**
     * Reads and writes the inherited child_category field directly rather than delegating to the
     * superclass accessor.
     */
    @Override
    public String getChild_category() {
        return child_category;
    }

    @Override
    public void setChild_category(String child_category) {
        this.child_category = child_category;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list alter
     * this model.
     */
    public List<TDVideoModel> getFeedVideo() {
        return feedVideo;
    }

    public void setFeedVideo(List<TDVideoModel> feedVideo) {
        this.feedVideo = feedVideo;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public String getPic_width() {
        return pic_width;
    }

    public void setPic_width(String pic_width) {
        this.pic_width = pic_width;
    }

    public String getPic_height() {
        return pic_height;
    }

    public void setPic_height(String pic_height) {
        this.pic_height = pic_height;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Reads the same value as the public mTextState field, so direct field writes and this getter
     * always agree.
     */
    public int getTextState() {
        return mTextState;
    }

    public void setTextState(int state) {
        this.mTextState = state;
    }

    public String getHot_type() {
        return hot_type;
    }

    public void setHot_type(String hot_type) {
        this.hot_type = hot_type;
    }

    /**
     * Declared below its accessors. Unlike most fields added in this class it is private, so it is
     * reached only through getHot_type and setHot_type.
     */
    private String hot_type;

    /**
     * Returns true only when the status is exactly the text "0". A null or empty status gives
     * false, and so does any other text such as "1" or " 0".
     */
    public boolean isAuditStatus() {
        return !TextUtils.isEmpty(getStatus()) && "0".equals(getStatus());
    }

    /**
     * Always returns null, so a caller that reads this override must check for null before
     * iterating.
     */
    @Override
    public List<? extends VideoItem> getVideos() {
        return null;
    }

    public String getfVid() {
        return fVid;
    }

    public void setfVid(String fVid) {
        this.fVid = fVid;
    }

    public String getmVid() {
        return mVid;
    }

    public void setmVid(String mVid) {
        this.mVid = mVid;
    }

    // autoplay start/end are given in seconds; returned in milliseconds
    public long getPreview_s() {
        // Multiplication is done in long arithmetic. For example, an autoplay_st of "15" gives 15
        // * 1000 = 15000 milliseconds.
        return StringHelper.parseLongOrZero(getAutoplay_st()) * 1000L;
    }

    /**
     * Same conversion for the end bound. For example, an autoplay_et of "42" gives 42000
     * milliseconds, which callers can compare with getPreview_s to get a window length.
     */
    public long getPreview_e() {
        return StringHelper.parseLongOrZero(getAutoplay_et()) * 1000L;
    }


}
