/*
 * Holds string fields describing a video playback session, such as buffering action, rate, network
 * state, CDN addresses, and recommendation and page context, plus an integer icon flag, and moves
 * them through an Android Parcel. writeToParcel writes the 34 strings and then the int in one
 * fixed order, and the Parcel constructor, which CREATOR calls when unparcelling, reads them back
 * in that same order. Callers otherwise set the public fields directly.
 */
package com.syvazo.taichi.models.statistics;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoPlaySpeedModel implements Parcelable {


    /**
     * Leaves every String field null and is_vip_video at 0, as its initializer sets.
     */
    public VideoPlaySpeedModel(){

    }

    //视频的uuid
    public String vid;

    //卡顿率 卡顿发生频度＝总卡顿次数 /总播放时长
    public String rate;

    //action , 值为buffering_pause,开始卡顿 ; buffering_resume，结束卡顿
    public String action;

    //当前的网络环境 ； 值为 checkNetworkForCardClick	wwan：流量 ； wifi：wifi环境 ； none：网络不存在
    public String online;

    //播放的进度
    public String percent;

    //是否下载了 值为buffering_pause时， 是否下载了 值为1的时候：下载了，值为0的是等下没下载
    public String isdownload;

    //视频的类型 值为column，普通视频；series，系列课视频
    public String videotype;

    //旧的缓冲地址
    public String old_ac;

    //新的缓冲地址
    public String new_ac;

    //是否是新的cdn ；1是 ； 0否
    public String isnew;

    //缓冲时长
    public String buffertime;

    //cdn_source 值为cms_live（直播回放）和cms_normal（普通视频），由于用户网络视频存在使用cms_set、cms_course和cms_normal 提前拦截不播放处理
    public String cdn_source;

    //播放的高清还是流畅版 ，值为standard， 高清
    public String ishigh;

    //播放时长 界面停留的时候，播放时长 值为视频停留多少秒
    public String playtime;

    //播放视频的标识
    public String playid;

    //源列表，通过上级页面传递过来，必传，用在视频详情页显示标签
    public String source;

    //当前模块名称
    public String client_module;

    //列表的类型，normal（普通视频播放），vip(训练营视频播放) ；用套餐播放用，字段重sh.base.videoplaybacktype ； TDVideoCell也存在了
    public String lite;

    //类型，用来区分首页从user_related中获取的推荐视频和从频道或者用户那里获取的推荐视频，值为tdst 和 option
    public String rsource;

    //引用模型的uuid，列表不存在，传空或者不传
    public String ruuid;

    //排名，用在视频详情页显示排名
    public String rank;

    //推荐的模型
    public String rmodelid;

    //策略id
    public String strategyid;

    //分发链路id
    public String recsid;

    //traceid
    public String traceid;

    //不传值或者是history的时候属于历史记录；其他情况为科学展示计算的数据
    public String type;

    //排序
    public String position;

    //字符串，值为：onlyvideo（视频流），mediayuqing（媒体舆情）
    public String key;

    //当前页
    public String page;

    public String c_page;

    //当前模块
    public String c_module;

    //来源模块
    public String f_module;

    //视频类型,值为：column(单课) ；series(系列课)
    public String vtype;

    //视频提供商的用户id
    public String vuid;

    //图标，0：不展示图标，1和1以上：图标颜色区分
    public Integer is_vip_video = 0;

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field by name to rebuild instances; createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<VideoPlaySpeedModel> CREATOR = new Creator<VideoPlaySpeedModel>() {
        @Override
        public VideoPlaySpeedModel createFromParcel(Parcel source) {
            return new VideoPlaySpeedModel(source);
        }

        @Override
        public VideoPlaySpeedModel[] newArray(int size) {
            return new VideoPlaySpeedModel[size];
        }
    };

    /**
     * This order is the wire format: each write must match the read at the same step in the Parcel
     * constructor, and it differs from declaration order (key and page are written before
     * position, though declared after it). A new field must be added at the same spot in both
     * methods, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vid);
        dest.writeString(this.rate);
        dest.writeString(this.action);
        dest.writeString(this.online);
        dest.writeString(this.percent);
        dest.writeString(this.isdownload);
        dest.writeString(this.videotype);
        dest.writeString(this.old_ac);
        dest.writeString(this.new_ac);
        dest.writeString(this.isnew);
        dest.writeString(this.buffertime);
        dest.writeString(this.cdn_source);
        dest.writeString(this.ishigh);
        dest.writeString(this.playtime);
        dest.writeString(this.playid);
        dest.writeString(this.source);
        dest.writeString(this.client_module);
        dest.writeString(this.lite);
        dest.writeString(this.rsource);
        dest.writeString(this.ruuid);
        dest.writeString(this.rank);
        dest.writeString(this.rmodelid);
        dest.writeString(this.strategyid);
        dest.writeString(this.recsid);
        dest.writeString(this.traceid);
        dest.writeString(this.type);
        dest.writeString(this.key);
        dest.writeString(this.page);
        dest.writeString(this.position);
        dest.writeString(this.c_page);
        dest.writeString(this.c_module);
        dest.writeString(this.f_module);
        dest.writeString(this.vtype);
        dest.writeString(this.vuid);
        // Unboxes the Integer, so is_vip_video must be non-null when parcelling or a
        // NullPointerException is thrown.
        dest.writeInt(this.is_vip_video);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a parcel written in any other order would
     * fill the fields with shifted values.
     */
    public VideoPlaySpeedModel(Parcel parcel){
        this.vid = parcel.readString();
        this.rate = parcel.readString();
        this.action = parcel.readString();
        this.online = parcel.readString();
        this.percent = parcel.readString();
        this.isdownload = parcel.readString();
        this.videotype = parcel.readString();
        this.old_ac = parcel.readString();
        this.new_ac = parcel.readString();
        this.isnew = parcel.readString();
        this.buffertime = parcel.readString();
        this.cdn_source = parcel.readString();
        this.ishigh = parcel.readString();
        this.playtime = parcel.readString();
        this.playid = parcel.readString();
        this.source = parcel.readString();
        this.client_module = parcel.readString();
        this.lite = parcel.readString();
        this.rsource = parcel.readString();
        this.ruuid = parcel.readString();
        this.rank = parcel.readString();
        this.rmodelid = parcel.readString();
        this.strategyid = parcel.readString();
        this.recsid = parcel.readString();
        this.traceid = parcel.readString();
        this.type = parcel.readString();
        this.key = parcel.readString();
        this.page = parcel.readString();
        this.position = parcel.readString();
        this.c_page = parcel.readString();
        this.c_module = parcel.readString();
        this.f_module = parcel.readString();
        this.vtype = parcel.readString();
        this.vuid = parcel.readString();
        // readInt is autoboxed, so a rebuilt model never has a null is_vip_video.
        this.is_vip_video = parcel.readInt();
    }

}
