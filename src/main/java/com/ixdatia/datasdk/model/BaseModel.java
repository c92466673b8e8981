/*
 * Generic envelope for an API reply: a status code and message, a payload of type T, the paging
 * fields endid, getime and pagesize, and an untyped param, all with plain getters and setters.
 */
package com.ixdatia.datasdk.model;

import com.google.gson.Gson;

public class BaseModel<T> {

    private int code;
    private String msg;
    private T data;
    private String endid;
    private String getime;
    private Object param;

    /**
     * Starts at 30 and only changes through setPagesize.
     */
    private int pagesize=30;


    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }


    public String getEndid() {
        return endid;
    }

    public String getGetime() {
        return getime;
    }

    public int getPagesize() {
        return pagesize;
    }

    public Object getParam() {
        return param;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }


    public void setEndid(String endid) {
        this.endid = endid;
    }



    public void setGetime(String getime) {
        this.getime = getime;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setParam(Object param) {
        this.param = param;
    }

    /**
     * Static helper that creates a new Gson on every call and returns the JSON text of the given
     * envelope.
     */
    public static String toJson(BaseModel base) {
        Gson gson = new Gson();
        return gson.toJson(base);
    }

}
