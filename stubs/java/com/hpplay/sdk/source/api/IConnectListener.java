/*
 * Stand-in for the Lelink casting SDK's IConnectListener (com.hpplay.sdk.source.api), with the
 * callbacks the app implements.
 * It is a stand-in, written from the app's calls only (screencast.ProjectionFragment); it is not the vendor's code.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {

    void onConnect(LelinkServiceInfo info, int extra);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
