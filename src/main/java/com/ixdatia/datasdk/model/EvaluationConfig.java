/*
 * Describes a questionnaire flow: an assess_ver, a link_type, and separate lists of question pages
 * for female and male. Each page, an EvaluationItem, holds its text, images, style switches and
 * lists of TitleItem options and UrlItem pictures, and all three nested types can be written to
 * and rebuilt from Android parcels. Each type writes its fields in a fixed order and its Parcel
 * constructor reads them back in that same order, so a field added to one side must be added at
 * the same position on the other.
 */
package com.ixdatia.datasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EvaluationConfig {
    public String assess_ver;
    public String link_type;
    /**
     * female and male each hold a page list and stay null if not set.
     */
    public List<EvaluationItem> female;
    public List<EvaluationItem> male;

    /**
     * One option in a page's option_list, with child fields for a follow-up title, url and full
     * flag, and an isSelected mark.
     */
    public static class TitleItem implements Parcelable {
        public String name;
        public String subtitle;
        public String mark;
        public String child_title;
        /**
         * child_full starts at 0; it is written as an int after child_url, not in declaration
         * order.
         */
        public int child_full=0;
        public String child_url;
        /**
         * isSelected is not written to the parcel, so an item rebuilt from one has it false.
         */
        public boolean isSelected;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.subtitle);
            dest.writeString(this.mark);
            dest.writeString(this.child_title);
            dest.writeString(this.child_url);
            dest.writeInt(this.child_full);
        }

        public TitleItem() {
        }

        /**
         * Reads in write order: name, subtitle, mark, child_title, child_url, then child_full.
         */
        public TitleItem(Parcel in) {
            this.name = in.readString();
            this.subtitle = in.readString();
            this.mark = in.readString();
            this.child_title = in.readString();
            this.child_url = in.readString();
            this.child_full = in.readInt();
        }

        /**
         * CREATOR is the factory Android uses to rebuild a TitleItem from a parcel;
         * createTypedArrayList in EvaluationItem relies on it.
         */
        public static final Creator<TitleItem> CREATOR = new Creator<TitleItem>() {
            @Override
            public TitleItem createFromParcel(Parcel source) {
                return new TitleItem(source);
            }

            @Override
            public TitleItem[] newArray(int size) {
                return new TitleItem[size];
            }
        };
    }

    /**
     * A picture entry with a url and a name, parcelled in that order.
     */
    public static class UrlItem implements Parcelable {
        public String url;
        public String name;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.name);
        }

        public UrlItem() {
        }

        public UrlItem(Parcel in) {
            this.url = in.readString();
            this.name = in.readString();
        }

        public static final Creator<UrlItem> CREATOR = new Creator<UrlItem>() {
            @Override
            public UrlItem createFromParcel(Parcel source) {
                return new UrlItem(source);
            }

            @Override
            public UrlItem[] newArray(int size) {
                return new UrlItem[size];
            }
        };
    }

    /**
     * One page of the flow; style decides which of the style-tagged fields below apply, as their
     * comments note.
     */
    public static class EvaluationItem implements Parcelable {
        public String page_code;
        public boolean del;//是否关闭按钮
        public String bg_img;
        public String content_img;
        public String question;
        public String sub_title;
        public String head_img;
        public int center=0;
        public String progress;

        //style=2 往上叠加的红色文字
        public String red_text;
        //style=2 是否满屏
        public int full=0;
        //style=2 往上叠加的白色文字
        public String b_question;
        //style=1 边框
        public int style;
        //style=1 不要标题和副标题
        public int clean;
        //style=1 图片是一行展示 还是 一列展示 1 一行 2 一列
        public int option_type;
        public List<TitleItem> option_list;//题目
        public List<UrlItem> image_list;//图片
        public List<String> content;//style=2
        public String timer;//style=2 匹配结果样式，用来区分颜色
        public String mark;
        public int hidden_backbtn;//"hidden_backbtn": 1//客户端不显示返回按钮

        /**
         * isLast, isChild and animalType start as false, false and 0 and are carried through the
         * parcel.
         */
        public boolean isLast=false;
        //是不是孩子
        public boolean isChild=false;
        //动物类型
        public int animalType=0;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.page_code);
            // del is stored as a byte, 1 or 0; the constructor turns any nonzero byte back into
            // true.
            dest.writeByte(this.del ? (byte) 1 : (byte) 0);
            dest.writeString(this.bg_img);
            dest.writeString(this.content_img);
            dest.writeString(this.question);
            dest.writeString(this.sub_title);
            dest.writeString(this.head_img);
            dest.writeInt(this.center);
            dest.writeString(this.progress);
            dest.writeString(this.red_text);
            dest.writeInt(this.full);
            dest.writeString(this.b_question);
            dest.writeInt(this.style);
            dest.writeInt(this.clean);
            dest.writeInt(this.option_type);
            // Nested lists go through writeTypedList, so each TitleItem and UrlItem writes itself
            // with its own writeToParcel.
            dest.writeTypedList(this.option_list);
            dest.writeTypedList(this.image_list);
            // The string list content is written with writeStringList and read back with
            // createStringArrayList.
            dest.writeStringList(this.content);
            dest.writeString(this.timer);
            dest.writeString(this.mark);
            dest.writeInt(this.hidden_backbtn);
            // The three client flags are written last, two as bytes and animalType as an int.
            dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isChild ? (byte) 1 : (byte) 0);
            dest.writeInt(this.animalType);
        }

        public EvaluationItem() {
        }

        public EvaluationItem(Parcel in) {
            this.page_code = in.readString();
            this.del = in.readByte() != 0;
            this.bg_img = in.readString();
            this.content_img = in.readString();
            this.question = in.readString();
            this.sub_title = in.readString();
            this.head_img = in.readString();
            this.center = in.readInt();
            this.progress = in.readString();
            this.red_text = in.readString();
            this.full = in.readInt();
            this.b_question = in.readString();
            this.style = in.readInt();
            this.clean = in.readInt();
            this.option_type = in.readInt();
            // Rebuilds the option and picture lists through the nested CREATORs, which call the
            // matching Parcel constructors.
            this.option_list = in.createTypedArrayList(TitleItem.CREATOR);
            this.image_list = in.createTypedArrayList(UrlItem.CREATOR);
            this.content = in.createStringArrayList();
            this.timer = in.readString();
            this.mark = in.readString();
            this.hidden_backbtn = in.readInt();
            this.isLast = in.readByte() != 0;
            this.isChild = in.readByte() != 0;
            this.animalType = in.readInt();
        }

        public static final Creator<EvaluationItem> CREATOR = new Creator<EvaluationItem>() {
            @Override
            public EvaluationItem createFromParcel(Parcel source) {
                return new EvaluationItem(source);
            }

            @Override
            public EvaluationItem[] newArray(int size) {
                return new EvaluationItem[size];
            }
        };
    }
}
