/*
 * Holds play addresses grouped into three quality lists, sd, hd and ud, plus the paid and cost
 * ints, and moves them across Android parcels as well as through Java serialization.
 */
package com.ixdatia.datasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 播放地址 和 清晰度
 */
public class DefinitionModel implements Serializable, android.os.Parcelable {

    public List<PlayUrl> sd;
    public List<PlayUrl> hd;
    public List<PlayUrl> ud;
    public int paid;
    public int cost;

    public DefinitionModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three lists and then the two ints; the Parcel constructor must read them in
        // exactly this order.
        dest.writeTypedList(sd);
        dest.writeTypedList(hd);
        dest.writeTypedList(ud);
        dest.writeInt(paid);
        dest.writeInt(cost);
    }

    /**
     * Rebuilds each list through PlayUrl.CREATOR; a list written as null comes back as null.
     */
    public DefinitionModel(Parcel in) {
        sd = in.createTypedArrayList(PlayUrl.CREATOR);
        hd = in.createTypedArrayList(PlayUrl.CREATOR);
        ud = in.createTypedArrayList(PlayUrl.CREATOR);
        paid = in.readInt();
        cost = in.readInt();
    }

    public static final Creator<DefinitionModel> CREATOR = new Creator<DefinitionModel>() {

        public DefinitionModel createFromParcel(Parcel source) {
            return new DefinitionModel(source);
        }

        public DefinitionModel[] newArray(int size) {
            return new DefinitionModel[size];
        }
    };
}
