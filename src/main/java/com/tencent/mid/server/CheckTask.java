/*
 * Wraps one request so it can run on any thread: run() passes the requestor, the device-info
 * encoder and the callback unchanged to the static MidRequestor.request.
 */
package com.tencent.mid.server;

import com.tencent.mid.api.MidCallback;

/**
 * 交给MidRequestor处理请求的任务
 */
class CheckTask implements Runnable {

    public final DeviceInfoEncoder encoder;
    public final MidCallback callback;
    public final MidRequestor requestor;

    public CheckTask(MidRequestor requestor, DeviceInfoEncoder encoder, MidCallback callback) {
        this.requestor = requestor;
        this.encoder = encoder;
        this.callback = callback;
    }

    @Override
    public void run() {
        MidRequestor.request(requestor,encoder,callback);
    }
}
