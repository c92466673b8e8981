package com.ixdatia.datasdk.model;

/**
 * Answer of account_bind_status: the uid of the account the WeChat/QQ id is already bound to, if
 * any.
 */
public class BindPhoneStatusResponse {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
