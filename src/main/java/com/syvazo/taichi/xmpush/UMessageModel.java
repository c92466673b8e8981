/*
 * Plain serializable record of one push message: display text, target ids, routing and channel
 * metadata. Every field is public and mutable, and toString prints most of them for debugging.
 */
package com.syvazo.taichi.xmpush;

import android.graphics.Bitmap;

import java.io.Serializable;

public class UMessageModel implements Serializable {
    public String title;
    public String text;
    public String url;
    public String pageName;
    public String vid;
    public String type;
    public String tdpush_type;
    public boolean isnotify;
    public Class<?> cls;
    /**
     * transient, so the bitmap is dropped on serialization and comes back null after
     * deserialization.
     */
    public transient Bitmap bitmap;
    public int hxType;
    public String hxName;
    public String hxConversationId;

    public String job_id;

    public String largeIcon;

    // 用户id
    public String uid;
    public String suid; // 发帖ID
    public String pid; // 专辑id
    public String cid; // 课id
    public String aid; // 文章id

    public String name; // 专辑名称
    public String mp3id; // 专辑id
    public String effect;
    public String tid; // 话题id
    public String pic;
    public String pic_type; // 图片类型
    public String push_id; //推送ID
    public String push_cate;
    public String push_mode;
    public String push_api;
    public String exercise_strategy; // 2分钟跟练id
    /**
     * Boxed but initialised to 0, so it starts non-null, unlike messageType.
     */
    public Integer practice_flag = 0; // 跟练标记

    public String userName;
    public boolean isFan;
    public int displayNum;
    public String rsource;
    public String pushChannel;
    public String sdk;

    public String sdk_channel;
    public String umengBody;
    public String taskid;

    public String messgaeid;
    /**
     * Boxed with no initial value, so it is null until set; unboxing it before then throws
     * NullPointerException.
     */
    public Integer messageType;// xm的msgtype 通知 or 透传

    public String btype;

    public String push_json;

    /**
     * Leaves out hxType, hxName, hxConversationId, isFan, sdk, sdk_channel and messageType, so
     * those fields never appear in this output. Null strings print as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "UMessageModel{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", url='" + url + '\'' +
                ", pageName='" + pageName + '\'' +
                ", vid='" + vid + '\'' +
                ", type='" + type + '\'' +
                ", tdpush_type='" + tdpush_type + '\'' +
                ", isnotify=" + isnotify +
                ", cls=" + cls +
                ", bitmap=" + bitmap +
                ", job_id='" + job_id + '\'' +
                ", largeIcon='" + largeIcon + '\'' +
                ", uid='" + uid + '\'' +
                ", suid='" + suid + '\'' +
                ", pid='" + pid + '\'' +
                ", cid='" + cid + '\'' +
                ", aid='" + aid + '\'' +
                ", name='" + name + '\'' +
                ", mp3id='" + mp3id + '\'' +
                ", effect='" + effect + '\'' +
                ", tid='" + tid + '\'' +
                ", pic='" + pic + '\'' +
                ", pic_type='" + pic_type + '\'' +
                ", push_id='" + push_id + '\'' +
                ", push_cate='" + push_cate + '\'' +
                ", push_mode='" + push_mode + '\'' +
                ", push_api='" + push_api + '\'' +
                ", exercise_strategy='" + exercise_strategy + '\'' +
                ", practice_flag=" + practice_flag +
                ", userName='" + userName + '\'' +
                ", displayNum=" + displayNum +
                ", rsource='" + rsource + '\'' +
                ", pushChannel='" + pushChannel + '\'' +
                ", umengBody='" + umengBody + '\'' +
                ", taskid='" + taskid + '\'' +
                ", messgaeid='" + messgaeid + '\'' +
                ", btype='" + btype + '\'' +
                ", push_json='" + push_json + '\'' +
                '}';
    }
}
