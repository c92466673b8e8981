/*
 * Stand-in for the KOOM heap dumper's HeapAnalyzeService (com.kwai.koom.javaoom.analysis).
 * It is a stand-in, written from the app's calls only (app.oom.OomDumpTask); it is not KOOM's code. Plain: no heap is dumped or analysed here.
 * runAnalysis reports the trigger and then a failure (there is no dump to analyse), on the
 * calling thread, so the app's failure path runs.
 */
package com.kwai.koom.javaoom.analysis;

import android.app.Application;

import com.kwai.koom.javaoom.common.KHeapFile;

public final class HeapAnalyzeService {

    private HeapAnalyzeService() {
    }

    public static void runAnalysis(Application application, KHeapFile heapFile, HeapAnalysisListener listener) {
        if (listener == null) {
            return;
        }
        listener.onHeapAnalysisTrigger();
        listener.onHeapAnalyzeFailed();
    }
}
