/*
 * Holds the last played video's id, title, source, picture, path, video info and time, and
 * implements Parcelable by hand. writeToParcel writes the seven fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. The CREATOR companion rebuilds instances
 * through that constructor, so adding or reordering a field means changing both methods together.
 */
package com.syvazo.taichi.models

import android.os.Parcel
import android.os.Parcelable

data class LastPlayVideoModel(
        val vid: String? = null,
        val title: String? = null,
        val source: Source = Source.FEED,
        val pic: String? = null,
        val videoPath: String? = null,
        val videoInfo: TDVideoModel? = null,
        val time: Long = 0L
) : Parcelable {
    /**
     * Source.valueOf with !! throws if the stored name is null or matches no constant; a null
     * videoInfo that was written comes back as null through the cast.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            Source.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as TDVideoModel?,
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vid)
        parcel.writeString(title)
        // Stores the enum by constant name, so renaming a Source constant changes what is written.
        parcel.writeString(source.name)
        parcel.writeString(pic)
        parcel.writeString(videoPath)
        parcel.writeSerializable(videoInfo)
        parcel.writeLong(time)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastPlayVideoModel> {
        override fun createFromParcel(parcel: Parcel): LastPlayVideoModel {
            return LastPlayVideoModel(parcel)
        }

        override fun newArray(size: Int): Array<LastPlayVideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
