package com.syvazo.taichi.start;

import android.content.Context;

import com.syvazo.basic.utils.SignatureTaichiUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the native library behind SignatureTaichiUtils (libtdnative-lib, which a JVM
 * can't load). The signature check is an authenticity check that stays in force: this stand-in
 * never vouches for a signature, so it always answers as for a build that is not the official one.
 */
@Implements(SignatureTaichiUtils.class)
public class ShadowSignatureTaichiUtils {

    /**
     * Replaces the class's static initializer, so loading SignatureTaichiUtils on the JVM never
     * reaches System.loadLibrary.
     */
    @Implementation
    protected static void __staticInitializer__() {
        // No System.loadLibrary: there is no library to load here.
    }

    @Implementation
    protected static boolean signatureCheck(Context context) {
        return false;
    }

    @Implementation
    protected static void signatureVerify(Context context) {
        // Every verification refuses, so each test runs the app's refusal path.
        throw new SecurityException("signature not verified: no official signature here");
    }
}
