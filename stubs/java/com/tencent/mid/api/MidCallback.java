/*
 * Stand-in for the Tencent MID (mobile device id) SDK's MidCallback (com.tencent.mid.api), with
 * the two callbacks the app's CheckServerCallback implements.
 * It is a stand-in, written from the app's calls only (com.tencent.mid.server.DeviceInfoEncoder, CheckServerCallback, CheckTask); it is not the vendor's code.
 */
package com.tencent.mid.api;

public interface MidCallback {

    void onSuccess(Object result);

    void onFail(int errCode, String msg);
}
