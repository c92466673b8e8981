/*
 * Stand-in for the Getui push SDK's BindAliasCmdMessage (com.igexin.sdk.message), the bind-alias command
 * result. It is a stand-in, written from what GTPushIntentService reads (sn, code); it is not the
 * vendor's code. Its action code is 10010, as the app's dispatch expects.
 */
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public BindAliasCmdMessage(String sn, String code) {
        super(10010);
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
