/*
 * Stand-in for the Lelink casting SDK's LelinkServiceInfo (com.hpplay.sdk.source.browse.api): a
 * cast device found by a search; the app reads its name.
 * It is a stand-in, written from the app's calls only (screencast.ProjectionFragment); it is not the vendor's code.
 */
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {

    private final String name;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "LelinkServiceInfo{name=" + name + "}";
    }
}
