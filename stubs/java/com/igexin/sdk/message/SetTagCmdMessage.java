/*
 * Stand-in for the Getui push SDK's SetTagCmdMessage (com.igexin.sdk.message), the set-tag command
 * result. It is a stand-in, written from what GTPushIntentService reads (sn, code); it is not the
 * vendor's code. Its action code is 10009, as the app's dispatch expects.
 */
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public SetTagCmdMessage(String sn, String code) {
        super(10009);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
