/*
 * Stand-in for the KOOM heap dumper's KHeapFile (com.kwai.koom.javaoom.common): the pair of a
 * heap dump (hprof) file and its report file, each given by path.
 * It is a stand-in, written from the app's calls only (app.oom.OomDumpTask); it is not KOOM's code. Plain: no heap is dumped or analysed here.
 */
package com.kwai.koom.javaoom.common;

public class KHeapFile {

    public Hprof hprof;
    public Report report;

    public static class Hprof {
        public String path;

        public Hprof(String path) {
            this.path = path;
        }
    }

    public static class Report {
        public String path;

        public Report(String path) {
            this.path = path;
        }
    }
}
