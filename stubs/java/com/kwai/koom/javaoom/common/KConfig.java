/*
 * Stand-in for the KOOM heap dumper's KConfig and its KConfigBuilder
 * (com.kwai.koom.javaoom.common).
 * It is a stand-in, written from the app's calls only (app.oom.OomDumpTask); it is not KOOM's code. Plain: no heap is dumped or analysed here.
 */
package com.kwai.koom.javaoom.common;

public class KConfig {

    private final String rootDir;

    KConfig(String rootDir) {
        this.rootDir = rootDir;
    }

    public String getRootDir() {
        return rootDir;
    }

    public static class KConfigBuilder {

        private String rootDir;

        public KConfigBuilder rootDir(String rootDir) {
            this.rootDir = rootDir;
            return this;
        }

        public KConfig build() {
            return new KConfig(rootDir);
        }
    }
}
