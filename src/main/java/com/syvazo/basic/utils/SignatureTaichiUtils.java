/*
 * Loads the tdnative-lib native library when the class initializes and exposes two native
 * signature methods that take a Context.
 */
package com.syvazo.basic.utils;

import android.content.Context;

public class SignatureTaichiUtils {

    static {
        System.loadLibrary("tdnative-lib");
    }

    public native static boolean signatureCheck(Context context);


    public native static void signatureVerify(Context context);

}
