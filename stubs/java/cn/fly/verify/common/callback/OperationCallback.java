/*
 * Stand-in for MobTech one-click login's OperationCallback (cn.fly.verify.common.callback), with
 * the two callbacks the app implements (an interface: the Kotlin caller implements it without a
 * constructor call). It is a stand-in written from those callers; it is not the vendor's code.
 */
package cn.fly.verify.common.callback;

import cn.fly.verify.common.exception.VerifyException;

public interface OperationCallback<T> {

    void onComplete(T data);

    void onFailure(VerifyException e);
}
