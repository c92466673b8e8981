/*
 * Stand-in for the KOOM heap dumper's HeapDumper interface (com.kwai.koom.javaoom.dump).
 * It is a stand-in, written from the app's calls only (app.oom.OomDumpTask); it is not KOOM's code. Plain: no heap is dumped or analysed here.
 */
package com.kwai.koom.javaoom.dump;

public interface HeapDumper {

    /** Dumps the heap to the given file; true when a dump was written. */
    boolean dump(String path);
}
