/*
 * Stand-in for the Tencent MID SDK's MidEntity (com.tencent.mid.api): a stored device id.
 * It is a stand-in, written from the app's calls only (com.tencent.mid.server.DeviceInfoEncoder, CheckServerCallback, CheckTask); it is not the vendor's code.
 */
package com.tencent.mid.api;

public class MidEntity {

    private final String mid;

    public MidEntity(String mid) {
        this.mid = mid;
    }

    public String getMid() {
        return mid;
    }
}
