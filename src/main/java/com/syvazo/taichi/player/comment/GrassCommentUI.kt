/*
 * Carries four nullable strings describing a comment view so they can pass between Android
 * components as a Parcelable. writeToParcel writes uid, gid, commentTotal and pointCid in that
 * order, and the creator reads them back in the same order, so the two must change together.
 * equals and hashCode both use all four fields, and hashCode counts a null field as 0 through
 * Kotlin's nullable hashCode extension.
 */
package com.syvazo.taichi.player.comment

import android.os.Parcel
import android.os.Parcelable

class GrassCommentUI constructor(val uid:String?,
                    val gid:String?,//知识点gid
                    var commentTotal:String?,//评论总条数
                    var pointCid:String?//点评卡id
):Parcelable{

    override fun describeContents(): Int{
        return 0;
    }

    override fun equals(other: Any?): Boolean{
        if(this === other) return true;
        if(other !is GrassCommentUI) return false;

        if(this.uid != other.uid) return false;
        if(this.gid != other.gid) return false;
        if(this.commentTotal != other.commentTotal) return false;
        if(this.pointCid != other.pointCid) return false;

        return true;
    }

    override fun hashCode(): Int{
        var result = uid.hashCode();
        result = 31 * result + gid.hashCode();
        result = 31 * result + commentTotal.hashCode();
        result = 31 * result + pointCid.hashCode();
        return result;
    }

    override fun toString(): String{
        return "GrassCommentUI(uid=$uid, gid=$gid, comment_total=$commentTotal, point_cid=$pointCid)";
    }

    //Parcelable
    class GrassCommentCreator:Parcelable.Creator<GrassCommentUI>{
        /**
         * Reads the strings in the order writeToParcel wrote them; a null from readString is
         * accepted by the nullable constructor parameters.
         */
        override fun createFromParcel(parcel: Parcel):GrassCommentUI{
            return GrassCommentUI(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            );
        }

        override fun newArray(size: Int):Array<GrassCommentUI?>{
            return arrayOfNulls(size);
        }

    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<GrassCommentUI> = GrassCommentCreator();
    }

    override fun writeToParcel(parcel: Parcel, flags: Int){
        parcel.writeString(uid);
        parcel.writeString(gid);
        parcel.writeString(commentTotal);
        parcel.writeString(pointCid);
    }

}
