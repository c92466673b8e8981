/*
 * Stand-in for the KOOM heap dumper's KGlobalConfig (com.kwai.koom.javaoom.common).
 * It is a stand-in, written from the app's calls only (app.oom.OomDumpTask); it is not KOOM's code. Plain: no heap is dumped or analysed here.
 * It keeps what the app sets.
 */
package com.kwai.koom.javaoom.common;

import android.app.Application;

public final class KGlobalConfig {

    private static volatile Application application;
    private static volatile KConfig kConfig;

    private KGlobalConfig() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setKConfig(KConfig config) {
        kConfig = config;
    }

    public static Application getApplication() {
        return application;
    }

    public static KConfig getKConfig() {
        return kConfig;
    }
}
