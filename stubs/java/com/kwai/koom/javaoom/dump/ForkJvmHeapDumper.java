/*
 * Stand-in for the KOOM heap dumper's ForkJvmHeapDumper (com.kwai.koom.javaoom.dump), which dumps
 * the heap from a forked process on a device.
 * It is a stand-in, written from the app's calls only (app.oom.OomDumpTask); it is not KOOM's code. Plain: no heap is dumped or analysed here.
 * dump writes nothing and answers false.
 */
package com.kwai.koom.javaoom.dump;

public class ForkJvmHeapDumper implements HeapDumper {

    @Override
    public boolean dump(String path) {
        return false;
    }
}
