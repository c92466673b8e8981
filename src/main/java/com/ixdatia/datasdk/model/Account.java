/*
 * Keeps a user's account details as public string fields and converts them to and from JSON with
 * Gson; name and type start as empty strings, the rest as null.
 */
package com.ixdatia.datasdk.model;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 用户账户实体类
 */

public class Account implements Serializable { // 序列化对象
    public static final long serialVersionUID = -8600507861991795487L;
    public String uid;
    public String name = "";
    public String avatar;
    public String gender;
    public String sign;
    public String age;
    public String email;
    public String mobile;
    public String token;
    public String expireTime;
    public String follow_num;
    public String type = "";       // 登录类型：qq、sina，wechat
    public String toast;        // 登录后的弹窗提示
    public String unionid;
    public String openid;

    // 用 gson 解析实体类
    public static Account fromJson(String json) {
        // Creates a new Gson on each call, and Gson builds the object through the no-argument
        // constructor, so keys missing from the JSON leave name and type at "".
        return new Gson().fromJson(json, Account.class);
    }

    public static String toJsonString(Account account) {
        return new Gson().toJson(account);
    }
}
