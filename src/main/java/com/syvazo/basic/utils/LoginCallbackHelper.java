/*
 * Offers one static method that takes an ExtendedLoginCallback and has an empty body.
 */
package com.syvazo.basic.utils;

public final class LoginCallbackHelper {

    // Intentionally a no-op.
    public static void handleLoginCallback(LoginUtil.ExtendedLoginCallback callback) {
    }

}
