/*
 * Holds one advertisement: its id, type, title, description, landing page, image list, and the
 * lists of impression and click tracking URLs. It can be built from JSON with Gson or sent between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must read and write
 * the fields in the same order, five strings followed by three string lists, because a Parcel
 * holds values by position and not by name.
 */
package com.syvazo.taichi.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class WLKModel implements Parcelable {
    private String adid;//广告id
    private String adtype;//广告类型
    private String title;//标题
    private String desc;//描述
    private String lp;//点击落地页
    private List<String> img;//素材图片
    private List<String> pm;//曝光链接
    private List<String> cm;//点击链接

    /**
     * Reads in exactly the order writeToParcel writes. Swapping any two reads would put values in
     * the wrong fields or misread the lists that follow.
     */
    public WLKModel(Parcel in) {
        adid = in.readString();
        adtype = in.readString();
        title = in.readString();
        desc = in.readString();
        lp = in.readString();
        img = in.createStringArrayList();
        pm = in.createStringArrayList();
        cm = in.createStringArrayList();
    }

    /**
     * Strings first and lists last; any new field has to be added at the same position here and in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adid);
        dest.writeString(adtype);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(lp);
        dest.writeStringList(img);
        dest.writeStringList(pm);
        dest.writeStringList(cm);
    }

    /**
     * Lets Android rebuild instances from a Parcel by calling the Parcel constructor. newArray
     * allocates an array of the given size with null slots.
     */
    public static final Parcelable.Creator<WLKModel> CREATOR = new Parcelable.Creator<WLKModel>() {
        @Override
        public WLKModel createFromParcel(Parcel source) {
            return new WLKModel(source);
        }

        @Override
        public WLKModel[] newArray(int size) {
            return new WLKModel[size];
        }
    };

    /**
     * Creates a new Gson per call. Because the only constructor takes a Parcel, Gson builds the
     * object without calling it and fills fields whose names match the JSON keys, such as desc and
     * lp. Fields missing from the JSON stay null.
     */
    public static WLKModel fromJson(String json) {
        return new Gson().fromJson(json, WLKModel.class);
    }


    /**
     * Returns zero because the parcel holds only strings and string lists and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the desc field, so in JSON this value comes from the key desc.
     */
    public String getDescprtion() {
        return desc;
    }

    public void setDescprtion(String desc) {
        this.desc = desc;
    }


    public String getLp() {
        return lp;
    }

    public void setLp(String lp) {
        this.lp = lp;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public List<String> getPm() {
        return pm;
    }

    public void setPm(List<String> pm) {
        this.pm = pm;
    }

    public List<String> getCm() {
        return cm;
    }

    public void setCm(List<String> cm) {
        this.cm = cm;
    }


}
