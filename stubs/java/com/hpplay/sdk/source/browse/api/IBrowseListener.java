/*
 * Stand-in for the Lelink casting SDK's IBrowseListener (com.hpplay.sdk.source.browse.api): the
 * result of a device search (the app treats a result type of -1 as an authorization failure).
 * It is a stand-in, written from the app's calls only (screencast.ProjectionFragment); it is not the vendor's code.
 */
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {

    void onBrowse(int resultType, List<LelinkServiceInfo> list);
}
