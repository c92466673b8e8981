/*
 * Stand-in for the Lelink casting SDK's IRelevantInfoListener (com.hpplay.sdk.source.api), with
 * the callbacks the app implements.
 * It is a stand-in, written from the app's calls only (screencast.ProjectionFragment); it is not the vendor's code.
 */
package com.hpplay.sdk.source.api;

public interface IRelevantInfoListener {

    void onSendRelevantInfoResult(int option, String result);

    void onReverseInfoResult(int option, String result);
}
