/*
 * Stand-in for the Getui push SDK's UnBindAliasCmdMessage (com.igexin.sdk.message), the unbind-alias command
 * result. It is a stand-in, written from what GTPushIntentService reads (sn, code); it is not the
 * vendor's code. Its action code is 10011, as the app's dispatch expects.
 */
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public UnBindAliasCmdMessage(String sn, String code) {
        super(10011);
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
