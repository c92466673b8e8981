/*
 * Stand-in for the Getui push SDK's GTCmdMessage (com.igexin.sdk.message), the base of the
 * command-result messages. It is a stand-in, written from GTPushIntentService, which reads
 * getAction() and casts to a subtype by its code (10006 feedback, 10009 set tag, 10010 bind
 * alias, 10011 unbind alias); it is not the vendor's code.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
