/*
 * Serializable base for JSON responses carrying a status code, message and page size; fromJson
 * parses text into it through the shared JsonHelper instance.
 */
package com.syvazo.taichi.models;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;

import java.io.Serializable;

public class BaseModel implements Serializable {
    public String code;
    public String msg;
    public int pagesize;

    public BaseModel() {
    }

    public static BaseModel fromJson(String json) {
        return JsonHelper.getInstance().fromJson(json, BaseModel.class);
    }
}
