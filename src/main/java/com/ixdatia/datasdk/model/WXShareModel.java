/*
 * Holds the texts, images and links for a share action, plus a flower count and two nested
 * objects, each behind plain getters and setters. Both nested classes implement Serializable, so
 * serializing a WXShareModel can also write the objects held in play_share and share_activity.
 */
package com.ixdatia.datasdk.model;

import java.io.Serializable;

public class WXShareModel implements Serializable {
    private String share_title;
    private String share_content;
    private String share_h5_url;
    private String share_pic;
    private String share_sub_title;
    /**
     * The pyq_ pair is stored apart from share_pic and share_title, and no getter falls back from
     * one pair to the other.
     */
    private String pyq_pic;
    private String pyq_title;
    /**
     * An int, so it reads 0 when never set.
     */
    private int flower;
    private PlayShareBean play_share;
    private ShareActivity share_activity;

    public String getPyq_pic() {
        return pyq_pic;
    }

    public void setPyq_pic(String pyq_pic) {
        this.pyq_pic = pyq_pic;
    }

    public String getPyq_title() {
        return pyq_title;
    }

    public void setPyq_title(String pyq_title) {
        this.pyq_title = pyq_title;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_h5_url() {
        return share_h5_url;
    }

    public void setShare_h5_url(String share_h5_url) {
        this.share_h5_url = share_h5_url;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public String getShare_sub_title() {
        return share_sub_title;
    }

    public void setShare_sub_title(String share_sub_title) {
        this.share_sub_title = share_sub_title;
    }

    public int getFlower() {
        return flower;
    }

    public void setFlower(int flower) {
        this.flower = flower;
    }

    /**
     * Returns the held object itself, so changes made through it show up in this model.
     */
    public PlayShareBean getPlay_share() {
        return play_share;
    }

    public void setPlay_share(PlayShareBean play_share) {
        this.play_share = play_share;
    }

    public ShareActivity getShare_activity() {
        return share_activity;
    }

    public void setShare_activity(ShareActivity share_activity) {
        this.share_activity = share_activity;
    }

    /**
     * Three private strings with plain accessors; the enclosing model holds an instance in
     * play_share.
     */
    public static class PlayShareBean implements Serializable {
        private String meta_name;
        private String page;
        private String h5;

        public String getMeta_name() {
            return meta_name;
        }

        public void setMeta_name(String meta_name) {
            this.meta_name = meta_name;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getH5() {
            return h5;
        }

        public void setH5(String h5) {
            this.h5 = h5;
        }
    }

    /**
     * Unlike PlayShareBean, its fields are public and have no accessors; the int fields read 0
     * until set.
     */
    public static class ShareActivity implements Serializable {
        public String avatar;
        public String name;
        public String pic;
        public String url;
        public int score;
        public int rank;
        public int num;
        public int status;
    }
}
