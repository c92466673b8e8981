/*
 * One play address: a source tag, a define label, the url, an ad string, a download address and a
 * clip string, sent between components as a Parcelable and also Serializable.
 */
package com.ixdatia.datasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PlayUrl implements Serializable, Parcelable {

    /**
     * A fixed value, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = -1;
    public String cdn_source;//"cdn":源
    public String define;
    public String url;
    public String ad; //"ad":前贴广告
    public String download; //"download": 缓存地址

    public String clip;

    public PlayUrl() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six strings in a fixed order; the Parcel constructor reads the same six in the same
        // order.
        dest.writeString(this.cdn_source);
        dest.writeString(this.define);
        dest.writeString(this.url);
        dest.writeString(this.ad);
        dest.writeString(this.download);
        dest.writeString(this.clip);
    }

    public PlayUrl(Parcel in) {
        this.cdn_source = in.readString();
        this.define = in.readString();
        this.url = in.readString();
        this.ad = in.readString();
        this.download = in.readString();
        this.clip = in.readString();
    }

    public static final Creator<PlayUrl> CREATOR = new Creator<PlayUrl>() {
        public PlayUrl createFromParcel(Parcel source) {
            return new PlayUrl(source);
        }

        public PlayUrl[] newArray(int size) {
            return new PlayUrl[size];
        }
    };
}
