/*
 * Stand-in for the Lelink casting SDK's IBindSdkListener (com.hpplay.sdk.source.api).
 * It is a stand-in, written from the app's calls only (screencast.ProjectionFragment); it is not the vendor's code.
 */
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {

    void onBindCallback(boolean success);
}
