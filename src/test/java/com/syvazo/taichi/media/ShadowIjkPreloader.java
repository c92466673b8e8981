package com.syvazo.taichi.media;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import tv.danmaku.ijk.media.player.preload.IjkPreloader;

/**
 * Test stand-in for the native ijkplayer libraries that IjkPreloader loads (libijkffmpeg,
 * libijksdl, libijkplayer; a JVM can't load them). Only the library load is left out: the app
 * never calls init(), so the preloader answers every status query with its own "not initialised".
 */
@Implements(IjkPreloader.class)
public class ShadowIjkPreloader {

    /**
     * Robolectric runs this in place of the class's static initializer, so System.loadLibrary is
     * never reached.
     */
    @Implementation
    protected static void __staticInitializer__() {
        // No System.loadLibrary: there is no library to load here.
    }
}
