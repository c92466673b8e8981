/*
 * Holds one recommendation record in public fields that Gson and callers read and set directly. It
 * implements Parcelable so instances can be passed between Android components. writeToParcel and
 * the Parcel constructor are a matched pair that must list the fields in the same order and with
 * the same types, and CREATOR connects that constructor to the platform. mineData, day_show_num
 * and stay_time are left out of that pair, so their values do not survive a parcel round trip.
 */
package com.ixdatia.datasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Recommend implements Parcelable {

    public String id;    //视频id
    public String pic;    //pic
    public String url;    //下载地址
    public String title;    //标题
    public String type; //类型
    public String stype;
    public String is_share;
    public String schemeurl;
    public int userid;
    public int uid;
    public int media_ab_id;    //媒体ID
    public String colour;    //底部nav colour
    /**
     * Not parcelled, so a copy rebuilt by the Parcel constructor has mineData null.
     */
    public MineItemData mineData;
    public String departments;    //官方机构 ："[0]"
    public String vid;
    public String start_time;
    public String end_time;
    /**
     * day_show_num and stay_time are not parcelled either; after a round trip both hold their
     * initial 0, whatever the sender had.
     */
    public int day_show_num = 0; //近日展现数
    public int stay_time = 0;

    public Recommend() {

    }

    @Override
    public String toString() {
        return "Recommend{" +
                "id='" + id + '\'' +
                ", pic='" + pic + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", stype='" + stype + '\'' +
                ", is_share='" + is_share + '\'' +
                ", schemeurl='" + schemeurl + '\'' +
                ", userid=" + userid +
                ", uid=" + uid +
                ", media_ab_id=" + media_ab_id +
                ", colour='" + colour + '\'' +
                ", mineData=" + mineData +
                ", departments='" + departments + '\'' +
                ", vid='" + vid + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", to_live_pic='" + to_live_pic + '\'' +
                ", miniProgramId='" + miniProgramId + '\'' +
                ", miniProgramPath='" + miniProgramPath + '\'' +
                '}';
    }

    /**
     * Gson fills this field from the JSON key video_cover; a key named to_live_pic is not read.
     */
    @SerializedName(value = "video_cover")
    public String to_live_pic; //视频封面

    public String miniProgramId;
    public String miniProgramPath;

    /**
     * Lets the platform rebuild a Recommend from a Parcel by calling the Parcel constructor, and
     * size arrays when it receives several.
     */
    public static final Creator<Recommend> CREATOR = new Creator<Recommend>() {
        public Recommend createFromParcel(Parcel in) {
            return new Recommend(in);
        }

        public Recommend[] newArray(int size) {
            return new Recommend[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 19 values in a fixed order: eight strings, three ints, then eight more strings; flags
     * is not used. Each position must match the read at the same position in the Parcel
     * constructor, or later values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pic);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.stype);
        dest.writeString(this.is_share);
        dest.writeString(this.schemeurl);
        dest.writeInt(this.userid);
        dest.writeInt(this.uid);
        dest.writeInt(this.media_ab_id);
        dest.writeString(this.colour);
        dest.writeString(this.departments);
        dest.writeString(this.vid);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.to_live_pic);
        dest.writeString(this.miniProgramId);
        dest.writeString(this.miniProgramPath);
    }

    /**
     * Reads the values back in exactly the write order, so a new field must go in the same slot in
     * both methods, for example after miniProgramPath in each.
     */
    public Recommend(Parcel in) {
        this.id = in.readString();
        this.pic = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.stype = in.readString();
        this.is_share = in.readString();
        this.schemeurl = in.readString();
        this.userid = in.readInt();
        this.uid = in.readInt();
        this.media_ab_id = in.readInt();
        this.colour = in.readString();
        this.departments = in.readString();
        this.vid = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.to_live_pic = in.readString();
        this.miniProgramId = in.readString();
        this.miniProgramPath = in.readString();
    }
}
