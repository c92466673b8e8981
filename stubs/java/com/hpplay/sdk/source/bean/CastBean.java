/*
 * Stand-in for the Lelink casting SDK's CastBean (com.hpplay.sdk.source.bean), passed to every
 * INewPlayerListener callback; the app reads nothing from it.
 * It is a stand-in, written from the app's calls only (screencast.ProjectionFragment); it is not the vendor's code.
 */
package com.hpplay.sdk.source.bean;

public class CastBean {
}
