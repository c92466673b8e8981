/*
 * Serializable release data in public fields. Gson maps the JSON key new to newVersion because new
 * is reserved in Java. Several string fields start out empty rather than null.
 */
package com.ixdatia.datasdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReleaseInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String version = "";
    @SerializedName("new") public String newVersion ;
    public String url = "";
    public String md5;
    public String info = "";
    public int force; //0反之可退出，1反之不可退出
    public String update = "";
    public int display = 0;
}
