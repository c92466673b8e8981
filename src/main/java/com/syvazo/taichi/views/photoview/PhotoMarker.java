/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.syvazo.taichi.views.photoview;

public interface PhotoMarker {
}
