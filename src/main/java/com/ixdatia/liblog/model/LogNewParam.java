/*
 * Holds one log record's ten string fields, all public and nullable. The nested Builder collects
 * values, and build() copies each of them into a new LogNewParam through its constructor. Both
 * classes are Serializable, so either can be written with Java serialization.
 */
package com.ixdatia.liblog.model;

import java.io.Serializable;

/**
 *      描述     ： log日志实体类
 */
public class LogNewParam implements Serializable {

    public String f_module;

    public String c_module;

    public String c_page;

    public String cid;

    public String refreshNo;

    public String refresh;

    public String client_module;

    public String vid_pt;

    public String vid_pp;

    public String vid_len;

    /**
     * Copies each Builder field once, so later changes to the builder do not reach a record
     * already built, but a reused builder still carries its old values into the next build().
     */
    public LogNewParam(Builder builder) {
        refreshNo = builder.refreshNo;
        c_module = builder.c_module;
        f_module = builder.f_module;
        c_page = builder.c_page;
        cid = builder.cid;
        refresh = builder.refresh;
        client_module = builder.client_module;
        vid_pt = builder.vid_pt;
        vid_pp = builder.vid_pp;
        vid_len = builder.vid_len;
    }

    /**
     * The string form lists seven fields; the three vid_ values are left out of it.
     */
    @Override
    public String toString() {
        return "LogNewParam{" +
                "refreshNo='" + refreshNo + '\'' +
                ", refresh='" + refresh + '\'' +
                ", c_module='" + c_module + '\'' +
                ", f_module='" + f_module + '\'' +
                ", c_page='" + c_page + '\'' +
                ", cid='" + cid + '\'' +
                ", client_module='" + client_module + '\'' +
                '}';
    }


    /**
     * Any field left unset stays null in the built record. Seven fields have chaining setters that
     * return this, for example new Builder().cid(x).refresh(y).build().
     */
    public static class Builder implements Serializable{

        private String f_module;

        private String c_module;

        private String c_page;

        private String cid;

        private String refreshNo;

        private String refresh;

        private String client_module;

        private String vid_pt;

        private String vid_pp;

        private String vid_len;

        public Builder refresh(String refresh) {
            this.refresh = refresh;
            return this;
        }

        public Builder client_module(String client_module) {
            this.client_module = client_module;
            return this;
        }

        public Builder f_module(String f_module) {
            this.f_module = f_module;
            return this;
        }

        public Builder c_module(String c_module) {
            this.c_module = c_module;
            return this;
        }

        public Builder c_page(String c_page) {
            this.c_page = c_page;
            return this;
        }

        public Builder refreshNo(String refreshNo) {
            this.refreshNo = refreshNo;
            return this;
        }

        public Builder cid(String cid) {
            this.cid = cid;
            return this;
        }


        /**
         * The three vid_ fields have no chaining setters, so they must be set with these void
         * setters in separate statements before build() is called.
         */
        public String getVid_pt() {
            return vid_pt;
        }

        public void setVid_pt(String vid_pt) {
            this.vid_pt = vid_pt;
        }

        public String getVid_pp() {
            return vid_pp;
        }

        public void setVid_pp(String vid_pp) {
            this.vid_pp = vid_pp;
        }

        public String getVid_len() {
            return vid_len;
        }

        public void setVid_len(String vid_len) {
            this.vid_len = vid_len;
        }

        /**
         * 用当前builder构建LogNewParam
         * @return      LogNewParam
         */
        public LogNewParam build() {
            return new LogNewParam(this);
        }
    }
}
