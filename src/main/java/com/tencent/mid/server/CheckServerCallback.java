/*
 * Receives the result of a server check and only writes it to the log: the error code and message
 * on failure, or the result object on success.
 */
package com.tencent.mid.server;

import com.tencent.mid.api.MidCallback;
import com.tencent.mid.util.Util;

/**
 * checkServer的结果回调，只记录日志
 */
class CheckServerCallback implements MidCallback {
    public final MidChecker checker;

    public CheckServerCallback(MidChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onFail(int errCode, String msg)  {
        Util.logInfo("checkServer failed, errCode:" + errCode + ",msg:" + msg);
    }

    @Override
    public void onSuccess(Object result)   {
        Util.logInfo("checkServer success:" + result);
    }

}
