/*
 * Stand-in for the KOOM heap dumper's HeapAnalysisListener (com.kwai.koom.javaoom.analysis), with
 * the three callbacks app.oom.OomDumpTask implements.
 * It is a stand-in, written from the app's calls only (app.oom.OomDumpTask); it is not KOOM's code. Plain: no heap is dumped or analysed here.
 */
package com.kwai.koom.javaoom.analysis;

public interface HeapAnalysisListener {

    void onHeapAnalysisTrigger();

    void onHeapAnalyzeFailed();

    void onHeapAnalyzed();
}
